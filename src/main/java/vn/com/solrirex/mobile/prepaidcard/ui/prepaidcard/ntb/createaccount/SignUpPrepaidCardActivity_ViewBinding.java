/*
 * Binds SignUpPrepaidCardActivity's six annotated fields to views under the source view, and
 * routes back-icon clicks through a DebouncingOnClickListener to onViewClicked. unbind nulls those
 * fields and removes the listener once. A second call throws IllegalStateException because target
 * is cleared first.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kofigyan.stateprogressbar.StateProgressBar;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.customviews.NonSwipeableViewPager;

public class SignUpPrepaidCardActivity_ViewBinding implements Unbinder {
  private SignUpPrepaidCardActivity target;

  /**
   * Held apart from target.ivBack so unbind can still remove the listener after that field is
   * nulled.
   */
  private View ivBackClickView;

  public SignUpPrepaidCardActivity_ViewBinding(final SignUpPrepaidCardActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws at bind time, and the message names the field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", CustomTextView.class);
    // The back icon is both a field and a click source, so it is looked up once as a View and then
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.breadcrumbs = Utils.findRequiredViewAsType(source, R.id.breadcrumbs, "field 'breadcrumbs'", StateProgressBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NonSwipeableViewPager.class);
    target.signUpRootLayout = Utils.findRequiredViewAsType(source, R.id.signUpRootLayout, "field 'signUpRootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SignUpPrepaidCardActivity target = this.target;
    // Clearing target before the fields makes any repeat call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.ivBack = null;
    target.toolbar = null;
    target.breadcrumbs = null;
    target.viewPager = null;
    target.signUpRootLayout = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
