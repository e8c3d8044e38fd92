/*
 * Collects a six-digit e-token code on an on-screen number pad and submits it to complete a
 * transfer or payment that an earlier screen prepared. onCreate reads the transaction context from
 * Intent extras, and after each key press the pad listener checks for six characters, then uses
 * COMING_FROM and TRANSFER_TYPE to pick one submit method. Each submit method posts the code, the
 * transaction id and the e-token type through ApiClient; on success it adds local data to the
 * reply, extends the shared receiptDataList, opens ReviewWithSuccessfulActivity and finishes. On
 * failure it clears and shakes the PIN field. A two-minute CountDownTimer controls when the resend
 * label shows, and each resend sends the current retryCount.
 */
package vn.com.solrirex.mobile.etoken.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cat.xojan.numpad.NumPadView;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.activities.ReviewWithSuccessfulActivity;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.ReceiptData;
import vn.com.solrirex.mobile.model.billPayment.make.MakeRequest;
import vn.com.solrirex.mobile.model.etoken.ResendCodeRequest;
import vn.com.solrirex.mobile.model.fundtransfer.TransactionReviewData;
import vn.com.solrirex.mobile.model.fundtransfer.common.request.OpenMakeRequest;
import vn.com.solrirex.mobile.model.fundtransfer.common.response.interBankTransfer.InterBankTransferData;
import vn.com.solrirex.mobile.model.fundtransfer.common.response.interBankTransfer.InterBankTransferResponse;
import vn.com.solrirex.mobile.model.fundtransfer.common.response.intraBankTransfer.IntraBankTransferData;
import vn.com.solrirex.mobile.model.fundtransfer.common.response.intraBankTransfer.IntraBankTransferResponse;
import vn.com.solrirex.mobile.model.fundtransfer.make.open.makeCardPayment.OpenMakeCardPaymentResponse;
import vn.com.solrirex.mobile.model.fundtransfer.make.open.makeCardPayment.OpenMakeCardPaymentResponseData;
import vn.com.solrirex.mobile.model.fundtransfer.make.open.makeInterBankTransfer.OpenMakeInterBankTransferData;
import vn.com.solrirex.mobile.model.fundtransfer.make.open.makeInterBankTransfer.OpenMakeInterBankTransferResponse;
import vn.com.solrirex.mobile.model.fundtransfer.make.open.makeIntraBankTransfer.OpenMakeIntraBankTransferData;
import vn.com.solrirex.mobile.model.fundtransfer.make.open.makeIntraBankTransfer.OpenMakeIntraBankTransferResponse;
import vn.com.solrirex.mobile.model.parent_response.Response;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AppLogger;
import vn.com.solrirex.mobile.utils.AppUtils;

/**
 * Holds the transaction context read once in onCreate; the pad listener and every asynchronous
 * callback read these fields, so they stay fixed for the life of the screen.
 */
public class ActivityManualVerifyEtoken extends BaseActivity {

    /**
     * Custom keypad; its listener is the only place where digits are appended and submission
     * starts.
     */
    @BindView(R.id.num_pad_view)
    NumPadView customNumberPad;
    /**
     * Receives the code; its text length decides when a submit method runs.
     */
    @BindView(R.id.etoken_entry_view)
    PinEntryEditText pinEntryEditText;
    /**
     * Resend label; the countdown's onFinish makes it visible again, and the resend branch hides
     * it.
     */
    @BindView(R.id.resend)
    CustomTextView resendLbl;
    /**
     * Decides whether a Retrofit reply counts as success; every callback branches on its result
     * and reads the body only when it returns true.
     */
    private ResponseHandler responseHandler;
    /**
     * comingFrom picks the switch case and transferType picks the submit method inside that case;
     * if comingFrom is null, nothing is ever submitted.
     */
    private String comingFrom, transferType;
    /**
     * Sent with every submit request and with each resend request.
     */
    private String transactionId;
    /**
     * Matched exactly against "D"; when equal, each submit request also carries the last six
     * characters of accountNo.
     */
    private String etokenType;
    private String description;
    /**
     * Read only when etokenType is "D", and then it must hold at least six characters for
     * substring to succeed.
     */
    private String accountNo;
    private KProgressHUD progressHud;
    /**
     * Starts empty but is replaced by the RECEIPT_DATA extra. The builders change this same list
     * in place, and some submit methods read entries 3, 4 or 5 from it by position.
     */
    private ArrayList<ReceiptData> receiptDataList = new ArrayList<>();
    /**
     * Read only by submitIntraBankTransfer, for the payee full name and currency code, so it must
     * be present on that path.
     */
    private TransactionReviewData transactionReviewData;
    /**
     * Amount from the previous screen, 0.0 when the extra is missing; it is copied into the
     * response data and used for the receipt total.
     */
    private double transactionAmount;
    /**
     * Only used for "OtherBankCitad": true sends submitCitadTransfer, false sends
     * submitOpenCitadTransfer.
     */
    private boolean isFavourite;
    /**
     * Sent with each resend request and increased only when the handler accepts the reply, so the
     * first resend sends 0, the next 1 after an accepted reply, and so on.
     */
    int retryCount = 0;
    /**
     * Replaced on each startResendTimer call; onDestroy and the resend branch cancel the current
     * one.
     */
    private CountDownTimer countDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // views in it.
        setContentView(R.layout.activity_manual_etoken_verification);

