/*
 * Connects a ReceiverInformationReviewActivity to the views of its inflated layout and later
 * releases them. The constructor fills each of the activity's view fields from the source view by
 * id and routes clicks on the confirm button to the activity's onViewClicked. unbind reverses this
 * by nulling those fields and detaching the listener. The constructor must run before the fields
 * are used, and unbind may run only once.
 */
package vn.com.solrirex.mobile.activities.ft;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;

public class ReceiverInformationReviewActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private ReceiverInformationReviewActivity target;
    /**
     * Kept only so unbind can remove the click listener from the same view.
     */
    private View confirmBtnView;

    public ReceiverInformationReviewActivity_ViewBinding(final ReceiverInformationReviewActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the quoted field if the id is absent from the
        // layout or the view has another type. A layout change therefore breaks binding here
        // rather than at first use.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.receiptToAccountName = Utils.findRequiredViewAsType(source, R.id.receipt_toAccountName, "field 'receiptToAccountName'", TextView.class);
        target.receiptTobankName = Utils.findRequiredViewAsType(source, R.id.receipt_tobankName, "field 'receiptTobankName'", TextView.class);
        target.receiptAmountLabel = Utils.findRequiredViewAsType(source, R.id.receipt_amountLabel, "field 'receiptAmountLabel'", TextView.class);
        target.receiptAmount = Utils.findRequiredViewAsType(source, R.id.receipt_amount, "field 'receiptAmount'", TextView.class);
        target.receiptDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.receipt_descriptionLabel, "field 'receiptDescriptionLabel'", TextView.class);
        target.receiptDescription = Utils.findRequiredViewAsType(source, R.id.receipt_description, "field 'receiptDescription'", TextView.class);
        target.actionTxt = Utils.findRequiredViewAsType(source, R.id.actionTxt, "field 'actionTxt'", TextView.class);
        target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
        view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", FrameLayout.class);
        confirmBtnView = view;
        // The debouncing listener ignores further clicks until the main thread has run a posted
        // re-enable, so taps landing together call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rowLayoutBase = Utils.findRequiredViewAsType(source, R.id.row_layout_base, "field 'rowLayoutBase'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ReceiverInformationReviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.receiptToAccountName = null;
        target.receiptTobankName = null;
        target.receiptAmountLabel = null;
        target.receiptAmount = null;
        target.receiptDescriptionLabel = null;
        target.receiptDescription = null;
        target.actionTxt = null;
        target.spinKit = null;
        target.confirmBtn = null;
        target.rowLayoutBase = null;

        // Detaching the listener drops the anonymous listener's hold on the activity.
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }
}
