/*
 * Collects a six-digit PIN twice from an on-screen number pad and, when the two entries match,
 * sends the encrypted card number and PIN to CreatePinPresenter for activation. isCreatingPin
 * selects the stage: the first submit stores firstPin, switches to the confirm stage, retitles the
 * toolbar and clears the field, and the next submit compares against that stored PIN. The card
 * number arrives in the atmNumber extra, and the nonce is made once in onCreate. A successful
 * response opens SimpleSuccessActivity.
 */
package vn.com.solrirex.mobile.atmcard.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cat.xojan.numpad.NumPadView;
import cat.xojan.numpad.NumPadButton;
import cat.xojan.numpad.OnNumPadClickListener;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.activities.prepaid_card.ntb.activate.SimpleSuccessActivity;
import vn.com.solrirex.mobile.atmcard.contract.PrepaidCardContract;
import vn.com.solrirex.mobile.atmcard.presenter.CreatePinPresenter;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.prepaidcard.settings.activateATM.PrepaidCardSettingsActivateATMResponse;
import vn.com.solrirex.mobile.utils.AppUtils;

public class CreatePinActivity extends BaseActivity implements PrepaidCardContract.PrepaidActivationResultListener {
    @BindView(R.id.toolbar_title)
    CustomTextView toolbarTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txt_pin_entry)
    PinEntryEditText pinEntryEditText;
    @BindView(R.id.custom_number_pad)
    NumPadView customNumberPad;
    /**
     * True while the first PIN is being entered; it is flipped to false once and is never set back
     * to true in this class.
     */
    private boolean isCreatingPin = true;
    private String firstPin = "";
    private String confirmPin = "";
    private CreatePinPresenter presenter;
    private String cardNumber;
    /**
     * The same nonce encrypts both the card number and the PIN, and is also sent with them in the
     * request.
     */
    private String nonce;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pc_create_pin);
        ButterKnife.bind(this);
        currentActivity = this;
        presenter = new CreatePinPresenter(this);
        // cardNumber holds the space-formatted text sent by ActivateAtmCard, and stays null if the
        // extra is absent.
        if (getIntent() != null)
            cardNumber = getIntent().getStringExtra("atmNumber");
        nonce = AppUtils.generateUuid();
        checkSession();
        setupNumberPad();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the title for the current stage each time the screen comes back to the front.
        onKeyboardHidden();
    }

    @Override
    public void onBackPressed() {
        // In the confirm stage, Back only clears the typed digits and stays in that stage; in the
        // create stage it leaves the screen.
        if (!isCreatingPin)
            pinEntryEditText.getText().clear();
        else
            super.onBackPressed();
    }

    private void onKeyboardHidden() {

        if (isCreatingPin)
            toolbarTitle.setText(MessageResolver.getMessage("text_create_pin_of_atm"));
        else
            toolbarTitle.setText(MessageResolver.getMessage("text_confirm_atm_card_pin"));


    }

    private void checkSession() {
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setTitle("");
        onKeyboardHidden();
    }

    public void hideKeyboard(EditText edittext) {
        if (edittext == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
    }

    private void setupNumberPad() {
        if (pinEntryEditText != null) {
            pinEntryEditText.setAnimateText(true);
            // Handling pin entered
            pinEntryEditText.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                @Override
                public void onPinEntered(CharSequence str) {
                    // Filling the PIN field only hides the system keyboard; submitting still needs
                    // CUSTOM_BUTTON_2 on the number pad.
                    hideKeyboard(pinEntryEditText);


                }
            });
        }
        customNumberPad.setNumberPadClickListener(new OnNumPadClickListener() {
            @Override
            public void onPadClicked(NumPadButton numPadKey) {
                // Keys are matched by their enum constant name. Each press matches at most one
                // branch, and a digit key appends its digit.
                if (numPadKey.name().equals("NUM_1"))
                    pinEntryEditText.append("1");
                if (numPadKey.name().equals("NUM_2"))
                    pinEntryEditText.append("2");
                if (numPadKey.name().equals("NUM_3"))
                    pinEntryEditText.append("3");
                if (numPadKey.name().equals("NUM_4"))
                    pinEntryEditText.append("4");
                if (numPadKey.name().equals("NUM_5"))
                    pinEntryEditText.append("5");
                if (numPadKey.name().equals("NUM_6"))
                    pinEntryEditText.append("6");
                if (numPadKey.name().equals("NUM_7"))
                    pinEntryEditText.append("7");
                if (numPadKey.name().equals("NUM_8"))
                    pinEntryEditText.append("8");
                if (numPadKey.name().equals("NUM_9"))
                    pinEntryEditText.append("9");
                if (numPadKey.name().equals("NUM_0"))
                    pinEntryEditText.append("0");
                // CUSTOM_BUTTON_2 submits the entry. The trimmed text must be exactly 6
                // characters; otherwise an incorrect-format warning is shown and nothing changes.
                if (numPadKey.name().equals("CUSTOM_BUTTON_2")) {
                    if (pinEntryEditText.getText().toString().trim().length() == 6) {
                        if (isCreatingPin) {
                            firstPin = pinEntryEditText.getText().toString();
                            isCreatingPin = !isCreatingPin;
                            onKeyboardHidden();
                            pinEntryEditText.getText().clear();
                        } else {
                            confirmPin = pinEntryEditText.getText().toString();
                            // On a mismatch the field keeps its text and the stage stays at
                            // confirm, so the user can erase and retry against the same firstPin.
                            if (!confirmPin.equalsIgnoreCase(firstPin))
                                AppUtils.showWarningSnackBar(currentActivity, MessageResolver.getMessage("text_create_confirm_pin_not_same"));
                            else {
                                // Both values are encrypted with the screen's nonce before leaving
                                // the activity, and the presenter puts them into the request as
                                // given.
                                presenter.activateCard(currentActivity, AppUtils.encryptCredentials(cardNumber,nonce), AppUtils.encryptCredentials(confirmPin,nonce), nonce);
                            }

                        }
                    } else {
                        AppUtils.showWarningSnackBar(currentActivity, MessageResolver.getMessage("text_incorrect_format"));
                    }
                }
                // CUSTOM_BUTTON_1 erases one character: 1234 becomes 123 and the cursor moves to
                // the end. An empty field, or one whose last character is '-', is left as it is.
                if (numPadKey.name().equals("CUSTOM_BUTTON_1")) {
                    if (pinEntryEditText.getText().toString().trim().length() > 0 && pinEntryEditText.getText().toString().charAt(pinEntryEditText.getText().toString().trim().length() - 1) != '-') {
                        pinEntryEditText.setText(pinEntryEditText.getText().toString().substring(0, pinEntryEditText.getText().toString().length() - 1));
                        pinEntryEditText.setSelection(pinEntryEditText.getText().toString().length());
                    }

                }

            }
        });
    }

    @Override
    public void onActivationResult(PrepaidCardSettingsActivateATMResponse response) {
        // The response content is not read; only COMING_FROM, set to Activate ATM, is passed to
        // the next screen.
        Intent intent=new Intent(currentActivity, SimpleSuccessActivity.class);
        intent.putExtra("COMING_FROM","Activate ATM");
        startActivity(intent);
    }
}
