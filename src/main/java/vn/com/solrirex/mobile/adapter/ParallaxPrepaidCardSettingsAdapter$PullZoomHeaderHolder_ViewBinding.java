/*
 * Connects the fields of a PullZoomHeaderHolder to the views of its header layout and later
 * releases them. The constructor finds each view by id in the source view and assigns it to the
 * matching holder field. unbind clears the same fields so the holder no longer holds the views. An
 * instance can be unbound once, and a second call throws.
 */
package vn.com.solrirex.mobile.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wajahatkarim3.easyflipview.EasyFlipView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class ParallaxPrepaidCardSettingsAdapter$PullZoomHeaderHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private ParallaxPrepaidCardSettingsAdapter.PullZoomHeaderHolder target;

  public ParallaxPrepaidCardSettingsAdapter$PullZoomHeaderHolder_ViewBinding(ParallaxPrepaidCardSettingsAdapter.PullZoomHeaderHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in the quoted description, when the id is missing from
    // the layout or the view is not of the given class, so a layout change fails when the holder
    // is built and does not surface later as a null field.
    target.zoomView = Utils.findRequiredViewAsType(source, R.id.zoom_image_view, "field 'zoomView'", ImageView.class);
    target.zoomHeaderContainer = Utils.findRequiredViewAsType(source, R.id.zoom_header_container, "field 'zoomHeaderContainer'", ViewGroup.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", CustomTextView.class);
    target.tvValidThru = Utils.findRequiredViewAsType(source, R.id.tv_valid_thru, "field 'tvValidThru'", CustomTextView.class);
    target.tvCvv = Utils.findRequiredViewAsType(source, R.id.tv_cvv, "field 'tvCvv'", CustomTextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", CustomTextView.class);
    target.currencyCodeTxt = Utils.findRequiredViewAsType(source, R.id.currencyCodeTxt, "field 'currencyCodeTxt'", CustomTextView.class);
    target.tvPrepaidLimit = Utils.findRequiredViewAsType(source, R.id.tv_prepaid_limit, "field 'tvPrepaidLimit'", CustomTextView.class);
    target.ll_options = Utils.findRequiredViewAsType(source, R.id.middle_linearLayout, "field 'll_options'", LinearLayout.class);
    target.cardPreviewLayout = Utils.findRequiredViewAsType(source, R.id.cardPreviewLayout, "field 'cardPreviewLayout'", LinearLayout.class);
    target.easyFlipView = Utils.findRequiredViewAsType(source, R.id.easyFlipView, "field 'easyFlipView'", EasyFlipView.class);
  }

  @Override
  public void unbind() {
    ParallaxPrepaidCardSettingsAdapter.PullZoomHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails the check above.
    this.target = null;

    target.zoomView = null;
    target.zoomHeaderContainer = null;
    target.tvCardNumber = null;
    target.tvValidThru = null;
    target.tvCvv = null;
    target.totalAmount = null;
    target.currencyCodeTxt = null;
    target.tvPrepaidLimit = null;
    target.ll_options = null;
    target.cardPreviewLayout = null;
    target.easyFlipView = null;
  }
}
