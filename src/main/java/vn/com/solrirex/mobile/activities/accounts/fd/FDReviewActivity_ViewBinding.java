/*
 * Connects FDReviewActivity's fields to views found by id under source, casting each one to its
 * field's type as it goes. A missing id or a view of the wrong class throws during construction.
 * Only buttonFrameLayout gets a listener, and it calls the no-argument onViewClicked, so the
 * handler is not told which view was tapped. unbind nulls every field, then removes that listener,
 * and a second call throws.
 */
package vn.com.solrirex.mobile.activities.accounts.fd;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomInputEditText;

/**
 * Binds the deposit review screen's views by id and sends a tap on the button to onViewClicked.
 */
public class FDReviewActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which relies on that null as its already-cleared guard.
   */
  private FDReviewActivity target;

  /**
   * Kept so the listener can still be removed after target.buttonFrameLayout has been set to null.
   */
  private View buttonFrameLayoutView;

  public FDReviewActivity_ViewBinding(final FDReviewActivity target, View source) {
    this.target = target;

    View view;
    target.fdOtherInfoSpinner = Utils.findRequiredViewAsType(source, R.id.fdOtherInfoSpinner, "field 'fdOtherInfoSpinner'", Spinner.class);
    // This field needs the app's CustomInputEditText class in the layout, while
    // editextAmountToDeposit needs only a TextInputEditText.
    target.fdOtherInfoEditext = Utils.findRequiredViewAsType(source, R.id.fdOtherInfoEditext, "field 'fdOtherInfoEditext'", CustomInputEditText.class);
    target.inputLayout1 = Utils.findRequiredViewAsType(source, R.id.inputLayout_1, "field 'inputLayout1'", TextInputLayout.class);
    // Stored as a plain View with no cast, so any view type matches.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout1'", LinearLayout.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.blueButtonText = Utils.findRequiredViewAsType(source, R.id.blueButtonText, "field 'blueButtonText'", TextView.class);
    target.editextAmountToDeposit = Utils.findRequiredViewAsType(source, R.id.editextAmountToDeposit, "field 'editextAmountToDeposit'", TextInputEditText.class);
    target.reviewSummaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.reviewSummaryRecyclerView, "field 'reviewSummaryRecyclerView'", RecyclerView.class);
    // The layout must hold a plain ProgressBar under this id for the cast to succeed.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.buttonFrameLayout, "field 'buttonFrameLayout' and method 'onViewClicked'");
    target.buttonFrameLayout = Utils.castView(view, R.id.buttonFrameLayout, "field 'buttonFrameLayout'", FrameLayout.class);
    buttonFrameLayoutView = view;
    // Debounced so rapid taps reach the handler once; the clicked view argument is discarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FDReviewActivity target = this.target;
    // Stops a second unbind before it touches cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fdOtherInfoSpinner = null;
    target.fdOtherInfoEditext = null;
    target.inputLayout1 = null;
    target.view1 = null;
    target.layout1 = null;
    target.image1 = null;
    target.blueButtonText = null;
    target.editextAmountToDeposit = null;
    target.reviewSummaryRecyclerView = null;
    target.progressBar = null;
    target.buttonFrameLayout = null;
    target.toolbarTitle = null;
    target.toolbar = null;

    // The listener captures target, so removing it stops the button from keeping the activity
    // reachable.
    buttonFrameLayoutView.setOnClickListener(null);
    buttonFrameLayoutView = null;
  }
}
