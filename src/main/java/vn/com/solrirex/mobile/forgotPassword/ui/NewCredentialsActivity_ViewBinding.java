/*
 * Connects the new-credentials layout to the activity's fields and sends taps on the back icon and
 * the next button to its onViewClicked handler. The constructor looks up each view in the given
 * source view and assigns it to a field on the target. The two clickable views get debounced
 * listeners and are kept here as well. unbind nulls every bound field, detaches both listeners
 * through the saved views, and may run only once.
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

public class NewCredentialsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs. A null here means the bindings are already cleared.
   */
  private NewCredentialsActivity target;

  /**
   * Kept so unbind can remove the listener after target.nextBtn has been set to null.
   */
  private View viewNextBtn;

  /**
   * Kept for the same reason, for the back icon's listener.
   */
  private View viewBack;

  public NewCredentialsActivity_ViewBinding(final NewCredentialsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", CustomTextView.class);
    // The back icon is both assigned to a field and given a click listener, so it is looked up
    // once and then cast, not looked up twice.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    // The debounced listener lets a quick double tap reach onViewClicked once. There, iv_back
    // leads to onBackPressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each required lookup fails with its description text if the layout lacks the id or the view
    // has a different type, so layout changes surface when the activity is bound.
    target.inputUsername = Utils.findRequiredViewAsType(source, R.id.input_username, "field 'inputUsername'", CustomInputEditText.class);
    target.inputLayoutUsername = Utils.findRequiredViewAsType(source, R.id.input_layout_username, "field 'inputLayoutUsername'", TextInputLayout.class);
    target.userNameInfo = Utils.findRequiredViewAsType(source, R.id.userNameInfo, "field 'userNameInfo'", ImageView.class);
    target.layoutUsername = Utils.findRequiredViewAsType(source, R.id.layout_Username, "field 'layoutUsername'", LinearLayout.class);
    target.tvUsernameValidCharacters = Utils.findRequiredViewAsType(source, R.id.tv_username_valid_characters, "field 'tvUsernameValidCharacters'", CustomTextView.class);
    target.tvUsernameValidAlphabets = Utils.findRequiredViewAsType(source, R.id.tv_username_valid_alphabets, "field 'tvUsernameValidAlphabets'", CustomTextView.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", CustomInputEditText.class);
    target.inputLayoutPassword = Utils.findRequiredViewAsType(source, R.id.input_layout_password, "field 'inputLayoutPassword'", TextInputLayout.class);
    target.passwordInfo = Utils.findRequiredViewAsType(source, R.id.passwordInfo, "field 'passwordInfo'", ImageView.class);
    target.layoutPassowrd = Utils.findRequiredViewAsType(source, R.id.layout_passowrd, "field 'layoutPassowrd'", LinearLayout.class);
    target.tvPasswordValidCharacters = Utils.findRequiredViewAsType(source, R.id.tv_password_valid_characters, "field 'tvPasswordValidCharacters'", CustomTextView.class);
    target.tvPasswordValidLetters = Utils.findRequiredViewAsType(source, R.id.tv_password_valid_letters, "field 'tvPasswordValidLetters'", CustomTextView.class);
    target.tvPasswordValidLowerCapital = Utils.findRequiredViewAsType(source, R.id.tv_password_valid_lower_capital, "field 'tvPasswordValidLowerCapital'", CustomTextView.class);
    target.edittextConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edittext_confirm_password, "field 'edittextConfirmPassword'", CustomInputEditText.class);
    target.inputLayoutConfirmPassword = Utils.findRequiredViewAsType(source, R.id.input_layout_confirm_password, "field 'inputLayoutConfirmPassword'", TextInputLayout.class);
    target.layoutConfirmPassword = Utils.findRequiredViewAsType(source, R.id.layout_confirm_password, "field 'layoutConfirmPassword'", LinearLayout.class);
    target.actionTxt = Utils.findRequiredViewAsType(source, R.id.actionTxt, "field 'actionTxt'", CustomTextView.class);
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    // The next button is looked up like the back icon: one lookup, then a cast to FrameLayout.
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", FrameLayout.class);
    viewNextBtn = view;
    // Taps go to the same handler as the back icon. It runs validation and submits only when
    // validation passes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    NewCredentialsActivity target = this.target;
    // Calling unbind a second time throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.ivBack = null;
    target.toolbar = null;
    target.inputUsername = null;
    target.inputLayoutUsername = null;
    target.userNameInfo = null;
    target.layoutUsername = null;
    target.tvUsernameValidCharacters = null;
    target.tvUsernameValidAlphabets = null;
    target.inputPassword = null;
    target.inputLayoutPassword = null;
    target.passwordInfo = null;
    target.layoutPassowrd = null;
    target.tvPasswordValidCharacters = null;
    target.tvPasswordValidLetters = null;
    target.tvPasswordValidLowerCapital = null;
    target.edittextConfirmPassword = null;
    target.inputLayoutConfirmPassword = null;
    target.layoutConfirmPassword = null;
    target.actionTxt = null;
    target.spinKit = null;
    target.nextBtn = null;

    // Removing the listeners drops their references to the activity captured in the constructor.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
  }
}
