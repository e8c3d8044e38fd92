/*
 * Screen in the forgot-password flow where the user picks a new username and password, with live
 * checklist ticks and a final check before submitting. onCreate binds the views, creates the
 * presenter with this activity as its listener, sets up the toolbar, installs the text watchers
 * and reads the mobile number from the launching intent. Tapping next runs validateInputs, which
 * copies the field text into username, password and confirmPassword. Only when it returns true is
 * the button disabled and presenter.submitDetails called with those values and the nonce. The
 * presenter answers through onDetailsSubmitted, which opens PrepaidCardTacActivity with everything
 * the next step needs.
 */
package vn.com.solrirex.mobile.forgotPassword.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomInputEditText;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.forgotPassword.contract.PcDetailsContract;
import vn.com.solrirex.mobile.forgotPassword.presenter.PcDetailsPresenter;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.tac.PrepaidCardTacActivity;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;

public class NewCredentialsActivity extends AppCompatActivity implements PcDetailsContract.Listener {

    @BindView(R.id.toolbar_title)
    CustomTextView toolbarTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    @BindView(R.id.actionTxt)
    CustomTextView actionTxt;
    @BindView(R.id.spin_kit)
    SpinKitView spinKit;
    @BindView(R.id.nextBtn)
    FrameLayout nextBtn;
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

    /**
     * This activity itself. It is cast to Activity for snackbars and passed to shakeView.
     */
    private Context context;

