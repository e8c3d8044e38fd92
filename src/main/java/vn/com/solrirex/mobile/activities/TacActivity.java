/*
 * Collects a six-digit code from an on-screen number pad and submits it either to validate a
 * sign-up or to enroll the device after login. For a COMING_FROM of AUTHENTICATION_API,
 * restoreLoginState copies the serialized login response into preferences and prepares the UUID,
 * nonce and encrypted device id that enrollDevice later sends. Each pad press appends or deletes a
 * digit; once six digits are present it shows the progress HUD and calls validateSignUpTac or
 * enrollDevice, depending on comingFrom. A failed or rejected call clears the entry and reveals
 * the resend button, which a 60-second timer also reveals; the third resend tap logs the user out.
 */
package vn.com.solrirex.mobile.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cat.xojan.numpad.NumPadView;
import cat.xojan.numpad.NumPadButton;
import cat.xojan.numpad.OnNumPadClickListener;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.authenticate.LoginResponseDataType;
import vn.com.solrirex.mobile.model.enroll.EnrollRequestData;
import vn.com.solrirex.mobile.model.enroll.EnrollResponse;
import vn.com.solrirex.mobile.model.enroll.EnrollResponseData;
import vn.com.solrirex.mobile.model.registerFingerprint.RegisterFingerprintResponse;
import vn.com.solrirex.mobile.model.signup.registerValidateAccount.RegisterAccountTacValidateRequest;
import vn.com.solrirex.mobile.model.tac.ResendTacRequest;
import vn.com.solrirex.mobile.model.tac.ResendTacResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.service.PushNotificationApiService;
import vn.com.solrirex.mobile.utils.AppLogger;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.Constants;
import vn.com.solrirex.mobile.utils.DateUtils;

public class TacActivity extends AppCompatActivity {

