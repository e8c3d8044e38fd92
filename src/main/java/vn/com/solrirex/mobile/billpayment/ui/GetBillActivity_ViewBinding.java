/*
 * Binds the views of a GetBillActivity layout into the activity's fields and connects two click
 * targets, the pay-now button and the row-from layout, to the activity's onViewClicked. The
 * constructor looks up each view from the given source view, failing if a required one is missing.
 * It keeps the two clickable views so that unbind can detach their listeners. unbind may run only
 * once: it clears the target's view fields and both listeners, and a second call throws.
 */
package vn.com.solrirex.mobile.billpayment.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class GetBillActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a non-null value means the bindings are still live.
     */
    private GetBillActivity target;

    /**
     * Held only so unbind can remove its click listener. The target's field gets the same view
     * cast to FrameLayout, while this keeps it as a plain View.
     */
    private View payNowBtnView;

    private View rowFromLayoutView;

    public GetBillActivity_ViewBinding(final GetBillActivity target, View source) {
        this.target = target;

        // Reused for the two views that also get a listener. Each is found first as a plain View
        // and then cast, so the error text names both the field and the method.
        View view;
        target.accountTypeName = Utils.findRequiredViewAsType(source, R.id.accountTypeName, "field 'accountTypeName'", TextView.class);
        target.accountNumber = Utils.findRequiredViewAsType(source, R.id.accountNumber, "field 'accountNumber'", TextView.class);
        target.accountBalance = Utils.findRequiredViewAsType(source, R.id.accountBalance, "field 'accountBalance'", TextView.class);
        target.payNowtxt = Utils.findRequiredViewAsType(source, R.id.payNowtxt, "field 'payNowtxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.payNowBtn, "field 'payNowBtn' and method 'onViewClicked'");
        target.payNowBtn = Utils.castView(view, R.id.payNowBtn, "field 'payNowBtn'", FrameLayout.class);
        payNowBtnView = view;
        // DebouncingOnClickListener drops rapid repeat taps before forwarding. Both clickable
        // views lead to the same onViewClicked, which has to tell them apart by the view passed
        // in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBillHeader = Utils.findRequiredViewAsType(source, R.id.tv_bill_header, "field 'tvBillHeader'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.rvPayBill = Utils.findRequiredViewAsType(source, R.id.rv_pay_bill, "field 'rvPayBill'", RecyclerView.class);
        target.llFromParent = Utils.findRequiredViewAsType(source, R.id.from_list, "field 'llFromParent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.row_from_layout, "field 'rowFromLayout' and method 'onViewClicked'");
        target.rowFromLayout = Utils.castView(view, R.id.row_from_layout, "field 'rowFromLayout'", LinearLayout.class);
        rowFromLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgArrowDown = Utils.findRequiredViewAsType(source, R.id.img_arrow_down, "field 'imgArrowDown'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        GetBillActivity target = this.target;
        // Guards against a double unbind. The first call nulls target, so a second call stops here
        // instead of dereferencing the listener views that were already nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accountTypeName = null;
        target.accountNumber = null;
        target.accountBalance = null;
        target.payNowtxt = null;
        target.payNowBtn = null;
        target.tvBillHeader = null;
        target.llContent = null;
        target.rvPayBill = null;
        target.llFromParent = null;
        target.rowFromLayout = null;
        target.imgArrowDown = null;
        target.toolbarTitle = null;

        // Detaching the listeners means the views no longer hold the anonymous classes that
        // capture the activity.
        payNowBtnView.setOnClickListener(null);
        payNowBtnView = null;
        rowFromLayoutView.setOnClickListener(null);
        rowFromLayoutView = null;
    }
}
