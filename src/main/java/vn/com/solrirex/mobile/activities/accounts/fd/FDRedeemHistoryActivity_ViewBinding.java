/*
 * Binds FDRedeemHistoryActivity's view fields by looking up each resource id in the source view
 * and casting it to the field's type; a view that is missing or of the wrong type raises an error
 * naming the field. It also attaches a debouncing click listener to the redeem-early wrapper that
 * forwards to onViewClicked. unbind nulls every field, detaches that listener, and may run only
 * once.
 */
package vn.com.solrirex.mobile.activities.accounts.fd;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class FDRedeemHistoryActivity_ViewBinding implements Unbinder {
  private FDRedeemHistoryActivity target;

  /**
   * Holds the clicked view separately from the target's field so unbind can still remove the
   * listener after the target reference has been cleared.
   */
  private View wrapperRedeemEarlyView;

  public FDRedeemHistoryActivity_ViewBinding(final FDRedeemHistoryActivity target, View source) {
    this.target = target;

    View view;
    // The quoted descriptions are used only in the error message thrown when a lookup fails.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
    target.totalassetLabel = Utils.findRequiredViewAsType(source, R.id.totalassetLabel, "field 'totalassetLabel'", TextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.redeemRecylcerView = Utils.findRequiredViewAsType(source, R.id.redeemRecylcerView, "field 'redeemRecylcerView'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.imageSendMoney = Utils.findRequiredViewAsType(source, R.id.imageSendMoney, "field 'imageSendMoney'", ImageView.class);
    target.txtSendMoney = Utils.findRequiredViewAsType(source, R.id.txt_sendMoney, "field 'txtSendMoney'", TextView.class);
    // Looked up first as a plain View because the same view serves both as the click source and as
    // the field. castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.wrapperRedeemEarly, "field 'wrapperRedeemEarly' and method 'onViewClicked'");
    target.wrapperRedeemEarly = Utils.castView(view, R.id.wrapperRedeemEarly, "field 'wrapperRedeemEarly'", LinearLayout.class);
    wrapperRedeemEarlyView = view;
    // A debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap does not start two redeem screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.fabLayout = Utils.findRequiredViewAsType(source, R.id.fabLayout, "field 'fabLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FDRedeemHistoryActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the binding releases the activity even
    // if a later step were to fail.
    this.target = null;

    target.header = null;
    target.totalassetLabel = null;
    target.totalAmount = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.redeemRecylcerView = null;
    target.content = null;
    target.imageSendMoney = null;
    target.txtSendMoney = null;
    target.wrapperRedeemEarly = null;
    target.fabLayout = null;

    wrapperRedeemEarlyView.setOnClickListener(null);
    wrapperRedeemEarlyView = null;
  }
}
