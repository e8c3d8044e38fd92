/*
 * Wires the block screen's views into its fields and routes taps on the cancel button and the
 * block area to onViewClicked, both through debounced listeners. unbind reverses this by clearing
 * the fields and listeners, and it can run only once per binding.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.cardSettings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class BlockPrepaidCardActivity_ViewBinding implements Unbinder {
  private BlockPrepaidCardActivity target;

  /**
   * Kept apart from the target's fields so that unbind can still detach the listeners after those
   * fields are nulled.
   */
  private View cancelView;
  private View blockCardView;

  public BlockPrepaidCardActivity_ViewBinding(final BlockPrepaidCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string is used in
    // that error message.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", ImageView.class);
    cancelView = view;
    // The debounced listener drops clicks that arrive in quick succession, so a double tap calls
    // onViewClicked only once.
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
    // These views are only read or restyled, so they get fields but no listener.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.lbl = Utils.findRequiredViewAsType(source, R.id.lbl, "field 'lbl'", CustomTextView.class);
    target.llUnderProcess = Utils.findRequiredViewAsType(source, R.id.ll_under_process, "field 'llUnderProcess'", LinearLayout.class);
    target.llBlockCard = Utils.findRequiredViewAsType(source, R.id.ll_block_card, "field 'llBlockCard'", LinearLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    BlockPrepaidCardActivity target = this.target;
    // Nulling target first makes a second unbind fail here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.blockCardLayout = null;
    target.ivTop = null;
    target.lbl = null;
    target.llUnderProcess = null;
    target.llBlockCard = null;
    target.button = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    blockCardView.setOnClickListener(null);
    blockCardView = null;
  }
}
