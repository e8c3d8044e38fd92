/*
 * Connects the fixed-deposit header holder's view fields to the views with matching ids inside its
 * inflated layout, and releases them again. The constructor fills every field at once; unbind
 * nulls the same fields and drops its reference to the holder, so one binding can be released only
 * once.
 */
package vn.com.solrirex.mobile.adapter.accounts.fd;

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

public class ParallaxFDListAdapter$PullZoomHeaderHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null to mark the bindings as cleared.
   */
  private ParallaxFDListAdapter.PullZoomHeaderHolder target;

  public ParallaxFDListAdapter$PullZoomHeaderHolder_ViewBinding(
      ParallaxFDListAdapter.PullZoomHeaderHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; the quoted
    // field name goes into the error thrown when the view is missing or of another type.
    target.zoomView = Utils.findRequiredViewAsType(source, R.id.zoom_image_view, "field 'zoomView'", ImageView.class);
    target.zoomHeaderContainer = Utils.findRequiredViewAsType(source, R.id.zoom_header_container, "field 'zoomHeaderContainer'", ViewGroup.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TickerView.class);
    target.totalassetLabel = Utils.findRequiredViewAsType(source, R.id.totalassetLabel, "field 'totalassetLabel'", TextView.class);
    target.currencyCodeTxt = Utils.findRequiredViewAsType(source, R.id.currencyCodeTxt, "field 'currencyCodeTxt'", TextView.class);
    target.openFd = Utils.findRequiredViewAsType(source, R.id.openFd, "field 'openFd'", LinearLayout.class);
    target.fabLayout = Utils.findRequiredViewAsType(source, R.id.fabLayout, "field 'fabLayout'", RelativeLayout.class);
    target.rlEqvnt = Utils.findRequiredViewAsType(source, R.id.rl_Eqvnt, "field 'rlEqvnt'", RelativeLayout.class);
    target.totalEqvntAmount = Utils.findRequiredViewAsType(source, R.id.total_eqvnt_amount, "field 'totalEqvntAmount'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_curency, "field 'tvCurrency'", TextView.class);
  }

  @Override
  public void unbind() {
    ParallaxFDListAdapter.PullZoomHeaderHolder target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer references any of the header views.
    target.zoomView = null;
    target.zoomHeaderContainer = null;
    target.totalAmount = null;
    target.totalassetLabel = null;
    target.currencyCodeTxt = null;
    target.openFd = null;
    target.fabLayout = null;
    target.rlEqvnt = null;
    target.totalEqvntAmount = null;
    target.tvCurrency = null;
  }
}
