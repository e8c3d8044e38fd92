/*
 * Binds SuccessfulActivity's four views from the inflated layout and passes debounced clicks on
 * the Done button to its no-argument onViewClicked(). unbind() clears those fields and the
 * listener and may be called only once.
 */
package vn.com.solrirex.mobile.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class SuccessfulActivity_ViewBinding implements Unbinder {
  private SuccessfulActivity target;

  /**
   * Kept separately so unbind() can still remove the listener after the activity's doneBtn field
   * has been nulled.
   */
  private View doneBtnView;

  public SuccessfulActivity_ViewBinding(final SuccessfulActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has another type.
    target.checkdoneButton = Utils.findRequiredViewAsType(source, R.id.checkdoneButton, "field 'checkdoneButton'", ImageView.class);
    target.successText = Utils.findRequiredViewAsType(source, R.id.success_text, "field 'successText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.doneBtn, "field 'doneBtn' and method 'onViewClicked'");
    target.doneBtn = Utils.castView(view, R.id.doneBtn, "field 'doneBtn'", FrameLayout.class);
    doneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SuccessfulActivity target = this.target;
    // A repeated unbind() throws here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkdoneButton = null;
    target.successText = null;
    target.progressBar = null;
    target.doneBtn = null;

    doneBtnView.setOnClickListener(null);
    doneBtnView = null;
  }
}
