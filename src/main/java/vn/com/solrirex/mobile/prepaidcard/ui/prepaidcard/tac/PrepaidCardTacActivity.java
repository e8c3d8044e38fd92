/*
 * Collects a six-digit TAC through an on-screen number pad and submits it through
 * CardActionPresenter for the card operation named by the "COMING_FROM" extra. onCreate reads that
 * operation's extras into fields, starts the resend countdown, shows the masked mobile number and
 * calls presenter.performAction. Only onTacReady and onTacRetry set authorizationUuid, which every
 * later submission and resend sends. When the sixth digit is entered, the pad listener calls the
 * matching presenter method. The presenter's callbacks dismiss the progress HUD and either open a
 * result screen or reset the entry.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.tac;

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

import retrofit2.Call;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.activities.SuccessfulActivity;
import vn.com.solrirex.mobile.activities.prepaid_card.card_settings.BlockCardSuccessActivity;
import vn.com.solrirex.mobile.activities.prepaid_card.ntb.activate.SimpleSuccessActivity;
import vn.com.solrirex.mobile.callback.PrepaidCardDetailListener;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.PrepaidCard;
import vn.com.solrirex.mobile.model.prepaidcard.open.PrepaidCardOpenResponse;
import vn.com.solrirex.mobile.model.prepaidcard.settings.getCardDetails.Data;
import vn.com.solrirex.mobile.model.prepaidcard.settings.getSingleCardDetail.PrepaidGetSingleCardDetailData;
import vn.com.solrirex.mobile.model.prepaidcard.settings.reissuePrepaidCard.ReissuePrepaidCardResponse;
import vn.com.solrirex.mobile.model.prepaidcard.settings.updateCardStatus.PrepaidCardUpdateCardStatusResponse;
import vn.com.solrirex.mobile.model.tac.ResendTacRequest;
import vn.com.solrirex.mobile.model.tac.ResendTacResponse;
import vn.com.solrirex.mobile.model.tac_resource.tac_send.TacSendResponse;
import vn.com.solrirex.mobile.model.updateKyc.UpdateKycResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.prepaidcard.operations.OperationsContract;
import vn.com.solrirex.mobile.prepaidcard.presenter.CardActionPresenter;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.etb.OpenPrepaidCardActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.PrepaidSuccessfulActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.ApologizeActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.model.UserSignUpData;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.Constants;
import vn.com.solrirex.mobile.utils.PrepaidCardLoader;

/**
 * Acts as the presenter's callback target through OperationsContract.OperationsPresenter, and as
 * the PrepaidCardDetailListener for the card loaded after opening a card.
 */
public class PrepaidCardTacActivity extends BaseActivity implements PrepaidCardDetailListener, OperationsContract.OperationsPresenter {

    /**
     * comingFrom is read in onCreate, in the pad dispatch, on resend and in onStatusReady.
     * authorizationUuid stays null until onTacReady or onTacRetry stores a value.
     */
    private String comingFrom, mobileNumber, transactionId, authorizationUuid;
    /**
     * tagName and transactionId are filled only for "ManageTagName". username, nonce and password
     * are filled only for "ForgotPasswordPrepaid", with the nonce read from the "NOUNCE" extra.
     */
    private String tagName, username, nonce, password;
    /**
     * Filled only for "BlockPrepaidCard" and "BlockEcommerce". For "BlockEcommerce", onStatusReady
     * also stores isBlock as the e-commerce status.
     */
    private String changeStatus, isBlock;
    private Data cardDetails;
    private PrepaidCard prepaidCard;
    private String blockAction;
    private UserSignUpData userSignUpData;
    private CardActionPresenter presenter;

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
    CustomTextView toolbarTitle;

    private CountDownTimer countDownTimer;

    private ResponseHandler responseHandler;
    private KProgressHUD progressHud;

    /**
     * Counts resend presses. The third press ends the screen and logs the user out.
     */
    private int resendCount = 0;