        ButterKnife.bind(this);
        // Built once and shared by all request callbacks, so the HUD shown by a submit method is
        // the same one its callback dismisses.
        responseHandler = new ResponseHandler(currentActivity);
        progressHud = AppUtils.createProgressHud(currentActivity);
        // The listeners are wired before the extras are read, but they fire only on user input
        // after onCreate returns, so the fields are filled by then.
        setupNumberPad();
        // The two-minute wait starts as soon as the screen is created.
        startResendTimer();

        // Each field keeps its default when its extra is absent. getStringExtra and
        // getParcelableExtra return null, the number extra gives 0.0, and IS_FAV gives false.
        if (getIntent() != null) {
            transferType = getIntent().getStringExtra("TRANSFER_TYPE");
            comingFrom = getIntent().getStringExtra("COMING_FROM");
            transactionId = getIntent().getStringExtra("TRX_ID");
            etokenType = getIntent().getStringExtra("ETOKEN_TYPE");
            accountNo = getIntent().getStringExtra("ACCOUNT_NO");
            description = getIntent().getStringExtra("DESCRIPTION");
            transactionAmount = getIntent().getDoubleExtra("TRX_AMOUNT", 0.0);
            // If this extra is absent, the framework returns null and the initial empty list is
            // replaced by null.
            receiptDataList = getIntent().getParcelableArrayListExtra("RECEIPT_DATA");
            transactionReviewData = getIntent().getParcelableExtra("TRX_DATA");
            isFavourite = getIntent().getBooleanExtra("IS_FAV", false);
        }

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from touching the label after the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Hides the soft keyboard for the window holding the given field, and does nothing for a null
     * field; the PIN-complete listener calls it.
     */
    public void hideKeyboard(EditText editText) {
        if (editText == null) return;
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    /**
     * Cancel closes the screen without sending any request; resend restarts the wait and asks the
     * server for a new code.
     */
    @OnClick({R.id.cancelBtn, R.id.resend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelBtn:
                finish();
                break;


            case R.id.resend:

                // The running timer must be cancelled before startResendTimer starts a new one, or
                // the old timer's onFinish would show the label early. After each resend the label
                // stays hidden for the full two minutes.
                countDownTimer.cancel();
                resendLbl.setVisibility(View.GONE);
                // This call sends the resend request.
                onKeyboardHidden();
                startResendTimer();


                break;
        }
    }

    // Shows the resend option again once two minutes have passed
    private void startResendTimer() {
        // Total 120000 ms with 1000 ms ticks; onTick is empty, so only onFinish has any effect,
        // two minutes after start.
        countDownTimer = new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {

                resendLbl.setVisibility(View.VISIBLE);


            }
        };
        countDownTimer.start();
    }

