/*
 * Shows the eToken code screen and serves as the OTP view for ConfirmETokenPresenter. onCreate
 * binds the views, builds the progress HUD, starts the two-minute resend timer, injects the
 * presenter with the launching intent, and asks it to load the code at once. The presenter fills
 * the two code fields through showMessage and showOtpError and drives the HUD. On verification it
 * calls navigateNext, which opens ReviewWithSuccessfulActivity with the returned bundle. Resend
 * stays hidden while a timer runs and is limited by resendCount.
 */
package vn.com.solrirex.mobile.etoken.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Inject;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.activities.LoginActivity;
import vn.com.solrirex.mobile.activities.ReviewWithSuccessfulActivity;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.injection.DaggerConfirmETokenComponent;
import vn.com.solrirex.mobile.di.module.factory.EtokenActivityModule;
import vn.com.solrirex.mobile.di.module.ContextModule;
import vn.com.solrirex.mobile.di.module.IntentModule;
import vn.com.solrirex.mobile.etoken.view.ETokenOtpContract;
import vn.com.solrirex.mobile.etoken.presenter.ConfirmETokenPresenter;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;

public class ConfirmETokenActivity extends BaseActivity implements ETokenOtpContract.OtpView {

    @BindView(R.id.resend) CustomTextView resend;
    @BindView(R.id.txt_pin_entry) PinEntryEditText confirmEtokenCode;
    @BindView(R.id.txt_pin_entry_confirm) PinEntryEditText etokenCode;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    /**
     * Counts resend taps for the life of this screen; three are allowed before the session is
     * ended.
     */
    int resendCount = 0;
    private CountDownTimer cdt;
    @Inject
    ConfirmETokenPresenter presenter;
    private KProgressHUD progressHud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_etoken_confirm);
        ButterKnife.bind(this);
        progressHud = AppUtils.createProgressHud((Context) this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        // The timer is started before injection, so cdt is already set by the time onDestroy
        // cancels it.
        onKeyboardHidden();
        toolbarTitle.setText( MessageResolver.getMessage("text_e_token"));
        DaggerConfirmETokenComponent.builder()
                .confirmETokenModule(new EtokenActivityModule(this))
                .appModule(new IntentModule(this.getIntent()))
                .networkModule(new ContextModule(this))
                .build()
                .inject(this);

        // This call must follow inject, since presenter is null until Dagger sets it.
        presenter.requestCode();
    }

    @Override
    public void showMessage(final String message) {
        // Fills the field bound to txt_pin_entry_confirm; showOtpError fills the one bound to
        // txt_pin_entry.
        etokenCode.setText(message);
    }

    @Override
    public void showOtpError(final String error) {
        confirmEtokenCode.setText(error);
    }

    @Override
    public void navigateNext(final Bundle data) {
        Intent intent = new Intent(ConfirmETokenActivity.this, ReviewWithSuccessfulActivity.class);
        intent.putExtras(data);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen finishes it, which leads to onDestroy and stops the timer.
        finish();
    }

    @Override
    protected void onDestroy() {
        cdt.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.resend, R.id.confirmBtn}) public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.confirmBtn:
                presenter.confirm();
                break;

            case R.id.resend:
                // Taps made with resendCount at 0, 1 and 2 send a resend. The fourth tap, with the
                // count at 3, clears the access token and opens the login screen with an error
                // instead.
                if(resendCount<3)
                {
                    resendCount++;

                    // The running timer is cancelled before a new one is made, so the old one
                    // cannot show the button early.
                    cdt.cancel();
                    resend.setVisibility(View.GONE);
                    presenter.resendCode();
                    onKeyboardHidden();
                } else {
                    AppPrefs.clearAccessToken();
                    Intent loginIntent = new Intent(ConfirmETokenActivity.this.currentActivity, LoginActivity.class);
                    loginIntent.putExtra("SHOW_ERROR_TEXT", MessageResolver.getMessage("error_more_than_5_times_retry_btn"));
                    loginIntent.putExtra("SHOW_ERROR", true);
                    loginIntent.putExtra("COMING_FROM", "LOGOUT");
                    // These flags clear the task, so the login screen replaces every screen of the
                    // session.
                    loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(loginIntent);
                }

                break;
        }
    }
    // Shows the resend button again after two minutes.
    private void onKeyboardHidden() {
        // The timer runs 120000 ms with 1000 ms ticks; only onFinish changes the view.
        cdt = new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long res = (millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                resend.setVisibility(View.VISIBLE);
            }
        };
        cdt.start();
    }

    @Override
    public void showLoading() {
        progressHud.show();
    }

    @Override
    public void hideLoading() {
        progressHud.dismiss();
    }


}
