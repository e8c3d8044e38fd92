/*
 * Looks up the six header views inside the inflated source view by resource id and stores each one
 * in the matching field of a PullZoomHeaderHolder, then clears them again in unbind. ButterKnife's
 * findRequiredViewAsType fails when an id is absent or the view has a different type. The
 * constructor fills the fields, and unbind may follow it only once per instance.
 */
package vn.com.solrirex.mobile.adapter.accounts.fd;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.ticker.TickerView;

public class ParallaxFDCurrencyListAdapter$PullZoomHeaderHolder_ViewBinding implements Unbinder {
  private ParallaxFDCurrencyListAdapter.PullZoomHeaderHolder target;

  public ParallaxFDCurrencyListAdapter$PullZoomHeaderHolder_ViewBinding(ParallaxFDCurrencyListAdapter.PullZoomHeaderHolder target,
      View source) {
    this.target = target;

    // The quoted field description only appears in the error raised when this view cannot be found
    // or cast.
    target.zoomView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.zoom_image_view, "field 'zoomView'", ImageView.class);
    target.zoomHeaderContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.zoom_header_container, "field 'zoomHeaderContainer'", ViewGroup.class);
    target.totalAmount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TickerView.class);
    target.totalassetLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.totalassetLabel, "field 'totalassetLabel'", TextView.class);
    target.openFd = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.openFd, "field 'openFd'", LinearLayout.class);
    target.fabLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fabLayout, "field 'fabLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ParallaxFDCurrencyListAdapter.PullZoomHeaderHolder target = this.target;
    // A second unbind finds target already null and throws, so unbinding is one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field removes the holder's references to the inflated header views.
    target.zoomView = null;
    target.zoomHeaderContainer = null;
    target.totalAmount = null;
    target.totalassetLabel = null;
    target.openFd = null;
    target.fabLayout = null;
  }
}
