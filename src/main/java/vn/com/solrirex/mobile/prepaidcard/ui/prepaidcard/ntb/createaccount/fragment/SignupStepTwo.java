/*
 * Collects a username, password, password confirmation, mobile number and tag name for a sign-up
 * step, shows live rule ticks while the user types, and hands the values to the hosting activity
 * on submit. onCreateView inflates the layout, binds the annotated view fields and calls
 * initViews, which sets localized hints and attaches text watchers that swap each rule's tick
 * between grey and green and force the tag to lower case. Pressing the next button runs
 * validateInputs, which stops at the first failing rule with a snackbar and a shake of that field.
 * Only on success is the button disabled, the spinner shown and submitAccountDetails called.
 * Nothing in this fragment re-enables the button or hides the spinner; the public methods at the
 * end exist for the host to do that.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.fragment;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomInputEditText;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.SignUpPrepaidCardActivity;
import vn.com.solrirex.mobile.utils.AppUtils;

public class SignupStepTwo extends Fragment {

    @BindView(R.id.actionTxt)
    CustomTextView actionTxt;
    @BindView(R.id.spin_kit)
    SpinKitView spinKit;
    @BindView(R.id.nextBtn)
    FrameLayout nextBtn;
    @BindView(R.id.input_username)
    CustomInputEditText inputUsername;
    @BindView(R.id.input_layout_username)
    TextInputLayout inputLayoutUsername;
    @BindView(R.id.userNameInfo)
    ImageView userNameInfo;
    @BindView(R.id.layout_Username)
    LinearLayout layoutUsername;
    @BindView(R.id.input_password)
    CustomInputEditText inputPassword;
    @BindView(R.id.input_layout_password)
    TextInputLayout inputLayoutPassword;
    @BindView(R.id.passwordInfo)
    ImageView passwordInfo;
    @BindView(R.id.layout_passowrd)
    LinearLayout layoutPassowrd;
    @BindView(R.id.edittext_confirm_password)
    CustomInputEditText edittextConfirmPassword;
    @BindView(R.id.input_layout_confirm_password)
    TextInputLayout inputLayoutConfirmPassword;
    @BindView(R.id.layout_confirm_password)
    LinearLayout layoutConfirmPassword;
    @BindView(R.id.edittext_mobile)
    CustomInputEditText edittextMobile;
    @BindView(R.id.input_layout_mobile)
    TextInputLayout inputLayoutMobile;
    @BindView(R.id.layout_mobile)
    LinearLayout layoutMobile;
    @BindView(R.id.edittext_tag)
    CustomInputEditText edittextTag;
    @BindView(R.id.input_layout_tag)
    TextInputLayout inputLayoutTag;
    @BindView(R.id.tagInfo)
    ImageView tagInfo;
    @BindView(R.id.layout_tag)
    LinearLayout layoutTag;
    @BindView(R.id.tv_username_valid_characters)
    CustomTextView tvUsernameValidCharacters;
    @BindView(R.id.tv_username_valid_alphabets)
    CustomTextView tvUsernameValidAlphabets;
    @BindView(R.id.tv_password_valid_characters)
    CustomTextView tvPasswordValidCharacters;
    @BindView(R.id.tv_password_valid_letters)
    CustomTextView tvPasswordValidLetters;
    @BindView(R.id.tv_password_valid_lower_capital)
    CustomTextView tvPasswordValidLowerCapital;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Returned by the bind call in onCreateView and released in onDestroyView, so the bound view
     * fields are nulled once the view is destroyed.
     */
    private Unbinder unbinder;
    private View rootView;

    /**
     * These five are overwritten from the inputs on every validateInputs call, even when
     * validation fails. Only four are passed to submitAccountDetails; confirmPassword is used only
     * for the equality check.
     */
    private String username;
    private String password;
    private String confirmPassword;
    private String mobileNumber;
    private String tagName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_signup_step_two, container, false);
        // Binding has to happen before initViews, because initViews dereferences the bound fields.
        unbinder = ButterKnife.bind(this, rootView);

        initViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call every bound field is null. hideSpinner checks for that, but showSpinner,
        // scrollToTop and enableNextButton do not, so they must only be called while the view
        // exists.
        unbinder.unbind();
    }

    @OnClick({R.id.nextBtn, R.id.passwordInfo, R.id.tagInfo, R.id.userNameInfo})
    public void onClick(View v) {
        // One handler serves all four clickable ids. Each info icon shows its localized heading in
        // bold, a blank line, then the description, in an "info" snackbar.
        switch (v.getId()) {
            case R.id.nextBtn:
                if (validateInputs()) {
                    // Disabling the button before submitting blocks repeat submissions until
                    // enableNextButton is called.
                    nextBtn.setEnabled(false);
                    showSpinner();
                    ((SignUpPrepaidCardActivity) getActivity()).submitAccountDetails(username, password, mobileNumber, tagName);
                }
                break;
            case R.id.passwordInfo:
                AppUtils.showSnackBar(getActivity(), Html.fromHtml("<b>" + MessageResolver.getMessage("text_password_heading") + "</b>"
                        + "<br><br>" + MessageResolver.getMessage("text_how_to_create_password_ans")), "info", 0);
                break;
            case R.id.tagInfo:
                AppUtils.showSnackBar(getActivity(), Html.fromHtml("<b>" + MessageResolver.getMessage("tag_name_heading") + "</b>"
                        + "<br><br>" + MessageResolver.getMessage("text_tag_name_description")), "info", 0);
                break;
            case R.id.userNameInfo:
                AppUtils.showSnackBar(getActivity(), Html.fromHtml("<b>" + MessageResolver.getMessage("text_username_heading") + "</b>"
                        + "<br><br>" + MessageResolver.getMessage("text_username_description")), "info", 0);
                break;
        }
    }

    private void initViews() {
        inputLayoutUsername.setHint(MessageResolver.getMessage("text_username"));
        inputLayoutPassword.setHint(MessageResolver.getMessage("text_password"));
        inputLayoutConfirmPassword.setHint(MessageResolver.getMessage("text_confirm_password"));
        inputLayoutMobile.setHint(MessageResolver.getMessage("text_mobile_number"));
        inputLayoutTag.setHint(MessageResolver.getMessage("text_tag_placeholder"));

        // All five rule ticks start grey. The watchers only repaint them when the text changes, so
        // without this they would show whatever drawable the layout declares.
        tvUsernameValidCharacters.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_grey, 0, 0, 0);
        tvUsernameValidAlphabets.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_grey, 0, 0, 0);
        tvPasswordValidCharacters.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_grey, 0, 0, 0);
        tvPasswordValidLetters.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_grey, 0, 0, 0);
        tvPasswordValidLowerCapital.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_grey, 0, 0, 0);

        inputUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // The length rule is green only for 8 to 16 characters inclusive: "abc12345" (8)
                // is green, while 7 or 17 characters are grey.
                if (inputUsername.getText().toString().length() > 7 && inputUsername.getText().toString().length() < 17) {
                    tvUsernameValidCharacters.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_green, 0, 0, 0);
                } else {
                    tvUsernameValidCharacters.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_grey, 0, 0, 0);
                }

                // Green needs at least one letter of either case and at least one digit:
                // "abcdefgh" stays grey, "abcd1234" turns green. The field's current text is read
                // rather than the s argument.
                if ((inputUsername.getText().toString().matches(".*[a-z].*") || inputUsername.getText().toString().matches(".*[A-Z].*"))
                        && inputUsername.getText().toString().matches(".*[0-9].*")) {
                    tvUsernameValidAlphabets.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_green, 0, 0, 0);
                } else {
                    tvUsernameValidAlphabets.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_grey, 0, 0, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        inputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // This is the same 8-to-16 inclusive length band as the username tick.
                if (inputPassword.getText().toString().length() > 7 && inputPassword.getText().toString().length() < 17) {
                    tvPasswordValidCharacters.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_green, 0, 0, 0);
                } else {
                    tvPasswordValidCharacters.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_grey, 0, 0, 0);
                }

                if ((inputPassword.getText().toString().matches(".*[a-z].*") || inputPassword.getText().toString().matches(".*[A-Z].*"))
                        && inputPassword.getText().toString().matches(".*[0-9].*")) {
                    tvPasswordValidLetters.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_green, 0, 0, 0);
                } else {
                    tvPasswordValidLetters.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_grey, 0, 0, 0);
                }

                // Green needs both a lower-case and an upper-case letter: "abcd1234" stays grey,
                // "Abcd1234" turns green.
                if ((inputPassword.getText().toString().matches(".*[a-z].*") && inputPassword.getText().toString().matches(".*[A-Z].*"))) {
                    tvPasswordValidLowerCapital.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_green, 0, 0, 0);
                } else {
                    tvPasswordValidLowerCapital.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_grey, 0, 0, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Keep the tag name in lower case while typing
        edittextTag.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String currentText = editable.toString();
                // setText inside afterTextChanged fires this watcher again. On that second pass
                // the text is already lower case, so this check fails and the recursion stops;
                // without it the watcher would loop forever.
                if (!currentText.equals(currentText.toLowerCase())) {
                    currentText = currentText.toLowerCase();
                    edittextTag.setText(currentText);
                    // setText resets the cursor, so it is moved to the end. Typing "B" after "a"
                    // yields "ab" with the cursor after the "b".
                    edittextTag.setSelection(edittextTag.getText().toString().length());
                }
            }
        });

    }

    /**
     * This generic error is used when a field is filled but breaks a rule.
     */
    private void showInvalidDetailsError() {
        AppUtils.showSnackBar(getActivity(), Html.fromHtml(MessageResolver.getMessage("error_invalid_details_entered")), "error", 0);
    }

    /**
     * Used for empty fields. The English field name is appended after the localized message,
     * separated by a space.
     */
    private void showFormatWarning(String fieldName) {
        AppUtils.showSnackBar(getActivity(), Html.fromHtml(MessageResolver.getMessage("text_incorrect_format_simple") + " " + fieldName), "warning", 0);
    }

    /**
     * The checks run in a fixed order: username, password, confirmation, mobile, tag. The first
     * failure shows exactly one snackbar, shakes exactly one input layout and returns false; true
     * comes only when every branch is passed.
     */
    public boolean validateInputs() {

        boolean isInputValid = false;

        username = inputUsername.getText().toString();
        password = inputPassword.getText().toString();
        confirmPassword = edittextConfirmPassword.getText().toString();
        mobileNumber = edittextMobile.getText().toString();
        tagName = edittextTag.getText().toString();


        // An empty username gets the format warning; a non-empty one that is too short gets the
        // generic error instead.
        if (username.length() == 0) {
            AppUtils.shakeView(getActivity(), inputLayoutUsername);
            showFormatWarning("Username");
        } else if (username.length() < 8) {
            AppUtils.shakeView(getActivity(), inputLayoutUsername);
            showInvalidDetailsError();
        } else if (!(username.matches(".*[A-Za-z].*"))
                || !(username.matches(".*[0-9].*")) || !(username.matches("[A-Za-z0-9]*"))) {
            // Only a minimum length of 8 is enforced here. The username must also contain a letter
            // and a digit and consist only of ASCII letters and digits, so "user_1234" fails on
            // the underscore.
            AppUtils.shakeView(getActivity(), inputLayoutUsername);
            showInvalidDetailsError();
        } else if (password.length() == 0) {
            showFormatWarning("Password");
            AppUtils.shakeView(getActivity(), inputLayoutPassword);
        } else if (password.length() < 8) {
            showInvalidDetailsError();
            AppUtils.shakeView(getActivity(), inputLayoutPassword);
        } else if (!(password.matches(".*[a-z].*")) || !(password.matches(".*[A-Z].*"))
                || !(password.matches(".*[0-9].*"))) {
            // The password needs a lower-case letter, an upper-case letter and a digit: "Abcdefg1"
            // passes, "abcdefg1" fails. Symbols are allowed.
            showInvalidDetailsError();
            AppUtils.shakeView(getActivity(), inputLayoutPassword);
        } else if (confirmPassword.length() == 0) {
            showFormatWarning("Confirm Password");
            AppUtils.shakeView(getActivity(), inputLayoutConfirmPassword);
        } else if (!confirmPassword.equals(password)) {
            // The comparison is exact and case-sensitive, so "Abcdefg1" against "abcdefg1" lands
            // here.
            AppUtils.showSnackBar(getActivity(), Html.fromHtml(MessageResolver.getMessage("text_confirm_password_mismatch")), "error", 0);
            AppUtils.shakeView(getActivity(), inputLayoutConfirmPassword);
        } else if (mobileNumber.length() == 0) {
            showFormatWarning("Mobile number");
            AppUtils.shakeView(getActivity(), inputLayoutMobile);
        } else if (mobileNumber.length() < 10) {
            // Any value shorter than 10 characters fails here, e.g. the 9-character "091234567".
            showInvalidDetailsError();
            AppUtils.shakeView(getActivity(), inputLayoutMobile);
        } else if (Character.digit(mobileNumber.charAt(0), 10) != 0) {
            // The mobile number has to start with 0
            AppUtils.showSnackBar(getActivity(), Html.fromHtml(MessageResolver.getMessage("text_mobile_number_prefix")), "error", 0);
            // Character.digit returns -1 for a non-digit, so "+84912345678" lands here just like
            // "9123456789", which returns 9.
            AppUtils.shakeView(getActivity(), inputLayoutMobile);
        } else if (tagName.length() == 0) {
            showFormatWarning("Tagname");
            AppUtils.shakeView(getActivity(), inputLayoutTag);
        } else if (tagName.length() < 5) {
            showInvalidDetailsError();
            AppUtils.shakeView(getActivity(), inputLayoutTag);
        } else if (!tagName.matches(".*[a-z].*")) {
            // The watcher has already lowered the case, so this requires at least one letter a to
            // z: "12345" fails, "ab123" passes.
            showInvalidDetailsError();
            AppUtils.shakeView(getActivity(), inputLayoutTag);
        } else {
            isInputValid = true;
        }
        return isInputValid;
    }

    public void hideSpinner() {
        // The null check covers calls after onDestroyView. isShown is also false when an ancestor
        // is hidden, and in that case the visibility is left unchanged.
        if (spinKit != null) {
            if (spinKit.isShown()) {
                spinKit.setVisibility(View.GONE);
            }
        }
    }

    public void showSpinner() {
        spinKit.setVisibility(View.VISIBLE);
    }

    public void scrollToTop() {
        // FOCUS_UP scrolls the whole content back to its top edge.
        scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    public void enableNextButton() {
        // This is the counterpart to the disable in onClick, for the host to call after a
        // submission finishes.
        nextBtn.setEnabled(true);
    }

}
