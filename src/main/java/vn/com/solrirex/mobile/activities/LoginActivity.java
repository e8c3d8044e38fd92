/*
 * Runs the login screen. It picks a password, fingerprint or rate-us flow from intent extras and
 * stored preferences, then hands off to a terms screen or the post-login screen. When
 * AppPrefs.isFirstTimeRun() is false, the device is registered at startup and the login button
 * goes through loginWithSavedDetails and loginRequest, which pass the server's login data to
 * TacActivity. When it is true, the button goes through loginWithPassword and deviceBindingLogin,
 * whose success stores tokens and profile data and plays a reveal animation before
 * PostLoginActivity opens. Fingerprint login starts from onResume or the touch ID icon, calls back
 * into this activity, and reports failures back through an EventBus event that this activity
 * registers for in onCreate and drops in onDestroy. The subsequentLogin, deviceRegistered and
 * username fields, set during startup, steer how later button taps behave.
 */
package vn.com.solrirex.mobile.activities;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.contactus.ContactUsActivity;
import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.etoken.ui.CreateETokenActivity;
import vn.com.solrirex.mobile.events.fingerprint.FingerprintFailEvent;
import vn.com.solrirex.mobile.session.SessionHolder.FingerprintSuccessEvent;
import vn.com.solrirex.mobile.fingerprint.FingerprintCallback;
import vn.com.solrirex.mobile.fingerprint.FingerprintDialog;
import vn.com.solrirex.mobile.forgotPassword.ui.ForgotInitialActivity;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.authenticate.LoginRequest;
import vn.com.solrirex.mobile.model.authenticate.LoginResponse;
import vn.com.solrirex.mobile.model.authenticate.LoginResponseDataType;
import vn.com.solrirex.mobile.model.authenticate.ProfileResponse;
import vn.com.solrirex.mobile.model.devicebindingAuthenticate.DevBindingAuthenticateRequest;
import vn.com.solrirex.mobile.model.devicebindingAuthenticate.DevBindingAuthenticateResponse;
import vn.com.solrirex.mobile.model.devicebindingAuthenticate.DevBindingAuthenticateResponseData;
import vn.com.solrirex.mobile.model.deviceregistration.DeviceRegistartionResponseData;
import vn.com.solrirex.mobile.model.deviceregistration.DeviceRegistrationData;
import vn.com.solrirex.mobile.model.deviceregistration.RegistrationRequest;
import vn.com.solrirex.mobile.model.enroll.ETokenPedingTransactionResponse;
import vn.com.solrirex.mobile.model.feedback.FeedbackSubmitRequest;
import vn.com.solrirex.mobile.model.fingerprint.ValidateFingerprintRequest;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ApiConfig;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.StartSignUpPrepaidCardActivity;
import vn.com.solrirex.mobile.service.PushNotificationApiService;
import vn.com.solrirex.mobile.utils.AppLogger;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.Constants;
import vn.com.solrirex.mobile.utils.DateUtils;

/**
 * Acts as the FingerprintCallback that FingerprintDialog reports to; of its callback methods only
 * error, retry and lockout carry logic, and the rest are empty.
 */
public class LoginActivity extends AppCompatActivity implements FingerprintCallback {

