/*
 * Binds the reissue screen's cancel button and confirm area to its fields and routes taps on both
 * to onViewClicked through debounced listeners. unbind clears the fields and listeners and throws
 * if it is called twice.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.cardSettings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class ReissuePrepaidCardActivity_ViewBinding implements Unbinder {
  private ReissuePrepaidCardActivity target;

  /**
   * Held so that unbind can remove the listeners after the activity's fields are cleared.
   */
  private View cancelView;
  private View blockCardView;

  public ReissuePrepaidCardActivity_ViewBinding(final ReissuePrepaidCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", ImageView.class);
    cancelView = view;
    // Debouncing drops a rapid second tap, so a double tap triggers only one reset request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.blockCardLayout, "field 'blockCardLayout' and method 'onViewClicked'");
    target.blockCardLayout = Utils.castView(view, R.id.blockCardLayout, "field 'blockCardLayout'", FrameLayout.class);
    blockCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ReissuePrepaidCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released along with the activity's layout.
    target.cancelBtn = null;
    target.blockCardLayout = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    blockCardView.setOnClickListener(null);
    blockCardView = null;
  }
}
