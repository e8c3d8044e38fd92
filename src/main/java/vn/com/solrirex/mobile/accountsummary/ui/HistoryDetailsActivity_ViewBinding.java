/*
 * Binds and releases the seven views HistoryDetailsActivity declares with @BindView, looking each
 * up by id under the given root view.
 */
package vn.com.solrirex.mobile.accountsummary.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;

public class HistoryDetailsActivity_ViewBinding implements Unbinder {
  private HistoryDetailsActivity target;

  public HistoryDetailsActivity_ViewBinding(HistoryDetailsActivity target, View source) {
    this.target = target;

    // Each typed lookup throws, naming the field, if the id is absent or the view is of another
    // type.
    target.toolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.noHistoryText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.noHistoryText, "field 'noHistoryText'", TextView.class);
    target.historyRecylcerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.historyRecylcerView, "field 'historyRecylcerView'", PullZoomRecyclerView.class);
    target.content = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'progressBar'", SpinKitView.class);
    // The progress include is kept as a plain View, so findRequiredView checks that it is present
    // but not its type.
    target.progressViewParent = butterknife.internal.Utils.findRequiredView(source, R.id.include_progress, "field 'progressViewParent'");
  }

  @Override
  public void unbind() {
    HistoryDetailsActivity target = this.target;
    // Throws on a second unbind; target is cleared before the fields so any repeat call reaches
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is reset to null so the activity stops holding its views.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.noHistoryText = null;
    target.historyRecylcerView = null;
    target.content = null;
    target.progressBar = null;
    target.progressViewParent = null;
  }
}
