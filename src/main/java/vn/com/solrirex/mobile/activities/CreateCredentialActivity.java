/*
 * Signup screen where the user picks a username and password, with a tip shown for each field. The
 * create button hides the keyboard and asks for terms acceptance before registering.
 * registerAccount encrypts both password fields with a fresh device id and posts them with the
 * username. On a handled success it stores the returned access and refresh tokens.
 * navigateAfterSignup then opens the fingerprint-permission screen or the success screen,
 * depending on fingerprint support and the SIGNUP_TITLE extra, and closes this one. It extends
 * AppCompatActivity rather than BaseActivity, so it cancels the shared idle timer on resume
 * instead of taking part in it.
 */
package vn.com.solrirex.mobile.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.signup.RegisterAccountCreate.RegisterAccountCreateRequest;
import vn.com.solrirex.mobile.model.signup.RegisterAccountCreate.RegisterAccountCreateResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AppLogger;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;

public class CreateCredentialActivity extends AppCompatActivity {
    @BindView(R.id.cancelBtn)
    ImageView cancelBtn;
    @BindView(R.id.username_questionMark)
    ImageView usernameQuestionMark;
    @BindView(R.id.inputUsername)
    TextInputEditText inputUsername;
    @BindView(R.id.inputLayoutUsername)
    TextInputLayout inputLayoutUsername;
    @BindView(R.id.layout_username)
    LinearLayout layoutUsername;
    @BindView(R.id.password_questionMark)
    ImageView passwordQuestionMark;
    @BindView(R.id.inputPassword)
    TextInputEditText inputPassword;
    @BindView(R.id.inputLayoutPassword)
    TextInputLayout inputLayoutPassword;
    @BindView(R.id.layout_Passowrd)
    LinearLayout layoutPassowrd;
    @BindView(R.id.inputConfirmPassword)
    TextInputEditText inputConfirmPassword;
    @BindView(R.id.inputLayoutConfirmPassword)
    TextInputLayout inputLayoutConfirmPassword;
    @BindView(R.id.layout_confirmPassowrd)
    LinearLayout layoutConfirmPassowrd;
    @BindView(R.id.createNowBtn)
    FrameLayout createNowBtn;
    @BindView(R.id.belowUserNameView)
    View belowUserNameView;
    @BindView(R.id.belowpasswordview)
    View belowpasswordview;
    @BindView(R.id.belowconfirmpasswordview)
    View belowconfirmpasswordview;
    @BindView(R.id.loginLayout)
    CardView loginLayout;
    @BindView(R.id.progressBar)
    SpinKitView progressBar;
    @BindView(R.id.errorText)
    TextView errorText;
    /**
     * Kept so the network and dialog callbacks can refer to this screen.
     */
    private Activity currentActivity;
    /**
     * Read from the SIGNUP_TITLE extra and compared with the localized text_signup message to
     * decide whether fingerprint setup is offered.
     */
    private String signupTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_credential);
        // Binding must follow setContentView so the annotated fields can find their views.
        ButterKnife.bind(this);
        this.currentActivity = this;
        // Set here because this screen does not run BaseActivity.onCreate, so the shared reference
        // could otherwise still be null.
        BaseActivity.mainApplication = (MainApplication) getApplication();
        if (getIntent() != null) {
            signupTitle = getIntent().getStringExtra("SIGNUP_TITLE");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (BaseActivity.mainApplication != null) {
            // The idle timer is cancelled and not restarted here, so no idle timeout is started by
            // this screen.
            BaseActivity.mainApplication.cancelIdleTimer();
        }
    }

    @OnClick({R.id.cancelBtn, R.id.username_questionMark, R.id.password_questionMark, R.id.createNowBtn})
    public void onViewClicked(View view) {
        // One handler for the four ids in the annotation; any other id matches no case and does
        // nothing.
        switch (view.getId()) {
            case R.id.cancelBtn:
                finish();
                break;
            case R.id.username_questionMark:
                AppUtils.showSnackBar(this, Html.fromHtml("<b><font color=\"#333333\">How to create a username?</font></b><br /><br/><font color=\"#707070\">It must be 8-16 characters of alphabets and numbers.</font>"), "info", 0);
                break;
            case R.id.password_questionMark:
                AppUtils.showSnackBar(this, Html.fromHtml("<b><font color=\"#333333\">How to create a password?</font></b><br/><br/><font color=\"#707070\">Please create a password that includes:<br/>- Length 8-16 characters.<br/>- Include letters and numbers.<br/>- Lowercase and capital letters.</font>"), "info", 0);
                break;
            case R.id.createNowBtn:

                // The keyboard is hidden before the terms dialog opens. Registration runs only
                // from the positive callback; cancelling leaves the form as typed.
                AppUtils.hideKeyboard(currentActivity);
                            AppUtils.showTncDialog(CreateCredentialActivity.this, new AppUtils.PositiveCallback() {
                                @Override
                                public void onConfirm() {
                                    registerAccount();
                                }
                            }, new AppUtils.NegativeCallback() {
                                @Override
                                public void onCancel() {

                                }
                            }, "https://www.mobilebank.example/personal/en/download/terms-and-conditions-en.pdf");
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        AppUtils.forwardTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    private void registerAccount() {

        AppUtils.showSpinner(progressBar);
        String deviceUid = AppUtils.generateUuid();
        // Both password fields are encrypted with the same newly generated device id, and that id
        // is also sent in the request.
        String cfmPassword = AppUtils.encryptCredentials(inputConfirmPassword.getText().toString(), deviceUid);
        String Password = AppUtils.encryptCredentials(inputPassword.getText().toString(), deviceUid);
        final String username = inputUsername.getText().toString();
        // Constructor order is password, username, confirm password, device id.
        RegisterAccountCreateRequest registerAccountCreateRequest = new RegisterAccountCreateRequest(Password, username, cfmPassword, deviceUid);
        AppPrefs.setUseAccessToken(true);
        ApiClient.getInstance().getApiService().createRegisterAccount(registerAccountCreateRequest).enqueue(new Callback<RegisterAccountCreateResponse>() {
            @Override
            public void onResponse(Call<RegisterAccountCreateResponse> call, Response<RegisterAccountCreateResponse> response) {
                // The spinner is hidden on both paths before the outcome is examined.
                AppUtils.hideSpinner(progressBar);
                // ResponseHandler decides success; when it returns false nothing more happens
                // here, and the inputs stay filled.
                if (new ResponseHandler(currentActivity).handleResponse(response)) {
                    clearInputs();

                    // Old tokens are cleared before the new pair from the response body is stored.
                    AppPrefs.clearRefreshToken();
                    AppPrefs.clearAccessToken();
                    AppPrefs.setAccessToken(response.body().getData().getAccessToken());
                    AppPrefs.setRefreshToken(response.body().getData().getRefreshToken());
                    // username was captured before the request, because clearInputs has just
                    // emptied the field.
                    navigateAfterSignup(username);
                }
            }

            @Override
            public void onFailure(Call<RegisterAccountCreateResponse> call, Throwable t) {
                // Retrofit calls onFailure when no usable response arrives, such as a network
                // error; a generic error is shown and the inputs are kept.
                AppUtils.hideSpinner(progressBar);
                AppUtils.showGenericError(currentActivity);
            }
        });
    }


    /**
     * @param username the username passed on to the next screen
     */
    private void navigateAfterSignup(String username) {
        AppLogger.logDebug("C-signUpTitle", signupTitle + " dfdfg");
        Intent successIntent;
        // Fingerprint setup is chosen only when the device supports it and the title equals
        // text_signup, ignoring case; otherwise biometrics are turned off and enroll_device is set
        // false. Example: a supported device with a matching title goes to
        // FingerPrintPermissionActivity, and an unsupported device with the same title goes to
        // SuccessfulActivity.
        if (AppUtils.checkFingerprintSupport(currentActivity) && signupTitle.equalsIgnoreCase(MessageResolver.getMessage("text_signup"))) {
            successIntent = new Intent(currentActivity, FingerPrintPermissionActivity.class);
            successIntent.putExtra("INTENT_LAUNCH_NEXT_ACTIVITY", "");
            AppPrefs.setBiometricEnabled(true);
            AppPrefs.setFirstTimeRun(true);
        } else {
            AppPrefs.setBiometricEnabled(false);
            AppPrefs.setBoolean("enroll_device", false);
            AppPrefs.setFirstTimeRun(true);
            successIntent = new Intent(currentActivity, SuccessfulActivity.class);
        }
        // Both paths clear the device-binding flag and pass REDIRECT_TO and USERNAME to the next
        // screen.
        AppPrefs.setCameDeviceBinding(false);
        successIntent.putExtra("REDIRECT_TO", "SUBSQUENT_LOGIN");
        successIntent.putExtra("USERNAME", username);
        startActivity(successIntent);
        // Finishing removes this screen, so pressing back does not return to the completed form.
        finish();
    }


    private void clearInputs() {
        // Each field's editable text is cleared in place: confirmation, then password, then
        // username.
        inputConfirmPassword.getText().clear();
        inputPassword.getText().clear();
        inputUsername.getText().clear();
    }


}
