/*
 * Connects the FAQ header holder's zoomable image and its header container to the views of the
 * inflated header layout, and clears both on unbind.
 */
package vn.com.solrirex.mobile.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class ParallaxFaqAdapter$PullZoomHeaderHolder_ViewBinding implements Unbinder {
  private ParallaxFaqAdapter.PullZoomHeaderHolder target;

  public ParallaxFaqAdapter$PullZoomHeaderHolder_ViewBinding(
      ParallaxFaqAdapter.PullZoomHeaderHolder target, View source) {
    this.target = target;

    // Either lookup throws an exception naming the field when the id is absent from source.
    target.zoomView = Utils.findRequiredViewAsType(source, R.id.zoom_image_view, "field 'zoomView'", ImageView.class);
    target.zoomHeaderContainer = Utils.findRequiredViewAsType(source, R.id.zoom_header_container, "field 'zoomHeaderContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ParallaxFaqAdapter.PullZoomHeaderHolder target = this.target;
    // Throws on a second unbind, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zoomView = null;
    target.zoomHeaderContainer = null;
  }
}
