/*
 * Wires each view field of a loan-detail header holder to the view with the matching id inside the
 * holder's inflated layout, and later clears those fields. The constructor does every lookup at
 * once through ButterKnife's Utils, which fails with the quoted field description when an id is
 * absent or the view has the wrong type. unbind reverses this field by field and may be called
 * only once per instance.
 */
package vn.com.solrirex.mobile.adapter.accounts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.ticker.TickerView;

public class ParallaxLoanDetailAdapter$PullZoomHeaderHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ParallaxLoanDetailAdapter.PullZoomHeaderHolder target;

  public ParallaxLoanDetailAdapter$PullZoomHeaderHolder_ViewBinding(
      ParallaxLoanDetailAdapter.PullZoomHeaderHolder target, View source) {
    this.target = target;

    // Each lookup searches within source, so source must be the header layout's root. The quoted
    // string names the field in the failure message.
    target.zoomView = Utils.findRequiredViewAsType(source, R.id.zoom_image_view, "field 'zoomView'", ImageView.class);
    target.zoomHeaderContainer = Utils.findRequiredViewAsType(source, R.id.zoom_header_container, "field 'zoomHeaderContainer'", ViewGroup.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TickerView.class);
    target.currencyCodeTxt = Utils.findRequiredViewAsType(source, R.id.currencyCodeTxt, "field 'currencyCodeTxt'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.wrapperSendMoney = Utils.findRequiredViewAsType(source, R.id.wrapperSendMoney, "field 'wrapperSendMoney'", LinearLayout.class);
    target.wrapperTopUp = Utils.findRequiredViewAsType(source, R.id.wrapperTopUp, "field 'wrapperTopUp'", LinearLayout.class);
    target.wrapperPayBill = Utils.findRequiredViewAsType(source, R.id.wrapperPayBill, "field 'wrapperPayBill'", LinearLayout.class);
    target.fabLayout = Utils.findRequiredViewAsType(source, R.id.fabLayout, "field 'fabLayout'", RelativeLayout.class);
    target.rlEqvnt = Utils.findRequiredViewAsType(source, R.id.rl_Eqvnt, "field 'rlEqvnt'", RelativeLayout.class);
    target.totalEqvntAmount = Utils.findRequiredViewAsType(source, R.id.total_eqvnt_amount, "field 'totalEqvntAmount'", TextView.class);
    target.totalassetLabel = Utils.findRequiredViewAsType(source, R.id.totalassetLabel, "field 'totalassetLabel'", TextView.class);
    target.txt_sendMoney = Utils.findRequiredViewAsType(source, R.id.txt_sendMoney, "field 'txt_sendMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    ParallaxLoanDetailAdapter.PullZoomHeaderHolder target = this.target;
    // A null target means unbind already ran, so a repeat call fails rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference means the holder no longer keeps the layout's views reachable.
    target.zoomView = null;
    target.zoomHeaderContainer = null;
    target.totalAmount = null;
    target.currencyCodeTxt = null;
    target.tvHistory = null;
    target.wrapperSendMoney = null;
    target.wrapperTopUp = null;
    target.wrapperPayBill = null;
    target.fabLayout = null;
    target.rlEqvnt = null;
    target.totalEqvntAmount = null;
    target.totalassetLabel = null;
    target.txt_sendMoney = null;
  }
}
