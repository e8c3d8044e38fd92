/*
 * Connects the five views of this photo screen to the package-visible fields of
 * TakePhoto2Activity, and clears them again on unbind. Each lookup throws at bind time if the id
 * is missing or the view has another type, so after a successful bind none of these fields is null
 * until unbind.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.camera;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class TakePhoto2Activity_ViewBinding implements Unbinder {
  private TakePhoto2Activity target;

  public TakePhoto2Activity_ViewBinding(TakePhoto2Activity target, View source) {
    this.target = target;

    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.cancelIcon = Utils.findRequiredViewAsType(source, R.id.cancelIcon, "field 'cancelIcon'", ImageView.class);
    target.clickLayout = Utils.findRequiredViewAsType(source, R.id.clickLayout, "field 'clickLayout'", RelativeLayout.class);
    target.startBtn = Utils.findRequiredViewAsType(source, R.id.startBtn, "field 'startBtn'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    TakePhoto2Activity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are attached by this binding, so only the fields are cleared; listeners the
    // activity set itself stay on the views.
    target.surfaceView = null;
    target.cancelIcon = null;
    target.clickLayout = null;
    target.startBtn = null;
    target.tvTitle = null;
  }
}