    /**
     * Wires two listeners: the PIN field hides the keyboard when complete, and the keypad appends
     * or removes characters and then may submit.
     */
    private void setupNumberPad() {
        if (pinEntryEditText != null) {
            // The null guard skips only the PIN-listener setup; the keypad listener below still
            // uses pinEntryEditText without a check.
            pinEntryEditText.setAnimateText(true);

            pinEntryEditText
                    .setOnPinEnteredListener(new com.alimuzaffar.lib.pin.PinEntryEditText.OnPinEnteredListener() {
                        @Override
                        public void onPinEntered(CharSequence str) {

                            // Only hides the keyboard; the submission itself starts from the
                            // keypad listener's length check.
                            hideKeyboard(pinEntryEditText);
                        }
                    });
        }

        // Each press is matched by the button's enum name, so one press appends at most one digit;
        // the six-character check runs after every press, backspace included.
        customNumberPad.setNumberPadClickListener(new cat.xojan.numpad.OnNumPadClickListener() {
            @Override
            public void onPadClicked(cat.xojan.numpad.NumPadButton button) {

                if (button.name().equals("NUM_1"))
                    pinEntryEditText.append("1");

                if (button.name().equals("NUM_2"))
                    pinEntryEditText.append("2");

                if (button.name().equals("NUM_3"))
                    pinEntryEditText.append("3");

                if (button.name().equals("NUM_4"))
                    pinEntryEditText.append("4");

                if (button.name().equals("NUM_5"))
                    pinEntryEditText.append("5");

                if (button.name().equals("NUM_6"))
                    pinEntryEditText.append("6");

                if (button.name().equals("NUM_7"))
                    pinEntryEditText.append("7");

                if (button.name().equals("NUM_8"))
                    pinEntryEditText.append("8");

                if (button.name().equals("NUM_9"))
                    pinEntryEditText.append("9");

                if (button.name().equals("NUM_0"))
                    pinEntryEditText.append("0");

                // Removes the last character unless the last non-trailing character is '-'. For
                // example "123" becomes "12", with the caret at 2.
                if (button.name().equals("CUSTOM_BUTTON_2")) {
                    //backspace
                    if (pinEntryEditText.getText().toString().trim().length() > 0) {
                        if (pinEntryEditText.getText().toString()
                                .charAt(pinEntryEditText.getText().toString().trim().length() - 1) == '-') {
                            // DO NOTHING
                        } else {

                            // Drops one character from the untrimmed text, then setText replaces
                            // the whole content.
                            String text = pinEntryEditText.getText().toString().substring(0,
                                    pinEntryEditText.getText().toString().length() - 1);
                            pinEntryEditText.setText(text);
                            // Puts the caret after the last character again after setText, so
                            // later edits continue at the end.
                            pinEntryEditText.setSelection(text.length());
                        }

                    }
                }


                // Any press that leaves exactly six characters after trimming starts a submission;
                // for example, entering the sixth digit of "123456" triggers it.
                if (pinEntryEditText.getText().toString().trim().length() == 6) {
                    // A comingFrom value matching neither case falls through without submitting,
                    // and transferType must be non-null inside a matched case because
                    // equalsIgnoreCase is called on it.
                    if (comingFrom != null)
                        switch (comingFrom) {
                            // The five transfer types are compared ignoring case; a type that
                            // matches none of them sends nothing.
                            case "RECEIVER_INFO_ACTIVITY_FOR_INTRA_BANK":
                                if (transferType.equalsIgnoreCase("HongLoengBank")) {
                                    submitOpenIntraBankTransfer(pinEntryEditText.getText().toString());
                                } else if (transferType.equalsIgnoreCase("CardPayment")) {
                                    submitCardPayment(pinEntryEditText.getText().toString());
                                } else if (transferType.equalsIgnoreCase("3RD_PTY_INTRA")) {
                                    submitIntraBankTransfer(pinEntryEditText.getText().toString());
                                } else if (transferType.equalsIgnoreCase("3RD_PTY_INTER")) {
                                    submitInterBankNapas(pinEntryEditText.getText().toString());
                                } else if (transferType.equalsIgnoreCase("OtherBank")) {
                                    submitOpenOtherBankTransfer(pinEntryEditText.getText().toString());
                                }
                                break;

                            case "INTER_BANK_TRANSFER":

                                // Only "OtherBankCitad" looks at isFavourite; every other transfer
                                // type in this case goes to submitOpenOtherBankTransfer.
                                if (transferType.equalsIgnoreCase("OtherBankCitad")) {
                                    if (isFavourite) {
                                        submitCitadTransfer(pinEntryEditText.getText().toString());
                                    } else {
                                        submitOpenCitadTransfer(pinEntryEditText.getText().toString());
                                    }
                                } else {
                                    submitOpenOtherBankTransfer(pinEntryEditText.getText().toString());
                                }

                                break;
                        }
                }


            }
        });
    }

