/*
 * Asks the user to re-enter their password before opening either device management or biometric
 * settings. onCreate binds the views, reads the IS_MANAGE_DEVICE extra, wires the clear button to
 * the password field and sets up the toolbar. Tapping OK encrypts the input with a fresh UUID and
 * sends it for validation. On success it stores new tokens, turns off fingerprint login, opens the
 * chosen screen and finishes; otherwise it clears the field or shows an error. showProgress and
 * hideProgress bracket the request, toggling the spinner and whether OK can be clicked.
 */
package vn.com.solrirex.mobile.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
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
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.validatePwdFingurprint.ValidatePwdRequest;
import vn.com.solrirex.mobile.model.validatePwdFingurprint.ValidatePwdResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;

public class SettingPasswordConfirmationActivity extends BaseActivity {
    /**
     * Self-reference used as the Context for helpers and callbacks; set in onCreate before any
     * click can reach onViewClicked.
     */
    private SettingPasswordConfirmationActivity activity;
    /**
     * Picks the screen opened after a successful check: true opens ManageDeviceActivity, false
     * opens ManageBiometricActivity. It stays false when the extra is absent.
     */
    private boolean manageDevice=false;

    @BindView(R.id.seetingsPasswordImage)
    ImageView seetingsPasswordImage;

    @BindView(R.id.enterPassword)
    TextInputEditText enterPassword;
    @BindView(R.id.input_layout_password)
    TextInputLayout inputLayoutPassword;

    @BindView(R.id.passwordCancelBtn)
    ImageView passwordCancelBtn;

    @BindView(R.id.layout_passowrd)
    LinearLayout layoutPassowrd;
    @BindView(R.id.belowpasswordview)
    View belowpasswordview;
    @BindView(R.id.spin_kit)
    SpinKitView progressBar;
    @BindView(R.id.okBtn)
    FrameLayout okBtn;

    @BindView(R.id.loginLayouts)
    LinearLayout loginLayouts;
    @BindView(R.id.loginLayout)
    CardView loginLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_login_page);
        // Must follow setContentView because the bound ids live in that layout; every @BindView
        // field is null until this runs.
        ButterKnife.bind(this);
        if (!AppUtils.isNull(getIntent())) {
            manageDevice = getIntent().getBooleanExtra("IS_MANAGE_DEVICE",false);
        }
        activity=this;
        checkSession();
        onKeyboardHidden();
    }

    /**
     * Installs the toolbar as the action bar, blanks its built-in title and shows the localized
     * "text_confirmation" text in the custom title view instead.
     */
    private void onKeyboardHidden() {
        Toolbar tb = findViewById(R.id.toolbar);
        setSupportActionBar(tb);
        // Not null here because setSupportActionBar was called on the line above.
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(MessageResolver.getMessage("text_confirmation"));
    }


    /**
     * Hides the clear button until there is text, keeps its visibility matched to the field's
     * content and sets the starting clickability of OK.
     */
    private void checkSession(){
        passwordCancelBtn.setVisibility(View.GONE);
        enterPassword.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                passwordCancelBtn.setVisibility(View.GONE);
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordCancelBtn.setVisibility(View.VISIBLE);
            }

            // This callback runs last and has the final say: deleting the last character makes
            // onTextChanged show the button, then length 0 here hides it again.
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    passwordCancelBtn.setVisibility(View.GONE);
                } else {
                    passwordCancelBtn.setVisibility(View.VISIBLE);
                }
            }
        });

        // Clickability is set here from the spinner's state at setup. It is updated again when
        // the spinner is later shown or hidden.
        if (progressBar.getVisibility() == View.VISIBLE) {
            okBtn.setClickable(false);
        } else {
            okBtn.setClickable(true);
        }

    }

    /**
     * The binding routes both OK and the clear button here, so the branch is chosen by the clicked
     * view's id.
     */
    @OnClick({R.id.okBtn, R.id.passwordCancelBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.okBtn:
                AppUtils.hideKeyboard(activity);
                // The entered password is encrypted with a freshly generated value that is sent along with it
                String username = AppUtils.generateUuid();
                String password= AppUtils.encryptCredentials(enterPassword.getText().toString(), username);
                // Only non-blank input is sent; for example "   " trims to length 0 and shows the
                // warning snack bar with no request.
                if(enterPassword.getText().toString().trim().length()>0) {
                    // Disables OK so a second request cannot start while this one is pending.
                    showProgress();
                    ApiClient.getInstance().getApiService().validatePassword(
                            new ValidatePwdRequest(password, username)
                    ).enqueue(new Callback<ValidatePwdResponse>() {

                        @Override
                        public void onResponse(Call<ValidatePwdResponse> call, Response<ValidatePwdResponse> response) {
                            // Runs first in both callbacks, so OK is clickable again whether or
                            // not the check passes.
                            hideProgress();
                            // ResponseHandler decides success; on failure only the field is
                            // cleared so the user can type again.
                            if(new ResponseHandler(SettingPasswordConfirmationActivity.this.activity).handleResponse(response)){
                                // Fingerprint login is turned off and both tokens are replaced
                                // before the next screen starts.
                                AppPrefs.setLoginWithFingerprint(false);
                                AppPrefs.setAccessToken(response.body().getValidatePwdRespDataType().getAccessToken());
                                AppPrefs.setRefreshToken(response.body().getValidatePwdRespDataType().getRefreshToken());
                                if(manageDevice) {
                                    Intent i= new Intent(SettingPasswordConfirmationActivity.this.activity, ManageDeviceActivity.class);
                                    startActivity(i);
                                }else{
                                    Intent i= new Intent(SettingPasswordConfirmationActivity.this.activity, ManageBiometricActivity.class);
                                    startActivity(i);
                                }


                                // Finishing removes the password prompt, so going back from the
                                // next screen does not return to it.
                                SettingPasswordConfirmationActivity.this.finish();
                            } else {
                                enterPassword.setText("");
                            }
                        }

                        @Override
                        public void onFailure(Call<ValidatePwdResponse> call, Throwable t) {
                            // Reached when no HTTP response arrives at all; the typed password
                            // stays in the field.
                            hideProgress();
                            AppUtils.showGenericError(SettingPasswordConfirmationActivity.this.activity);
                        }
                    });
                } else {
                    String errorMessage = "Password is required!";
                    AppUtils.showSnackBar(activity, Html.fromHtml(errorMessage), "warning", 0);
                }
                break;
            case R.id.passwordCancelBtn:
                // Clears the text and hides the button straight away, without waiting for the
                // watcher.
                enterPassword.setText("");
                passwordCancelBtn.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch goes to AppUtils.forwardTouchEvent before normal dispatch, and returning
        // super's result keeps standard touch handling.
        AppUtils.forwardTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void showProgress() {
        progressBar.setAlpha(1);
        // The spinner is tinted white with SRC_IN and made fully opaque before it is shown.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
        progressBar.setVisibility(View.VISIBLE);
        okBtn.setClickable(false);
    }

    /**
     * Uses the same white tint as showProgress, so the spinner looks the same the next time it
     * is shown.
     */
    private void hideProgress(){
        progressBar.setAlpha(1);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
        progressBar.setVisibility(View.GONE);
        okBtn.setClickable(true);
    }
}
