/*
 * Looks up the settings screen's toolbar, list and loading views into its fields and sends taps on
 * the back arrow to onViewClicked through a debounced listener. unbind clears all of these and may
 * run only once.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.cardSettings;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;

public class CardSettingActivity_ViewBinding implements Unbinder {
  private CardSettingActivity target;

  /**
   * The back arrow has no field on the activity, so this reference is the only way unbind can
   * detach its listener.
   */
  private View backButtonView;

  public CardSettingActivity_ViewBinding(final CardSettingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PullZoomRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'progressBar'", SpinKitView.class);
    // The overlay is fetched as a plain View because the activity only toggles its visibility.
    target.progressViewParent = Utils.findRequiredView(source, R.id.include_progress, "field 'progressViewParent'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler takes no View argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CardSettingActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.progressViewParent = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
