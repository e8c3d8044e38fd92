/*
 * TAC entry screen. Number-pad presses go by enum name to TacPresenter, which edits the
 * PinEntryEditText through this class and submits the code once it is complete. A 60 000 ms
 * CountDownTimer reveals the resend button, and a KProgressHUD covers the submission. The
 * presenter's outcome arrives through the view methods here, several of which start another screen
 * and finish this one. Binding, injection and the HUD are all set up in onCreate before
 * presenter.initOtpScreen runs.
 */
package vn.com.solrirex.mobile.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import javax.inject.Inject;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.activities.CreateCredentialActivity;
import vn.com.solrirex.mobile.activities.FingerPrintPermissionActivity;
import vn.com.solrirex.mobile.activities.LoginActivity;
import vn.com.solrirex.mobile.activities.topup.TopUpReviewSuccessfulActivity;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.injection.TacComponentImpl;
import vn.com.solrirex.mobile.di.module.ContextModule;
import vn.com.solrirex.mobile.di.module.IntentModule;
import vn.com.solrirex.mobile.di.module.PreferencesModule;
import vn.com.solrirex.mobile.di.module.factory.LoginPresenterModule;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.login.contract.TopUpContract;
import vn.com.solrirex.mobile.login.presenter.TacPresenter;
import vn.com.solrirex.mobile.model.mobileTopup.TopUpModel;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.Constants;

