/*
 * Butter Knife binding for BillerInformationActivity. It fills eight view fields on the activity.
 * For questionMark and getBillBtn, a single lookup serves both the field and a debounced click
 * listener that forwards to onViewClicked. unbind nulls every field, detaches both listeners
 * through the saved views, and throws if it is called a second time.
 */
package vn.com.solrirex.mobile.billpayment.ui;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;

public class BillerInformationActivity_ViewBinding implements Unbinder {
    private BillerInformationActivity target;

    private View questionMarkView;
    private View getBillButtonView;


    public BillerInformationActivity_ViewBinding(final BillerInformationActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.customerCareEditTxt = Utils.findRequiredViewAsType(source, R.id.customerCareEditTxt, "field 'customerCareEditTxt'", TextInputEditText.class);
        target.customercodeTxtInputEditTxt = Utils.findRequiredViewAsType(source, R.id.customercodeTxtInputEditTxt, "field 'customercodeTxtInputEditTxt'", TextInputLayout.class);
        View view;
        // The description names both the field and the method, so a missing view reports both
        // uses.
        view = Utils.findRequiredView(source, R.id.questionMark, "field 'questionMark' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView. The same object is kept in
        // questionMarkView so unbind can detach its listener.
        target.questionMark = Utils.castView(view, R.id.questionMark, "field 'questionMark'", ImageView.class);
        questionMarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        // view1 is bound as a plain View, so no type check applies.
        target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", SpinKitView.class);
        // The local variable is reused here; the earlier reference is already saved in
        // questionMarkView.
        view = Utils.findRequiredView(source, R.id.getBillBtn, "field 'getBillBtn' and method 'onViewClicked'");
        target.getBillBtn = Utils.castView(view, R.id.getBillBtn, "field 'getBillBtn'", FrameLayout.class);
        getBillButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
    }

    @Override
    public void unbind() {
        BillerInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields so that a second unbind fails at the guard.
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.customerCareEditTxt = null;
        target.customercodeTxtInputEditTxt = null;
        target.questionMark = null;
        target.view1 = null;
        target.progressBar = null;
        target.getBillBtn = null;

        // Listeners are detached through the saved views, because the target's fields were already
        // nulled above.
        questionMarkView.setOnClickListener(null);
        questionMarkView = null;
        getBillButtonView.setOnClickListener(null);
        getBillButtonView = null;
    }
}
