/*
 * Wires PrepaidTransactionDetails' seven annotated fields to views found in the given source view.
 * unbind clears the same fields and can run only once. No click listeners are set, so there is no
 * listener for unbind to remove.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.etb;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;

public class PrepaidTransactionDetails_ViewBinding implements Unbinder {
  private PrepaidTransactionDetails target;

  public PrepaidTransactionDetails_ViewBinding(PrepaidTransactionDetails target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the view or it has the
    // wrong type. The activity therefore never sees a null bound field after binding.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.noHistoryText = Utils.findRequiredViewAsType(source, R.id.noHistoryText, "field 'noHistoryText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.historyRecylcerView, "field 'recyclerView'", PullZoomRecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'progressBar'", SpinKitView.class);
    // progressViewParent is typed as a plain View, so only the view's presence is checked, not its
    // class.
    target.progressViewParent = Utils.findRequiredView(source, R.id.include_progress, "field 'progressViewParent'");
  }

  @Override
  public void unbind() {
    PrepaidTransactionDetails target = this.target;
    // target is nulled right after this check, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.noHistoryText = null;
    target.recyclerView = null;
    target.content = null;
    target.progressBar = null;
    target.progressViewParent = null;
  }
}
