/*
 * Connects PayBillActivity's view fields to the views with matching ids under a given root, and
 * sends clicks on the show-more and hide buttons to its onViewClicked. Each lookup is required, so
 * a missing id or wrong view type fails during binding with a message naming the field. unbind
 * reverses all of it and may be called only once.
 */
package vn.com.solrirex.mobile.activities.paybills;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;

public class PayBillActivity_ViewBinding implements Unbinder {
  private PayBillActivity target;
  /**
   * Both views are kept so that unbind can remove their click listeners.
   */
  private View viewShowMore;
  private View viewHide;

  public PayBillActivity_ViewBinding(PayBillActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", RecyclerView.class);
    target.favoritePayBillView = Utils.findRequiredViewAsType(source, R.id.favoritePayBillView, "field 'favoritePayBillView'", RecyclerView.class);
    target.noFavPayBill = Utils.findRequiredViewAsType(source, R.id.noFav_payBill, "field 'noFavPayBill'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_showmore, "field 'button_showmore' and method 'onViewClicked'");
    target.button_showmore = Utils.castView(view, R.id.button_showmore, "field 'button_showmore'", TextView.class);
    viewShowMore = view;
    // The debouncing listener merges rapid repeated taps, so a quick double tap on one button
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_hide, "field 'button_hide' and method 'onViewClicked'");
    target.button_hide = Utils.castView(view, R.id.button_hide, "field 'button_hide'", TextView.class);
    viewHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.spinKitBill = Utils.findRequiredViewAsType(source, R.id.spin_kit_bill, "field 'spinKitBill'", SpinKitView.class);
    target.progressCategory = Utils.findRequiredViewAsType(source, R.id.spin_kit_category, "field 'progressCategory'", SpinKitView.class);
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rlCategory, "field 'rlCategory'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PayBillActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.gridView = null;
    target.favoritePayBillView = null;
    target.noFavPayBill = null;
    target.button_showmore = null;
    target.button_hide = null;
    target.view = null;
    target.spinKitBill = null;
    target.progressCategory = null;
    target.rlCategory = null;

    // Removing the listeners drops their references to the activity along with the view fields.
    viewShowMore.setOnClickListener(null);
    viewShowMore = null;
    viewHide.setOnClickListener(null);
    viewHide = null;
  }
}
