/*
 * Drives PIN entry on the create and confirm steps of e-token setup. Keys from the on-screen
 * number pad go to the injected presenter, which calls back through the TransferView methods to
 * append or delete digits, switch stages or report a mismatch. The toolbar title doubles as the
 * stage marker, and isConfirming, set by the presenter through setEnabled, decides how cancel
 * rewinds. When the presenter is done, one of several navigation callbacks starts the next screen
 * with the PIN, otp or bundle as extras, and most of them finish this one.
 */
package vn.com.solrirex.mobile.etoken.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cat.xojan.numpad.NumPadView;
import cat.xojan.numpad.NumPadButton;
import cat.xojan.numpad.OnNumPadClickListener;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import javax.inject.Inject;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.activities.LoginActivity;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.etoken.presenter.ManualVerifyETokenPresenter;
import vn.com.solrirex.mobile.etoken.view.ETokenTransferContract;
import vn.com.solrirex.mobile.injection.DaggerCreateETokenComponent;
import vn.com.solrirex.mobile.di.module.ContextModule;
import vn.com.solrirex.mobile.di.module.IntentModule;
import vn.com.solrirex.mobile.di.module.factory.EtokenReceiptModule;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.login.ui.TacActivity;
import vn.com.solrirex.mobile.utils.AppUtils;

public class CreateETokenActivity extends BaseActivity implements OnNumPadClickListener, PinEntryEditText.OnPinEnteredListener, ETokenTransferContract.TransferView {

    @BindView(R.id.tv_title)
    CustomTextView toolbarTitle;
    @BindView(R.id.txt_pin_entry)
    PinEntryEditText pinEntryEditText;

    @BindView(R.id.lbl)
    CustomTextView lblText;

    @BindView(R.id.custom_number_pad)
    NumPadView customNumberPad;

