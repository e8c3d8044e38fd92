/*
 * Connects the fields of a header holder to the views in an inflated header layout, and later
 * releases them. The constructor runs from ButterKnife.bind in the holder's constructor and looks
 * up each field by its resource id inside source. unbind reverses this. Whether target is null
 * records whether the binding is still active, so construction must come first and unbind may run
 * only once.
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

import com.wajahatkarim3.easyflipview.EasyFlipView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class ParallaxPrepaidTransactionHistory$PullZoomHeaderHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled. unbind sets it to null, and a repeated unbind is
   * detected by finding it already null.
   */
  private ParallaxPrepaidTransactionHistory.PullZoomHeaderHolder target;

  public ParallaxPrepaidTransactionHistory$PullZoomHeaderHolder_ViewBinding(ParallaxPrepaidTransactionHistory.PullZoomHeaderHolder target, View source) {
    this.target = target;

    // Each lookup searches only within source and casts the result to the given class. If the id
    // is absent, or the view has another type, ButterKnife throws an exception that names the
    // field from the quoted description. The layout must therefore contain all fifteen ids.
    target.zoomView = Utils.findRequiredViewAsType(source, R.id.zoom_image_view, "field 'zoomView'", ImageView.class);
    target.zoomHeaderContainer = Utils.findRequiredViewAsType(source, R.id.zoom_header_container, "field 'zoomHeaderContainer'", ViewGroup.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.wrapperSendMoney = Utils.findRequiredViewAsType(source, R.id.wrapperSendMoney, "field 'wrapperSendMoney'", LinearLayout.class);
    target.wrapperTopUp = Utils.findRequiredViewAsType(source, R.id.wrapperTopUp, "field 'wrapperTopUp'", LinearLayout.class);
    target.wrapperPayBill = Utils.findRequiredViewAsType(source, R.id.wrapperPayBill, "field 'wrapperPayBill'", LinearLayout.class);
    target.fabLayout = Utils.findRequiredViewAsType(source, R.id.fabLayout, "field 'fabLayout'", RelativeLayout.class);
    target.txt_sendMoney = Utils.findRequiredViewAsType(source, R.id.txt_sendMoney, "field 'txt_sendMoney'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", CustomTextView.class);
    target.tvValidThru = Utils.findRequiredViewAsType(source, R.id.tv_valid_thru, "field 'tvValidThru'", CustomTextView.class);
    target.tvCvv = Utils.findRequiredViewAsType(source, R.id.tv_cvv, "field 'tvCvv'", CustomTextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", CustomTextView.class);
    target.currencyCodeTxt = Utils.findRequiredViewAsType(source, R.id.currencyCodeTxt, "field 'currencyCodeTxt'", CustomTextView.class);
    target.tvPrepaidLimit = Utils.findRequiredViewAsType(source, R.id.tv_prepaid_limit, "field 'tvPrepaidLimit'", CustomTextView.class);
    target.easyFlipView = Utils.findRequiredViewAsType(source, R.id.easyFlipView, "field 'easyFlipView'", EasyFlipView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local so that the field can be cleared first while the old
    // holder can still be reached to null its views.
    ParallaxPrepaidTransactionHistory.PullZoomHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view reference here means the holder object no longer keeps the header layout
    // reachable, even if the holder itself stays alive.
    target.zoomView = null;
    target.zoomHeaderContainer = null;
    target.tvHistory = null;
    target.wrapperSendMoney = null;
    target.wrapperTopUp = null;
    target.wrapperPayBill = null;
    target.fabLayout = null;
    target.txt_sendMoney = null;
    target.tvCardNumber = null;
    target.tvValidThru = null;
    target.tvCvv = null;
    target.totalAmount = null;
    target.currencyCodeTxt = null;
    target.tvPrepaidLimit = null;
    target.easyFlipView = null;
  }
}