    /**
     * Enqueues a resend request carrying the current retryCount and transactionId. An accepted
     * reply raises retryCount for the next resend, a rejected one leaves it unchanged, and a
     * network failure clears the PIN and shows the generic error.
     */
    public void onKeyboardHidden() {

        ResendCodeRequest resendCodeRequest = new ResendCodeRequest();
        resendCodeRequest.setRetryCount(retryCount);
        resendCodeRequest.setTransactionId(transactionId);
        Call<Response> responseCall = ApiClient.getInstance().getApiService().resendETokenCode(resendCodeRequest);

        responseCall.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {

                if (responseHandler.handleResponse(response)) {

                    retryCount++;
                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                resetPin();
                AppUtils.showGenericError(currentActivity);
            }
        });

    }

    /**
     * Sends the code through makeOpenIntraBankTransfer with an OpenMakeRequest. On success it
     * stores transactionAmount in the reply, adds the reply under OPEN_MAKE_INTRA_SUCCESS_DATA
     * with TRANSFER_TYPE "CardPayment", and builds the receipt from the reply.
     */
    public void submitOpenIntraBankTransfer(String eTokenCode) {
        progressHud.show();
        OpenMakeRequest openMakeRequest = new OpenMakeRequest();
        openMakeRequest.setEtokenCode(eTokenCode);
        openMakeRequest.setTransactionId(transactionId);
        openMakeRequest.setEtokenTxnType(etokenType);
        // contentEquals is an exact, case-sensitive match. For example, accountNo "0123456789"
        // gives "456789".
        if (etokenType.contentEquals("D")) {
            openMakeRequest.setLast6DigitNumber(accountNo.substring(accountNo.length() - 6));
        }
        Call<OpenMakeIntraBankTransferResponse> intraBankTransferData = ApiClient.getInstance().getApiService().makeOpenIntraBankTransfer(openMakeRequest);
        intraBankTransferData.enqueue(new Callback<OpenMakeIntraBankTransferResponse>() {
            @Override
            public void onResponse(Call<OpenMakeIntraBankTransferResponse> call, retrofit2.Response<OpenMakeIntraBankTransferResponse> response) {
                // The HUD is dismissed before branching, so it closes on both accepted and
                // rejected replies.
                progressHud.dismiss();

                // When the handler accepts the reply, the body is read without a null check.
                if (responseHandler.handleResponse(response)) {

                    OpenMakeIntraBankTransferData intraBankResponseData = response.body().getData();
                    // The open-intra receipt builder reads the total from the reply, so this
                    // assignment is what puts transactionAmount on the receipt.
                    intraBankResponseData.setTransactionAmount(transactionAmount);
                    Intent receiptIntent = new Intent(currentActivity, ReviewWithSuccessfulActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("TRANSFER_TYPE", "CardPayment");
                    bundle.putString("DESCRIPTION", description);
                    bundle.putParcelable("OPEN_MAKE_INTRA_SUCCESS_DATA", intraBankResponseData);
                    bundle.putParcelableArrayList("RECEIPT_DATA", buildReceiptDataForOpenIntra(intraBankResponseData));
                    receiptIntent.putExtras(bundle);
                    startActivity(receiptIntent);
                    // Finishing removes this screen, so going back from the receipt does not
                    // return to code entry.
                    finish();
                } else {
                    // A rejected reply clears the PIN so the user can type a new six-digit code.
                    resetPin();
                }
            }

            @Override
            public void onFailure(Call<OpenMakeIntraBankTransferResponse> call, Throwable t) {

                progressHud.dismiss();
                resetPin();
                AppUtils.showGenericError(currentActivity);
            }
        });


    }


    /**
     * Uses MakeRequest and makeIntraBankTransfer. On success it copies the full name and currency
     * code from transactionReviewData and the amount into the reply, then passes it under
     * FAV_MAKE_INTRA_SUCCESS_DATA.
     */
    public void submitIntraBankTransfer(String eTokenCode) {

        progressHud.show();
        MakeRequest makeRequest = new MakeRequest();
        makeRequest.setEtokenCode(eTokenCode);
        makeRequest.setTransactionId(transactionId);
        makeRequest.setEtokenTxnType(etokenType);
        if (etokenType.contentEquals("D")) {
            makeRequest.setLast6DigitNumber(accountNo.substring(accountNo.length() - 6));
        }
        Call<IntraBankTransferResponse> intraBankTransferData = ApiClient.getInstance().getApiService().makeIntraBankTransfer(makeRequest);
        intraBankTransferData.enqueue(new Callback<IntraBankTransferResponse>() {
            @Override
            public void onResponse(Call<IntraBankTransferResponse> call, retrofit2.Response<IntraBankTransferResponse> response) {
                progressHud.dismiss();

                if (responseHandler.handleResponse(response)) {

                    IntraBankTransferData intraBankResponseData = response.body().getData();
                    intraBankResponseData.setFullName(transactionReviewData.getFullName());
                    intraBankResponseData.setAccountCurrencyCode(transactionReviewData.getCurrecyCode());
                    intraBankResponseData.setTransactionAmount(transactionAmount);
                    Intent receiptIntent = new Intent(currentActivity, ReviewWithSuccessfulActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("TRANSFER_TYPE", "Hong Leong Bank");
                    bundle.putString("DESCRIPTION", description);
                    bundle.putParcelable("FAV_MAKE_INTRA_SUCCESS_DATA", intraBankResponseData);
                    bundle.putParcelableArrayList("RECEIPT_DATA", buildReceiptDataForIntra(intraBankResponseData));
                    receiptIntent.putExtras(bundle);
                    startActivity(receiptIntent);
                    finish();
                } else {
                    resetPin();
                }
            }

            @Override
            public void onFailure(Call<IntraBankTransferResponse> call, Throwable t) {
                // Unlike the accepted path, a network failure keeps the user on this screen with
                // an empty PIN field.
                resetPin();
                progressHud.dismiss();
                AppUtils.showGenericError(currentActivity);
            }
        });


    }


    /**
     * Sends through makeCardPayment. Unlike the other paths, no amount is set on the reply; the
     * receipt total comes from the transactionAmount field instead.
     */
    public void submitCardPayment(String eTokenCode) {
        progressHud.show();
        MakeRequest makeRequest = new MakeRequest();
        makeRequest.setEtokenCode(eTokenCode);
        makeRequest.setTransactionId(transactionId);
        makeRequest.setEtokenTxnType(etokenType);
        if (etokenType.contentEquals("D")) {
            makeRequest.setLast6DigitNumber(accountNo.substring(accountNo.length() - 6));
        }
        Call<OpenMakeCardPaymentResponse> intraBankTransferData = ApiClient.getInstance().getApiService().makeCardPayment(makeRequest);
        intraBankTransferData.enqueue(new Callback<OpenMakeCardPaymentResponse>() {
            @Override
            public void onResponse(Call<OpenMakeCardPaymentResponse> call, retrofit2.Response<OpenMakeCardPaymentResponse> response) {
                progressHud.dismiss();

                if (responseHandler.handleResponse(response)) {

                    OpenMakeCardPaymentResponseData intraBankResponseData = response.body().getData();
                    Intent receiptIntent = new Intent(currentActivity, ReviewWithSuccessfulActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("TRANSFER_TYPE", "CardPayment");
                    bundle.putString("DESCRIPTION", description);
                    bundle.putParcelable("OPEN_MAKE_CARD_SUCCESS_DATA", intraBankResponseData);
                    bundle.putParcelableArrayList("RECEIPT_DATA", buildReceiptDataForCardPayment(intraBankResponseData));
                    receiptIntent.putExtras(bundle);
                    startActivity(receiptIntent);
                    finish();
                } else {
                   resetPin();
                }
            }

            @Override
            public void onFailure(Call<OpenMakeCardPaymentResponse> call, Throwable t) {
                resetPin();
                progressHud.dismiss();
                // Logs the failure message with a suffix before showing the generic error.
                AppLogger.logDebug("messg", t.getMessage() + " not");
                AppUtils.showGenericError(currentActivity);
            }
        });


    }

    /**
     * Sends through makeInterBankTransfer with a MakeRequest. On success it copies the reply field
     * by field into an OpenMakeInterBankTransferData, the same type submitOpenOtherBankTransfer
     * puts under INTER_BANK_NAPAS_SUCCESS_DATA.
     */
    private void submitInterBankNapas(String eToken) {
        progressHud.show();
        MakeRequest request = new MakeRequest();
        request.setEtokenCode(eToken);
        request.setTransactionId(transactionId);
        request.setEtokenTxnType(etokenType);
        if (etokenType.contentEquals("D")) {
            request.setLast6DigitNumber(accountNo.substring(accountNo.length() - 6));
        }
        Call<InterBankTransferResponse> interBankTransferResponseCall = ApiClient.getInstance().getApiService().makeInterBankTransfer(request);
        interBankTransferResponseCall.enqueue(new Callback<InterBankTransferResponse>() {
            @Override
            public void onResponse(Call<InterBankTransferResponse> call, retrofit2.Response<InterBankTransferResponse> response) {
                progressHud.dismiss();
                if (responseHandler.handleResponse(response)) {

                    InterBankTransferData interBankTransferResponse = response.body().getData();
                    // Set before the copy, so the copied transaction amount below is the amount
                    // from the previous screen.
                    interBankTransferResponse.setTransactionAmount(transactionAmount);
                    OpenMakeInterBankTransferData interTransferResponse = new OpenMakeInterBankTransferData();
                    interTransferResponse.setSmsGstChargeAmount(interBankTransferResponse.getSmsGstChargeAmount());
                    interTransferResponse.setSmsChargeAmount(interBankTransferResponse.getSmsChargeAmount());
                    interTransferResponse.setPayeeDetail(interBankTransferResponse.getPayeeDetail());
                    interTransferResponse.setFootnoteMessage(interBankTransferResponse.getFootnoteMessage());
                    interTransferResponse.setWithdrawalFeeAmount(interBankTransferResponse.getWithdrawalFeeAmount());
                    interTransferResponse.setTransactionId(interBankTransferResponse.getTransactionId());
                    interTransferResponse.setLocalTransactionAmount(interBankTransferResponse.getLocalTransactionAmount());
                    interTransferResponse.setForexRate(interBankTransferResponse.getForexRate());
                    interTransferResponse.setServiceChargeAmount(interBankTransferResponse.getServiceChargeAmount());
                    interTransferResponse.setTransactionDate(interBankTransferResponse.getTransactionDate());
                    interTransferResponse.setTransactionAmount(interBankTransferResponse.getTransactionAmount());
                    interTransferResponse.setTransactionStatusCode(interBankTransferResponse.getTransactionStatusCode());
                    interTransferResponse.setTransactionStatus(interBankTransferResponse.getTransactionStatus());
                    Intent receiptIntent = new Intent(currentActivity, ReviewWithSuccessfulActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("TRANSFER_TYPE", "3RD_PTY_INTER");
                    bundle.putString("DESCRIPTION", description);
                    bundle.putParcelable("INTER_BANK_NAPAS_SUCCESS_DATA", interTransferResponse);
                    // The receipt is built from the original reply, which supplies the reference
                    // number.
                    bundle.putParcelableArrayList("RECEIPT_DATA", buildReceiptDataForInterBank(interBankTransferResponse));
                    receiptIntent.putExtras(bundle);
                    startActivity(receiptIntent);
                    finish();
                } else {
                   resetPin();
                }
            }

            @Override
            public void onFailure(Call<InterBankTransferResponse> call, Throwable t) {
                progressHud.dismiss();
                resetPin();
                AppUtils.showGenericError(currentActivity);
            }
        });
    }

    /**
     * Sends through makeOpenInterBankTransfer. It overwrites the payee name and bank name in the
     * reply with receipt entries 3 and 4, so the incoming list must hold at least five entries.
     */
    private void submitOpenOtherBankTransfer(String eToken) {
        progressHud.show();
        OpenMakeRequest openMakeRequest = new OpenMakeRequest();
        openMakeRequest.setEtokenCode(eToken);
        openMakeRequest.setTransactionId(transactionId);
        openMakeRequest.setEtokenTxnType(etokenType);
        if (etokenType.contentEquals("D")) {
            openMakeRequest.setLast6DigitNumber(accountNo.substring(accountNo.length() - 6));
        }

        Call<OpenMakeInterBankTransferResponse> otherBankTransferCall = ApiClient.getInstance().getApiService().makeOpenInterBankTransfer(openMakeRequest);
        otherBankTransferCall.enqueue(new Callback<OpenMakeInterBankTransferResponse>() {
            @Override
            public void onResponse(Call<OpenMakeInterBankTransferResponse> call, retrofit2.Response<OpenMakeInterBankTransferResponse> response) {
                progressHud.dismiss();
                // Runs before the response check, so the PIN is cleared and the device vibrates on
                // accepted and rejected replies alike.
                checkSession();
                if (responseHandler.handleResponse(response)) {
                    OpenMakeInterBankTransferData otherBankTransferData = response.body().getData();
                    // Indexes 3 and 4 are read before the builder inserts at index 1, so they
                    // refer to positions in the list as it arrived.
                    otherBankTransferData.getPayeeDetail().setFullName(receiptDataList.get(3).getValue());
                    otherBankTransferData.getPayeeDetail().setBankName(receiptDataList.get(4).getValue());
                    otherBankTransferData.setTransactionAmount(transactionAmount);
                    Intent receiptIntent = new Intent(currentActivity, ReviewWithSuccessfulActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("TRANSFER_TYPE", "OtherBank");
                    bundle.putString("DESCRIPTION", description);
                    bundle.putParcelable("INTER_BANK_NAPAS_SUCCESS_DATA", otherBankTransferData);
                    bundle.putParcelableArrayList("RECEIPT_DATA", buildReceiptDataForOpenInterBank(otherBankTransferData));
                    receiptIntent.putExtras(bundle);
                    startActivity(receiptIntent);
                    finish();
                } else {
                    resetPin();

                }
            }

            @Override
            public void onFailure(Call<OpenMakeInterBankTransferResponse> call, Throwable t) {
                progressHud.dismiss();
                resetPin();
                AppUtils.showGenericError(currentActivity);
            }
        });

    }

    /**
     * Uses the same makeInterBankTransfer call as submitInterBankNapas, but takes the payee name
     * and bank from entries 4 and 5, so the list needs at least six entries. It passes the copied
     * data under INTER_BANK_CITAD_SUCCESS_DATA.
     */
    private void submitCitadTransfer(String eToken) {
        progressHud.show();
        MakeRequest makeRequest = new MakeRequest();
        makeRequest.setEtokenCode(eToken);
        makeRequest.setTransactionId(transactionId);
        makeRequest.setEtokenTxnType(etokenType);
        if (etokenType.contentEquals("D")) {
            makeRequest.setLast6DigitNumber(accountNo.substring(accountNo.length() - 6));
        }

        Call<InterBankTransferResponse> citadTransferCall = ApiClient.getInstance().getApiService().makeInterBankTransfer(makeRequest);
        citadTransferCall.enqueue(new Callback<InterBankTransferResponse>() {
            @Override
            public void onResponse(Call<InterBankTransferResponse> call, retrofit2.Response<InterBankTransferResponse> response) {
                progressHud.dismiss();
                if (responseHandler.handleResponse(response)) {
                    InterBankTransferData citadTransferData = response.body().getData();
                    // Changed on the original reply before the copy, so the copied payee detail
                    // carries these names too.
                    citadTransferData.getPayeeDetail().setFullName(receiptDataList.get(4).getValue());
                    citadTransferData.getPayeeDetail().setBankName(receiptDataList.get(5).getValue());
                    citadTransferData.setTransactionAmount(transactionAmount);
                    OpenMakeInterBankTransferData citadResponse = new OpenMakeInterBankTransferData();
                    citadResponse.setSmsGstChargeAmount(citadTransferData.getSmsGstChargeAmount());
                    citadResponse.setSmsChargeAmount(citadTransferData.getSmsChargeAmount());
                    citadResponse.setPayeeDetail(citadTransferData.getPayeeDetail());
                    citadResponse.setFootnoteMessage(citadTransferData.getFootnoteMessage());
                    citadResponse.setWithdrawalFeeAmount(citadTransferData.getWithdrawalFeeAmount());
                    citadResponse.setTransactionId(citadTransferData.getTransactionId());
                    citadResponse.setLocalTransactionAmount(citadTransferData.getLocalTransactionAmount());
                    citadResponse.setForexRate(citadTransferData.getForexRate());
                    citadResponse.setServiceChargeAmount(citadTransferData.getServiceChargeAmount());
                    citadResponse.setTransactionDate(citadTransferData.getTransactionDate());
                    citadResponse.setTransactionAmount(citadTransferData.getTransactionAmount());
                    citadResponse.setTransactionStatusCode(citadTransferData.getTransactionStatusCode());
                    citadResponse.setTransactionStatus(citadTransferData.getTransactionStatus());
                    Intent receiptIntent = new Intent(currentActivity, ReviewWithSuccessfulActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("TRANSFER_TYPE", "OtherBankCitad");
                    bundle.putString("DESCRIPTION", description);
                    bundle.putParcelable("INTER_BANK_CITAD_SUCCESS_DATA", citadResponse);
                    bundle.putParcelableArrayList("RECEIPT_DATA", buildReceiptDataForInterBank(citadTransferData));
                    receiptIntent.putExtras(bundle);
                    startActivity(receiptIntent);
                    finish();
                } else {
                    resetPin();

                }
            }

            @Override
            public void onFailure(Call<InterBankTransferResponse> call, Throwable t) {
                progressHud.dismiss();
                resetPin();
                AppUtils.showGenericError(currentActivity);
            }
        });

    }

    /**
     * Open variant of the CITAD path through makeOpenInterBankTransfer; it passes the reply
     * itself, after adding the names and amount, without copying it.
     */
    private void submitOpenCitadTransfer(String eToken) {
        progressHud.show();
        OpenMakeRequest openMakeRequest = new OpenMakeRequest();
        openMakeRequest.setEtokenCode(eToken);
        openMakeRequest.setTransactionId(transactionId);
        openMakeRequest.setEtokenTxnType(etokenType);
        if (etokenType.contentEquals("D")) {
            openMakeRequest.setLast6DigitNumber(accountNo.substring(accountNo.length() - 6));
        }

        Call<OpenMakeInterBankTransferResponse> citadTransferCall = ApiClient.getInstance().getApiService().makeOpenInterBankTransfer(openMakeRequest);
        citadTransferCall.enqueue(new Callback<OpenMakeInterBankTransferResponse>() {
            @Override
            public void onResponse(Call<OpenMakeInterBankTransferResponse> call, retrofit2.Response<OpenMakeInterBankTransferResponse> response) {
                progressHud.dismiss();
                checkSession();
                if (responseHandler.handleResponse(response)) {
                    OpenMakeInterBankTransferData citadTransferResponse = response.body().getData();
                    Intent receiptIntent = new Intent(currentActivity, ReviewWithSuccessfulActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("TRANSFER_TYPE", "OtherBankCitad");
                    bundle.putString("DESCRIPTION", description);
                    // These reads happen before buildReceiptDataForOpenInterBank inserts at index
                    // 1, so entries 4 and 5 still have their original positions.
                    citadTransferResponse.getPayeeDetail().setFullName(receiptDataList.get(4).getValue());
                    citadTransferResponse.getPayeeDetail().setBankName(receiptDataList.get(5).getValue());
                    citadTransferResponse.setTransactionAmount(transactionAmount);
                    bundle.putParcelable("INTER_BANK_CITAD_SUCCESS_DATA", citadTransferResponse);
                    bundle.putParcelableArrayList("RECEIPT_DATA", buildReceiptDataForOpenInterBank(citadTransferResponse));
                    receiptIntent.putExtras(bundle);
                    startActivity(receiptIntent);
                    finish();
                } else {
                   resetPin();

                }
            }

            @Override
            public void onFailure(Call<OpenMakeInterBankTransferResponse> call, Throwable t) {
                progressHud.dismiss();
                resetPin();
                AppUtils.showGenericError(currentActivity);
            }
        });

    }
    /**
     * Clears the PIN field and vibrates, without the shake or the delayed second clear that
     * resetPin adds.
     */
    public void checkSession() {
        pinEntryEditText.getText().clear();
        AppUtils.vibrateDevice(currentActivity);
    }


    /**
     * Clears the field at once, vibrates, shakes it, and sets the text to null again 500 ms later
     * via postDelayed on the field.
     */
    private void resetPin() {
        pinEntryEditText.setText("");
        AppUtils.vibrateDevice(currentActivity);
       AppUtils.shakeView(this,pinEntryEditText);
        pinEntryEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                pinEntryEditText.setText(null);

            }
        }, 500);
    }



    private ArrayList<ReceiptData> buildReceiptDataForOpenIntra(OpenMakeIntraBankTransferData openTransferResponse) {
        receiptDataList.get(0).setValue(openTransferResponse.getTransactionDate());
        receiptDataList.add(1, new ReceiptData(MessageResolver.getMessage("text_reference_number"), openTransferResponse.getReferenceNumber()));
        receiptDataList.add(new ReceiptData(MessageResolver.getMessage("text_total_amount_vnd"), AppUtils.formatAmount(openTransferResponse.getTransactionAmount())));
        return receiptDataList;
    }

    /**
     * Used by both the Napas path and the favourite CITAD path; the total comes from the
     * transactionAmount field, not from the reply.
     */
    private ArrayList<ReceiptData> buildReceiptDataForInterBank(InterBankTransferData interBankTransferResponse) {
        receiptDataList.get(0).setValue(interBankTransferResponse.getTransactionDate());
        receiptDataList.add(1, new ReceiptData(MessageResolver.getMessage("text_reference_number"), interBankTransferResponse.getReferenceNumber()));
        receiptDataList.add(new ReceiptData(MessageResolver.getMessage("text_total_amount_vnd"), AppUtils.formatAmount(transactionAmount)));
        return receiptDataList;
    }

    /**
     * Shared by the open other-bank path and the open CITAD path; the date and reference come from
     * the reply, and the total from the field.
     */
    private ArrayList<ReceiptData> buildReceiptDataForOpenInterBank(OpenMakeInterBankTransferData otherBankTransferData) {
        receiptDataList.get(0).setValue(otherBankTransferData.getTransactionDate());
        receiptDataList.add(1, new ReceiptData(MessageResolver.getMessage("text_reference_number"), otherBankTransferData.getReferenceNumber()));
        receiptDataList.add(new ReceiptData(MessageResolver.getMessage("text_total_amount_vnd"), AppUtils.formatAmount(transactionAmount)));
        return receiptDataList;
    }

    /**
     * Called once on the accepted intra-bank path, right before finish, so the list is extended
     * only once.
     */
    private ArrayList<ReceiptData> buildReceiptDataForIntra(IntraBankTransferData intraBankTransferData) {
        receiptDataList.get(0).setValue(intraBankTransferData.getTransactionDate());
        receiptDataList.add(1, new ReceiptData(MessageResolver.getMessage("text_reference_number"), intraBankTransferData.getReferenceNumber()));
        receiptDataList.add(new ReceiptData(MessageResolver.getMessage("text_total_amount_vnd"), AppUtils.formatAmount(transactionAmount)));
        return receiptDataList;

    }

    /**
     * The card-payment reply carries no amount, so the total uses the transactionAmount field.
     */
    private ArrayList<ReceiptData> buildReceiptDataForCardPayment(OpenMakeCardPaymentResponseData cardTransferData) {
        receiptDataList.get(0).setValue(cardTransferData.getTransactionDate());
        receiptDataList.add(1, new ReceiptData(MessageResolver.getMessage("text_reference_number"), cardTransferData.getReferenceNumber()));
        receiptDataList.add(new ReceiptData(MessageResolver.getMessage("text_total_amount_vnd"), AppUtils.formatAmount(transactionAmount)));
        return receiptDataList;
    }



}
