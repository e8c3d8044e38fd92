/*
 * Connects GetBillActivity's annotated view fields to the views found in a layout root, and sends
 * clicks on the account row and the pay button to its onViewClicked. The constructor looks up each
 * view by id and type and attaches click listeners. unbind reverses this: it clears every field
 * and detaches both listeners, and it can run only once.
 */
package vn.com.solrirex.mobile.activities.paybills;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class GetBillActivity_ViewBinding implements Unbinder {
    private GetBillActivity target;

    /**
     * These two views are kept so unbind can remove the click listeners it attached.
     */
    private View viewRowFromLayout;
    private View viewPayNowBtn;

    /**
     * Each required lookup fails when a view is missing or has the wrong type, so the layout must
     * contain all fifteen ids. The click listeners are debouncing, so rapid repeat taps are
     * dropped.
     */
    public GetBillActivity_ViewBinding(final GetBillActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBillHeader = Utils.findRequiredViewAsType(source, R.id.tv_bill_header, "field 'tvBillHeader'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rvPayBill = Utils.findRequiredViewAsType(source, R.id.rv_pay_bill, "field 'rvPayBill'", RecyclerView.class);
    target.llFromParent = Utils.findRequiredViewAsType(source, R.id.from_list, "field 'llFromParent'", LinearLayout.class);
    // The view is first found as a plain View so the click listener can be attached, then cast to
    // RelativeLayout for the field.
    view = Utils.findRequiredView(source, R.id.row_from_layout, "field 'rowFromLayout' and method 'onViewClicked'");
    target.rowFromLayout = Utils.castView(view, R.id.row_from_layout, "field 'rowFromLayout'", RelativeLayout.class);
    viewRowFromLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgArrowDown = Utils.findRequiredViewAsType(source, R.id.img_arrow_down, "field 'imgArrowDown'", ImageView.class);
    target.accountTypeName = Utils.findRequiredViewAsType(source, R.id.accountTypeName, "field 'accountTypeName'", TextView.class);
    target.accountNumber = Utils.findRequiredViewAsType(source, R.id.accountNumber, "field 'accountNumber'", TextView.class);
    target.accountBalance = Utils.findRequiredViewAsType(source, R.id.accountBalance, "field 'accountBalance'", TextView.class);
    target.payNowtxt = Utils.findRequiredViewAsType(source, R.id.payNowtxt, "field 'payNowtxt'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.payNowBtn, "field 'payNowBtn' and method 'onViewClicked'");
    target.payNowBtn = Utils.castView(view, R.id.payNowBtn, "field 'payNowBtn'", FrameLayout.class);
    viewPayNowBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nestedSV = Utils.findRequiredViewAsType(source, R.id.nestedSV, "field 'nestedSV'", NestedScrollView.class);
  }

    @Override
    public void unbind() {
    GetBillActivity target = this.target;
    // target is set to null right after this check, so a second unbind call throws instead of
    // failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvBillHeader = null;
    target.llContent = null;
    target.rvPayBill = null;
    target.llFromParent = null;
    target.rowFromLayout = null;
    target.imgArrowDown = null;
    target.accountTypeName = null;
    target.accountNumber = null;
    target.accountBalance = null;
    target.payNowtxt = null;
    target.progressBar = null;
    target.payNowBtn = null;
    target.nestedSV = null;

    // Removing the listeners drops their references to the activity.
    viewRowFromLayout.setOnClickListener(null);
    viewRowFromLayout = null;
    viewPayNowBtn.setOnClickListener(null);
    viewPayNowBtn = null;
    }
    }