public class TacActivity extends BaseActivity implements OnNumPadClickListener,
        PinEntryEditText.OnPinEnteredListener, TopUpContract.LoginScreen {

    @Inject
    TacPresenter presenter;

    @BindView(R.id.cancelBtn)
    ImageView cancelBtn;
    @BindView(R.id.lbl)
    TextView lbl;
    @BindView(R.id.txt_pin_entry)
    PinEntryEditText pinEntryEditText;
    @BindView(R.id.custom_number_pad)
    NumPadView customNumberPad;
    @BindView(R.id.button_resendOTP)
    TextView buttonResendOTP;
    @BindView(R.id.tv_title)
    CustomTextView textView;

    /**
     * Restarted by clearFields and cancelled in onDestroy; it stays null until the first
     * clearFields call.
     */
    private CountDownTimer resendTimer;
    /**
     * Created once in onCreate. checkSession shows it and dismissProgressHud hides it, so both
     * need onCreate to have run.
     */
    private KProgressHUD progressHud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tac_screen);
        // Binding must come before the lines below, all of which use bound views.
        ButterKnife.bind(this);

        textView.setText("Security check");

        buttonResendOTP.setVisibility(View.GONE);

        TacActivity.this.pinEntryEditText.setAnimateText(true);
        TacActivity.this.pinEntryEditText.setOnPinEnteredListener(this);
        customNumberPad.setNumberPadClickListener(this);

        // Injection must come before initOtpScreen below, which uses the presenter. The component
        // also receives the launch Intent through IntentModule.
        TacComponentImpl
                .newBuilder()
                .loginPresenterModule(new LoginPresenterModule(this))
                .preferencesModule(new PreferencesModule())
                .contextModule(new ContextModule(this))
                .intentModule(new IntentModule(getIntent()))
                .build()
                .inject(this);

        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setDimAmount(0.5f)
                .setAnimationSpeed(2);

        // clearFields, called from here, starts the first countdown, so the resend button hidden
        // above appears only after 60 seconds.
        presenter.initOtpScreen();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown, so its onFinish cannot touch the resend button after the screen is
        // gone.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPadClicked(NumPadButton action) {
        // name() yields the enum constant's name, e.g. NUM_7 or CUSTOM_BUTTON_2, which is the
        // string the presenter compares against.
        presenter.onKeyPressed(action.name());
    }

    @Override
    public void onPinEntered(CharSequence str) {
        // Only hides the keyboard. Submission comes from the presenter's length check, not from
        // this event.
        hideKeyboard(pinEntryEditText);
    }

    @Override
    public void showError(String key) {
        // Appends the pressed digit to the PIN field; the presenter reads the result back through
        // getAmount.
        pinEntryEditText.append(key);

    }

    @Override
    public void showProgress() {
        // Opens the SuccessfulActivity in the activities package, not the one in this package,
        // tagged with COMING_FROM ETokenenroll.
        Intent intent = new Intent(TacActivity.this, vn.com.solrirex.mobile.activities.SuccessfulActivity.class);
        intent.putExtra("COMING_FROM", "ETokenenroll");
        startActivity(intent);
        finish();

    }

    @Override
    public void setAmount(String amount) {
        pinEntryEditText.setText(amount);
    }

    @Override
    public void setStep(int step) {
        // Places the cursor at the given index, which after a deletion is the new text length.
        pinEntryEditText.setSelection(step);
    }

    @Override
    public String getAmount() {
        return pinEntryEditText.getText().toString();
    }

    @Override
    public void clearFields() {
        // Each call starts a new 60 000 ms timer, ticking each second with nothing done on a tick.
        // When it finishes, the resend button is shown. Any earlier timer is cancelled first.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        resendTimer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                buttonResendOTP.setVisibility(View.VISIBLE);
            }
        };
        resendTimer.start();
    }

    @Override
    public void hideProgress() {
        Intent intent = new Intent(this, FingerPrintPermissionActivity.class);
        intent.putExtra("INTENT_LAUNCH_NEXT_ACTIVITY", "");
        startActivity(intent);
        finish();
    }

    @Override
    public void onConfirm() {
        // This SuccessfulActivity is the one in this package, unlike the fully qualified ones used
        // elsewhere in this class.
        startActivity(new Intent(this, SuccessfulActivity.class));
        finish();
    }

    @Override
    public void openCreateCredential() {
        startActivity(new Intent(this, CreateCredentialActivity.class));
        finish();
    }

    @Override
    public void loadPriceList() {
        Intent intent2 = new Intent(this, vn.com.solrirex.mobile.activities.SuccessfulActivity.class);
        intent2.putExtra("COMING_FROM", "changePin"); //for change pin we passed this
        startActivity(intent2);
        finish();
    }

    @Override
    public void onCancel() {
        Intent intent2 = new Intent(this, vn.com.solrirex.mobile.activities.SuccessfulActivity.class);
        // Same screen as showProgress and loadPriceList. Here COMING_FROM is ETokenunenroll,
        // because the presenter calls this from onETokenDeregistered.
        intent2.putExtra("COMING_FROM", "ETokenunenroll");
        startActivity(intent2);
        finish();
    }

    @Override
    public void onKeyboardHidden() {
        Intent intent = new Intent(this, LoginActivity.class);
        // The flags clear the whole task, so this screen goes without finish(), and login receives
        // the attempts-exceeded message in the extras.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("SHOW_ERROR_TEXT", MessageResolver.getMessage("exceed_tac_attempts"));
        intent.putExtra("SHOW_ERROR", true);
        intent.putExtra("COMING_FROM", "LOGOUT");
        startActivity(intent);
    }

    @Override
    public void checkSession() {
        progressHud.show();
    }

    @Override
    public void dismissProgressHud() {
        progressHud.dismiss();
    }

    @Override
    public void showDialog(String key, String pageTitle) {
        // Both arguments are ignored; AppUtils.showGenericError decides what is shown.
        AppUtils.showGenericError(this);
    }

    @Override
    public void refresh() {
        AppUtils.vibrateDevice(TacActivity.this);
        AppUtils.shakeView(TacActivity.this, pinEntryEditText);
    }

    @Override
    public void setSelected(int visibility) {
        buttonResendOTP.setVisibility(visibility);
    }

    @Override
    public void setPhone(final String accessToken2) {
        try {
            // Masks the value as its first two characters, "xxxx", its last three and a period:
            // "0912345678" becomes "09xxxx678.". With four characters, "1234" becomes
            // "12xxxx234.", so characters repeat. Values of three characters or fewer skip this
            // branch.
            if (!AppUtils.isNull(accessToken2) && AppUtils.isNotEmpty(accessToken2) && accessToken2.length() > 3) {
                String lastFour = accessToken2.substring(0, 2) +
                        "xxxx" +
                        accessToken2.substring(accessToken2.length() - 3) + ".";
                lbl.setText(MessageResolver.getMessage("text_instruction")
                        + " " + lastFour + " " +
                        MessageResolver.getMessage("text_will_expire_within_2_mins"));
            } else if (AppUtils.isNotEmpty(Constants.sessionToken) && Constants.sessionToken.length() > 3) {
                String masked = Constants.sessionToken.substring(0, 2) +
                        "xxxx" +
                        Constants.sessionToken.substring(Constants.sessionToken.length() - 3) + ".";
                lbl.setText(MessageResolver.getMessage("text_instruction")
                        + " " + masked + " " +
                        MessageResolver.getMessage("text_will_expire_within_2_mins"));
            }
        } catch (Exception ex) {
            // Any exception from the lookup or the masking is only logged, and the label stays as
            // it was.
            ex.printStackTrace();
        }
    }

    @Override
    public void showTopUp(TopUpModel topUpModel) {
        Intent intent = new Intent(this, TopUpReviewSuccessfulActivity.class);
        // The model travels as the TOP_UP_PRICE_LIST extra. Unlike most routes here, this one does
        // not finish the screen.
        intent.putExtra("TOP_UP_PRICE_LIST", topUpModel);
        startActivity(intent);
    }

    public void hideKeyboard(EditText edt) {
        // A null field is ignored; otherwise the keyboard attached to its window is hidden.
        if (edt == null)
            return;
        InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        in.hideSoftInputFromWindow(edt.getWindowToken(), 0);
    }

    @OnClick({R.id.cancelBtn, R.id.button_resendOTP})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelBtn:
                // Cancel only closes this screen; the presenter is not told.
                finish();
                break;

            case R.id.button_resendOTP:
                presenter.onResendOtp();
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch goes to AppUtils.forwardTouchEvent first and then on to normal dispatch,
        // whose result is returned unchanged.
        AppUtils.forwardTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