    @BindView(R.id.txt_pin_entry)
    PinEntryEditText pinEntryEditText;
    @BindView(R.id.custom_number_pad)
    NumPadView customNumberPad;
    private String authorizationUuid;
    private String comingFrom;
    private String signupTitle;
    /**
     * Counts resend taps on this screen. onViewClicked restarts the timer at values 1 and 2 and
     * logs out at 3, and the current value is sent with each resend request.
     */
    private int resendCount = 0;
    private KProgressHUD progressHud;
    @BindView(R.id.lbl)
    TextView lbl;
    @BindView(R.id.cancelBtn)
    ImageView cancelBtn;
    @BindView(R.id.button_resendOTP)
    TextView buttonResendOTP;
    /**
     * Only one timer is kept: startResendTimer cancels the previous one before replacing it, and
     * onDestroy cancels the last one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Holds this same activity so the anonymous callbacks can pass it without a qualified this.
     */
    private Activity activity;
    /**
     * Set only by restoreLoginState. It stays null unless the screen was opened from
     * AUTHENTICATION_API, and in that case clearLoginState does nothing.
     */
    private LoginResponseDataType loginResponse;
    /**
     * Generated once in restoreLoginState. The same value encrypts the device id and is sent
     * beside it in the enroll request.
     */
    private String sessionNonce;
    private ResponseHandler responseHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tac_screen);
        // Binding must come before setupViews and setupPinListeners, which touch buttonResendOTP,
        // pinEntryEditText and customNumberPad.
        ButterKnife.bind(this);
        activity = this;
        // Stores the application in a static field on BaseActivity, which onResume reads to resume
        // the idle timer.
        BaseActivity.mainApplication = (MainApplication) getApplication();
        // Created before any request is queued, because every Retrofit callback here passes its
        // response through it.
        responseHandler = new ResponseHandler(activity);
        // The HUD is not cancellable, so the user cannot dismiss it while a request runs; only the
        // callbacks dismiss it.
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false).setDimAmount(0.5f).setAnimationSpeed(2);
        setupViews();
        setupPinListeners();
        // comingFrom is read after the listeners are installed. This order works because the pad
        // listener reads comingFrom only when six digits are entered.
        if (getIntent() != null) {
            signupTitle = getIntent().getStringExtra("SIGNUP_TITLE");
            comingFrom = getIntent().getStringExtra("COMING_FROM");
            getIntent().getStringExtra("USERNAME");
        }
        restoreLoginState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (BaseActivity.mainApplication != null)
            BaseActivity.mainApplication.resumeIdleTimer();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onFinish from touching buttonResendOTP after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch goes to AppUtils.forwardTouchEvent before normal dispatch, whether or not a
        // child consumes it.
        AppUtils.forwardTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    private void setupViews() {
        // Starts the timer and hides the resend button, so the button first appears after 60
        // seconds or after a failed check.
        startResendTimer();
        buttonResendOTP.setVisibility(View.GONE);
    }

    private void setupPinListeners() {
        if (pinEntryEditText != null) {
            pinEntryEditText.setAnimateText(true);
            // Fires when the pin field is full and only hides the soft keyboard; the pad listener
            // below drives submission.
            pinEntryEditText.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                @Override
                public void onPinEntered(CharSequence str) {
                    hideKeyboard(pinEntryEditText);
                }
            });
        }
        // Each press maps the NumPadButton name to one appended digit. Names are compared as
        // strings, so a button that matches no branch only triggers the length check at the end.
        customNumberPad.setNumberPadClickListener(new OnNumPadClickListener() {
            @Override
            public void onPadClicked(NumPadButton value) {

                if (value.name().equals("NUM_1")) {
                    pinEntryEditText.append("1");
                }
                if (value.name().equals("NUM_2")) {
                    pinEntryEditText.append("2");
                }
                if (value.name().equals("NUM_3")) {
                    pinEntryEditText.append("3");
                }

                if (value.name().equals("NUM_4")) {
                    pinEntryEditText.append("4");
                }
                if (value.name().equals("NUM_5")) {
                    pinEntryEditText.append("5");
                }
                if (value.name().equals("NUM_6")) {
                    pinEntryEditText.append("6");
                }

                if (value.name().equals("NUM_7")) {
                    pinEntryEditText.append("7");
                }
                if (value.name().equals("NUM_8")) {
                    pinEntryEditText.append("8");
                }
                if (value.name().equals("NUM_9")) {
                    pinEntryEditText.append("9");
                }
                if (value.name().equals("NUM_0")) {
                    pinEntryEditText.append("0");
                }
                // CUSTOM_BUTTON_2 acts as backspace on non-blank text and drops the last
                // character, so 123 becomes 12. The text stays unchanged when the character at the
                // trimmed text's last index is a hyphen.
                if (value.name().equals("CUSTOM_BUTTON_2") && pinEntryEditText.getText().toString().trim().length() > 0) {
                    if (pinEntryEditText.getText().toString().charAt(pinEntryEditText.getText().toString().trim().length() - 1) != '-') {
                        String text = pinEntryEditText.getText().toString().substring(0, pinEntryEditText.getText().toString().length() - 1);
                        pinEntryEditText.setText(text);
                        // Moves the cursor to the end so later appends follow the remaining
                        // digits.
                        pinEntryEditText.setSelection(text.length());
                    }
                }
                // Runs after every press, backspace included. When the trimmed text is exactly six
                // characters, it shows the HUD and submits the untrimmed text. A comingFrom of
                // SIGN_UP, ignoring case, validates a sign-up code; any other value, or null,
                // enrolls the device.
                if (pinEntryEditText.getText().toString().trim().length() == 6) {
                    progressHud.show();
                    if (comingFrom != null && comingFrom.equalsIgnoreCase("SIGN_UP")) {
                        validateSignUpTac(pinEntryEditText.getText().toString());
                    } else {
                        enrollDevice(pinEntryEditText.getText().toString());
                    }

                }
            }
        });
    }

    private void validateSignUpTac(String tac) {
        // The request carries the authorization UUID read from preferences, not the
        // authorizationUuid field.
        AppPrefs.setUseAccessToken(true);
        RegisterAccountTacValidateRequest registerAccountTacValidateRequest = new RegisterAccountTacValidateRequest(tac, AppPrefs.getAuthorizationUuid());
        Call<RegisterFingerprintResponse> call = ApiClient.getInstance().getApiService().validateRegisterTac(registerAccountTacValidateRequest);
        call.enqueue(new Callback<RegisterFingerprintResponse>() {
            @Override
            public void onResponse(Call<RegisterFingerprintResponse> call, Response<RegisterFingerprintResponse> response) {
                if (progressHud.isShowing()) {
                    progressHud.dismiss();
                }
                // handleResponse decides success. On false, showTacError clears the entry and
                // shows the resend button.
                if (responseHandler.handleResponse(response)) {
                    if (progressHud.isShowing()) {
                        progressHud.dismiss();
                    }
                    // Clears the old access token before storing the one from the response body.
                    // It then opens CreateCredentialActivity with the same sign-up title, and
                    // finish removes this screen from the back stack.
                    AppPrefs.clearAccessToken();
                    AppPrefs.setAccessToken(response.body().getData().getAccessToken());
                    Intent intent = new Intent(TacActivity.this, CreateCredentialActivity.class);
                    intent.putExtra("SIGNUP_TITLE", signupTitle);
                    AppLogger.logDebug("SIGNUP_TITLE", signupTitle + " ");
                    startActivity(intent);
                    finish();
                } else {
                    if (progressHud.isShowing()) {
                        progressHud.dismiss();
                    }
                    showTacError();
                }
            }

            @Override
            public void onFailure(Call<RegisterFingerprintResponse> call, Throwable t) {
                // A network or conversion failure shows a generic error and then resets the entry
                // the same way a rejected code does.
                progressHud.dismiss();
                AppUtils.showGenericError(activity);
                showTacError();
            }
        });
    }

    /**
     * Called first in enrollDevice. When a login response exists, it sets the first-time API flag
     * to false and writes the response's authorization UUID to preferences; otherwise it changes
     * nothing.
     */
    private void clearLoginState() {
        if (loginResponse != null) {
            AppPrefs.setFirstTimeApiCall(false);
            AppPrefs.setAuthorizationUuid(loginResponse.getAuthorizationUUID());
        }
    }

    private void restoreLoginState() {
        // Login state is filled only when COMING_FROM equals AUTHENTICATION_API, ignoring case,
        // and a LOGIN_RESPONSE extra is present. Otherwise authorizationUuid, sessionNonce and
        // signedDeviceId stay null, and enrollDevice sends them as null.
        if (getIntent() != null && "AUTHENTICATION_API".equalsIgnoreCase(getIntent().getStringExtra("COMING_FROM"))) {
            if (getIntent().getSerializableExtra("LOGIN_RESPONSE") != null) {
                loginResponse = (LoginResponseDataType) getIntent().getSerializableExtra("LOGIN_RESPONSE");
                if (!AppUtils.isNull(loginResponse)) {
                    authorizationUuid = loginResponse.getAuthorizationUUID();
                    AppPrefs.setRefreshToken(loginResponse.getRefreshToken());

                    // Profile fields are copied to preferences only when a profile is present, and
                    // the birth date is formatted only when it is set.
                    if (!AppUtils.isNull(loginResponse.getProfile())) {
                        AppPrefs.setUserLastLogin(loginResponse.getProfile().getLastLoginTime());
                        AppPrefs.setFullName(loginResponse.getProfile().getFullName());
                        if (loginResponse.getProfile().getBirthDate() != null) {
                            AppPrefs.setDob(DateUtils.formatIsoDate(loginResponse.getProfile().getBirthDate()));
                        }
                        AppPrefs.setPrepaidIdNumber(loginResponse.getProfile().getIdNumber());
                        AppPrefs.setProfileIdTypeCode(loginResponse.getProfile().getIdTypeCode());
                        AppPrefs.setSegmentCode(loginResponse.getProfile().getCustomerSegmentCodes());
                        // The mobile number also goes into Constants.sessionToken, which
                        // showMaskedMobile falls back to when its argument is unusable.
                        Constants.sessionToken = loginResponse.getProfile().getMobileNumber();
                        AppPrefs.setMobileNumber(loginResponse.getProfile().getMobileNumber());
                        showMaskedMobile(loginResponse.getProfile().getMobileNumber());
                    }

                    AppPrefs.setShowUsername(false);
                    // Makes a new nonce on each restore. The Android ID encrypted with it becomes
                    // signedDeviceId for the enroll request.
                    sessionNonce = AppUtils.generateUuid();
                    signedDeviceId = AppUtils.encryptCredentials(AppUtils.getAndroidId(this), sessionNonce);
                }
            }
        }
    }

    private void showMaskedMobile(String
                                          mobileNumber) {
        try {
            // Needs more than three characters. It keeps the first two and last three characters
            // with four x between, so 0912345678 shows as 09xxxx678. inside the instruction and
            // expiry text.
            if (!AppUtils.isNull(mobileNumber)
                    && AppUtils.isNotEmpty(mobileNumber)
                    && mobileNumber.length() > 3) {

                String maskedMobile = mobileNumber.substring(0, 2) +
                        "" + "x" + "x" + "x" + "" + "x" +
                        mobileNumber.substring(mobileNumber.length() - 3) + ".";
                lbl.setText(MessageResolver.getMessage("text_instruction") + " " + maskedMobile + " " + MessageResolver.getMessage("text_will_expire_within_2_mins"));
            } else {
                // Falls back to Constants.sessionToken and masks it the same way. If that is also
                // three characters or fewer, the label keeps its current text.
                if (AppUtils.isNotEmpty(Constants.sessionToken)
                        && Constants.sessionToken.length() > 3) {
                    String maskedMobile = Constants.sessionToken.substring(0, 2) +
                            "" + "x" + "x" + "x" + "" + "x" +
                            Constants.sessionToken.substring(Constants.sessionToken.length() - 3) + ".";
                    lbl.setText(MessageResolver.getMessage("text_instruction") + " " + maskedMobile + " " + MessageResolver.getMessage("text_will_expire_within_2_mins"));

                }
            }
        } catch (Exception e) {
            // Any exception while building the label is printed and otherwise ignored.
            e.printStackTrace();
        }
    }


    /**
     * The Android ID encrypted with sessionNonce. restoreLoginState sets it and only enrollDevice
     * reads it.
     */
    private String signedDeviceId;

    private void enrollDevice(String tac) {
        clearLoginState();
        // The platform name is fixed as Android, and empty strings plus a trailing null fill the
        // remaining request fields.
        EnrollRequestData enrollRequest = new EnrollRequestData(signedDeviceId,
                tac, authorizationUuid, sessionNonce, "Android", "", "", "", "", "", null);
        Call<EnrollResponse> call = ApiClient.getInstance().getApiService().enrollDevice(enrollRequest);
        call.enqueue(new Callback<EnrollResponse>() {
            public Intent nextIntent;

            @Override
            public void onResponse(Call<EnrollResponse> call, Response<EnrollResponse> response) {
                if (progressHud != null
                        && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
                if (responseHandler.handleResponse(response)) {
                    // On success, starts the push notification service, sets the first-run flag
                    // and stores both tokens from the response body before choosing the next
                    // screen.
                    startService(new Intent(TacActivity.this, PushNotificationApiService.class));
                    if (progressHud != null
                            && progressHud.isShowing()) {
                        progressHud.dismiss();
                    }

                    AppPrefs.setFirstTimeRun(true);

                    EnrollResponseData data = response.body().getData();
                    AppPrefs.setAccessToken(data.getAccessToken());
                    AppPrefs.setRefreshToken(data.getRefreshToken());

                    // Devices that support fingerprints go to FingerPrintPermissionActivity and
                    // others go straight to SuccessfulActivity. Both receive the login completion
                    // text as sourceString.
                    if (AppUtils.checkFingerprintSupport(activity)) {
                        nextIntent = new Intent(TacActivity.this, FingerPrintPermissionActivity.class);
                        nextIntent.putExtra("INTENT_LAUNCH_NEXT_ACTIVITY", "");
                        nextIntent.putExtra("sourceString", MessageResolver.getMessage("text_login_completion"));
                    } else {
                        nextIntent = new Intent(TacActivity.this, SuccessfulActivity.class).putExtra("sourceString", MessageResolver.getMessage("text_login_completion"));
                    }
                    startActivity(nextIntent);
                    finish();
                } else {
                    if (progressHud != null
                            && progressHud.isShowing()) {
                        progressHud.dismiss();
                    }
                    showTacError();
                }
            }

            @Override
            public void onFailure(Call<EnrollResponse> call, Throwable t) {
                progressHud.dismiss();
                AppUtils.showGenericError(activity);
                showTacError();
            }
        });
    }

    private void showTacError() {
        // Reveals the resend button, clears the entry, vibrates and shakes the field, then clears
        // it again after 500 ms.
        buttonResendOTP.setVisibility(View.VISIBLE);
        pinEntryEditText.setText("");
        AppUtils.vibrateDevice(activity);
        AppUtils.shakeView(this, pinEntryEditText);
        pinEntryEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                pinEntryEditText.setText(null);
            }
        }, 500);
    }

    public void hideKeyboard(EditText editText) {
        // A null field is ignored, so no window token is looked up.
        if (editText == null) return;

        InputMethodManager inputMethod = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethod.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @OnClick({R.id.button_resendOTP, R.id.cancelBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_resendOTP:
                // Each resend tap empties the entry first. Taps one and two hide the button and
                // restart the 60-second timer. Tap three logs out to the login screen with the
                // exceeded-attempts message and finishes. The resend request below is still queued
                // on every tap, the third included, with the updated count.
                pinEntryEditText.setText("");
                resendCount++;
                if (resendCount < 3) {
                    buttonResendOTP.setVisibility(View.GONE);
                    startResendTimer();
                } else if (resendCount == 3) {
                    AppUtils.logoutToLogin(activity, MessageResolver.getMessage("exceed_tac_attempts"));
                    finish();
                }
                if (comingFrom != null && comingFrom.equalsIgnoreCase("SIGN_UP")) {
                    // The sign-up path reloads the authorizationUuid field from preferences before
                    // resending. The login path uses the field as restoreLoginState set it.
                    authorizationUuid = AppPrefs.getAuthorizationUuid();
                    resendSignUpTac(authorizationUuid, resendCount);
                } else {
                    resendLoginTac(resendCount);
                }
                break;
            case R.id.cancelBtn:
                finish();
                break;
        }
    }

    private void resendSignUpTac(String authorizationUuid, int resendCount) {
        ResendTacRequest resendTacRequest = new ResendTacRequest(authorizationUuid, resendCount);
        Call<ResendTacResponse> call = ApiClient.getInstance().getApiService().resendRegisterTac(resendTacRequest);
        call.enqueue(new Callback<ResendTacResponse>() {
            @Override
            public void onResponse(Call<ResendTacResponse> call, Response<ResendTacResponse> response) {
                // The response only goes through handleResponse; on success nothing on screen
                // changes here.
                responseHandler.handleResponse(response);
            }

            @Override
            public void onFailure(Call<ResendTacResponse> call, Throwable t) {
                AppUtils.showGenericError(activity);
            }
        });
    }

    private void resendLoginTac(int resendCount) {
        ResendTacRequest resendTacRequest = new ResendTacRequest(authorizationUuid, resendCount);
        Call<ResendTacResponse> call = ApiClient.getInstance().getApiService().resendTac(resendTacRequest);
        call.enqueue(new Callback<ResendTacResponse>() {
            @Override
            public void onResponse(Call<ResendTacResponse> call, Response<ResendTacResponse> response) {
                responseHandler.handleResponse(response);
            }

            @Override
            public void onFailure(Call<ResendTacResponse> call, Throwable t) {
                AppUtils.showGenericError(activity);
            }
        });
    }

    private void startResendTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 60000 ms with 1000 ms ticks, so the button reappears about 60 seconds after each start;
        // onTick changes nothing on screen.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long secondsLeft = millisUntilFinished / 1000;
            }

            @Override
            public void onFinish() {
                buttonResendOTP.setVisibility(View.VISIBLE);
            }
        }.start();
    }
}
