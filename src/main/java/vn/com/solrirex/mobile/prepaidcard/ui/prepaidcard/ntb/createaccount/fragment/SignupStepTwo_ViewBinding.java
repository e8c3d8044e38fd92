/*
 * Connects SignupStepTwo's annotated fields to views in its inflated layout, routes clicks on four
 * of them to the fragment's onClick, and undoes both on unbind. The constructor looks up each id
 * in the source view and assigns it straight into the fragment's package-visible fields. For the
 * four clickable views it also keeps its own reference so that unbind can remove their listeners.
 * unbind nulls the fragment's fields and these references, and clears target, which marks the
 * binding as used up. The fragment obtains this object from ButterKnife.bind in onCreateView and
 * calls unbind in onDestroyView.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomInputEditText;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class SignupStepTwo_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Nulling it is the only record that the bindings were
   * cleared.
   */
  private SignupStepTwo target;

  /**
   * Kept separately because unbind nulls the fragment's nextBtn field but still needs the view to
   * remove its listener. The other three view fields serve the same purpose.
   */
  private View nextBtnView;

  private View passwordInfoView;

  private View userNameInfoView;

  private View tagInfoView;

  public SignupStepTwo_ViewBinding(final SignupStepTwo target, View source) {
    this.target = target;

    // This variable is reused for each clickable view. The view is found untyped first so the same
    // instance can both be cast into the field and receive a listener.
    View view;
    // The quoted description names the field, and it is used in the error raised when the id is
    // missing from the layout or has another type.
    target.actionTxt = Utils.findRequiredViewAsType(source, R.id.actionTxt, "field 'actionTxt'", CustomTextView.class);
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", FrameLayout.class);
    nextBtnView = view;
    // The debouncing listener drops a click that arrives immediately after another one, which
    // helps against double taps on the next button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same onClick, which tells them apart by v.getId().
        target.onClick(v);
      }
    });
    target.inputUsername = Utils.findRequiredViewAsType(source, R.id.input_username, "field 'inputUsername'", CustomInputEditText.class);
    target.inputLayoutUsername = Utils.findRequiredViewAsType(source, R.id.input_layout_username, "field 'inputLayoutUsername'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.userNameInfo, "field 'userNameInfo' and method 'onClick'");
    target.userNameInfo = Utils.castView(view, R.id.userNameInfo, "field 'userNameInfo'", ImageView.class);
    userNameInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutUsername = Utils.findRequiredViewAsType(source, R.id.layout_Username, "field 'layoutUsername'", LinearLayout.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", CustomInputEditText.class);
    target.inputLayoutPassword = Utils.findRequiredViewAsType(source, R.id.input_layout_password, "field 'inputLayoutPassword'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.passwordInfo, "field 'passwordInfo' and method 'onClick'");
    target.passwordInfo = Utils.castView(view, R.id.passwordInfo, "field 'passwordInfo'", ImageView.class);
    passwordInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutPassowrd = Utils.findRequiredViewAsType(source, R.id.layout_passowrd, "field 'layoutPassowrd'", LinearLayout.class);
    target.edittextConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edittext_confirm_password, "field 'edittextConfirmPassword'", CustomInputEditText.class);
    target.inputLayoutConfirmPassword = Utils.findRequiredViewAsType(source, R.id.input_layout_confirm_password, "field 'inputLayoutConfirmPassword'", TextInputLayout.class);
    target.layoutConfirmPassword = Utils.findRequiredViewAsType(source, R.id.layout_confirm_password, "field 'layoutConfirmPassword'", LinearLayout.class);
    target.edittextMobile = Utils.findRequiredViewAsType(source, R.id.edittext_mobile, "field 'edittextMobile'", CustomInputEditText.class);
    target.inputLayoutMobile = Utils.findRequiredViewAsType(source, R.id.input_layout_mobile, "field 'inputLayoutMobile'", TextInputLayout.class);
    target.layoutMobile = Utils.findRequiredViewAsType(source, R.id.layout_mobile, "field 'layoutMobile'", LinearLayout.class);
    target.edittextTag = Utils.findRequiredViewAsType(source, R.id.edittext_tag, "field 'edittextTag'", CustomInputEditText.class);
    target.inputLayoutTag = Utils.findRequiredViewAsType(source, R.id.input_layout_tag, "field 'inputLayoutTag'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tagInfo, "field 'tagInfo' and method 'onClick'");
    target.tagInfo = Utils.castView(view, R.id.tagInfo, "field 'tagInfo'", ImageView.class);
    tagInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'layoutTag'", LinearLayout.class);
    target.tvUsernameValidCharacters = Utils.findRequiredViewAsType(source, R.id.tv_username_valid_characters, "field 'tvUsernameValidCharacters'", CustomTextView.class);
    target.tvUsernameValidAlphabets = Utils.findRequiredViewAsType(source, R.id.tv_username_valid_alphabets, "field 'tvUsernameValidAlphabets'", CustomTextView.class);
    target.tvPasswordValidCharacters = Utils.findRequiredViewAsType(source, R.id.tv_password_valid_characters, "field 'tvPasswordValidCharacters'", CustomTextView.class);
    target.tvPasswordValidLetters = Utils.findRequiredViewAsType(source, R.id.tv_password_valid_letters, "field 'tvPasswordValidLetters'", CustomTextView.class);
    target.tvPasswordValidLowerCapital = Utils.findRequiredViewAsType(source, R.id.tv_password_valid_lower_capital, "field 'tvPasswordValidLowerCapital'", CustomTextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    SignupStepTwo target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after they are destroyed.
    // hideSpinner relies on spinKit being null here.
    target.actionTxt = null;
    target.spinKit = null;
    target.nextBtn = null;
    target.inputUsername = null;
    target.inputLayoutUsername = null;
    target.userNameInfo = null;
    target.layoutUsername = null;
    target.inputPassword = null;
    target.inputLayoutPassword = null;
    target.passwordInfo = null;
    target.layoutPassowrd = null;
    target.edittextConfirmPassword = null;
    target.inputLayoutConfirmPassword = null;
    target.layoutConfirmPassword = null;
    target.edittextMobile = null;
    target.inputLayoutMobile = null;
    target.layoutMobile = null;
    target.edittextTag = null;
    target.inputLayoutTag = null;
    target.tagInfo = null;
    target.layoutTag = null;
    target.tvUsernameValidCharacters = null;
    target.tvUsernameValidAlphabets = null;
    target.tvPasswordValidCharacters = null;
    target.tvPasswordValidLetters = null;
    target.tvPasswordValidLowerCapital = null;
    target.scrollView = null;

    // The listeners are anonymous classes that capture target, so they are removed to stop the
    // views from keeping the fragment reachable.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    userNameInfoView.setOnClickListener(null);
    userNameInfoView = null;
    passwordInfoView.setOnClickListener(null);
    passwordInfoView = null;
    tagInfoView.setOnClickListener(null);
    tagInfoView = null;
  }
}
