/*
 * Connects the forgot-password activity's layout to its fields and sends clicks on the next button
 * and the ll_parent_sa layout to the activity's onViewClicked handler. The constructor looks up
 * each view in the given source view and assigns it to a field on the target. The two clickable
 * views get debounced listeners, and those views are also kept here so unbind can detach the
 * listeners. unbind clears every bound field and both listeners, and it may be called only once
 * per binding.
 */
package vn.com.solrirex.mobile.forgotPassword.ui;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomInputEditText;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class ForgotPasswordPCActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs. A null here marks the binding as already cleared.
   */
  private ForgotPasswordPCActivity target;

  /**
   * Kept apart from target.next so unbind can still remove the listener after it has nulled the
   * activity's fields.
   */
  private View viewNext;

  private View viewParentSa;

  public ForgotPasswordPCActivity_ViewBinding(final ForgotPasswordPCActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", CustomTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtGreeting = Utils.findRequiredViewAsType(source, R.id.txt_greeting, "field 'txtGreeting'", CustomTextView.class);
    target.edittextIdNumber = Utils.findRequiredViewAsType(source, R.id.edittext_id_number, "field 'edittextIdNumber'", CustomInputEditText.class);
    target.inputLayoutIdNumber = Utils.findRequiredViewAsType(source, R.id.input_layout_id_number, "field 'inputLayoutIdNumber'", TextInputLayout.class);
    target.edittextDob = Utils.findRequiredViewAsType(source, R.id.edittext_dob, "field 'edittextDob'", CustomInputEditText.class);
    target.inputLayoutDob = Utils.findRequiredViewAsType(source, R.id.input_layout_dob, "field 'inputLayoutDob'", TextInputLayout.class);
    // findRequiredView fails with the description text if the layout has no view with this id, so
    // a renamed id shows up when the activity is bound, not later as a null field.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", FrameLayout.class);
    viewNext = view;
    // The debouncing listener drops rapid repeat taps, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Both listeners call the same handler, which tells the two views apart by the id of
    // clickedView.
    view = Utils.findRequiredView(source, R.id.ll_parent_sa, "field 'llParentSa' and method 'onViewClicked'");
    target.llParentSa = Utils.castView(view, R.id.ll_parent_sa, "field 'llParentSa'", LinearLayout.class);
    viewParentSa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordPCActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.ivBack = null;
    target.toolbar = null;
    target.txtGreeting = null;
    target.edittextIdNumber = null;
    target.inputLayoutIdNumber = null;
    target.edittextDob = null;
    target.inputLayoutDob = null;
    target.next = null;
    target.llParentSa = null;
    target.spinKit = null;

    // The listeners are removed through the saved views because the matching activity fields have
    // already been set to null above.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewParentSa.setOnClickListener(null);
    viewParentSa = null;
  }
}