    private boolean tacExpired = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tac_screen);
        ButterKnife.bind(this);
        // The presenter must exist before performAction at the end of onCreate and before the
        // first pad press.
        presenter = new CardActionPresenter(this);
        toolbarTitle.setText(MessageResolver.getMessage("text_security_check"));

        // currentActivity is assigned before the response handler and HUD are built from it.
        currentActivity = this;
        responseHandler = new ResponseHandler(currentActivity);
        progressHud = AppUtils.createProgressHud(currentActivity);

        // Hides the resend button until the first 60-second countdown finishes.
        startResendTimer();
        setupPinEntry();

        if (getIntent() != null) {
            comingFrom = getIntent().getStringExtra("COMING_FROM");
            mobileNumber = getIntent().getStringExtra("MOBILE_NUMBER");
            // "COMING_FROM" must be present, because switching on a null String throws
            // NullPointerException. "OpenPrepaidCard" has no case here and needs only the mobile
            // number.
            switch (comingFrom) {
                case "ReissuePrepaidCard":
                    prepaidCard = getIntent().getParcelableExtra("PREPAID_CARD_DATA");
                    break;
                case "UpdateKyc":
                    userSignUpData = getIntent().getParcelableExtra("KYC_DATA");
                    break;
                case "BlockPrepaidCard":
                    cardDetails = getIntent().getParcelableExtra("CARD_STATUS");
                    prepaidCard = getIntent().getParcelableExtra("PREPAID_CARD_DATA");
                    blockAction = getIntent().getStringExtra("BLOCK_ACTION");
                    changeStatus = getIntent().getStringExtra("CHANGE_STATUS");
                    isBlock = getIntent().getStringExtra("IS_BLOCK");
                    break;
                case "BlockEcommerce":
                    cardDetails = getIntent().getParcelableExtra("CARD_STATUS");
                    prepaidCard = getIntent().getParcelableExtra("PREPAID_CARD_DATA");
                    blockAction = getIntent().getStringExtra("BLOCK_ACTION");
                    changeStatus = getIntent().getStringExtra("CHANGE_STATUS");
                    isBlock = getIntent().getStringExtra("IS_BLOCK");
                    break;
                case "ManageTagName":
                    tagName = getIntent().getStringExtra("TAG_NAME");
                    transactionId = getIntent().getStringExtra("TRANSACTION_ID");
                    break;
                case "ForgotPasswordPrepaid":
                    username = getIntent().getStringExtra("USERNAME");
                    nonce = getIntent().getStringExtra("NOUNCE");
                    password = getIntent().getStringExtra("PASSWORD");
                    break;
            }
        }

        // Runs after the extras are read, so mobileNumber holds the intent value.
        showMaskedMobile(mobileNumber);
        // Runs last, so every field the chosen operation needs is already populated.
        presenter.performAction(this, comingFrom);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dismisses a HUD still showing from an earlier submission when the activity returns to
        // the foreground.
        if (progressHud != null) if (progressHud.isShowing()) progressHud.dismiss();
    }

    /**
     * Restarts the countdown and hides the resend button until it finishes.
     */
    private void startResendTimer() {
        startCountdown();
        buttonResendOTP.setVisibility(View.GONE);
    }

    /**
     * Wires the number pad to the PIN field, and submits once six characters are present.
     */
    private void setupPinEntry() {
        // typing ended listener
        if (pinEntryEditText != null) {
            pinEntryEditText.setAnimateText(true);
            pinEntryEditText.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                @Override
                public void onPinEntered(CharSequence str) {
                    hideKeyboard(pinEntryEditText);
                }
            });
        }

        // Each press appends at most one digit. The length check below then runs after every
        // press, including backspace.
        customNumberPad.setNumberPadClickListener(new OnNumPadClickListener() {
            @Override
            public void onPadClicked(NumPadButton numberPadButton) {
                if (numberPadButton.name().equals("NUM_1")) {
                    pinEntryEditText.append("1");
                }
                if (numberPadButton.name().equals("NUM_2")) {
                    pinEntryEditText.append("2");
                }
                if (numberPadButton.name().equals("NUM_3")) {
                    pinEntryEditText.append("3");
                }
                if (numberPadButton.name().equals("NUM_4")) {
                    pinEntryEditText.append("4");
                }
                if (numberPadButton.name().equals("NUM_5")) {
                    pinEntryEditText.append("5");
                }
                if (numberPadButton.name().equals("NUM_6")) {
                    pinEntryEditText.append("6");
                }
                if (numberPadButton.name().equals("NUM_7")) {
                    pinEntryEditText.append("7");
                }
                if (numberPadButton.name().equals("NUM_8")) {
                    pinEntryEditText.append("8");
                }
                if (numberPadButton.name().equals("NUM_9")) {
                    pinEntryEditText.append("9");
                }
                if (numberPadButton.name().equals("NUM_0")) {
                    pinEntryEditText.append("0");
                }

                // CUSTOM_BUTTON_2 acts as backspace. When the text is empty there is nothing to
                // remove.
                if (numberPadButton.name().equals("CUSTOM_BUTTON_2")) {
                    if (pinEntryEditText.getText().toString().trim().length() > 0) {
                        if (pinEntryEditText.getText().toString().charAt(pinEntryEditText.getText().toString().trim().length() - 1) != '-') {//check if we delete the separator as well
                            // Drops the last character and moves the cursor to the end, for
                            // example "1234" becomes "123".
                            String str = pinEntryEditText.getText().toString().substring(0, pinEntryEditText.getText().toString().length() - 1);
                            pinEntryEditText.setText(str);
                            pinEntryEditText.setSelection(str.length());
                        }
                    }
                }

                // Exactly six characters start a submission, for example the press that turns
                // "12345" into "123456".
                if (pinEntryEditText.getText().toString().trim().length() == 6) {

                    progressHud.show();

                    // Maps the origin string to a case number. -1 for an unknown origin matches no
                    // case in the next switch, so no request is sent.
                    int comingFromInt = -1;
                    switch (comingFrom) {
                        case "ForgotPasswordPrepaid":
                            comingFromInt = 6;
                            break;
                        case "ManageTagName":
                            comingFromInt = 5;
                            break;
                        case "ReissuePrepaidCard":
                            comingFromInt = 1;
                            break;
                        case "BlockPrepaidCard":
                            comingFromInt = 2;
                            break;
                        case "BlockEcommerce":
                            comingFromInt = 3;
                            break;
                        case "OpenPrepaidCard":
                            comingFromInt = 4;
                            break;
                        case "UpdateKyc":
                            comingFromInt = 0;
                            break;
                        default:
                            comingFromInt = -1;
                            break;
                    }

                    // Cases 2 and 3 make the same updateCardStatus call. The presenter tells them
                    // apart through blockAction, changeStatus and isBlock.
                    switch (comingFromInt) {
                        case 0:
                            presenter.updateKyc(pinEntryEditText.getText().toString(), authorizationUuid, userSignUpData, currentActivity);
                            break;
                        case 1:
                            presenter.reissueCard(pinEntryEditText.getText().toString(), authorizationUuid, currentActivity, prepaidCard);
                            break;
                        case 2:
                            presenter.updateCardStatus(pinEntryEditText.getText().toString(), authorizationUuid, cardDetails, prepaidCard, blockAction, changeStatus, isBlock, currentActivity);
                            break;
                        case 3:
                            presenter.updateCardStatus(pinEntryEditText.getText().toString(), authorizationUuid, cardDetails, prepaidCard, blockAction, changeStatus, isBlock, currentActivity);
                            break;
                        case 4:
                            presenter.openCard(pinEntryEditText.getText().toString(), authorizationUuid, currentActivity);
                            break;
                        case 5:
                            presenter.createTag(tagName, pinEntryEditText.getText().toString(), transactionId, authorizationUuid, currentActivity);
                            break;
                        case 6:
                            presenter.resetAccount(username, password, nonce, pinEntryEditText.getText().toString(), authorizationUuid, currentActivity);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Keeps the first two and last three characters, for example "0912345678" becomes "09xxxx678".
     * A value of three characters or fewer falls through. The fallback is Constants.sessionToken,
     * masked the same way, and then a generic instruction. Any exception is printed and leaves the
     * label unchanged.
     */
    private void showMaskedMobile(String mobileNo) {
        String maskedNumber;
        try {

            if (!AppUtils.isNull(mobileNo) && AppUtils.isNotEmpty(mobileNo) && mobileNo.length() > 3) {
                maskedNumber = mobileNo.substring(0, 2) + "xxxx" + mobileNo.substring(mobileNo.length() - 3);
                lbl.setText(MessageResolver.getMessage("text_instruction") + " " + maskedNumber + ". " + MessageResolver.getMessage("text_will_expire_within_2_mins"));
            } else {
                if (AppUtils.isNotEmpty(Constants.sessionToken) && Constants.sessionToken.length() > 3) {
                    maskedNumber = Constants.sessionToken.substring(0, 2) + "xxxx" + Constants.sessionToken.substring(Constants.sessionToken.length() - 3);
                    lbl.setText(MessageResolver.getMessage("text_instruction") + " " + maskedNumber + ". " + MessageResolver.getMessage("text_will_expire_within_2_mins"));
                } else {
                    lbl.setText(MessageResolver.getMessage("text_instruction_create_credential") + ". " + MessageResolver.getMessage("text_create_credential_will_expire_within_2_mins"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for a null field. Otherwise it closes the soft keyboard for the field's window.
     */
    public void hideKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * The view binding routes clicks on both the cancel button and the resend button here.
     */
    @OnClick({R.id.cancelBtn, R.id.button_resendOTP})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelBtn:
                finish();
                break;
            case R.id.button_resendOTP:
                // Clears the partly entered code, so an old code is not combined with digits for
                // the new one.
                pinEntryEditText.setText("");
                // Presses 1 and 2 restart the countdown, and press 3 finishes and logs out. The
                // resend request below is sent in every case with the updated count.
                resendCount = resendCount + 1;
                if (resendCount < 3) {
                    buttonResendOTP.setVisibility(View.GONE);
                    startCountdown();
                } else if (resendCount == 3) {
                    finish();
                    AppUtils.logoutToLogin(currentActivity, MessageResolver.getMessage("exceed_tac_attempts"));
                }

                // Password-reset flows resend through a separate endpoint. Both send the same
                // request shape.
                if (comingFrom.equalsIgnoreCase("ForgotPasswordPrepaid")) {
                    resendForgotPasswordTac(resendCount);
                } else {
                    onKeyboardShown(resendCount);
                }

                break;
        }
    }

    /**
     * Sends authorizationUuid and the resend count. A response is only passed to responseHandler.
     * A network failure dismisses the HUD, clears the entry through onKeyboardHidden and shows a
     * generic error.
     */
    private void onKeyboardShown(int resendCount) {
        ResendTacRequest request = new ResendTacRequest(authorizationUuid, resendCount);
        ApiClient.getInstance().getApiService().resendTac(request).enqueue(new retrofit2.Callback<ResendTacResponse>() {
            @Override
            public void onResponse(Call<ResendTacResponse> call, Response<ResendTacResponse> response) {
                if (!responseHandler.handleResponse(response)) {
                    return;
                }
            }

            @Override
            public void onFailure(Call<ResendTacResponse> call, Throwable t) {
                if (progressHud.isShowing())
                    progressHud.dismiss();
                onKeyboardHidden();
                AppUtils.showGenericError(currentActivity);
            }
        });
    }

    /**
     * Works like onKeyboardShown, but calls the password-reset resend endpoint.
     */
    private void resendForgotPasswordTac(int resendCount) {
        ResendTacRequest request = new ResendTacRequest(authorizationUuid, resendCount);
        ApiClient.getInstance().getApiService().resendPasswordResetTac(request).enqueue(new retrofit2.Callback<ResendTacResponse>() {
            @Override
            public void onResponse(Call<ResendTacResponse> call, Response<ResendTacResponse> response) {
                if (!responseHandler.handleResponse(response)) {
                    return;
                }
            }

            @Override
            public void onFailure(Call<ResendTacResponse> call, Throwable t) {
                if (progressHud.isShowing()) progressHud.dismiss();
                onKeyboardHidden();
                AppUtils.showGenericError(currentActivity);
            }
        });
    }

    /**
     * Cancels any running timer so only one countdown exists. Each run lasts 60000 ms with 1000 ms
     * ticks, and the resend button reappears when it finishes.
     */
    private void startCountdown() {
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new CountDownTimer(60000L, 1000) {
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
            }

            public void onFinish() {
                buttonResendOTP.setVisibility(View.VISIBLE);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onFinish from touching the resend button after the activity is
        // destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Passes every touch to AppUtils before normal dispatch.
        AppUtils.forwardTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Called after a resend fails. It clears the entry, sets tacExpired and vibrates.
     */
    public void onKeyboardHidden() {
        pinEntryEditText.getText().clear();
        tacExpired = true;
        AppUtils.vibrateDevice(currentActivity);
    }

    /**
     * Called on a rejected or empty result. It shows the resend button at once, clears the field,
     * vibrates, shakes the field and clears it again after 500 ms.
     */
    private void resetAfterResend() {
        buttonResendOTP.setVisibility(View.VISIBLE);
        pinEntryEditText.setText("");
        AppUtils.vibrateDevice(currentActivity);
        AppUtils.shakeView(this, pinEntryEditText);
        pinEntryEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                pinEntryEditText.setText(null);
            }
        }, 500);
    }

    @Override
    public void onStatusReady(PrepaidCardUpdateCardStatusResponse res) {
        // For "BlockPrepaidCard" the stored status flips: "A" becomes "B" and opens the success
        // screen, while any other value becomes "A" with no screen. For "BlockEcommerce" isBlock
        // is stored, and only "Y" opens the success screen. Every path finishes this activity.
        progressHud.dismiss();
        if (comingFrom.equalsIgnoreCase("BlockPrepaidCard")) {
            if (AppPrefs.getPrepaidCardStatus().equalsIgnoreCase("A")) {
                AppPrefs.setPrepaidCardStatus("B");
                Intent intent = new Intent(currentActivity, BlockCardSuccessActivity.class);
                intent.putExtra("COMING_FROM", comingFrom);
                startActivity(intent);
            } else
                AppPrefs.setPrepaidCardStatus("A");
        } else if (comingFrom.equalsIgnoreCase("BlockEcommerce")) {
            AppPrefs.setPrepaidEcomStatus(isBlock);
            if (AppPrefs.getPrepaidEcomStatus().equalsIgnoreCase("Y")) {
                Intent intent = new Intent(currentActivity, BlockCardSuccessActivity.class);
                intent.putExtra("COMING_FROM", comingFrom);
                startActivity(intent);
            }
        }
        finish();
    }

    @Override
    public void onReissueReady(ReissuePrepaidCardResponse res) {
        // A reissue always leads to the success screen tagged "ReissuePrepaidCard".
        progressHud.dismiss();
        Intent intent = new Intent(currentActivity, BlockCardSuccessActivity.class);
        intent.putExtra("COMING_FROM", "ReissuePrepaidCard");
        startActivity(intent);
        finish();
    }

    @Override
    public void onKycReady(UpdateKycResponse response) {
        progressHud.dismiss();
        // Stores the returned KYC codes before routing, so the next screen can read them.
        AppPrefs.setKycStatus(response.getKycStatusCode());
        AppPrefs.setKycRejectionCode(response.getKycRejectReasonCode());
        Intent intent;
        if (userSignUpData.isHightRiskKyc())
            intent = new Intent(currentActivity, ApologizeActivity.class);
        else {
            // A high-risk user goes to ApologizeActivity. Otherwise city code "79" or "01", or a
            // stored reject count of 3 or more, leads to SimpleSuccessActivity. For example, city
            // "48" with count "3" gets success, and with count "2" gets an apology.
            if (userSignUpData.getDeliveryCityCode().equalsIgnoreCase("79") || userSignUpData.getDeliveryCityCode().equalsIgnoreCase("01") || userSignUpData.isHightRiskKyc() || (AppPrefs.getRejectCount() != "" && Integer.parseInt(AppPrefs.getRejectCount()) >= 3))
                intent = new Intent(currentActivity, SimpleSuccessActivity.class);
            else
                intent = new Intent(currentActivity, ApologizeActivity.class);
        }

        intent.putExtra("COMING_FROM", "KYC_UPDATE");
        startActivity(intent);
        finish();
    }

    @Override
    public void onCardOpenReady(PrepaidCardOpenResponse res) {
        // This activity is passed as the listener, and onCardDetailLoaded below handles the loaded
        // detail.
        new PrepaidCardLoader(this, AppPrefs.getPrepaidCardId(), "Y", this);
    }

    @Override
    public void onTacReady(TacSendResponse res) {
        // Stores the authorization id that every later submission and resend request sends.
        authorizationUuid = res.getData().getAuthorizationUUID();
    }

    @Override
    public void onGenericReady(vn.com.solrirex.mobile.model.parent_response.Response res) {
        // Saves the tag name locally before handing control back to the presenter.
        AppPrefs.setTagName(tagName);
        presenter.onActionStarted();
    }

    @Override
    public void onRejected() {
        // Dismisses the HUD and resets the entry so the user can try again or resend.
        progressHud.dismiss();
        resetAfterResend();
    }

    @Override
    public void onEmpty() {
        // Handled the same way as onRejected.
        progressHud.dismiss();
        resetAfterResend();
    }

    @Override
    public void onError() {
        // Opens SimpleSuccessActivity for "ManageTagName", passing the tag name the user entered.
        progressHud.dismiss();
        Intent intent = new Intent(currentActivity, SimpleSuccessActivity.class);
        intent.putExtra("COMING_FROM", "ManageTagName");
        intent.putExtra("updatedTagName", tagName);
        startActivity(intent);
        finish();
    }

    @Override
    public void onTacRetry(TacSendResponse res) {
        // Replaces the stored authorization id, as onTacReady does.
        authorizationUuid = res.getData().getAuthorizationUUID();
    }

    @Override
    public void onGenericRetry(vn.com.solrirex.mobile.model.parent_response.Response res) {
        // Shows the credential-changed screen with the username in bold and redirects to a new
        // login.
        progressHud.dismiss();
        Intent intent = new Intent(currentActivity, SuccessfulActivity.class);
        intent.putExtra("COMING_FROM", comingFrom);
        intent.putExtra("REDIRECT_TO", "NEW_LOGIN");
        intent.putExtra("sourceString", MessageResolver.getMessage("text_your_credentials_successfully_changed") + " \"<b>" + username + "</b>\"");
        intent.putExtra("USERNAME", username);
        startActivity(intent);
        finish();
    }

    /**
     * Closes the static OpenPrepaidCardActivity instance when one is set, so it is not left behind
     * the success screen.
     */
    private void finishOpenCardActivity() {
        if (!AppUtils.isNull(OpenPrepaidCardActivity.instance)) {
            OpenPrepaidCardActivity.instance.finish();
        }
    }

    @Override
    public void onCardDetailLoaded(PrepaidGetSingleCardDetailData data) {
        // Closes the opening screen first, then shows the open-card success screen and finishes
        // this activity.
        finishOpenCardActivity();
        progressHud.dismiss();
        Intent intent = new Intent(currentActivity, PrepaidSuccessfulActivity.class);
        intent.putExtra("COMING_FROM", "OpenPrepaidCard");
        startActivity(intent);
        finish();
    }

    @Override
    public void checkSession() {
        // Only dismisses the HUD.
        progressHud.dismiss();
    }
}
