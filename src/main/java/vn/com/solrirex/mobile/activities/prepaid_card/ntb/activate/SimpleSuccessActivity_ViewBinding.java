/*
 * ButterKnife binding for SimpleSuccessActivity. The constructor fills nine view fields on the
 * activity from required ids and sends clicks on the confirm button to onViewClicked through a
 * debouncing listener. unbind may run only once; it nulls every field and detaches that listener.
 */
package vn.com.solrirex.mobile.activities.prepaid_card.ntb.activate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.wang.avi.AVLoadingIndicatorView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class SimpleSuccessActivity_ViewBinding implements Unbinder {

    private SimpleSuccessActivity target;
    /**
     * Held so that unbind can remove the click listener after the target is cleared.
     */
    private View confirmBtnView;

    public SimpleSuccessActivity_ViewBinding(SimpleSuccessActivity target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the field if the id is missing or the
        // view has a different type, so a layout change shows up at bind time rather than as a
        // null later.
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
        target.successText = Utils.findRequiredViewAsType(source, R.id.success_text, "field 'successText'", TextView.class);
        target.checkdoneButton = Utils.findRequiredViewAsType(source, R.id.checkdoneButton, "field 'checkdoneButton'", ImageView.class);
        target.actionTxt = Utils.findRequiredViewAsType(source, R.id.actionTxt, "field 'actionTxt'", CustomTextView.class);
        target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);

        // The confirm view backs both the field and the click method, so it is found once and then
        // cast to FrameLayout.
        View btn = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = Utils.castView(btn, R.id.confirmBtn, "field 'confirmBtn'", FrameLayout.class);
        confirmBtnView = btn;
        // Debouncing stops a fast double tap from starting the post-login screen twice.
        btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.resultLayout = Utils.findRequiredViewAsType(source, R.id.resultLayout, "field 'resultLayout'", RelativeLayout.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", CustomTextView.class);
        target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    }

    @Override
    public void unbind() {
        SimpleSuccessActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loader = null;
        target.successText = null;
        target.checkdoneButton = null;
        target.actionTxt = null;
        target.spinKit = null;
        target.confirmBtn = null;
        target.resultLayout = null;
        target.tvMessage = null;
        target.ivCard = null;

        // The listener captured the activity at construction, so removing it releases that
        // reference.
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }
}
