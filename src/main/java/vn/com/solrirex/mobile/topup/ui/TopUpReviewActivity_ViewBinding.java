/*
 * Butter Knife binding for TopUpReviewActivity: the constructor finds each layout view by id,
 * casts it and assigns it to the matching activity field, and hooks the confirm frame and account
 * row to onViewClicked. unbind reverses this, clearing the fields and both click listeners, and
 * may be called only once per binding.
 */
package vn.com.solrirex.mobile.topup.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class TopUpReviewActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private TopUpReviewActivity target;

  /**
   * Held apart from the activity field so unbind can remove the click listener even after that
   * field is cleared.
   */
  private View actionFrameView;

  /**
   * Kept for the same reason as actionFrameView: unbind needs it to detach the click listener.
   */
  private View rowFromLayoutView;

  public TopUpReviewActivity_ViewBinding(final TopUpReviewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // quoted field in the message, so a layout that lacks one of these views fails here at bind
    // time.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.amountTxt = Utils.findRequiredViewAsType(source, R.id.amountTxt, "field 'amountTxt'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // This view is both a field and a click source, so it is looked up once, cast for the field,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.actionFrame, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.actionFrame, "field 'confirmBtn'", FrameLayout.class);
    actionFrameView = view;
    // The debouncing listener ignores a second click that arrives before the main thread has
    // handled the first, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rowLayoutBase = Utils.findRequiredViewAsType(source, R.id.row_layout_base, "field 'rowLayoutBase'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.row_from_layout, "field 'rowFromLayout' and method 'onViewClicked'");
    target.rowFromLayout = Utils.castView(view, R.id.row_from_layout, "field 'rowFromLayout'", LinearLayout.class);
    rowFromLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accountTypeName = Utils.findRequiredViewAsType(source, R.id.accountTypeName, "field 'accountTypeName'", TextView.class);
    target.accountNumber = Utils.findRequiredViewAsType(source, R.id.accountNumber, "field 'accountNumber'", TextView.class);
    target.accountBalance = Utils.findRequiredViewAsType(source, R.id.accountBalance, "field 'accountBalance'", TextView.class);
    target.actionTxt = Utils.findRequiredViewAsType(source, R.id.actionTxt, "field 'actionTxt'", TextView.class);
    target.tvPhoneLbl = Utils.findRequiredViewAsType(source, R.id.tvPhoneLbl, "field 'tvPhoneLbl'", TextView.class);
    target.tvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tvPhoneNo, "field 'tvPhoneNo'", TextView.class);
    target.amountLabel = Utils.findRequiredViewAsType(source, R.id.amountLabel, "field 'amountLabel'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow_down, "field 'ivArrow'", ImageView.class);
    target.totalPaymentAmountTxt = Utils.findRequiredViewAsType(source, R.id.totalPaymentAmountTxt, "field 'totalPaymentAmountTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading then nulling target first makes any later unbind throw instead of clearing the views
    // twice.
    TopUpReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.amountTxt = null;
    target.progressBar = null;
    target.confirmBtn = null;
    target.rowLayoutBase = null;
    target.rowFromLayout = null;
    target.accountTypeName = null;
    target.accountNumber = null;
    target.accountBalance = null;
    target.actionTxt = null;
    target.tvPhoneLbl = null;
    target.tvPhoneNo = null;
    target.amountLabel = null;
    target.ivArrow = null;
    target.totalPaymentAmountTxt = null;

    // The click callbacks hold the activity, so detaching them stops these views from keeping it
    // reachable.
    actionFrameView.setOnClickListener(null);
    actionFrameView = null;
    rowFromLayoutView.setOnClickListener(null);
    rowFromLayoutView = null;
  }
}
