/*
 * Connects TopUpActivity's fields to the views in its inflated layout and sends three of those
 * views' clicks to the activity. The constructor looks up each view by id and stores it in a field
 * of the target. The cancel, phone book and top-up buttons get listeners that call the activity's
 * single onViewClicked method, which tells them apart by view id. unbind must run at most once per
 * binding; it empties the activity's fields and detaches the three listeners.
 */
package vn.com.solrirex.mobile.activities.topup;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;

public class TopUpActivity_ViewBinding implements Unbinder {
  private TopUpActivity target;

  /**
   * Kept here so unbind can still detach the listener after the matching activity field has been
   * set to null.
   */
  private View cancelBtnView;

  private View phoneBookBtnView;

  private View topUpBtnView;

  public TopUpActivity_ViewBinding(final TopUpActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent from the layout or
    // the view has a different type, so a layout change fails at bind time rather than on first
    // use.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'image1'", ImageView.class);
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.phoneNumberEditText, "field 'phoneNumberEditText'", TextInputEditText.class);
    target.phoneNoTextInputLayout = Utils.findRequiredViewAsType(source, R.id.phoneNoTextInputLayout, "field 'phoneNoTextInputLayout'", TextInputLayout.class);
    // Clickable views are found once and then cast, so the listener is attached to exactly the
    // view stored in the activity field.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", ImageView.class);
    cancelBtnView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, which keeps a double tap from acting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three buttons call the same handler, so the activity must switch on clickedView's id
        // to decide what to do.
        target.onViewClicked(clickedView);
      }
    });
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.phoneBookBtn, "field 'phoneBookBtn' and method 'onViewClicked'");
    target.phoneBookBtn = Utils.castView(view, R.id.phoneBookBtn, "field 'phoneBookBtn'", TextView.class);
    phoneBookBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.topupRecyclerView = Utils.findRequiredViewAsType(source, R.id.topup_recycler_view, "field 'topupRecyclerView'", RecyclerView.class);
    target.topUpTxt = Utils.findRequiredViewAsType(source, R.id.topUpTxt, "field 'topUpTxt'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.topUpBtn, "field 'topUpBtn' and method 'onViewClicked'");
    target.topUpBtn = Utils.castView(view, R.id.topUpBtn, "field 'topUpBtn'", FrameLayout.class);
    topUpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.progressViewParent = Utils.findRequiredView(source, R.id.include_progress, "field 'progressViewParent'");
  }

  @Override
  public void unbind() {
    TopUpActivity target = this.target;
    // Clearing target before anything else makes a second unbind call throw instead of repeating
    // the work on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.image1 = null;
    target.phoneNumberEditText = null;
    target.phoneNoTextInputLayout = null;
    target.cancelBtn = null;
    target.layout1 = null;
    target.phoneBookBtn = null;
    target.topupRecyclerView = null;
    target.topUpTxt = null;
    target.progressBar = null;
    target.topUpBtn = null;
    target.spinKit = null;
    target.progressViewParent = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, reachable after unbinding.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    phoneBookBtnView.setOnClickListener(null);
    phoneBookBtnView = null;
    topUpBtnView.setOnClickListener(null);
    topUpBtnView = null;
  }
}
