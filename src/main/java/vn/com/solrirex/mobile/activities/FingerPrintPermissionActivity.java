/*
 * Asks whether to turn on fingerprint login and then moves on to a success screen. Choosing later
 * stores both biometric preferences as false. Turning it on sends a registration request built
 * from a fresh UUID and the encrypted Android ID; on success it replaces the stored access and
 * refresh tokens and sets both preferences true. Both paths end in goToNextScreen, which chooses
 * the next activity from the INTENT_LAUNCH_NEXT_ACTIVITY extra and finishes this one.
 */
package vn.com.solrirex.mobile.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.model.registerFingerprint.RegisterFingerprintRequest;
import vn.com.solrirex.mobile.model.registerFingerprint.RegisterFingerprintResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.PrepaidSuccessfulActivity;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;

public class FingerPrintPermissionActivity extends AppCompatActivity {

    @BindView(R.id.maybeLater)
    TextView maybeLater;

    @BindView(R.id.fingerprintBtn)
    ImageView fingerprintBtn;
    @BindView(R.id.turnOnFingerprint)
    Button turnOnFingerprint;
    @BindView(R.id.txt_username)
    TextView txtUsername;
    @BindView(R.id.tv_hello)
    CustomTextView tvHello;
    /**
     * Starts empty but is replaced by the USERNAME extra, which is null when that extra is absent;
     * it is passed on to SuccessfulActivity.
     */
    private String username = "";
    private KProgressHUD progressHud;
    private Activity activity;

    /**
     * Comes from INTENT_LAUNCH_NEXT_ACTIVITY. goToNextScreen calls equalsIgnoreCase on it, so the
     * launching intent is expected to supply this extra.
     */
    private String nextActivity;


    /**
     * Set only when AppUtils.isNull rejects the sourceString extra, and forwarded only on the
     * SuccessfulActivity path.
     */
    private String sourceString;
    /**
     * Forwarded as COMING_FROM only on the prepaid path, and only when AppUtils.isNotEmpty accepts
     * it.
     */
    private String comingFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_finger_print_permission);
        ButterKnife.bind(this);
        BaseActivity.mainApplication = (MainApplication) getApplication();
        activity = FingerPrintPermissionActivity.this;

        progressHud = AppUtils.createProgressHud(activity);

        if (getIntent() != null) {
            username = getIntent().getStringExtra("USERNAME");
            nextActivity = getIntent().getStringExtra("INTENT_LAUNCH_NEXT_ACTIVITY");
            comingFrom = getIntent().getStringExtra("COMING_FROM");
            txtUsername.setText(username);
        }
        // A stored preferred user name, when present, overrides the USERNAME extra in the label,
        // while the username field keeps the extra's value for forwarding.
        if (!AppUtils.isNull(AppUtils.getPreferredUserName())) {
            txtUsername.setText(AppUtils.getPreferredUserName());
        }


        if (!AppUtils.isNull(getIntent().getStringExtra("sourceString"))) {
            sourceString = getIntent().getStringExtra("sourceString");
        }


        tvHello.setText(MessageResolver.getMessage("text_hello") + ", ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (BaseActivity.mainApplication != null) {
            BaseActivity.mainApplication.cancelIdleTimer();
        }
    }

    @OnClick({R.id.maybeLater, R.id.turnOnFingerprint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.maybeLater:
                AppPrefs.setBoolean("enroll_device", false);
                AppPrefs.setBoolean("isBiometricEnabled", false);
                goToNextScreen();
                break;
            case R.id.turnOnFingerprint:
                String uuid = AppUtils.generateUuid();
                // A fresh UUID is made on every attempt. It is both an input to
                // encryptCredentials, together with the Android ID, and a field of the request, so
                // each registration carries a new pair.
                String deviceId = AppUtils.encryptCredentials(AppUtils.getAndroidId(activity), uuid);
                progressHud.show();
                AppPrefs.setUseAccessToken(true);
                RegisterFingerprintRequest request = new RegisterFingerprintRequest(deviceId, uuid, AppUtils.getDeviceName());
                Call<RegisterFingerprintResponse> call = ApiClient.getInstance().getApiService().registerFingerprint(request);
                call.enqueue(new Callback<RegisterFingerprintResponse>() {
                    @Override
                    public void onResponse(Call<RegisterFingerprintResponse> call, Response<RegisterFingerprintResponse> response) {
                        progressHud.dismiss();
                        // Only a response that handleResponse accepts changes the stored tokens
                        // and preferences; otherwise the screen stays and both buttons remain
                        // usable.
                        if (new ResponseHandler(activity).handleResponse(response)) {
                            // The old tokens are cleared before the new pair from the response
                            // body is stored.
                            AppPrefs.clearAccessToken();
                            AppPrefs.clearRefreshToken();
                            AppPrefs.setAccessToken(response.body().getData().getAccessToken());
                            AppPrefs.setRefreshToken(response.body().getData().getRefreshToken());
                            AppPrefs.setBoolean("isBiometricEnabled", true);
                            AppPrefs.setBoolean("enroll_device", true);
                            goToNextScreen();
                        }
                    }

                    @Override
                    public void onFailure(Call<RegisterFingerprintResponse> call, Throwable t) {
                        // A network failure only dismisses the progress dialog and shows a generic
                        // error. Tokens and preferences are left unchanged, though
                        // setUseAccessToken(true) was already applied before the call.
                        progressHud.dismiss();
                        AppUtils.showGenericError(activity);
                    }
                });
                break;
            default:
        }
    }

    /**
     * Example: with INTENT_LAUNCH_NEXT_ACTIVITY set to show_prepaid_activity, the case-insensitive
     * match opens PrepaidSuccessfulActivity, and any other value opens SuccessfulActivity; both
     * intents carry REDIRECT_TO set to SUBSQUENT_LOGIN.
     */
    private void goToNextScreen() {
        Intent intent;
        if (nextActivity.equalsIgnoreCase("SHOW_PREPAID_ACTIVITY")) {
            intent = new Intent(activity, PrepaidSuccessfulActivity.class);
            intent.putExtra("REDIRECT_TO", "SUBSQUENT_LOGIN");

            if (AppUtils.isNotEmpty(comingFrom)) {
                intent.putExtra("COMING_FROM", comingFrom);
            }
        } else {
            intent = new Intent(new Intent(this, SuccessfulActivity.class));
            intent.putExtra("REDIRECT_TO", "SUBSQUENT_LOGIN");
            intent.putExtra("USERNAME", username);


            if (!TextUtils.isEmpty(sourceString)) {
                intent.putExtra("sourceString",sourceString);
            }

        }

        startActivity(intent);
        // finish follows startActivity, so this screen leaves the back stack once the next one is
        // launched.
        finish();
    }

    /**
     * Left empty so the back key does nothing and the user has to choose one of the two buttons.
     */
    @Override
    public void onBackPressed() {
    }
}
