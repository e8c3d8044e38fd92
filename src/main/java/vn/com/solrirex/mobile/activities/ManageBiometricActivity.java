/*
 * Lets the user switch biometric login for this device on or off and mirrors the choice in
 * AppPrefs. On creation the switch takes the stored enroll flag, and only then is the change
 * listener attached. A toggle either opens SettingPasswordConfirmationActivity, when fingerprint
 * login is in use, or calls the register or unregister API. A success updates the two stored
 * flags; an unsuccessful response or a failure puts the switch back through restoreSwitchState.
 * progressHud covers each request.
 */
package vn.com.solrirex.mobile.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kaopiz.kprogresshud.KProgressHUD;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.registerFingerprint.RegisterFingerprintRequest;
import vn.com.solrirex.mobile.model.registerFingerprint.RegisterFingerprintResponse;
import vn.com.solrirex.mobile.model.registerFingerprint.UnRegsiterFingerprintResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;

public class ManageBiometricActivity extends BaseActivity {
    /**
     * Created in onCreate, shown before each API call and dismissed in both callbacks.
     */
    private KProgressHUD progressHud;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.manageBiometricSwitch)
Switch manageBiometricSwitch;

    /**
     * Holds this same instance, for the callbacks, the progress HUD and the error helper.
     */
    private Activity activity;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_biometric);
        ButterKnife.bind(this);

        activity = this;
        progressHud = AppUtils.createProgressHud(activity);
        setupToolbar();
        onKeyboardHidden();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * The switch must be set before checkSession attaches the listener; otherwise this first
     * setChecked would fire a register or unregister call. When the stored enroll flag is true,
     * both isBiometricEnabled and enroll_device are written as true; false leaves them untouched.
     */
    private void onKeyboardHidden() {

            manageBiometricSwitch.setChecked(AppPrefs.isEnrollDevice());
            if(manageBiometricSwitch.isChecked())
            {
                AppPrefs.setBoolean("isBiometricEnabled", true);
                AppPrefs.setBoolean("enroll_device", true);
            }
            checkSession();

    }

    private void checkSession() {
        manageBiometricSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // With fingerprint login in use, a toggle either way leads to password
                // confirmation and no API call is made, so no flag changes in this method.
                if(AppPrefs.isLoginWithFingerprint()) {
                    openPasswordConfirmation();
                }
                else {
                    if (isChecked) {
                        enrollBiometric(ManageBiometricActivity.this);
                    }
                    else
                        {
                        unenrollBiometric(ManageBiometricActivity.this);
                          }
                }
            }
        });
    }

    private void openPasswordConfirmation() {
        startActivity(new Intent(activity, SettingPasswordConfirmationActivity.class));
        finish();

    }
    /**
     * The listener is removed before the reset, because setChecked with it attached would fire
     * onCheckedChanged and send the opposite request; checkSession then attaches it again.
     * Example: a failed enroll leaves enroll_device false, so the switch goes back to off.
     */
    private void restoreSwitchState() {
        manageBiometricSwitch.setOnCheckedChangeListener(null);
        manageBiometricSwitch.setChecked(AppPrefs.isEnrollDevice());
        checkSession();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar title is blanked so that only toolbarTitle shows the localized text.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        toolbarTitle.setText(MessageResolver.getMessage("text_manage_biometric"));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch goes to AppUtils.forwardTouchEvent first; the result returned is the normal
        // dispatch result.
        AppUtils.forwardTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The android id is encrypted with a fresh UUID, and that UUID is sent alongside it with the
     * device name. On a failure the switch goes back to the stored enroll state while both stored
     * flags keep their old values.
     */
    private void enrollBiometric(Activity activity) {
        String randomUUID = AppUtils.generateUuid();
        String android_id = AppUtils.encryptCredentials(AppUtils.getAndroidId(activity), randomUUID);
        progressHud.show();
        RegisterFingerprintRequest request = new RegisterFingerprintRequest(android_id, randomUUID, AppUtils.getDeviceName());
        ApiClient.getInstance()
                .getApiService()
                .registerFingerprint(request)
                .enqueue(new Callback<RegisterFingerprintResponse>() {
                    @Override
                    public void onResponse(Call<RegisterFingerprintResponse> call, Response<RegisterFingerprintResponse> response) {
                        progressHud.dismiss();
                        // ResponseHandler decides success. On success the old token pair is
                        // cleared and replaced by the pair in the response body, then both
                        // biometric flags are set to true.
                        if (new ResponseHandler(activity).handleResponse(response)) {
                            AppPrefs.clearAccessToken();
                            AppPrefs.clearRefreshToken();
                            AppPrefs.setAccessToken(response.body().getData().getAccessToken());
                            AppPrefs.setRefreshToken(response.body().getData().getRefreshToken());
                            AppPrefs.setBoolean("isBiometricEnabled", true);
                            AppPrefs.setBoolean("enroll_device", true);
                        } else {
                            restoreSwitchState();
                        }
                    }

                    @Override
                    public void onFailure(Call<RegisterFingerprintResponse> call, Throwable t) {
                        progressHud.dismiss();
                        restoreSwitchState();
                        AppUtils.showGenericError(activity);
                    }
                });

    }

    /**
     * Unregistering sends no device data; the call takes no arguments.
     */
    private void unenrollBiometric(Activity activity) {
        progressHud.show();
        ApiClient.getInstance()
                .getApiService()
                .unregisterFingerprint()
                .enqueue(new Callback<UnRegsiterFingerprintResponse>() {
                    @Override
                    public void onResponse(Call<UnRegsiterFingerprintResponse> call, Response<UnRegsiterFingerprintResponse> response) {
                        progressHud.dismiss();
                        // Unlike enroll, a successful unregister leaves the stored tokens alone
                        // and only sets the two flags to false.
                        if (new ResponseHandler(activity).handleResponse(response)) {
                            AppPrefs.setBoolean("isBiometricEnabled", false);
                            AppPrefs.setBoolean("enroll_device", false);
                        } else {
                            restoreSwitchState();
                        }
                    }

                    @Override
                    public void onFailure(Call<UnRegsiterFingerprintResponse> call, Throwable t) {
                        progressHud.dismiss();
                        // A transport failure both resets the switch and shows the generic error;
                        // an unsuccessful response only resets the switch in this class.
                        restoreSwitchState();
                        AppUtils.showGenericError(activity);
                    }
                });

    }
}
