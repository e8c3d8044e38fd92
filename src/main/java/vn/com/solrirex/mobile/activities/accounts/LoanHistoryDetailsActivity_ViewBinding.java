/*
 * Connects LoanHistoryDetailsActivity's annotated fields to views in a given root. There are no
 * click handlers to register, so the constructor only looks up views and unbind only clears
 * fields.
 */
package vn.com.solrirex.mobile.activities.accounts;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;

public class LoanHistoryDetailsActivity_ViewBinding implements Unbinder {
  private LoanHistoryDetailsActivity target;

  public LoanHistoryDetailsActivity_ViewBinding(LoanHistoryDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup fails immediately if the layout lacks the id or the view has another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PullZoomRecyclerView.class);
    target.noHistoryText = Utils.findRequiredViewAsType(source, R.id.noHistoryText, "field 'noHistoryText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'progressBar'", SpinKitView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressViewParent = Utils.findRequiredView(source, R.id.include_progress, "field 'progressViewParent'");
  }

  @Override
  public void unbind() {
    LoanHistoryDetailsActivity target = this.target;
    // Guards against a second unbind, since the first unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the views after unbinding.
    target.recyclerView = null;
    target.noHistoryText = null;
    target.progressBar = null;
    target.content = null;
    target.toolbarTitle = null;
    target.ivBack = null;
    target.toolbar = null;
    target.progressViewParent = null;
  }
}
