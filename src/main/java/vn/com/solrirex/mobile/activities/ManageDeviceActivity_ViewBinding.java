/*
 * Fills the six view fields of ManageDeviceActivity from the source view and nulls them again in
 * unbind. Five of them are type-checked; progressViewParent is bound as a plain View from the
 * include_progress id. No listeners are attached, so ivBack gets no click handling here. A missing
 * id makes the constructor throw.
 */
package vn.com.solrirex.mobile.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;

public class ManageDeviceActivity_ViewBinding implements Unbinder {
  private ManageDeviceActivity target;

  public ManageDeviceActivity_ViewBinding(ManageDeviceActivity target, View source) {
    this.target = target;

    // The recycler view id is contactUsRecyclerView, which the activity_contact_us layout must
    // contain.
    target.contactUsRecyclerView = Utils.findRequiredViewAsType(source, R.id.contactUsRecyclerView, "field 'contactUsRecyclerView'", PullZoomRecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'progressBar'", SpinKitView.class);
    target.progressViewParent = Utils.findRequiredView(source, R.id.include_progress, "field 'progressViewParent'");
  }

  @Override
  public void unbind() {
    ManageDeviceActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactUsRecyclerView = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivBack = null;
    target.progressBar = null;
    target.progressViewParent = null;
  }
}
