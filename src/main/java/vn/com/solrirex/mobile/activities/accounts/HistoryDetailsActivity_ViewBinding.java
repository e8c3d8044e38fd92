/*
 * Connects HistoryDetailsActivity's fields to views in a given root and routes share-button clicks
 * to onViewClicked. The constructor does all the lookups, and unbind reverses them.
 */
package vn.com.solrirex.mobile.activities.accounts;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;

public class HistoryDetailsActivity_ViewBinding implements Unbinder {
  private HistoryDetailsActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View shareBtnView;

  public HistoryDetailsActivity_ViewBinding(final HistoryDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or wrong view type fails here instead of leaving a
    // null field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.noHistoryText = Utils.findRequiredViewAsType(source, R.id.noHistoryText, "field 'noHistoryText'", TextView.class);
    target.historyRecylcerView = Utils.findRequiredViewAsType(source, R.id.historyRecylcerView, "field 'historyRecylcerView'", PullZoomRecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'progressBar'", SpinKitView.class);
    target.progressViewParent = Utils.findRequiredView(source, R.id.include_progress, "field 'progressViewParent'");
    view = Utils.findRequiredView(source, R.id.shareBtn, "field 'shareBtn' and method 'onViewClicked'");
    target.shareBtn = Utils.castView(view, R.id.shareBtn, "field 'shareBtn'", ImageView.class);
    shareBtnView = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws because target was already set to null by the first.
    HistoryDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.noHistoryText = null;
    target.historyRecylcerView = null;
    target.content = null;
    target.progressBar = null;
    target.progressViewParent = null;
    target.shareBtn = null;

    // Removing the listener stops the view from keeping a reference to this binding and the
    // activity.
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
  }
}
