/*
 * Binds the twelve view fields of the ATM header holder to views looked up by id in the inflated
 * header layout, and clears them on unbind. The constructor finds each id under the source view
 * and casts it to the field's type. ButterKnife's findRequiredViewAsType throws an exception
 * naming the field when an id is missing, so the layout must contain every id listed here. unbind
 * may run only once per binding: it nulls its own target reference first, and a second call finds
 * that reference null and throws.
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
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.customviews.ticker.TickerView;

public class ParallaxAccHistoryAdapter$PullZoomHeaderHolderAtm_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private ParallaxAccHistoryAdapter.PullZoomHeaderHolderAtm target;

  public ParallaxAccHistoryAdapter$PullZoomHeaderHolderAtm_ViewBinding(
      ParallaxAccHistoryAdapter.PullZoomHeaderHolderAtm target, View source) {
    this.target = target;

    target.zoomView = Utils.findRequiredViewAsType(source, R.id.zoom_image_view, "field 'zoomView'", ImageView.class);
    target.zoomHeaderContainer = Utils.findRequiredViewAsType(source, R.id.zoom_header_container, "field 'zoomHeaderContainer'", ViewGroup.class);
    // The totalAmount id must be a TickerView in the layout, or the cast inside
    // findRequiredViewAsType fails.
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TickerView.class);
    target.currencyCodeTxt = Utils.findRequiredViewAsType(source, R.id.currencyCodeTxt, "field 'currencyCodeTxt'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.wrapperSendMoney = Utils.findRequiredViewAsType(source, R.id.wrapperSendMoney, "field 'wrapperSendMoney'", LinearLayout.class);
    target.wrapperTopUp = Utils.findRequiredViewAsType(source, R.id.wrapperTopUp, "field 'wrapperTopUp'", LinearLayout.class);
    target.wrapperPayBill = Utils.findRequiredViewAsType(source, R.id.wrapperPayBill, "field 'wrapperPayBill'", LinearLayout.class);
    target.fabLayout = Utils.findRequiredViewAsType(source, R.id.fabLayout, "field 'fabLayout'", RelativeLayout.class);
    target.tvActivateAtm = Utils.findRequiredViewAsType(source, R.id.tv_activate_atm, "field 'tvActivateAtm'", TextView.class);
    target.txt_sendMoney = Utils.findRequiredViewAsType(source, R.id.txt_sendMoney, "field 'txt_sendMoney'", TextView.class);
    // The account number view must be the app's CustomTextView, not a plain TextView, to pass the
    // type check.
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tvAccountNumber'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ParallaxAccHistoryAdapter.PullZoomHeaderHolderAtm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call trips the check above instead
    // of running again.
    this.target = null;

    // Nulling every field drops the holder's references to the views, so the views can be
    // collected along with the layout.
    target.zoomView = null;
    target.zoomHeaderContainer = null;
    target.totalAmount = null;
    target.currencyCodeTxt = null;
    target.tvHistory = null;
    target.wrapperSendMoney = null;
    target.wrapperTopUp = null;
    target.wrapperPayBill = null;
    target.fabLayout = null;
    target.tvActivateAtm = null;
    target.txt_sendMoney = null;
    target.tvAccountNumber = null;
  }
}