    /**
     * Written only through setEnabled. The cancel handler reads it to choose between going back to
     * the first-PIN stage and just clearing the current input.
     */
    private boolean isConfirming = false;
    @Inject
    ManualVerifyETokenPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_etoken);
        // Fills the @BindView fields, so it must run before the pin field and number pad are
        // configured below.
        ButterKnife.bind(this);
        pinEntryEditText.setAnimateText(true);
        pinEntryEditText.setOnPinEnteredListener(this);
        customNumberPad.setNumberPadClickListener(this);
        // Injection fills presenter, so it must come before startVerification; calling the
        // presenter earlier would hit a null field.
        DaggerCreateETokenComponent.builder().createETokenModule(new EtokenReceiptModule(this))
                .appModule(new IntentModule(getIntent())).
                networkModule(new ContextModule(this)).
                build().inject(this);
        presenter.startVerification();
    }

    @OnClick({R.id.cancelBtn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.cancelBtn) {
            // A title equal to the confirm-password text marks the confirm stage. There, if
            // isConfirming is true, cancel returns to the create stage and drops the first PIN;
            // otherwise it only clears the field and the presenter's input. In any other stage,
            // cancel closes the screen.
            if (toolbarTitle.getText().toString().contentEquals(MessageResolver.getMessage("text_confirm_e_token_password"))) {
                if (isConfirming) {
                    goBack();
                    presenter.clearFirstPin();
                } else {
                    onKeyboardHidden();
                    presenter.clearInput();
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public void onPadClicked(NumPadButton key) {
        // Passes the key's enum constant name, so the presenter receives NumPadButton constant
        // names as strings.
        presenter.onKeyPressed(key.name());
    }

    public void hideKeyboard(EditText editText) {
        // A null field is ignored rather than dereferenced.
        if (editText == null) return;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public void onPinEntered(CharSequence str) {
        // Only hides the soft keyboard once the pin view reports a full entry. No PIN handling
        // happens in this callback.
        hideKeyboard(pinEntryEditText);
    }
    @Override
    public String getSelectedAccount() {
        return pinEntryEditText.getText().toString();
    }

    @Override
    public void showTransferLoading() {
        // Removes the last entered character unless it is a '-' placeholder
        if (pinEntryEditText.getText().toString().trim().length() > 0 && pinEntryEditText.getText().toString().charAt(pinEntryEditText.getText().toString().trim().length()-1)!='-') {
            // Example: "123" becomes "12" and the cursor moves to the new end. An empty or
            // all-blank field is left as it is.
            String key = pinEntryEditText.getText().toString().substring(0, pinEntryEditText.getText().toString().length() -1);
            pinEntryEditText.setText(key);
            pinEntryEditText.setSelection(key.length());
        }
    }

    @Override
    public void clearTransfer() {
        // Moves to the confirm stage: the field is emptied and the title is set to the exact text
        // the cancel handler compares against.
        pinEntryEditText.setText("");
        toolbarTitle.setText(MessageResolver.getMessage("text_confirm_e_token_password"));
        lblText.setText(MessageResolver.getMessage("text_re_enter_e_token_password"));

    }

    @Override
    public void goBack() {
        pinEntryEditText.setText("");
        toolbarTitle.setText(MessageResolver.getMessage("text_create_e_token_password"));
        lblText.setText(MessageResolver.getMessage("text_e_token_enter_password_unlock_transactions"));
        // Overwrites COMING_FROM on this activity's own intent, so any later getIntent() read here
        // sees confirmchangepin.
        getIntent().putExtra("COMING_FROM","confirmchangepin");
    }

    @Override
    public void setEnabled(boolean aBoolean) {
        this.isConfirming = aBoolean;
    }

    /**
     * Resets to the create stage as goBack does, but leaves the intent's COMING_FROM extra
     * untouched.
     */
    public void onKeyboardHidden() {
        pinEntryEditText.setText("");
        toolbarTitle.setText(MessageResolver.getMessage("text_create_e_token_password"));
        lblText.setText(MessageResolver.getMessage("text_e_token_enter_password_unlock_transactions"));
    }

    @Override
    public void hideTransferLoading() {

        // Shows the mismatch warning and clears the field 200 ms later, using a Handler bound to
        // the calling thread's looper.
        AppUtils.showSnackBar(this, Html.fromHtml(MessageResolver.getMessage("error_pin_do_not_matched")), "warning",R.id.hamburger_menu);

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pinEntryEditText.setText("");
            }
        }, 200);
    }

    @Override
    public void finishTransfer() {

        AppUtils.showSnackBar(this, Html.fromHtml(MessageResolver.getMessage("error_pin_do_not_matched")), "warning",R.id.hamburger_menu);

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pinEntryEditText.setText("");
            }
        }, 200);
    }

    @Override
    public void showBalance(String balance) {
        // Writing the title also changes which stage the cancel handler detects.
        toolbarTitle.setText(balance);
    }

    @Override
    public void showTransferMessage(String message) {
        lblText.setText(message);
    }

    @Override
    public void showAccountPair(String pin, String encodedQR) {
        // Finishes after starting TacActivity, so back does not return to this PIN screen.
        Intent intent = new Intent(this,TacActivity.class);
        intent.putExtra("COMING_FROM","etokenreg");
        intent.putExtra("encodedQR",encodedQR);
        intent.putExtra("pin",pin);
        startActivity(intent);
        finish();
    }

    @Override
    public void confirmPinChange(String pin, String newPin, String comingfrom) {
        Intent intent = new Intent(this,TacActivity.class);
        intent.putExtra("COMING_FROM",comingfrom);
        intent.putExtra("pin",pin);
        intent.putExtra("newpin",newPin);
        startActivity(intent);
        finish();
    }

    @Override
    public void showAccountWithData(String passcode, Bundle bundle) {
        Intent intent = new Intent(this, ConfirmETokenActivity.class);
        intent.putExtra("otp", passcode);
        // The PIN is read from the field at this moment. Bundle extras are added afterwards and
        // overwrite any pin or otp key they also contain.
        intent.putExtra("pin", pinEntryEditText.getText().toString());
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public void showBalanceWithData(String passcode, Bundle bundle) {
        Intent intent = new Intent(this, ConfirmAccountETokenActivity.class);
        intent.putExtra("otp", passcode);
        intent.putExtra("pin", pinEntryEditText.getText().toString());
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public void showTransferMessageWithData(String passcode, Bundle bundle) {
        // Unlike the two methods above, this forwards no PIN, only the otp and the bundle.
        Intent intent = new Intent(this,PendingEtokenReviewActivity.class);
        intent.putExtra("otp", passcode);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public void showTransferNote(String message) {
        // Uses the inherited currentActivity rather than this. NEW_TASK combined with CLEAR_TASK
        // removes the whole current task, so login opens as the new root and shows the message as
        // an error.
        Intent intent = new Intent(currentActivity, LoginActivity.class);
        intent.putExtra("SHOW_ERROR_TEXT", message);
        intent.putExtra("SHOW_ERROR", true);
        intent.putExtra("COMING_FROM", "LOGOUT_ETOKEN");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        currentActivity.startActivity(intent);
    }

    @Override
    public void setAccount(String account) {
        // Appends rather than replaces, so each digit passed in extends the PIN.
        pinEntryEditText.append(account);
    }
}