    /**
     * Filled by validateInputs on each tap of next and read right after by submitDetails.
     */
    private String username;
    private String password, confirmPassword;
    /**
     * Made once per creation of this activity in initViews, then sent with the submission.
     */
    private String nonce;
    /**
     * Taken from the launching intent's MOBILE_NUMBER extra. It is null if the caller did not
     * supply it.
     */
    private String mobileNumber;
    private PcDetailsPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_credentials);
        // Binding must come before initToolbar and initViews, because both use the bound view
        // fields.
        ButterKnife.bind(this);

        context = this;
        presenter = new PcDetailsPresenter(this);

        initToolbar();
        initViews();
        readMobileNumber();
    }

    @Override
    public void onBackPressed() {
        // Clears the stored access token before leaving. The iv_back button also comes through
        // here, so both ways out drop the token.
        AppPrefs.clearAccessToken();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        // Re-enables next, which onViewClicked disables on submit, so returning from the following
        // screen allows another attempt.
        nextBtn.setEnabled(true);
        super.onResume();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        // An empty action bar title leaves the custom toolbarTitle text as the only title shown.
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(MessageResolver.getMessage("text_create_your_credentials"));
    }

    private void initViews() {
        // A new nonce is made each time the activity is created, so a recreated screen submits
        // with a different value.
        nonce = AppUtils.generateUuid();

        inputLayoutUsername.setHint(MessageResolver.getMessage("text_username"));
        inputLayoutPassword.setHint(MessageResolver.getMessage("text_password"));
        inputLayoutConfirmPassword.setHint(MessageResolver.getMessage("text_confirm_password"));

        // All five checklist ticks start grey, and the watchers below switch them between grey and
        // green as text changes.
        tvUsernameValidCharacters.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_grey, 0, 0, 0);
        tvUsernameValidAlphabets.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_grey, 0, 0, 0);
        tvPasswordValidCharacters.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_grey, 0, 0, 0);
        tvPasswordValidLetters.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_grey, 0, 0, 0);
        tvPasswordValidLowerCapital.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_grey, 0, 0, 0);

        inputUsername.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Green only for lengths 8 to 16 inclusive: 7 characters is grey, 16 is green, 17
                // is grey. validateInputs itself checks only the lower bound of 8.
                if (inputUsername.getText().toString().length() > 7 && inputUsername.getText().toString().length() < 17) {
                    tvUsernameValidCharacters.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_green, 0, 0, 0);
                } else {
                    tvUsernameValidCharacters.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_grey, 0, 0, 0);
                }

                // Green needs at least one letter of either case and at least one digit: "abc123"
                // is green, "abcdef" is grey. This tick does not look for characters outside A-Z,
                // a-z and 0-9, which validateInputs also rejects.
                if (inputUsername.getText().toString().matches(".*[a-z].*") || inputUsername.getText().toString().matches(".*[A-Z].*")) {
                    if (inputUsername.getText().toString().matches(".*[0-9].*")) {
                        tvUsernameValidAlphabets.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_green, 0, 0, 0);
                    } else {
                        tvUsernameValidAlphabets.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_grey, 0, 0, 0);
                    }
                } else {
                    tvUsernameValidAlphabets.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_grey, 0, 0, 0);
                }

            }
        });

        inputPassword.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Same 8 to 16 length window as the username tick.
                if (inputPassword.getText().toString().length() > 7 && inputPassword.getText().toString().length() < 17) {
                    tvPasswordValidCharacters.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_green, 0, 0, 0);
                } else {
                    tvPasswordValidCharacters.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_grey, 0, 0, 0);
                }

                // Same letter-plus-digit rule as the username, applied to the password.
                if (inputPassword.getText().toString().matches(".*[a-z].*") || inputPassword.getText().toString().matches(".*[A-Z].*")) {
                    if (inputPassword.getText().toString().matches(".*[0-9].*")) {
                        tvPasswordValidLetters.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_green, 0, 0, 0);
                    } else {
                        tvPasswordValidLetters.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_grey, 0, 0, 0);
                    }
                } else {
                    tvPasswordValidLetters.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_grey, 0, 0, 0);
                }

                // Needs both a lowercase and an uppercase letter: "abc" is grey, "aBc" is green.
                if (inputPassword.getText().toString().matches(".*[a-z].*") && inputPassword.getText().toString().matches(".*[A-Z].*")) {
                    tvPasswordValidLowerCapital.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_green, 0, 0, 0);
                } else {
                    tvPasswordValidLowerCapital.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_grey, 0, 0, 0);

                }
            }
        });

    }

    /**
     * General error snackbar, used for length and character-rule failures.
     */
    private void showInvalidDetailsError() {
        AppUtils.showSnackBar((Activity) context, Html.fromHtml(MessageResolver.getMessage("error_invalid_details_entered")), "error", 0);
    }

    private void showFormatWarning(String field) {
        // The field label is appended as a literal English word after the resolved message.
        AppUtils.showSnackBar((Activity) context, Html.fromHtml(MessageResolver.getMessage("text_incorrect_format_simple") + " " + field), "warning", 0);
    }


    @OnClick({R.id.iv_back, R.id.nextBtn})
    public void onViewClicked(View view) {
        // One handler serves both bound clickable views, told apart by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.nextBtn:
                if (validateInputs()) {
                    // Submit input details
                    nextBtn.setEnabled(false);
                    presenter.submitDetails(username, password, nonce);
                }
                break;
        }
    }

    /**
     * Checks the fields in order: username, then password, then confirmation. The first failure
     * shakes that input layout, shows one snackbar and returns false, and no later field is
     * checked. As a side effect it stores the current texts in the fields that onViewClicked then
     * submits.
     */
    public boolean validateInputs() {

        boolean valid = false;

        username = inputUsername.getText().toString();
        password = inputPassword.getText().toString();
        confirmPassword = edittextConfirmPassword.getText().toString();

        // An empty field gets a format warning naming the field. A field that is present but too
        // short gets the general error instead.
        if (username.length() == 0) {
            AppUtils.shakeView(context, inputLayoutUsername);
            showFormatWarning("Username");
        } else if (username.length() < 8) {
            AppUtils.shakeView(context, inputLayoutUsername);
            showInvalidDetailsError();
        } else if (!username.matches(".*[A-Za-z].*")
                || !username.matches(".*[0-9].*")
                || !username.matches("[A-Za-z0-9]*")) {
            // Reached when the username has no letter, has no digit, or has any character outside
            // A-Z, a-z and 0-9. For example, "user_123" fails the full-string match.
            AppUtils.shakeView(context, inputLayoutUsername);
            showInvalidDetailsError();
        } else if (password.length() == 0) {
            showFormatWarning("Password");
            AppUtils.shakeView(context, inputLayoutPassword);
        } else if (password.length() < 8) {
            showInvalidDetailsError();
            AppUtils.shakeView(context, inputLayoutPassword);
        } else if (!password.matches(".*[a-z].*")
                || !password.matches(".*[A-Z].*")
                || !password.matches(".*[0-9].*")) {
            // The password needs a lowercase letter, an uppercase letter and a digit, and other
            // characters are allowed: "Abcdefg1" passes, "abcdefg1" fails.
            showInvalidDetailsError();
            AppUtils.shakeView(context, inputLayoutPassword);
        } else if (confirmPassword.length() == 0) {
            showFormatWarning("Confirm Password");
            AppUtils.shakeView(context, inputLayoutConfirmPassword);
        } else if (!confirmPassword.equals(password)) {
            // The comparison is an exact, case-sensitive string match with the password just read.
            AppUtils.showSnackBar((Activity) context, Html.fromHtml(MessageResolver.getMessage("text_confirm_password_mismatch")), "error", 0);
            AppUtils.shakeView(context, inputLayoutConfirmPassword);
        } else {
            // Set true only when every check above has passed.
            valid = true;
        }

        return valid;

    }

    @Override
    public void onDetailsSubmitted(String username, String password, String nonce) {
        // Uses the values the presenter passes back, not the fields, together with the mobile
        // number read in onCreate. This activity is not finished, so going back returns here and
        // onResume re-enables next.
        Intent prepaidTacPage = new Intent(context, PrepaidCardTacActivity.class);
        prepaidTacPage.putExtra("COMING_FROM", "ForgotPasswordPrepaid");
        prepaidTacPage.putExtra("USERNAME", username);
        prepaidTacPage.putExtra("PASSWORD", password);
        prepaidTacPage.putExtra("NOUNCE", nonce);
        prepaidTacPage.putExtra("MOBILE_NUMBER", mobileNumber);
        startActivity(prepaidTacPage);

    }

    private void readMobileNumber() {
        // getStringExtra returns null when the extra is absent, and that null is passed on
        // unchanged in onDetailsSubmitted.
        mobileNumber = getIntent().getStringExtra("MOBILE_NUMBER");
    }
}