    @BindView(R.id.inputUsername)
    TextInputEditText inputUsername;
    @BindView(R.id.inputPassword)
    TextInputEditText inputPassword;
    @BindView(R.id.user_full_name)
    TextView userFullName;
    @BindView(R.id.navbarUserName)
    TextView navbarUserName;
    @BindView(R.id.navBarUserlastLogin)
    TextView navBarUserlastLogin;
    @BindView(R.id.forgetCredential)
    TextView forgetCredential;
    @BindView(R.id.signUpBtn)
    TextView signUpBtn;
    @BindView(R.id.login_btn)
    TextView buttonLogin;
    @BindView(R.id.noAccountBtn)
    TextView noAccountBtn;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.inputLayoutUsername)
    TextInputLayout inputLayoutUsername;
    @BindView(R.id.inputLayoutPassword)
    TextInputLayout inputLayoutPassword;
    @BindView(R.id.imageTouchId)
    ImageView imageTouchId;
    @BindView(R.id.logout)
    Button logout;
    @BindView(R.id.already_opened_tv)
    TextView alreadyOpenedTV;
    @BindView(R.id.signup_bottom_layout)
    LinearLayout signUpBottomLayout;
    @BindView(R.id.biometricLayout)
    LinearLayout bimetricLayout;
    @BindView(R.id.managePrepaidCardLayout)
    LinearLayout managePrepaidCardLayout;
    @BindView(R.id.greettingTxtLayout)
    LinearLayout grettingTxtLayout;
    @BindView(R.id.layout_username)
    LinearLayout layoutUsername;
    @BindView(R.id.layout_password)
    LinearLayout layoutPassowrd;
    @BindView(R.id.loginLayout)
    CardView loginLayout;
    @BindView(R.id.loginBtn)
    FrameLayout loginBtn;
    @BindView(R.id.passwordCancelBtn)
    ImageView passwordCancelBtn;
    @BindView(R.id.userNameCancelBtn)
    ImageView userNameCancelBtn;
    @BindView(R.id.reveal)
    View reveal;
    @BindView(R.id.progress_bar)
    SpinKitView progressBar;
    @BindView(R.id.managedeviceLayout)
    LinearLayout managedeviceLayout;
    @BindView(R.id.viewManageDevice)
    View viewManageDevice;

    /**
     * Built once in onCreate and used to judge every response here except
     * validateFingerprintLogin's, which builds its own handler from the activity it is given.
     */
    private ResponseHandler responseHelper;
    /**
     * Filled from the USERNAME extra in initLoginState and written into the username field only on
     * a subsequent login; loginRequest's parameter of the same name shadows it inside that method.
     */
    private String username;
    /**
     * Context used for dialogs, snackbars and requests; its isFinishing() check guards the
     * progress HUD and the post-login reveal.
     */
    Activity activity;
    /**
     * Comes from the SHOW_SUBSEQUENT_LOGIN extra and defaults to false. When true, back closes the
     * whole task, the username field is shown pre-filled, and deviceBindingLogin is sent the typed
     * username instead of an empty string.
     */
    private boolean subsequentLogin = false;
    /**
     * Becomes true only when registerDevice receives a handled response with data; until then, on
     * the non-first-run path, the sign-up button retries registration instead of opening sign-up.
     */
    private boolean deviceRegistered = false;
    /**
     * Modal HUD for the pending-transaction, registration and feedback calls; password and
     * fingerprint logins use the inline progressBar spinner instead.
     */
    private KProgressHUD progressHud;
    /**
     * Read from the COMING_FROM extra in onCreate and again in checkPendingTransaction; the
     * pending eToken check only goes ahead when this is null.
     */
    private String comingFrom;
    /**
     * Static, so its value outlives this activity; it is set just before TacActivity opens after a
     * successful loginRequest.
     */
    public static String lastUsername;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_login_new);
        activity = this;
        // Background sync and the push-notification service start before any redirect below, so
        // they run even when this screen immediately sends the user elsewhere.
        AppUtils.startBackgroundSync(activity);
        Intent serviceIntent = new Intent(LoginActivity.this, PushNotificationApiService.class);
        startService(serviceIntent);
        // Binding must come before any use of the @BindView fields, which setupDrawer, setupTexts
        // and initLoginState all touch.
        ButterKnife.bind(this);
        // Arriving with COMING_FROM set to LOGOUT and no stored full name redirects to
        // prepaid-card sign-up in a fresh task. The rest of onCreate still runs after
        // startActivity.
        if (!AppUtils.isNull(getIntent()) && !AppUtils.isNull(getIntent().getExtras())) {
            comingFrom = getIntent().getExtras().getString("COMING_FROM");
            if (!AppUtils.isNull(comingFrom)) {
                if (comingFrom.equalsIgnoreCase("LOGOUT")) {
                    if (TextUtils.isEmpty(AppPrefs.getFullName())) {
                        Intent intent = new Intent(LoginActivity.this, StartSignUpPrepaidCardActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
            }

        }

        activity = this;
        // Publishes the application on BaseActivity's static field; onResume reads it back to
        // cancel the idle timer.
        BaseActivity.mainApplication = (MainApplication) getApplication();
        responseHelper = new ResponseHandler((activity));
        // Registration must stay paired with the unregister in onDestroy; the two @Subscribe
        // methods below receive the fingerprint success and failure events on the main thread.
        EventBus.getDefault().register(this);
        setupDrawer();
        setupTexts();
        // The HUD must exist before initLoginState runs, because registerDevice there calls
        // showProgress, which silently skips a null HUD.
        progressHud = AppUtils.createProgressHud(activity);
        initLoginState();
        AppPrefs.clearAccessToken();
        // The pending eToken check only runs on the first-run path, and checkPendingTransaction
        // further limits it to intents whose extras lack COMING_FROM.
        if (AppPrefs.isFirstTimeRun()) {
            AppLogger.logInfo("Login", "Calling prending transaction");
            checkPendingTransaction();
        }

    }

    /*
     * Check Pending E token transactions
     * */
    private void checkPendingTransaction() {
        // An intent with no extras at all skips the check, even though it also has no COMING_FROM.
        if (!AppUtils.isNull(getIntent()) && !AppUtils.isNull(getIntent().getExtras())) {
            comingFrom = getIntent().getExtras().getString("COMING_FROM");
            if (AppUtils.isNull(comingFrom)) {
                progressHud.show();
                Call<ETokenPedingTransactionResponse> call = ApiClient.getInstance().getApiService().getPendingETokenTransaction();
                call.enqueue(new Callback<ETokenPedingTransactionResponse>() {
                    @Override
                    public void onResponse(Call<ETokenPedingTransactionResponse> call, Response<ETokenPedingTransactionResponse> response) {
                        // The HUD is dismissed before the response is judged, so it closes on both
                        // branches.
                        progressHud.dismiss();
                        // Only a handled response that carries data opens CreateETokenActivity,
                        // with the whole body serialized to JSON under the pendingEtoken extra; a
                        // handled response with null data leaves the user on this screen.
                        if (responseHelper.handleResponse(response) && response.body().getData() != null) {
                            Intent intent = new Intent(LoginActivity.this, CreateETokenActivity.class);
                            intent.putExtra("COMING_FROM", "pendingEtoken");
                            intent.putExtra("pendingEtoken", new Gson().toJson(response.body()));
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(Call<ETokenPedingTransactionResponse> call, Throwable t) {
                        progressHud.dismiss();
                        AppUtils.showGenericError(activity);
                    }
                });
            }
        }
    }

    /**
     * Fills the drawer and button labels from MessageResolver and hides the last-login line and
     * the biometric, device and prepaid-card drawer entries; both the login button and the
     * drawer's logout button get the login label.
     */
    private void setupTexts() {
        navbarUserName.setText(MessageResolver.getMessage("text_side_title"));
        navBarUserlastLogin.setVisibility(View.GONE);
        buttonLogin.setText(MessageResolver.getMessage("text_login"));
        logout.setText(MessageResolver.getMessage("text_login"));
        bimetricLayout.setVisibility(View.GONE);
        managedeviceLayout.setVisibility(View.GONE);
        managePrepaidCardLayout.setVisibility(View.GONE);
        viewManageDevice.setVisibility(View.GONE);
    }

    /**
     * Skips the dismiss when the activity is finishing or the HUD is not yet built, since
     * registerDevice's callbacks can arrive after the screen has closed.
     */
    private void hideProgress() {
        if (!this.activity.isFinishing() && this.progressHud != null) {
            progressHud.dismiss();
        }
    }

    /**
     * Same guard as hideProgress, for the show side.
     */
    private void showProgress() {
        if (!this.activity.isFinishing() && this.progressHud != null) {
            progressHud.show();
        }
    }

    @Override
    protected void onResume() {

        super.onResume();
        // Cancels the application idle timer each time this screen returns to the foreground.
        if (BaseActivity.mainApplication != null) {
            BaseActivity.mainApplication.cancelIdleTimer();
        }
        // Listeners are reattached on every resume; setOnTouchListener replaces the previous
        // listener, so they do not stack.
        setupTouchListeners();
        // Constants.loggedOutFlag works as a one-shot switch: the fingerprint prompt starts
        // automatically only while it is false, and it is then set true. On the non-first-run
        // path, initLoginState has already set it true before the first onResume, so no automatic
        // prompt appears there.
        if (!Constants.loggedOutFlag) {
            startBiometricIfEnabled();
            Constants.loggedOutFlag = true;

        }
        // On the non-first-run path both tokens are dropped on every resume, not just at startup.
        if (!AppPrefs.isFirstTimeRun()) {
            AppPrefs.clearAccessToken();
            AppPrefs.clearRefreshToken();
        }

    }

    /**
     * On a subsequent login, finishAffinity closes this activity and every activity below it in
     * the task instead of going back to them.
     */
    @Override
    public void onBackPressed() {
        if (subsequentLogin) {
            finishAffinity();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Runs once from onCreate. It reads the intent extras, then builds one of three layouts:
     * non-first-run, first-run subsequent login, or first-run password-only. Text watchers are
     * attached last.
     */
    private void initLoginState() {
        AppPrefs.clearAccessToken();
        // Html.fromHtml renders the markup inside the localized sign-up message.
        alreadyOpenedTV.setText(Html.fromHtml(MessageResolver.getMessage("text_signup_msg")));
        if ((getIntent()) != null) {
            // The rate-us dialog opens before the rest of the layout is decided; the code below
            // still runs beneath it.
            if (getIntent().getBooleanExtra("SHOW_RATE_US", false)) {
                showRateUsDialog();
            }
            // Missing extras fall back to false and null, so a bare intent means a first login
            // with no username.
            subsequentLogin = getIntent().getBooleanExtra("SHOW_SUBSEQUENT_LOGIN", false);
            username = getIntent().getStringExtra("USERNAME");
            // The error snackbar needs both the SHOW_ERROR flag and a non-null SHOW_ERROR_TEXT.
            if (getIntent().getBooleanExtra("SHOW_ERROR", false)) {
                if (getIntent().getStringExtra("SHOW_ERROR_TEXT") != null) {
                    AppUtils.showErrorSnackBar(activity, getIntent().getStringExtra("SHOW_ERROR_TEXT"));
                }
            }
        }

        // Non-first-run layout: clears both tokens, starts device registration, and shows the
        // sign-up footer and username field. Setting loggedOutFlag here stops onResume from
        // auto-starting the fingerprint prompt.
        if (!AppPrefs.isFirstTimeRun()) {
            AppPrefs.clearAccessToken();
            AppPrefs.clearRefreshToken();
            registerDevice();
            showSignUpBottom();
            showUsernameLayout();
            Constants.loggedOutFlag = true;
        } else {
            // Both first-run layouts start from the greeting layout, which hides the sign-up
            // footer. The subsequent-login branch then calls showSignUpBottom, which hides the
            // greeting again.
            showGreetingLayout();
            if (subsequentLogin) {
                showUsernameLayout();
                inputUsername.setText(username);
                userNameCancelBtn.setVisibility(View.VISIBLE);
                // Username is pre-filled, so focus goes straight to the password field.
                inputPassword.requestFocus();
                showSignUpBottom();
                // The greeting text is replaced only when a preferred name exists; otherwise the
                // layout keeps its own text.
                if (!AppUtils.isNull(AppUtils.getPreferredUserName())) {
                    userFullName.setText(MessageResolver.getMessage("text_hello") + ", " + AppUtils.getPreferredUserName());
                }
            } else {
                if (!AppUtils.isNull(AppUtils.getPreferredUserName())) {
                    userFullName.setText(MessageResolver.getMessage("text_hello") + ", " + AppUtils.getPreferredUserName());
                }
                // Without a subsequent login the username field is hidden. validateAndLogin then
                // checks only the password, and deviceBindingLogin receives an empty username.
                hideUsernameLayout();

                // The active icon appears only when all four conditions hold; a fingerprint count
                // of exactly 3 fails the last one. For example, count 3 goes to the else branch
                // and shows the off icon on supported hardware. Count 1 shows the active icon and
                // resets the count to 0.
                if (AppPrefs.isBiometricEnabled() && AppUtils.checkFingerprintSupport(activity) && AppPrefs.isEnrollDevice() && AppPrefs.getFingerprintCount() != 3) {
                    showTouchId();
                    AppPrefs.setFingerprintCount(0);
                } else {
                    if (AppUtils.checkFingerprintSupport(activity)) {
                        showTouchIdOff();
                    }
                    // Resetting launchCount to 0 means onFingerprintLockout will not act until
                    // other code sets the counter to 3.
                    Constants.launchCount = 0;
                }
            }
        }

        // Clickability follows the spinner's visibility at this moment only. Later spinner changes
        // do not touch it; loginRequest and deviceBindingLogin use setEnabled on loginBtn instead.
        if (progressBar.getVisibility() == View.VISIBLE) {
            loginBtn.setClickable(false);
        } else {
            loginBtn.setClickable(true);
        }

        // Watchers are attached after the username prefill above, so that setText fires none of
        // them; that is why the cancel button is made visible by hand there.
        setupTextWatchers();
    }

    /**
     * The toggle gets no toolbar, so it only listens to drawer events; opening the drawer hides
     * the soft keyboard first.
     */
    private void setupDrawer() {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, null, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            @Override
            public void onDrawerOpened(View drawerView) {
                AppUtils.hideKeyboard(activity);
                super.onDrawerOpened(drawerView);
            }

        };
        drawer.addDrawerListener(toggle);
        // syncState aligns the toggle with the drawer's current open or closed state.
        toggle.syncState();

    }

    /**
     * Uses the same four-part condition as initLoginState and the touch ID listener, so a
     * fingerprint count of 3 silently blocks the automatic prompt.
     */
    private void startBiometricIfEnabled() {
        if (AppPrefs.isBiometricEnabled() && AppUtils.checkFingerprintSupport(activity) && AppPrefs.isEnrollDevice() && AppPrefs.getFingerprintCount() != 3) {
            startFingerprintAuth();
        }
    }


    /**
     * Called from onResume, so the listeners are in place for every return to the screen.
     */
    private void setupTouchListeners() {
        inputPassword.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // Touching a field restores the normal text color that deviceBindingLogin turns
                // red after a rejected login. Returning false lets the field still take focus and
                // place the cursor.
                inputPassword.setTextColor(getResources().getColor(R.color.edittext_content_color));
                return false;
            }
        });

        inputUsername.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                inputUsername.setTextColor(getResources().getColor(R.color.edittext_content_color));
                return false;
            }
        });

        imageTouchId.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // This runs for each MotionEvent of a touch, not once per tap. When the biometric
                // condition fails, an info snackbar explains that the feature is off, which is
                // what the off icon from showTouchIdOff leads to.
                if (AppPrefs.isBiometricEnabled() && AppUtils.checkFingerprintSupport(activity) && AppPrefs.isEnrollDevice() && AppPrefs.getFingerprintCount() != 3) {
                    startFingerprintAuth();
                } else {
                    AppUtils.showSnackBar(activity,
                            Html.fromHtml("<b><font color=\"#333333\">Touch ID for \"Connect\"</font></b>" + "<br/><br/>" +
                                    "<font color=\"#333333\">You have not enabled the biometric feature, Please go to settings to turn on</font>"),
                            "info_warning", R.id.hamburger_menu);

                }
                // Returning false leaves the touch unconsumed, so normal view handling still
                // follows.
                return false;
            }
        });
    }

    private void startFingerprintAuth() {
        checkFingerprintSetup();
    }

    /**
     * Does nothing below API level 23, where FingerprintManager is not available.
     */
    private void checkFingerprintSetup() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyguardManager keyguardManager = (KeyguardManager) (activity)
                    .getSystemService(KEYGUARD_SERVICE);

            FingerprintManager fingerprintManager = (FingerprintManager) (activity)
                    .getSystemService(FINGERPRINT_SERVICE);

            // The hardware, permission and enrolled-fingerprint checks each show a snackbar but do
            // not return, so every later check still runs. Only the keyguard check decides whether
            // the dialog opens.
            if (!fingerprintManager.isHardwareDetected()) {
                AppUtils.showSnackBar(activity,
                        Html.fromHtml("Your device doesn't support fingerprint authentication"),
                        "error", R.id.hamburger_menu);
            }

            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.USE_FINGERPRINT) !=
                    PackageManager.PERMISSION_GRANTED) {
                AppUtils.showSnackBar(activity, Html.fromHtml("Please enable the fingerprint permission"), "error", R.id.hamburger_menu);
            }//end of permission

            if (!fingerprintManager.hasEnrolledFingerprints()) {

                AppUtils.showSnackBar(activity,
                        Html.fromHtml("Your Device has no registered Fingerprints! Please register atleast one in your Device settings"),
                        "error", R.id.hamburger_menu);
            }
            // Without a secure lock screen no fingerprint dialog is built.
            if (!keyguardManager.isKeyguardSecure()) {
                AppUtils.showSnackBar(activity,
                        Html.fromHtml("Please enable lockscreen security in your device's Settings"),
                        "error", R.id.hamburger_menu);
            } else {
                // A count of 3 hides the icon instead of prompting; any other count opens the
                // dialog, with this activity as the callback passed to authenticate.
                if (AppPrefs.getFingerprintCount() != 3) {
                    new FingerprintDialog.FingerprintDialogBuilder(this)
                            .setTitle(MessageResolver.getMessage("text_login_with_fingerprint"))
                            .setSubtitle("")
                            .setDescription("")
                            .setNegativeButtonText(MessageResolver.getMessage("text_ok"))
                            .build()
                            .authenticate(this);
                } else {
                    hideTouchId();
                }


            }

        }
    }

    private void hideTouchId() {
        imageTouchId.setVisibility(View.GONE);
    }

    /**
     * Active icon, shown only when the full biometric condition holds.
     */
    private void showTouchId() {
        imageTouchId.setVisibility(View.VISIBLE);
        imageTouchId.setImageResource(R.mipmap.touch_id);
    }

    /**
     * The off icon stays visible and tappable; a tap falls through to the "not enabled" snackbar
     * in setupTouchListeners.
     */
    private void showTouchIdOff() {
        imageTouchId.setImageResource(R.mipmap.touch_id_sm_off);
        imageTouchId.setVisibility(View.VISIBLE);
    }

    /**
     * ButterKnife sends clicks for all listed ids to this one switch. The forgetCredential case is
     * last, so it needs no break.
     */
    @OnClick({R.id.loginBtn, R.id.signUpBtn, R.id.logout, R.id.hamburger_menu, R.id.userNameCancelBtn, R.id.passwordCancelBtn
            , R.id.faq_layout, R.id.contactUs_layout, R.id.promotion_layout, R.id.noAccountBtn, R.id.forgetCredential})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.loginBtn:
                AppUtils.hideKeyboard(activity);
                validateAndLogin();
                break;

            case R.id.signUpBtn:
                // Sign-up opens right away once registered, and always on the first-run path. On
                // the non-first-run path without registration, the tap only retries
                // registerDevice, and the user must tap again after it succeeds.
                if (deviceRegistered) {
                    openSignUp(MessageResolver.getMessage("text_signup"));
                } else {
                    if (!AppPrefs.isFirstTimeRun()) {
                        registerDevice();
                    } else {
                        openSignUp(MessageResolver.getMessage("text_signup"));
                    }

                }
                break;

            case R.id.noAccountBtn:
                // The clear-task flags remove this activity along with the rest of the task.
                intent = new Intent(this, StartSignUpPrepaidCardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;

            case R.id.userNameCancelBtn:
                // Clearing the text also fires the watcher, which hides the button anyway; the
                // explicit hide keeps the state right even if no watcher is attached.
                inputUsername.setText("");
                userNameCancelBtn.setVisibility(View.GONE);
                break;

            case R.id.passwordCancelBtn:
                inputPassword.setText("");
                passwordCancelBtn.setVisibility(View.GONE);
                break;

            // Toggles the drawer, hiding the keyboard before it opens.
            case R.id.hamburger_menu:
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    AppUtils.hideKeyboard(activity);
                    drawer.openDrawer(Gravity.START);
                }
                break;

            // The drawer button labeled as login in setupTexts also just toggles the drawer; the
            // toggle's onDrawerOpened hides the keyboard in this case.
            case R.id.logout:
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }
                break;

            // FAQ and contact pages both receive HIDE_TIMER set to true, and the drawer closes
            // after each launch.
            case R.id.faq_layout:
                intent = new Intent(activity, FaqActivity.class);
                intent.putExtra("HIDE_TIMER", true);
                startActivity(intent);
                drawer.closeDrawer(Gravity.START);
                break;
            case R.id.contactUs_layout:
                intent = new Intent(activity, ContactUsActivity.class);
                intent.putExtra("HIDE_TIMER", true);
                startActivity(intent);
                drawer.closeDrawer(Gravity.START);
                break;
            case R.id.promotion_layout:
                drawer.closeDrawer(Gravity.START);
                // The positive callback is empty; only the negative callback opens the promotions
                // page. Which of the two labels triggers it depends on how showConfirmDialog pairs
                // labels with callbacks.
                AppUtils.showConfirmDialog(activity, MessageResolver.getMessage("text_promotions"), MessageResolver.getMessage("text_promotions_msg"), MessageResolver.getMessage("text_cancel"), MessageResolver.getMessage("text_ok"), new AppUtils.PositiveCallback() {
                    @Override
                    public void onConfirm() {
                    }
                }, new AppUtils.NegativeCallback() {

                    @Override
                    public void onCancel() {
                        drawer.closeDrawer(Gravity.START);
                        String url = new String();
                        // The page language follows the app language code: "vn" picks the
                        // Vietnamese page and any other code the English one.
                        if (AppUtils.getLanguageCode().equalsIgnoreCase("vn")) {
                            url = "https://www.bank.example/vi/personal-banking/promotions.html";
                        } else {
                            url = "https://www.bank.example/en/personal-banking/promotions.html";
                        }

                        // Adds a scheme only to a bare address; both candidates above already
                        // start with https, so they pass through unchanged.
                        if (!url.startsWith("http://") && !url.startsWith("https://")) {
                            url = "http://" + url;
                        }
                        // ACTION_VIEW hands the address to whichever installed app handles web
                        // links.
                        Intent Webintent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        activity.startActivity(Webintent);
                    }
                });
                break;
            // The forgot-credential screen gets its localized title through openForgotPassword.
            case R.id.forgetCredential:
                openForgotPassword(MessageResolver.getMessage("text_forgot_credential"));
        }
    }

    /**
     * Username emptiness is checked only while its layout is visible, so password-only mode checks
     * the password alone. The first failed check shows a warning, shakes that field and stops.
     * With both filled, AppPrefs.isFirstTimeRun() picks the request path.
     */
    private void validateAndLogin() {
        if (inputUsername.getText().length() == 0 && (layoutUsername.getVisibility() == View.VISIBLE)) {
            AppUtils.showWarningSnackBar(activity, MessageResolver.getMessage("text_username_is_not_valid"));
            AppUtils.shakeView(this, inputLayoutUsername);
            return;
        } else if (inputPassword.getText().length() == 0) {
            AppUtils.showWarningSnackBar(activity, MessageResolver.getMessage("text_password_is_not_valid"));
            AppUtils.shakeView(this, inputLayoutPassword);
            return;
        } else {
            // The non-first-run path posts username and password to loginRequest; the first-run
            // path sends only the password onward.
            if (!AppPrefs.isFirstTimeRun()) {
                loginWithSavedDetails();
            } else {
                loginWithPassword(inputPassword.getText().toString());

            }
        }
    }

    /**
     * Every touch anywhere on the screen is forwarded to AppUtils before normal dispatch, and
     * super's result is returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        AppUtils.forwardTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Checks the network first, so offline attempts show an error without starting the spinner.
     */
    private void loginWithPassword(String password) {

        if (AppUtils.isNetworkAvailable(activity)) {
            showLoginProgress();
            AppPrefs.clearAccessToken();
            // Subsequent logins send the typed username; otherwise an empty string is sent and the
            // server has only the password.
            if (subsequentLogin) {
                deviceBindingLogin(password, inputUsername.getText().toString());

            } else {
                deviceBindingLogin(password, "");

            }
        } else {
            AppUtils.showNoInternetError(activity);
        }
    }


    private void showLoginProgress() {
        showProgressBar();
    }

    public void hideLoginProgress() {
        hideProgressBar();
    }

    /**
     * Start radius of the reveal circle, converted from the dimension resource to whole pixels.
     */
    private int getFabSize() {
        return (int) getResources().getDimension(R.dimen.fab_size);
    }


    /**
     * Alpha is reset to 1 because hideProgressAnimated fades the spinner to 0 and leaves it at
     * that value. Without this reset the next show would be invisible. The indeterminate drawable
     * is tinted white with SRC_IN.
     */
    private void showProgressBar() {
        progressBar.setAlpha(1.0f);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Also restores alpha and tint, so a later showProgressBar starts from a known state.
     */
    private void hideProgressBar() {
        progressBar.setAlpha(1.0f);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Passes the client id, modulus and exponent stored by registerDevice; loginRequest forwards
     * modulus and exponent to TacActivity as extras.
     */
    private void loginWithSavedDetails() {
        if (AppUtils.isNetworkAvailable(activity)) {
            loginRequest(inputUsername.getText().
                    toString(), inputPassword.getText().toString(), AppPrefs.getClientId(), AppPrefs.getModulus(), AppPrefs.getExponent());
        } else {

            AppUtils.showNoInternetError(activity);
        }

    }

    /**
     * Uses the SIGNUP_TITLE key, the same key openSignUp uses.
     */
    private void openForgotPassword(String title) {
        Intent intent = new Intent(this, ForgotInitialActivity.class);
        intent.putExtra("SIGNUP_TITLE", title);
        startActivity(intent);
    }

    /**
     * SignUpActivity reads its title from the SIGNUP_TITLE extra.
     */
    private void openSignUp(String title) {
        Intent intent = new Intent(this, SignUpActivity.class);
        intent.putExtra("SIGNUP_TITLE", title);
        startActivity(intent);
    }

    /**
     * First dialog of the rating flow. Its rating bar routes to one of two follow-up popups, and
     * its later link records a skip.
     */
    private void showRateUsDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder((this));
        View dialogView = getLayoutInflater().inflate(R.layout.rate_us, null);
        dialogBuilder.setView(dialogView);
        // show() returns the live dialog, which the listeners below need in order to dismiss it.
        final AlertDialog dialog = dialogBuilder.show();
        // Taps outside do not close the dialog, so it ends through the rating bar or the later
        // link.
        dialog.setCanceledOnTouchOutside(false);
        RatingBar rateBar = (RatingBar) dialogView.findViewById(R.id.rate_bar);
        rateBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, final float rating, boolean fromUser) {

                // Ratings of 3 or less go to the written-feedback popup with the raw float; higher
                // ratings are rounded and go to the store prompt. For example, 3.0 opens the
                // feedback form, while 4.5 rounds to 5 and opens the rate popup.
                if (rating <= 3) {
                    dialog.dismiss();
                    showThreeStarPopup(rating);

                } else {
                    dialog.dismiss();
                    final int intcount = Math.round(rating);
                    showRatePopup(intcount);
                }
            }
        });

        CustomTextView text_later = dialogView.findViewById(R.id.text_later);
        text_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitLaterRating(dialog);
            }
        });
    }

    /**
     * Reuses the layout shared with showRatePopup. Here the rating bar is preset and a written
     * description is required before submitting.
     */
    public void showThreeStarPopup(final float rating) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder((this));
        View dialogView = getLayoutInflater().inflate(R.layout.three_star_popup, null);
        dialogBuilder.setView(dialogView);
        final AlertDialog dialog = dialogBuilder.show();
        dialog.setCanceledOnTouchOutside(false);
        RatingBar rating_bar = dialogView.findViewById(R.id.three_star_rating);
        // Pre-fills the popup's rating bar with the rating picked in the first dialog.
        rating_bar.setRating(rating);
        final EditText text = dialogView.findViewById(R.id.rating_desc);
        TextView text_later = dialogView.findViewById(R.id.three_star_text_later);
        text_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitLaterRating(dialog);
            }
        });
        TextView text_submit = dialogView.findViewById(R.id.three_star_text_submit);
        text_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String msg = text.getText().toString();
                // Empty text only shows a warning and leaves the dialog open; whitespace-only text
                // passes, since it is not trimmed.
                if (msg.equalsIgnoreCase("")) {
                    AppUtils.showSnackBarDefault(activity, Html.fromHtml(MessageResolver.getMessage("text_error_description_empty") + "!"), "warning");
                } else {
                    // The float is rounded for the request; for example, 2.5 becomes 3 and 1.4
                    // becomes 1.
                    int intcount = Math.round(rating);
                    submitFeedback(intcount, msg, dialog);
                }
            }
        });
        // Hides the title and message views of the shared layout, which this popup does not use.
        dialogView.findViewById(R.id.dilaog_title).setVisibility(View.GONE);
        dialogView.findViewById(R.id.dilaog_msg).setVisibility(View.GONE);
    }

    /**
     * Reuses the feedback layout but hides the rating bar and text field and relabels both
     * buttons.
     */
    public void showRatePopup(final int rating) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder((this));
        View dialogView = getLayoutInflater().inflate(R.layout.three_star_popup, null);
        dialogBuilder.setView(dialogView);
        final AlertDialog dialog = dialogBuilder.show();
        dialog.setCanceledOnTouchOutside(false);
        RatingBar rating_bar = dialogView.findViewById(R.id.three_star_rating);
        rating_bar.setVisibility(View.GONE);
        final EditText text = dialogView.findViewById(R.id.rating_desc);
        text.setVisibility(View.GONE);
        TextView text_later = dialogView.findViewById(R.id.three_star_text_later);
        text_later.setText(MessageResolver.getMessage("text_not_now"));
        text_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitLaterRating(dialog);
            }
        });
        TextView text_submit = dialogView.findViewById(R.id.three_star_text_submit);
        text_submit.setText(MessageResolver.getMessage("text_rate_now"));
        text_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then records the store-rating choice on the server, then opens
                // the store; the request runs on its own while the store launches.
                dialog.dismiss();
                submitRatingFeedback(rating, "");
                final String appPackageName = getPackageName();

                // The market scheme targets an installed store app. If no app handles it,
                // ActivityNotFoundException falls back to the web store page for the same package
                // name.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

    }

    /**
     * The dialog is closed only on a handled response, so a rejected submission leaves the popup
     * open for another try. A network failure closes it and shows a generic error; the HUD is
     * dismissed on every path.
     */
    public void submitFeedback(int rating, String msg, final AlertDialog dialog) {
        progressHud.show();
        FeedbackSubmitRequest request = new FeedbackSubmitRequest(msg, rating);
        Call<vn.com.solrirex.mobile.model.parent_response.Response> call = ApiClient.getInstance().getApiService().submitFeedback(request);
        call.enqueue(new Callback<vn.com.solrirex.mobile.model.parent_response.Response>() {
            @Override
            public void onResponse(Call<vn.com.solrirex.mobile.model.parent_response.Response> call, Response<vn.com.solrirex.mobile.model.parent_response.Response> response) {

                // A thank-you toast needs both a handled response and a non-null body.
                if (responseHelper.handleResponse(response)) {
                    if (!AppUtils.isNull(response) && !AppUtils.isNull(response.body())) {
                        Toast.makeText(getApplicationContext(), MessageResolver.getMessage("text_thank_you"), Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss();
                }
                progressHud.dismiss();
            }

            @Override
            public void onFailure(Call<vn.com.solrirex.mobile.model.parent_response.Response> call, Throwable t) {
                // Failures close the dialog too, unlike an unhandled response.
                dialog.dismiss();
                AppUtils.showGenericError(activity);
                progressHud.dismiss();
            }
        });
    }

    /**
     * Same dismissal rules as submitFeedback, but the request carries no rating or text.
     */
    public void submitLaterRating(final AlertDialog dialog) {
        progressHud.show();
        Call<vn.com.solrirex.mobile.model.parent_response.Response> call = ApiClient.getInstance().getApiService().skipFeedback();
        call.enqueue(new Callback<vn.com.solrirex.mobile.model.parent_response.Response>() {
            @Override
            public void onResponse(Call<vn.com.solrirex.mobile.model.parent_response.Response> call, Response<vn.com.solrirex.mobile.model.parent_response.Response> response) {
                if (responseHelper.handleResponse(response)) {
                    if (!AppUtils.isNull(response) && !AppUtils.isNull(response.body())) {
                        Toast.makeText(getApplicationContext(), MessageResolver.getMessage("text_thank_you"), Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss();
                }
                progressHud.dismiss();
            }

            @Override
            public void onFailure(Call<vn.com.solrirex.mobile.model.parent_response.Response> call, Throwable t) {
                dialog.dismiss();
                AppUtils.showGenericError(activity);
                progressHud.dismiss();
            }
        });
    }

    /**
     * The caller has already closed its dialog, so this only manages the HUD and the thank-you
     * toast.
     */
    public void submitRatingFeedback(int rating, String msg) {
        progressHud.show();
        Call<vn.com.solrirex.mobile.model.parent_response.Response> call = ApiClient.getInstance().getApiService().skipFeedbackAtAppStore();
        call.enqueue(new Callback<vn.com.solrirex.mobile.model.parent_response.Response>() {
            @Override
            public void onResponse(Call<vn.com.solrirex.mobile.model.parent_response.Response> call, Response<vn.com.solrirex.mobile.model.parent_response.Response> response) {
                if (responseHelper.handleResponse(response)) {
                    if (!AppUtils.isNull(response) && !AppUtils.isNull(response.body())) {
                        Toast.makeText(getApplicationContext(), MessageResolver.getMessage("text_thank_you"), Toast.LENGTH_SHORT).show();
                    }
                }
                progressHud.dismiss();
            }

            @Override
            public void onFailure(Call<vn.com.solrirex.mobile.model.parent_response.Response> call, Throwable t) {
                AppUtils.showGenericError(activity);
                progressHud.dismiss();
            }
        });
    }

    /**
     * Acts only when the code is 3. It cancels authentication, turns the biometric preference off
     * and stores 3 as the fingerprint count, which makes every later count check fail. It then
     * hides the icon and explains the lockout.
     */
    private void handleFingerprintError(int errorCode) {
        if (errorCode == 3) {
            new FingerprintDialog.FingerprintDialogBuilder(activity).cancelAuthentication();
            AppPrefs.setBoolean("isBiometricEnabled", false);
            AppPrefs.setFingerprintCount(errorCode);
            hideTouchId();
            AppUtils.showSnackBar(activity, Html.fromHtml(MessageResolver.getMessage("text_fingerprint_attempts_error")), "error", R.id.hamburger_menu);
        }
    }


    /**
     * Left empty; the server login for fingerprint starts from onFingerprintRetry instead.
     */
    @Override
    public void onFingerprintAuthenticated() {

    }

    @Override
    public void onFingerprintHelp(int helpCode, CharSequence helpMsg) {

    }

    @Override
    public void onFingerprintFailed() {

    }

    /**
     * Only code 7 is handled. It turns biometrics off and hides the icon, showing the platform's
     * own error text. The fingerprint count stays as it was, so re-enabling biometrics is enough
     * to show the prompt again.
     */
    @Override
    public void onFingerprintError(int errorCode, CharSequence errString) {
        if (errorCode == 7) {
            new FingerprintDialog.FingerprintDialogBuilder(activity).cancelAuthentication();
            AppPrefs.setBoolean("isBiometricEnabled", false);
            AppLogger.logDebug("MAKING -5", "false");
            hideTouchId();
            AppUtils.showSnackBar(activity, Html.fromHtml(String.valueOf(errString)), "error", R.id.hamburger_menu);
        }
    }

    @Override
    public void onFingerprintStatus(String status) {

    }

    @Override
    public void onFingerprintCleared() {

    }

    /**
     * This is where the fingerprint server login starts. When online it shows the spinner, drops
     * the access token and calls validateFingerprintLogin with this activity; offline it only
     * shows a snackbar.
     */
    @Override
    public void onFingerprintRetry() {
        if (AppUtils.isNetworkAvailable(activity)) {
            showLoginProgress();
            AppPrefs.clearAccessToken();
            validateFingerprintLogin(activity);
        } else {
            AppUtils.showSnackBar(activity, Html.fromHtml(MessageResolver.getMessage("text_check_internet")), "error", R.id.hamburger_menu);
        }
    }

    @Override
    public void onFingerprintReset() {

    }

    /**
     * Passes Constants.launchCount, so the lockout handling runs only while that counter equals 3;
     * initLoginState resets it to 0 in one branch.
     */
    @Override
    public void onFingerprintLockout() {
        handleFingerprintError(Constants.launchCount);
    }

    @Override
    public void onFingerprintCancelled() {

    }

    /**
     * The circle reveal and the spinner fade run together; the reveal's end handler opens
     * PostLoginActivity.
     */
    public void finishLoginReveal() {
        revealLoginAnimation();
        hideProgressAnimated();
    }

    // ================================================================================
    // ANIMATIONS
    // ================================================================================

    private void revealLoginAnimation() {
        // Circular reveal needs API 21; older devices skip the animation and open post-login
        // immediately.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            loginBtn.setElevation(0);


            //Reveal the login form
            //Needed in order to get the height of the activity
            DisplayMetrics metrics = new DisplayMetrics();
            if (activity != null)
                getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // The circle is centered on the screen. On a 1080x1920 display it grows from (540,
            // 960).
            int finalHeight = metrics.heightPixels;
            int finalWidth = metrics.widthPixels;

            // The final radius is 1.2 times the reveal view's larger side, so a 1080x1920 view
            // ends at 2304 pixels and fully covers it. The circle starts at the FAB-size radius.
            float finalRadius = Math.max(reveal.getWidth(), reveal.getHeight()) * 1.2f;
            Animator anim = ViewAnimationUtils.createCircularReveal(reveal, finalWidth / 2, finalHeight / 2, getFabSize(), finalRadius);

            // Post-login opens only after this full second, because navigation waits for
            // onAnimationEnd.
            anim.setDuration(1000);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Navigation is tied to the animation's end, not to the login response.
                    openPostLogin();
                }
            });

            // make the view visible and start the animation
            loginLayout.setVisibility(View.INVISIBLE);
            // The reveal view is made visible and raised above the hidden login card before the
            // animation starts.
            reveal.setVisibility(View.VISIBLE);
            reveal.bringToFront();
            anim.start();
        } else {
            openPostLogin();
        }
    }

    /**
     * Fades the spinner to alpha 0 over 200 ms but leaves it VISIBLE; showProgressBar and
     * hideProgressBar restore alpha to 1.
     */
    private void hideProgressAnimated() {
        progressBar.animate().alpha(0.0f).setDuration(200).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        }).start();
    }

    /**
     * Delivered on the main thread, since it starts view animations; it follows the same reveal
     * path as a password login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fingerPrintSuccess(FingerprintSuccessEvent event) {
        finishLoginReveal();
    }

    /**
     * When AppPrefs says to show the username, the touch ID icon gives way to the username field.
     * The password block's margins become 10 pixels on the left, top and right and 0 at the
     * bottom, in raw pixels. The spinner is hidden in every case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fingerPrintFail(FingerprintFailEvent event) {
        if (AppPrefs.isShowUsername()) {
            hideTouchId();
            showUsernameLayout();
            // The cast assumes the password block's parent is a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutPassowrd.getLayoutParams();
            params.setMargins(10, 10, 10, 0);
            layoutPassowrd.setLayoutParams(params);
        }
        hideLoginProgress();
    }


    /**
     * This method redirects to Post Login. In this method we are clearing all the stacks above the
     * PostLoginActivity by passing
     * <p>
     * Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TASK and Intent.FLAG_ACTIVITY_CLEAR_TOP
     */
    private void openPostLogin() {
        Intent intent = new Intent(activity, PostLoginActivity.class);
        intent.putExtra("IS_FROM_LOGIN", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Passing 0 for both animations suppresses the default transition, so the screen switches
        // directly from the finished reveal.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register in onCreate; otherwise EventBus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each cancel button starts hidden when its field is empty and then tracks the field's
     * content.
     */
    private void setupTextWatchers() {
        if (TextUtils.isEmpty(inputUsername.getText().toString())) {
            userNameCancelBtn.setVisibility(View.GONE);
        }
        // Within one edit the callbacks run before, during and after, in that order: hide, show,
        // then a final choice by length. For example, deleting the last character ends with length
        // 0, so the button is GONE.
        inputUsername.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    userNameCancelBtn.setVisibility(View.GONE);
                } else {
                    userNameCancelBtn.setVisibility(View.VISIBLE);
                }
            }

            // This intermediate hide is always overridden by the afterTextChanged decision.
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                userNameCancelBtn.setVisibility(View.GONE);
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                userNameCancelBtn.setVisibility(View.VISIBLE);
            }

        });

        if (TextUtils.isEmpty(inputPassword.getText().toString())) {
            passwordCancelBtn.setVisibility(View.GONE);
        }

        inputPassword.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    passwordCancelBtn.setVisibility(View.GONE);
                } else {
                    passwordCancelBtn.setVisibility(View.VISIBLE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                passwordCancelBtn.setVisibility(View.GONE);
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordCancelBtn.setVisibility(View.VISIBLE);
            }

        });

        // Visibility is recomputed only when a field gains focus; losing focus leaves the button
        // as it was.
        inputPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (inputPassword.getText().toString().length() > 0) {
                        passwordCancelBtn.setVisibility(View.VISIBLE);
                    } else {
                        passwordCancelBtn.setVisibility(View.GONE);

                    }
                }
            }
        });

        inputUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (inputUsername.getText().toString().length() > 0) {
                        userNameCancelBtn.setVisibility(View.VISIBLE);
                    } else {
                        userNameCancelBtn.setVisibility(View.GONE);

                    }
                }
            }
        });
    }

    /**
     * Cancels any running fingerprint authentication whenever the screen leaves the foreground;
     * onStop repeats the cancel.
     */
    @Override
    protected void onPause() {
        super.onPause();
        new FingerprintDialog.FingerprintDialogBuilder(this).cancelAuthentication();
    }

    /**
     * Second cancel point, for when the screen is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        new FingerprintDialog.FingerprintDialogBuilder(this).cancelAuthentication();
    }

    /**
     * Shows the sign-up footer and hides the greeting; showGreetingLayout does the opposite, so
     * only one is visible at a time.
     */
    private void showSignUpBottom() {
        signUpBottomLayout.setVisibility(View.VISIBLE);
        grettingTxtLayout.setVisibility(View.GONE);
    }

    /**
     * Also hides the sign-up text and button, which showSignUpBottom does not show again
     * individually.
     */
    private void showGreetingLayout() {
        alreadyOpenedTV.setVisibility(View.GONE);
        signUpBtn.setVisibility(View.GONE);
        signUpBottomLayout.setVisibility(View.GONE);
        grettingTxtLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Non-first-run login. A fresh UUID is made for each call, used to encrypt the password, and
     * sent along with it plus the device id and username.
     */
    private void loginRequest(String username, String password, String clientId, String modulus, String exponent) {
        showLoginProgress();
        /**
         *getting Device id
         */
        String deviceId = AppUtils.getAndroidId(activity);

        /**
         *getting autheticator UUID
         */
        String authenticatorUUID = AppUtils.generateUuid();

        /**
         * Encoding the login using the uuid
         */
        String encodedPassword = AppUtils.encryptCredentials(password, authenticatorUUID);
        // Login and forgot-credential stay disabled until one of the callbacks below re-enables
        // them.
        loginBtn.setEnabled(false);
        forgetCredential.setEnabled(false);

        // The request carries the fixed mode string "deviceAuthRequired" next to the credentials.
        LoginRequest loginRequest = new LoginRequest(deviceId, username, encodedPassword, authenticatorUUID, "deviceAuthRequired");
        Call<LoginResponse> call = ApiClient.getInstance().getApiService().authenticate(loginRequest);
        call.enqueue(new Callback<LoginResponse>() {

            @Override
            public void onResponse(Call<LoginResponse> call, final Response<LoginResponse> response) {

                // The spinner is hidden and the device-binding flag is set true on every response,
                // whether or not it is accepted.
                hideLoginProgress();
                AppPrefs.setCameDeviceBinding(true);
                // Profile fields are stored only when a profile is present. Tag name, id type, id
                // number and reject counts are stored only when a mobile number exists, and that
                // number is also copied into Constants.sessionToken.
                if (responseHelper.handleResponse(response)) {
                    LoginResponseDataType loginResponseDataType = response.body().getData();
                    ProfileResponse profileResponse = loginResponseDataType.getProfile();
                    if (!AppUtils.isNull(profileResponse)) {
                        if (!AppUtils.isNull(profileResponse.getIsResident())) {
                            // Sets Constants.isLoading to true when the resident flag is "Y" or
                            // "y".
                            Constants.isLoading = profileResponse.getIsResident().equalsIgnoreCase("Y");
                        }
                        AppPrefs.setSegmentCode(profileResponse.getCustomerSegmentCodes());

                        if (!AppUtils.isNull(profileResponse.getKycStatus())) {
                            AppPrefs.setKycStatus(profileResponse.getKycStatus());
                        }
                        AppPrefs.setKycRejectionCode(profileResponse.getKycRejectionCode());

                        if (!AppUtils.isNull(profileResponse.getMobileNumber())) {
                            AppPrefs.setMobileNumber(profileResponse.getMobileNumber());
                            Constants.sessionToken = profileResponse.getMobileNumber();
                            AppPrefs.setTagName(profileResponse.getTagName());
                            AppPrefs.setProfileIdTypeCode(profileResponse.getIdTypeCode());
                            AppPrefs.setPrepaidIdNumber(profileResponse.getIdNumber());
                            AppPrefs.setRejectCount(profileResponse.getRejectCounts());
                        }
                        Constants.isEtokenDevice = profileResponse.isETokenDevice();
                        Constants.isCustomerEtokenRegistered = profileResponse.isCustEnrollEtoken();
                    }


                    // TacActivity gets the modulus, exponent, full login data and username. This
                    // activity stays on the back stack behind it.
                    Intent intent = new Intent(activity, TacActivity.class);
                    intent.putExtra("EXPONENT", exponent);
                    intent.putExtra("MODULUS", modulus);
                    intent.putExtra("LOGIN_RESPONSE", loginResponseDataType);
                    intent.putExtra("COMING_FROM", "AUTHENTICATION_API");
                    intent.putExtra("USERNAME", username);
                    // The static username is updated only on a handled response.
                    lastUsername = username;
                    startActivity(intent);


                } else {
                    // A rejected login empties both fields and hides their cancel buttons.
                    inputUsername.setText("");
                    inputPassword.setText("");
                    passwordCancelBtn.setVisibility(View.GONE);
                    userNameCancelBtn.setVisibility(View.GONE);
                }
                // Re-enabling runs on both branches of a response; onFailure does the same.
                loginBtn.setEnabled(true);
                forgetCredential.setEnabled(true);
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {

                hideLoginProgress();

                AppUtils.showGenericError(activity);
                loginBtn.setEnabled(true);
                forgetCredential.setEnabled(true);
            }
        });
    }


    /**
     * Requires a network connection; offline it shows an error and leaves deviceRegistered false.
     */
    private void registerDevice() {

        if (AppUtils.isNetworkAvailable(activity)) {
            showProgress();
            // The device details come from ApiConfig.deviceInfo, sent with a fixed literal and the
            // platform name "Android".
            RegistrationRequest registrationRequest = new RegistrationRequest(ApiConfig.deviceInfo, "1234567890", "Android");
            Call<DeviceRegistartionResponseData> call = ApiClient.getInstance().getApiService().registerDevice(registrationRequest);
            call.enqueue(new Callback<DeviceRegistartionResponseData>() {

                @Override
                public void onResponse(Call<DeviceRegistartionResponseData> call, Response<DeviceRegistartionResponseData> response) {
                    hideProgress();
                    // Client id, exponent and modulus are each stored only when non-null, so a
                    // missing value keeps whatever was stored before.
                    if (responseHelper.handleResponse(response)) {
                        DeviceRegistrationData deviceRegistrationData = response.body().getData();
                        if (!AppUtils.isNull(response) && !AppUtils.isNull(deviceRegistrationData)) {

                            if (!AppUtils.isNull(deviceRegistrationData.getClientId())) {
                                AppPrefs.setClientId(deviceRegistrationData.getClientId());

                            }
                            if (!AppUtils.isNull(deviceRegistrationData.getExponent())) {
                                AppPrefs.setExponent(deviceRegistrationData.getExponent());
                            }
                            if (!AppUtils.isNull(deviceRegistrationData.getModulus())) {
                                AppPrefs.setModulus(deviceRegistrationData.getModulus());
                            }
                            // The session flag and deviceRegistered are set only in this branch,
                            // which is what lets the sign-up button open sign-up.
                            Constants.isSessionActive = true;
                            deviceRegistered = true;

                        }
                    }
                }

                @Override
                public void onFailure(Call<DeviceRegistartionResponseData> call, Throwable t) {
                    hideProgress();
                    AppUtils.showGenericError(activity);
                }
            });

        } else {
            AppUtils.showNoInternetError(activity);
        }
    }

    /**
     * First-run login. The password is encrypted with a fresh UUID for each attempt, and that UUID
     * is sent alongside it.
     */
    private void deviceBindingLogin(final String password, String username) {
        String authenticatorUUID = AppUtils.generateUuid();

        String encodedPassword = AppUtils.encryptCredentials(password, authenticatorUUID);

        DevBindingAuthenticateRequest request = new DevBindingAuthenticateRequest(encodedPassword, authenticatorUUID, username);
        loginBtn.setEnabled(false);
        forgetCredential.setEnabled(false);

        Call<DevBindingAuthenticateResponse> call = ApiClient.getInstance().getApiService().authenticateDevice(request);
        call.enqueue(new Callback<DevBindingAuthenticateResponse>() {
            @Override
            public void onResponse(Call<DevBindingAuthenticateResponse> call, Response<DevBindingAuthenticateResponse> response) {
                // Both fields are cleared on every response before the result is checked, so the
                // user always retypes after an attempt.
                hideLoginProgress();
                inputPassword.getText().clear();
                inputUsername.getText().clear();
                // On rejection, the password field shakes and turns red, and the username field
                // does the same only while it is visible. Touching a field resets its color
                // through setupTouchListeners.
                if (!responseHelper.handleResponse(response)) {
                    AppUtils.shakeView(LoginActivity.this, inputLayoutPassword);
                    inputPassword.setTextColor(getResources().getColor(R.color.colorRed));

                    if (layoutUsername.getVisibility() == View.VISIBLE) {
                        AppUtils.shakeView(LoginActivity.this, inputLayoutUsername);
                        inputUsername.setTextColor(getResources().getColor(R.color.colorRed));
                    }
                } else {
                    // Clears the old token before the new one is stored below.
                    AppPrefs.clearAccessToken();

                    // Restarts the push-notification service once the login is accepted.
                    Intent intent = new Intent(LoginActivity.this, PushNotificationApiService.class);
                    startService(intent);

                    DevBindingAuthenticateResponseData loginResponseDataType = response.body().getData();
                    AppPrefs.setAccessToken(loginResponseDataType.getAccessToken());
                    AppPrefs.setSegmentCode(loginResponseDataType.getProfileResponse().getCustomerSegmentCodes());
                    AppPrefs.setRefreshToken(loginResponseDataType.getRefreshToken());
                    AppPrefs.setAuthorizationUuid(loginResponseDataType.getAuthorizationUUID());
                    AppPrefs.setFullName(loginResponseDataType.getProfileResponse().getFullName());
                    // Birth date is formatted and stored only when present; the other profile
                    // fields are stored as they arrive.
                    if (loginResponseDataType.getProfileResponse().getBirthDate() != null) {
                        AppPrefs.setDob(DateUtils.formatIsoDate(loginResponseDataType.getProfileResponse().getBirthDate()));
                    }
                    AppPrefs.setUserLastLogin(loginResponseDataType.getProfileResponse().getLastLoginTime());
                    // Marks this as a password login with the username field hidden for next time.
                    AppPrefs.setShowUsername(false);
                    AppPrefs.setLoginWithFingerprint(false);
                    ProfileResponse profileResponse = loginResponseDataType.getProfileResponse();
                    AppPrefs.setKycStatus(profileResponse.getKycStatus());
                    AppPrefs.setKycRejectionCode(profileResponse.getKycRejectionCode());
                    AppPrefs.setCif(profileResponse.getCifId());
                    AppPrefs.setTagName(profileResponse.getTagName());
                    AppPrefs.setPrepaidIdNumber(profileResponse.getIdNumber());
                    AppPrefs.setProfileIdTypeCode(profileResponse.getIdTypeCode());
                    Constants.isEtokenDevice = profileResponse.isETokenDevice();
                    Constants.isCustomerEtokenRegistered = profileResponse.isCustEnrollEtoken();
                    AppPrefs.setRejectCount(profileResponse.getRejectCounts());
                    if (!AppUtils.isNull(profileResponse.getIsResident())) {
                        Constants.isLoading = profileResponse.getIsResident().equalsIgnoreCase("Y");
                    }

                    // The reveal and post-login navigation are skipped if the activity is
                    // finishing; the stored session data remains either way.
                    if (!activity.isFinishing()) {
                        finishLoginReveal();
                    }
                }
                loginBtn.setEnabled(true);
                forgetCredential.setEnabled(true);
            }

            @Override
            public void onFailure(Call<DevBindingAuthenticateResponse> call, Throwable t) {
                // A network failure also clears both fields and re-enables the buttons.
                inputPassword.getText().clear();
                inputUsername.getText().clear();
                hideLoginProgress();
                AppUtils.showGenericError(activity);
                loginBtn.setEnabled(true);
                forgetCredential.setEnabled(true);
            }
        });
    }

    private void showUsernameLayout() {
        layoutUsername.setVisibility(View.VISIBLE);
    }

    private void hideUsernameLayout() {
        layoutUsername.setVisibility(View.GONE);
    }


    /**
     * Logs in with the stored refresh token alone, with no password. Both failure paths post
     * FingerprintFailEvent, which fingerPrintFail handles on the main thread.
     */
    public void validateFingerprintLogin(final Activity activity) {

        loginBtn.setEnabled(false);
        forgetCredential.setEnabled(false);
        // The refresh token stored by an earlier successful login is the only credential sent.
        ValidateFingerprintRequest request = new ValidateFingerprintRequest(AppPrefs.getRefreshToken());
        Call<DevBindingAuthenticateResponse> call = ApiClient.getInstance().getApiService().validateFingerprint(request);
        call.enqueue(new Callback<DevBindingAuthenticateResponse>() {

            @Override
            public void onResponse(Call<DevBindingAuthenticateResponse> call, Response<DevBindingAuthenticateResponse> response) {

                // Builds its handler from the passed activity rather than using the shared field.
                ResponseHandler responseHelper = new ResponseHandler(activity);
                if (!responseHelper.handleResponse(response)) {
                    EventBus.getDefault().post(new FingerprintFailEvent());
                    loginBtn.setEnabled(true);
                    forgetCredential.setEnabled(true);
                } else {
                    Intent intent = new Intent(LoginActivity.this, PushNotificationApiService.class);
                    startService(intent);
                    // Last login time is saved under the raw key "user_last_login", while
                    // deviceBindingLogin uses setUserLastLogin.
                    AppPrefs.setString("user_last_login", response.body().getData().getProfileResponse().getLastLoginTime());
                    AppPrefs.setAccessToken(response.body().getData().getAccessToken());
                    AppPrefs.setRefreshToken(response.body().getData().getRefreshToken());
                    AppPrefs.setLoginWithFingerprint(true);
                    Constants.isEtokenDevice = response.body().getData().getProfileResponse().isETokenDevice();
                    Constants.isCustomerEtokenRegistered = response.body().getData().getProfileResponse().isCustEnrollEtoken();

                    ProfileResponse profileResponse = response.body().getData().getProfileResponse();
                    AppPrefs.setKycStatus(profileResponse.getKycStatus());
                    AppPrefs.setKycRejectionCode(profileResponse.getKycRejectionCode());
                    AppPrefs.setCif(profileResponse.getCifId());
                    AppPrefs.setTagName(profileResponse.getTagName());

                    AppPrefs.setPrepaidIdNumber(profileResponse.getIdNumber());
                    AppPrefs.setProfileIdTypeCode(profileResponse.getIdTypeCode());
                    AppPrefs.setRejectCount(profileResponse.getRejectCounts());
                    AppPrefs.setShowUsername(false);
                    // A successful fingerprint login resets the count to 0, so the biometric
                    // conditions pass again.
                    AppPrefs.setFingerprintCount(0);
                    if (response.body().getData().getProfileResponse() != null) {
                        if (response.body().getData().getProfileResponse().getIsResident() != null) {
                            Constants.isLoading = response.body().getData().getProfileResponse().getIsResident().equalsIgnoreCase("Y");
                        }
                    }
                    AppPrefs.setSegmentCode(response.body().getData().getProfileResponse().getCustomerSegmentCodes());
                    AppPrefs.setTagName(response.body().getData().getProfileResponse().getTagName());
                    // Opens PostLoginActivity directly, with no reveal and no clear-task flags,
                    // then finishes this activity.
                    Intent intent2 = new Intent(activity, PostLoginActivity.class);
                    intent2.putExtra("IS_FROM_LOGIN", true);
                    activity.startActivity(intent2);
                    activity.finish();
                    loginBtn.setEnabled(true);
                    forgetCredential.setEnabled(true);

                }
            }

            @Override
            public void onFailure(Call<DevBindingAuthenticateResponse> call, Throwable t) {
                AppUtils.showGenericError(activity);
                // A network failure shows a generic error and also posts the fail event, so the
                // username layout and spinner reset as they do for a rejected response.
                EventBus.getDefault().post(new FingerprintFailEvent());
                loginBtn.setEnabled(true);
                forgetCredential.setEnabled(true);
            }
        });
    }
}
