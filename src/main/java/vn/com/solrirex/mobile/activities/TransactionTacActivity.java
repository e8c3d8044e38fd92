/*
 * Runs the screen where a user types a six-digit TAC to confirm a transaction that an earlier
 * screen has already prepared. On creation it reads the transaction details from the launching
 * Intent. It then asks the backend to send a TAC, and the authorization UUID that comes back is
 * stored for later. Every key on the on-screen number pad updates the PIN field. Once six
 * characters are present, the comingFrom value, and for some routes transferType and isFavourite,
 * pick which "make" API call is sent with the TAC, the UUID and the transaction id. A successful
 * response opens a result screen with receipt rows, and a failure resets the entry so the user can
 * try again. The tacReady flag, a resend counter and a 60-second countdown control when a submit
 * or a TAC resend is allowed.
 */
package vn.com.solrirex.mobile.activities;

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
import cat.xojan.numpad.OnNumPadClickListener;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.paybills.PayBillSuccessfulActivity;
import vn.com.solrirex.mobile.activities.topup.TopUpReviewSuccessfulActivity;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.ReceiptData;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.billPayment.PayBillValidateData;
import vn.com.solrirex.mobile.model.billPayment.make.MakeData;
import vn.com.solrirex.mobile.model.billPayment.make.MakeRequest;
import vn.com.solrirex.mobile.model.billPayment.make.MakeResponse;
import vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalMake.FDWithdrawalMakeResponse;
import vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalMake.Make;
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
import vn.com.solrirex.mobile.model.mobileTopup.makeTopup.MakeTopUpResponse;
import vn.com.solrirex.mobile.model.placement.make.MakePlacementRequest;
import vn.com.solrirex.mobile.model.placement.make.Response.PlacementMakeResponse;
import vn.com.solrirex.mobile.model.tac.ResendTacRequest;
import vn.com.solrirex.mobile.model.tac.ResendTacResponse;
import vn.com.solrirex.mobile.model.tac.SendBody;
import vn.com.solrirex.mobile.model.tac_resource.tac_send.TacSendResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AppLogger;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.Constants;

/**
 * Holds the state of one TAC confirmation. Everything it needs comes from Intent extras read once
 * in onCreate, plus the UUID returned by the send-TAC call.
 */
public  class  TransactionTacActivity extends   BaseActivity

{

    @BindView(R.id.pinEntryEditText)
    PinEntryEditText  pinEntryEditText;
    @BindView(R.id.cancelBtn)
    ImageView  cancelBtn;
    @BindView(R.id.lbl)
    TextView lbl;
    @BindView(R.id.button_resendOTP)
    TextView  buttonResendOTP;
    @BindView(R.id.customNumberPad)
    NumPadView customNumberPad;

    /**
     * Route key from the launching screen. buildSendBody uses it to choose the send-TAC codes, and
     * the pad listener uses it to choose which submit method runs once six digits are entered.
     */
    private  String comingFrom;
    private  PayBillValidateData payBillData;
    /**
     * Stays null until sendTac gets a successful response. Every submit request and every resend
     * request carries whatever value it holds at the time of the call.
     */
    private  String authorizationUuid;
    private  double trxAmount;
    private   String trxId;
    /**
     * Counts presses of the resend button. Presses 1 and 2 restart the countdown, and press 3
     * finishes the screen and logs the user out.
     */
    private   int resendClickCount=0;
    private   KProgressHUD progressHud;
    private   String  currency;
    private  String description;
    private  String transferType;
    private  boolean isFavourite;
    /**
     * Read only by submitFavIntraBankTransfer, which copies its full name and currency code into
     * the success data.
     */
    private  TransactionReviewData transactionReviewData;
    private  String fdReceipt,fullRedeemAmount;
    /**
     * Gates the intra-bank, inter-bank and FD_REDEEM submit routes. It becomes true once a TAC has
     * been sent, or after an error or a response resets the entry. Those routes set it back to
     * false before sending, so a second six-digit entry cannot send the same route again while a
     * request is in flight.
     */
    private  boolean tacReady,isPartialWithdrawal;
    private  double settlementAmount;
    /**
     * The only live countdown. It is kept so that a restart or onDestroy can cancel the previous
     * timer before a new one starts.
     */
    private  CountDownTimer resendTimer;
    private ResponseHandler responseChecker;
    /**
     * Receipt rows passed in by the previous screen. The transfer receipt builders change this
     * list in place, so the positional reads such as get(3), get(4) and get(5) must happen before
     * a builder inserts a row at index 1 and shifts every later row down by one.
     */
    private ArrayList<ReceiptData> mappedDataFromReceipt =  new ArrayList<>();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tac_screen);
        // Views must be bound before checkSession and setupPinEntry use buttonResendOTP,
        // pinEntryEditText and customNumberPad.
        ButterKnife.bind(this);
        currentActivity = this;
        responseChecker = new ResponseHandler(currentActivity);
        progressHud = AppUtils.createProgressHud(currentActivity);
        // Runs before the extras are read. Only the countdown and the resend button visibility
        // depend on it.
        checkSession();
        setupPinEntry();

        if (getIntent() != null) {
            transferType =getIntent().getStringExtra("TRANSFER_TYPE");
            getIntent().getStringExtra("SIGNUP_TITLE");
            comingFrom = getIntent().getStringExtra("COMING_FROM");
            trxId = getIntent().getStringExtra("TRX_ID");
            description =getIntent().getStringExtra("DESCRIPTION");
            // Defaults to 0.0 when the extra is missing, and that zero would then flow into the
            // send body, the receipt totals and the success messages.
            trxAmount =getIntent().getDoubleExtra("TRX_AMOUNT",0.0);
            currency =getIntent().getStringExtra("CURRENCY_CODE");
            // Replaces the initial empty list. Android returns null when the extra is absent, and
            // buildReceiptMap checks for null before it iterates.
            mappedDataFromReceipt =getIntent().getParcelableArrayListExtra("RECEIPT_DATA");
            AppLogger.logDebug("trxId",""+trxId);
            transactionReviewData=getIntent().getParcelableExtra("TRX_DATA");
            final String bankCode=(String) (Object) getIntent().getParcelableExtra("accountNumber");
            final String bankName=(String) (Object) getIntent().getParcelableExtra("bankName");
            isFavourite =getIntent().getBooleanExtra("IS_FAV",false);
            payBillData = getIntent().getParcelableExtra("PAY_BILL_DATA");
            // The key spelling must match exactly what the launching screen puts into the Intent.
            isPartialWithdrawal = getIntent().getBooleanExtra("IS_PARTIAL_WITHDRAWL",false);
            settlementAmount= getIntent().getDoubleExtra("SETTLEMENT_AMOUNT",0.0);
            fdReceipt =getIntent().getStringExtra("FD_RECEIPT");
            // Kept as formatted text. buildSendBody strips the commas from it and parses it only
            // on the FD_REDEEM full-withdrawal path.
            fullRedeemAmount= getIntent().getStringExtra("FULL_REDEEM_AMOUNT");
        }

        // Shows the expiry instruction with the stored mobile number masked, or with a masked
        // session token when the number is unusable.
        showMaskedInstruction(AppPrefs.getMobileNumber());
        // Must come after the extras are read, because buildSendBody reads comingFrom, trxAmount,
        // payBillData, fdReceipt and the partial-withdrawal fields.
        sendTac();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Hides a progress HUD left showing when the screen returns to the foreground, for example
        // after the placement or top-up routes open a result screen without finishing this one.
        if (progressHud != null) {
            if (progressHud.isShowing()) {
                progressHud.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops a later onFinish from changing the resend button of a
        // destroyed screen.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Start the resend countdown and hide the resend button
     * until it finishes
     */
    private void checkSession() {
        // The resend button is hidden now and shown again only by the countdown's onFinish or by
        // onTransactionError.
        startResendCountdown();
        buttonResendOTP.setVisibility(View.GONE);
    }


    private void setupPinEntry() {
        // Capture 6-digit entry
        if (pinEntryEditText != null) {
            pinEntryEditText.setAnimateText(true);
            // Finishing the PIN only hides the soft keyboard. Submission is driven entirely by the
            // number pad listener below.
            pinEntryEditText.setOnPinEnteredListener(str -> hideKeyboard(pinEntryEditText));
        }
        // Handles each pad press in the same order every time: append a digit or delete one, then
        // check the length, then route the entry to a submit call.
        customNumberPad.setNumberPadClickListener(new OnNumPadClickListener() {
            @Override
            public void onPadClicked(cat.xojan.numpad.NumPadButton key) {

                // Each digit key appends its digit. Because the tests are separate if statements
                // and not else-if, exactly one of them matches any given key name.
                if (key.name().equals("NUM_1")) {
                    pinEntryEditText.append("1");

                }
                if (key.name().equals("NUM_2")) {
                    pinEntryEditText.append("2");
                }
                if (key.name().equals("NUM_3")) {
                    pinEntryEditText.append("3");
                }
                if (key.name().equals("NUM_4")) {
                    pinEntryEditText.append("4");
                }
                if (key.name().equals("NUM_5")) {
                    pinEntryEditText.append("5");
                }
                if (key.name().equals("NUM_6")) {
                    pinEntryEditText.append("6");
                }
                if (key.name().equals("NUM_7")) {
                    pinEntryEditText.append("7");
                }
                if (key.name().equals("NUM_8")) {
                    pinEntryEditText.append("8");
                }
                if (key.name().equals("NUM_9")) {
                    pinEntryEditText.append("9");
                }
                if (key.name().equals("NUM_0")) {
                    pinEntryEditText.append("0");
                }
                // Backspace removes the last character only when the text is non-empty. The '-'
                // check compares the character at trimmed length minus one. For example, "123"
                // becomes "12" and the cursor is moved to the end.
                if (key.name().equals("CUSTOM_BUTTON_2")) {
                    if (pinEntryEditText.getText().toString().trim().length() > 0) {
                        if(pinEntryEditText.getText().toString().charAt(pinEntryEditText.getText().toString().trim().length()-1)!='-'){
                            String text = pinEntryEditText.getText().toString().substring(0, pinEntryEditText.getText().toString().length() - 1);
                            pinEntryEditText.setText(text);
                            pinEntryEditText.setSelection(text.length());
                        }
                    }
                }

                // The length is checked after every key press, including backspace. Only an entry
                // whose trimmed length is exactly 6 triggers a submit, and a null comingFrom never
                // submits.
                if(pinEntryEditText.getText().toString().trim().length()==6){
                    if(comingFrom!=null){
                        // The topup, LAUNCH_PLACEMENT and PAYBILL routes submit without checking
                        // tacReady. The other routes need tacReady to be true.
                        switch (comingFrom){
                            case "topup":
                                submitTopUp(pinEntryEditText.getText().toString());
                                break;

                            case "RECEIVER_INFO_ACTIVITY_FOR_INTRA_BANK":
                                // tacReady is cleared before the transferType comparison. A type
                                // that matches none of the five strings therefore sends nothing
                                // and leaves the flag false until onKeyboardHidden or
                                // onTransactionError sets it again.
                                if(tacReady){
                                    tacReady =false;
                                    // The comparisons ignore case. "CardPayment" goes to the card
                                    // payment API, and "3RD_PTY_INTRA" and "3RD_PTY_INTER" go to
                                    // the favourite-payee calls that are built from a MakeRequest.
                                    if (transferType.equalsIgnoreCase("HongLoengBank")) {
                                        submitIntraBankTransfer(pinEntryEditText.getText().toString());

                                    } else if (transferType.equalsIgnoreCase("CardPayment")) {
                                        submitCardPayment(pinEntryEditText.getText().toString());

                                    } else if (transferType.equalsIgnoreCase("3RD_PTY_INTRA")) {
                                        submitFavIntraBankTransfer(pinEntryEditText.getText().toString());

                                    } else if(transferType.equalsIgnoreCase("3RD_PTY_INTER")){
                                        submitInterBankTransferFav(pinEntryEditText.getText().toString());

                                    }else if(transferType.equalsIgnoreCase("OtherBank")){
                                        submitOtherBankTransfer(pinEntryEditText.getText().toString());
                                    }
                                }
                                break;

                            case "LAUNCH_PLACEMENT":
                                submitPlacement(pinEntryEditText.getText().toString());
                                break;

                            // Inter-bank route. A transferType of "OtherBankCitad" is split
                            // further by isFavourite, and any other type uses the open inter-bank
                            // call.
                            case "INTER_BANK_TRANSFER":
                                if(tacReady){
                                    tacReady =false;
                                    if (transferType.equalsIgnoreCase("OtherBankCitad")) {
                                        if (isFavourite) {
                                            submitCitadTransfer(pinEntryEditText.getText().toString());
                                        } else {
                                            submitCitadTransferOpen(pinEntryEditText.getText().toString());

                                        }
                                    } else {
                                        submitOtherBankTransfer(pinEntryEditText.getText().toString());
                                    }
                                }
                                break;

                            case "PAYBILL":
                            case "PAYBILL_FAV":
                                // Passes true only for "PAYBILL_FAV". For example, comingFrom
                                // "PAYBILL" gives false.
                                submitPayBill(AppUtils.isNull(comingFrom) ? false : comingFrom.equalsIgnoreCase("PAYBILL_FAV") ? true : false, pinEntryEditText.getText().toString());

                                break;

                            // FD redemption also clears tacReady before submitting, so the same
                            // entry cannot trigger a second withdrawal while one is pending.
                            case "FD_REDEEM":
                                if(tacReady){
                                    tacReady=false;
                                    submitFdRedeem(pinEntryEditText.getText().toString());
                                }
                                break;

                        }
                    }
                }

            }


        });

    }

    /**
     * Sends a non-favourite inter-bank transfer through the open make endpoint. On success it adds
     * the payee name, bank and amount to the response and opens the review-success screen.
     */
    private void submitOtherBankTransfer(String  tacRequest) {

        progressHud.show();
        // OpenMakeRequest takes the transaction id first and the UUID last, which is the reverse
        // of the MakeRequest argument order used elsewhere.
        OpenMakeRequest makeRequest = new  OpenMakeRequest(trxId, tacRequest, authorizationUuid);
        ApiClient.getInstance().getApiService().makeOpenInterBankTransfer(makeRequest).enqueue(new Callback<OpenMakeInterBankTransferResponse>() {
            @Override
            public void onResponse(Call<OpenMakeInterBankTransferResponse> call, Response<OpenMakeInterBankTransferResponse> response) {
                progressHud.dismiss();
                // Clears the entered PIN, sets tacReady back to true and vibrates on every
                // response, whether or not it succeeded.
                onKeyboardHidden();
                if (responseChecker.handleResponse(response)) {

                    OpenMakeInterBankTransferData makeResponseData = response.body().getData();
                    // On this route the payee's full name and bank name are taken from rows 3 and
                    // 4 of the receipt list, before the receipt builder shifts the rows.
                    makeResponseData.getPayeeDetail().setFullName(mappedDataFromReceipt.get(3).getValue());
                    makeResponseData.getPayeeDetail().setBankName(mappedDataFromReceipt.get(4).getValue());
                    makeResponseData.setTransactionAmount(trxAmount);

                    Intent i = new Intent(currentActivity, ReviewWithSuccessfulActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("TRANSFER_TYPE", "OtherBank");
                    bundle.putString("DESCRIPTION", description);
                    bundle.putParcelable("INTER_BANK_NAPAS_SUCCESS_DATA", makeResponseData);
                    // The builder changes the shared receipt list, and the changed list is the one
                    // the next screen receives.
                    bundle.putParcelableArrayList("RECEIPT_DATA", buildReceiptForOpenInterBankTransfer(makeResponseData));
                    i.putExtras(bundle);
                    startActivity(i);

                    finish();


                } else {
                    // A failed response clears the PIN, shows the resend button and shakes the
                    // field. The screen stays open.
                    onTransactionError();

                }

            }

            @Override
            public void onFailure(Call<OpenMakeInterBankTransferResponse> call, Throwable t) {
                // A network failure resets the entry the same way and also shows the generic error
                // dialog.
                progressHud.dismiss();
                onTransactionError();
                AppUtils.showGenericError(currentActivity);
            }
        });

    }

    /**
     * Sends a favourite "OtherBankCitad" transfer. The reply is copied field by field into the
     * open-transfer data type so that the success screen always receives that same type.
     */
    private void submitCitadTransfer(String tacRequest) {

        progressHud.show();
        MakeRequest makeRequest = new MakeRequest(authorizationUuid, tacRequest, trxId);
        ApiClient.getInstance().getApiService().makeInterBankTransfer(makeRequest).enqueue(new Callback<InterBankTransferResponse>() {
            @Override
            public void onResponse(Call<InterBankTransferResponse> call, Response<InterBankTransferResponse> response) {
                progressHud.dismiss();
                if (responseChecker.handleResponse(response)) {

                    InterBankTransferData makeResponseData = response.body().getData();

                    // On this route the payee name and bank name come from rows 4 and 5 of the
                    // receipt list, not rows 3 and 4.
                    makeResponseData.getPayeeDetail().setFullName(mappedDataFromReceipt.get(4).getValue());
                    makeResponseData.getPayeeDetail().setBankName(mappedDataFromReceipt.get(5).getValue());
                    makeResponseData.setTransactionAmount(trxAmount);


                    // Copy the response into the data passed to the success screen

                    OpenMakeInterBankTransferData openMakeInterBankTransferData = new OpenMakeInterBankTransferData();
                    openMakeInterBankTransferData.setSmsGstChargeAmount(makeResponseData.getSmsGstChargeAmount());
                    openMakeInterBankTransferData.setSmsChargeAmount(makeResponseData.getSmsChargeAmount());
                    openMakeInterBankTransferData.setPayeeDetail(makeResponseData.getPayeeDetail());
                    openMakeInterBankTransferData.setFootnoteMessage(makeResponseData.getFootnoteMessage());
                    openMakeInterBankTransferData.setWithdrawalFeeAmount(makeResponseData.getWithdrawalFeeAmount());
                    openMakeInterBankTransferData.setTransactionId(makeResponseData.getTransactionId());
                    openMakeInterBankTransferData.setLocalTransactionAmount(makeResponseData.getLocalTransactionAmount());
                    openMakeInterBankTransferData.setForexRate(makeResponseData.getForexRate());
                    openMakeInterBankTransferData.setServiceChargeAmount(makeResponseData.getServiceChargeAmount());
                    openMakeInterBankTransferData.setTransactionDate(makeResponseData.getTransactionDate());
                    openMakeInterBankTransferData.setTransactionAmount(makeResponseData.getTransactionAmount());
                    openMakeInterBankTransferData.setTransactionStatusCode(makeResponseData.getTransactionStatusCode());
                    openMakeInterBankTransferData.setTransactionStatus(makeResponseData.getTransactionStatus());

                    Intent i = new Intent(currentActivity, ReviewWithSuccessfulActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("TRANSFER_TYPE", "OtherBankCitad");
                    bundle.putString("DESCRIPTION", description);
                    // The parcel holds the copied object, while the receipt rows are built from
                    // the original response data.
                    bundle.putParcelable("INTER_BANK_CITAD_SUCCESS_DATA", openMakeInterBankTransferData);
                    bundle.putParcelableArrayList("RECEIPT_DATA", buildReceiptForInterBankTransfer(makeResponseData));
                    i.putExtras(bundle);
                    startActivity(i);

                    finish();


                } else {
                    onTransactionError();
                }


            }

            @Override
            public void onFailure(Call<InterBankTransferResponse> call, Throwable t) {
                progressHud.dismiss();
                onTransactionError();
                AppUtils.showGenericError(currentActivity);
            }
        });

    }

    /**
     * Sends a non-favourite "OtherBankCitad" transfer through the open endpoint and uses the
     * response object directly for the success screen.
     */
    private void submitCitadTransferOpen(String  tacRequest) {

        progressHud.show();
        OpenMakeRequest makeRequest = new OpenMakeRequest(trxId, tacRequest, authorizationUuid);
        ApiClient.getInstance().getApiService().makeOpenInterBankTransfer(makeRequest).enqueue(new Callback<OpenMakeInterBankTransferResponse>() {
            @Override
            public void onResponse(Call<OpenMakeInterBankTransferResponse> call, Response<OpenMakeInterBankTransferResponse> response) {
                progressHud.dismiss();
                onKeyboardHidden();
                if (responseChecker.handleResponse(response)) {

                    OpenMakeInterBankTransferData makeResponseData = response.body().getData();


                    Intent i = new Intent(currentActivity, ReviewWithSuccessfulActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("TRANSFER_TYPE", "OtherBankCitad");
                    bundle.putString("DESCRIPTION", description);

                    // The payee fields are filled in after the bundle has been created but before
                    // the object is parcelled, so the success screen sees the updated values.
                    makeResponseData.getPayeeDetail().setFullName(mappedDataFromReceipt.get(4).getValue());
                    makeResponseData.getPayeeDetail().setBankName(mappedDataFromReceipt.get(5).getValue());
                    makeResponseData.setTransactionAmount(trxAmount);

                    bundle.putParcelable("INTER_BANK_CITAD_SUCCESS_DATA", makeResponseData);
                    bundle.putParcelableArrayList("RECEIPT_DATA", buildReceiptForOpenInterBankTransfer(makeResponseData));
                    i.putExtras(bundle);
                    startActivity(i);

                    finish();


                }else {
                    onTransactionError();

                }

            }

            @Override
            public void onFailure(Call<OpenMakeInterBankTransferResponse> call, Throwable t) {
                progressHud.dismiss();
                onTransactionError();
                AppUtils.showGenericError(currentActivity);
            }
        });

    }
    // INTER
    private void submitInterBankTransferFav(String  makeRequest) {

        // Sends a favourite third-party inter-bank transfer. The parameter holds the TAC string
        // even though it is named makeRequest.
        progressHud.show();
        MakeRequest make = new MakeRequest(authorizationUuid, makeRequest, trxId);
        ApiClient.getInstance().getApiService().makeInterBankTransfer(make).enqueue(new Callback<InterBankTransferResponse>() {
            @Override
            public void onResponse(Call<InterBankTransferResponse> call, Response<InterBankTransferResponse> response) {
                progressHud.dismiss();
                if (responseChecker.handleResponse(response)) {

                    InterBankTransferData makeResponseData = response.body().getData();
                    // Only the amount is overwritten here. The payee details come from the server
                    // response unchanged.
                    makeResponseData.setTransactionAmount(trxAmount);

                    // Copy the response into the data passed to the success screen

                    OpenMakeInterBankTransferData openMakeInterBankTransferData = new OpenMakeInterBankTransferData();
                    openMakeInterBankTransferData.setSmsGstChargeAmount(makeResponseData.getSmsGstChargeAmount());
                    openMakeInterBankTransferData.setSmsChargeAmount(makeResponseData.getSmsChargeAmount());
                    openMakeInterBankTransferData.setPayeeDetail(makeResponseData.getPayeeDetail());
                    openMakeInterBankTransferData.setFootnoteMessage(makeResponseData.getFootnoteMessage());
                    openMakeInterBankTransferData.setWithdrawalFeeAmount(makeResponseData.getWithdrawalFeeAmount());
                    openMakeInterBankTransferData.setTransactionId(makeResponseData.getTransactionId());
                    openMakeInterBankTransferData.setLocalTransactionAmount(makeResponseData.getLocalTransactionAmount());
                    openMakeInterBankTransferData.setForexRate(makeResponseData.getForexRate());
                    openMakeInterBankTransferData.setServiceChargeAmount(makeResponseData.getServiceChargeAmount());
                    openMakeInterBankTransferData.setTransactionDate(makeResponseData.getTransactionDate());
                    openMakeInterBankTransferData.setTransactionAmount(makeResponseData.getTransactionAmount());
                    openMakeInterBankTransferData.setTransactionStatusCode(makeResponseData.getTransactionStatusCode());
                    openMakeInterBankTransferData.setTransactionStatus(makeResponseData.getTransactionStatus());


                    Intent i = new Intent(currentActivity, ReviewWithSuccessfulActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("TRANSFER_TYPE", "3RD_PTY_INTER");
                    bundle.putString("DESCRIPTION", description);

                    // The copy is stored under the same key that submitOtherBankTransfer uses,
                    // with "3RD_PTY_INTER" as the transfer type.
                    bundle.putParcelable("INTER_BANK_NAPAS_SUCCESS_DATA", openMakeInterBankTransferData);
                    bundle.putParcelableArrayList("RECEIPT_DATA", buildReceiptForInterBankTransfer(makeResponseData));
                    i.putExtras(bundle);
                    startActivity(i);

                    finish();


                }else {
                    onTransactionError();

                }


            }

            @Override
            public void onFailure(Call<InterBankTransferResponse> call, Throwable t) {
                progressHud.dismiss();
                onTransactionError();
                AppUtils.showGenericError(currentActivity);
            }
        });

    }

    /**
     * Display the TAC instruction with a masked phone number
     *
     * @param mobile the registered mobile number
     */
    private void showMaskedInstruction(final String mobile) {
        try {
            // Needs more than three characters so that the two-character prefix and
            // three-character suffix can be taken without an index error.
            if (!AppUtils.isNull(mobile) && AppUtils.isNotEmpty(mobile) && (mobile.length()>3)) {
                // Keeps the first two and last three characters and puts "xxxx" in between. For
                // example, "0123456789" becomes "01xxxx789".
                String mobileMasked =mobile.substring(0, 2) + "xxxx" + mobile.substring(mobile.length() - 3);
                String instruction = MessageResolver.getMessage("text_instruction");
                String msg=instruction + " " + mobileMasked + ". " +  MessageResolver.getMessage("text_will_expire_within_2_mins");
                lbl.setText(msg);
            } else if (AppUtils.isNotEmpty(Constants.sessionToken) && (Constants.sessionToken.length()>3)) {
                final String samaMasked = Constants.sessionToken.substring(0, 2) + "xxxx" + Constants.sessionToken.substring(Constants.sessionToken.length() - 3);
                String instruction = MessageResolver.getMessage("text_instruction");
                String msg=instruction + " " + samaMasked + ". " +  MessageResolver.getMessage("text_will_expire_within_2_mins");
                lbl.setText(msg);
            }
        } catch (Exception e) {
            // A failure while building the label is only printed, so the screen still opens.
            e.printStackTrace();
        }
    }

    public void hideKeyboard(final EditText editText) {
        // A null field is ignored, so the keyboard manager is never asked about a missing window
        // token.
        if (editText == null) {
            return;
        }

        InputMethodManager imm =
                (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE
                );

        // A flags value of 0 hides the keyboard unconditionally for that window token.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Perform action depending on which button clicked
     * - X to cancel the activity and go back
     * - Resend button to resend TAC
     *
     * @param view the clicked view
     */
    @OnClick({R.id.cancelBtn, R.id.button_resendOTP})
    public void onViewClicked(View view) {
        final int i = view.getId();
        if (i == R.id.button_resendOTP) {
            pinEntryEditText.setText("");
            // The PIN is cleared and the counter is incremented before the checks. The first press
            // gives 1 and the third press gives 3.
            resendClickCount++;
            // On presses 1 and 2 the button is hidden until the new 60-second countdown ends.
            if (resendClickCount < 3) {
                buttonResendOTP.setVisibility(View.GONE);
                startResendCountdown();
            } else if (resendClickCount == 3) {
                finish();
                AppUtils.logoutToLogin(currentActivity, MessageResolver.getMessage("exceed_tac_attempts"));
            }
            // Sends the resend request on every press, including the third, with the updated count
            // as the attempt number.
            onKeyboardShown(resendClickCount);

        } else if (i == R.id.cancelBtn) {
            finish();
        }
    }

    /**
     * Ask the backend to resend the TAC
     *
     * @param attemptCount number of resend click count
     */
    private void onKeyboardShown(int attemptCount) {


        // The request combines the UUID from the last successful send with the current press
        // count.
        ResendTacRequest request = new ResendTacRequest(authorizationUuid, attemptCount);
        ApiClient.getInstance().getApiService().resendTac(request).enqueue(new Callback<ResendTacResponse>() {
            @Override
            public void onResponse(Call<ResendTacResponse> call, Response<ResendTacResponse> response) {
                // A reply is passed to the shared handler only. No local state changes, and the
                // UUID is kept as it is.
                responseChecker.handleResponse(response);
            }

            @Override
            public void onFailure(Call<ResendTacResponse> call, Throwable t) {
                // A failed resend resets the PIN entry and tacReady, then shows the generic error.
                onKeyboardHidden();
                AppUtils.showGenericError(currentActivity);
            }
        });

    }

    private void startResendCountdown() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        // Runs for 60,000 ms and ticks every 1,000 ms. The ticks change nothing, and only onFinish
        // has a visible effect.
        resendTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                long secondsRemaining = millisUntilFinished / 1000;
            }

            @Override
            public void onFinish() {
                // Showing the button again lets the user ask for another TAC.
                buttonResendOTP.setVisibility(View.VISIBLE);
            }
        };
        resendTimer.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Each touch is passed to AppUtils before normal dispatch, so views still receive every
        // event.
        AppUtils.forwardTouchEvent(event);

        return super.dispatchTouchEvent(event);
    }

    private void sendTac() {
        // The HUD covers the screen until the send call returns.
        progressHud.show();
        final SendBody sendBody = buildSendBody();
        ApiClient.getInstance().getApiService().sendTac(sendBody).enqueue(new Callback<TacSendResponse>() {
            @Override
            public void onResponse(Call<TacSendResponse> call, Response<TacSendResponse> response) {
                progressHud.dismiss();
                if (responseChecker.handleResponse(response)) {
                    // Stores the UUID that every later submit and resend uses, then allows the
                    // guarded submit routes.
                    authorizationUuid = response.body().getData().getAuthorizationUUID();
                    tacReady =true;
                }
            }

            @Override
            public void onFailure(Call<TacSendResponse> call, Throwable t) {
                progressHud.dismiss();
                // A failed send still sets tacReady to true through onKeyboardHidden, but
                // authorizationUuid stays as it was.
                onKeyboardHidden();
                AppLogger.logDebug("TAG","1");
                AppUtils.showGenericError(currentActivity);
            }
        });
    }

    public void  submitPlacement(String  tacRequest) {

        progressHud.show();

        // Built with setters rather than a constructor, using the UUID, the transaction id and the
        // entered TAC.
        final MakePlacementRequest placementRequest = new MakePlacementRequest();
        placementRequest.setAuthorizationUUID(authorizationUuid);
        placementRequest.setTransactionId(trxId);
        placementRequest.setTacCode(tacRequest);

        ApiClient.getInstance().getApiService().makePlacement(placementRequest).enqueue(new Callback<PlacementMakeResponse>() {
            @Override
            public void onResponse(Call<PlacementMakeResponse> call, Response<PlacementMakeResponse> response) {
                if (responseChecker.handleResponse(response)) {
                    String str = null;
                    // The status code is turned into text, and only the text "Successful"
                    // (compared ignoring case) produces the formatted success message with amount
                    // and currency.
                    String status = AppUtils.getTransactionStatusText(response.body().getData().getTransactionStatusCode());
                    if (status.equalsIgnoreCase("Successful")) {
                        str = AppUtils.getStringFormatted(R.string.text_successful_create_fc, new String[]{String.valueOf(AppUtils.formatAmount(trxAmount)), currency}, TransactionTacActivity.this);
                    } else {
                        // When the status is not successful, the reject message is used only if it
                        // is non-null. Otherwise str stays null and the result screen receives a
                        // null sourceString.
                        if (!AppUtils.isNull(response.body().getData().getRejectErrorMessage()))
                            str = response.body().getData().getRejectErrorMessage();
                    }
                    // The receipt rows are passed through unchanged. This route does not finish
                    // the TAC screen.
                    Intent successfulActivity = new Intent(currentActivity, SuccessfulActivity.class).putExtra("MAP_DATA", mappedDataFromReceipt).putExtra("sourceString", str);
                    startActivity(successfulActivity);
                }else{
                    onTransactionError();
                }

                    // The HUD is dismissed after either branch, so it is still showing while the
                    // next screen starts.
                    progressHud.dismiss();

            }

            @Override
            public void onFailure(Call<PlacementMakeResponse> call, Throwable t) {
                onTransactionError();
                AppUtils.showGenericError(currentActivity);
                progressHud.dismiss();

            }
        });

    }

    public void  submitFdRedeem(String  tacRequest) {
        // Make takes the transaction id, then the UUID, then the TAC.
        final Make fdRequest =new Make(trxId,authorizationUuid,tacRequest);
        progressHud.show();

        ApiClient.getInstance().getApiService().makeFdWithdrawal(fdRequest).enqueue(new Callback<FDWithdrawalMakeResponse>() {
            @Override
            public void onResponse(Call<FDWithdrawalMakeResponse> call, Response<FDWithdrawalMakeResponse> response) {
                progressHud.dismiss();
                if (responseChecker.handleResponse(response)) {
                    // The result of this first status lookup is not used. The message is resolved
                    // again below.
                    AppUtils.getLocalizedStatus(response.body().getData().getTransactionStatusCode(), response.body().getData().getRejectErrorMessage(), currentActivity);
                    String successMessage = null;
                    String status = AppUtils.getTransactionStatusText(response.body().getData().getTransactionStatusCode());
                    if (status.equalsIgnoreCase("Successful")) {
                        // Builds the success message from two localized fragments around the
                        // formatted trxAmount and the currency code.
                        successMessage = MessageResolver.getMessage("text_you_have_success_redeem") + " " + String.valueOf(AppUtils.formatAmount(trxAmount) + " " + currency + " " + MessageResolver.getMessage("text_has_been_moved_to_your"));
                    } else {
                        successMessage = AppUtils.getLocalizedStatus(response.body().getData().getTransactionStatusCode(), response.body().getData().getRejectErrorMessage(), currentActivity);
                    }
                    // Only the message is passed on, and the screen then finishes.
                    startActivity(new Intent(currentActivity, SuccessfulActivity.class).putExtra("sourceString",successMessage));
                    finish();
                }else {
                    onTransactionError();
                }
            }

            @Override
            public void onFailure(Call<FDWithdrawalMakeResponse> call, Throwable t) {
                onTransactionError();
                progressHud.dismiss();
                AppUtils.showGenericError(currentActivity);
            }
        });

    }

    public void  submitTopUp(String  tacRequest) {
        progressHud.show();
       // The top-up request type has the same simple name as the FD Make class, so it is written
       // with its full package name.
       final  vn.com.solrirex.mobile.model.mobileTopup.body.Make  body =new vn.com.solrirex.mobile.model.mobileTopup.body.Make(trxId,authorizationUuid,tacRequest);
        ApiClient.getInstance().getApiService().makeTopUp(body).enqueue(new Callback<MakeTopUpResponse>() {

            @Override
            public void onResponse(Call<MakeTopUpResponse> call, Response<MakeTopUpResponse> response) {

                    if (responseChecker.handleResponse(response)) {
                        Intent transactionReviewSuccessfullIntent = new Intent(currentActivity, TopUpReviewSuccessfulActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("COMING_FROM", comingFrom);
                        // The status extra is added only when both the body and its data are
                        // non-null. The success screen is opened either way.
                        if(!AppUtils.isNull(response.body()) && !AppUtils.isNull(response.body().getData()))
                        bundle.putString("transactionStatus", response.body().getData().getTransactionStatusCode());
                        transactionReviewSuccessfullIntent.putExtras(bundle);
                        startActivity(transactionReviewSuccessfullIntent);
                    }else{
                        onTransactionError();
                    }

                    progressHud.dismiss();

                }

            @Override
            public void onFailure(Call<MakeTopUpResponse> call, Throwable throwable) {
                onTransactionError();
                AppUtils.showGenericError(currentActivity);
                progressHud.dismiss();

            }
        });
    }

    public void  submitCardPayment(String  tacRequest) {
        progressHud.show();

        // Uses the same MakeRequest argument order as the favourite transfers: UUID, TAC,
        // transaction id.
        MakeRequest makeCardPaymentRequest = new MakeRequest(authorizationUuid, tacRequest, trxId);
        ApiClient.getInstance().getApiService().makeCardPayment(makeCardPaymentRequest).enqueue(new Callback<OpenMakeCardPaymentResponse>() {
            @Override
            public void onResponse(Call<OpenMakeCardPaymentResponse> call, Response<OpenMakeCardPaymentResponse> response) {
                progressHud.dismiss();
                if (responseChecker.handleResponse(response)) {

                    OpenMakeCardPaymentResponseData makeResponseData = response.body().getData();

                    Intent i = new Intent(currentActivity, ReviewWithSuccessfulActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("TRANSFER_TYPE", "CardPayment");
                    bundle.putString("DESCRIPTION", description);
                    bundle.putParcelable("OPEN_MAKE_CARD_SUCCESS_DATA", makeResponseData);
                    // The receipt builder changes the shared list before it is parcelled for the
                    // next screen.
                    bundle.putParcelableArrayList("RECEIPT_DATA", buildReceiptForCardPayment(makeResponseData));
                    i.putExtras(bundle);
                    startActivity(i);

                    finish();

                }else{
                    onTransactionError();
                }

            }

            @Override
            public void onFailure(Call<OpenMakeCardPaymentResponse> call, Throwable t) {
                onTransactionError();
                progressHud.dismiss();
                AppLogger.logDebug("messg", t.getMessage()+(" not"));
                AppUtils.showGenericError(currentActivity);
            }
        });
    }

    private ArrayList<ReceiptData> buildReceiptForCardPayment(OpenMakeCardPaymentResponseData makeResponseData) {
        // Overwrites row 0 with the transaction date, inserts the reference number at index 1, and
        // appends a VND total based on trxAmount. A list of three rows comes back with five.
        mappedDataFromReceipt.get(0).setValue(makeResponseData.getTransactionDate());
        mappedDataFromReceipt.add(1,new ReceiptData(MessageResolver.getMessage("text_reference_number"), makeResponseData.getReferenceNumber()));
        mappedDataFromReceipt.add(new ReceiptData(MessageResolver.getMessage("text_total_amount_vnd"), AppUtils.formatAmount(trxAmount)));

        return mappedDataFromReceipt;
    }

    public void  submitIntraBankTransfer(String  tacRequest) {

        progressHud.show();

        OpenMakeRequest openMakeRequest = new OpenMakeRequest(trxId, tacRequest,authorizationUuid);
        ApiClient.getInstance().getApiService().makeOpenIntraBankTransfer(openMakeRequest).enqueue(new Callback<OpenMakeIntraBankTransferResponse>() {
            @Override
            public void onResponse(Call<OpenMakeIntraBankTransferResponse> call, Response<OpenMakeIntraBankTransferResponse> response) {
                progressHud.dismiss();
                if (responseChecker.handleResponse(response)) {

                    OpenMakeIntraBankTransferData makeResponseData = response.body().getData();
                    // The response amount is replaced with trxAmount before the receipt is built,
                    // so the receipt total is the same amount that was entered.
                    makeResponseData.setTransactionAmount(trxAmount);

                    Intent i = new Intent(currentActivity, ReviewWithSuccessfulActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("TRANSFER_TYPE", "CardPayment");
                    bundle.putString("DESCRIPTION", description);
                    bundle.putParcelable("OPEN_MAKE_INTRA_SUCCESS_DATA", makeResponseData);
                    // Sends the changed receipt list along with the updated response data.
                    bundle.putParcelableArrayList("RECEIPT_DATA", buildReceiptForOpenIntraTransfer(makeResponseData));
                    i.putExtras(bundle);
                    startActivity(i);

                    finish();


                }else{
                    onTransactionError();
                }
            }

            @Override
            public void onFailure(Call<OpenMakeIntraBankTransferResponse> call, Throwable t) {
                progressHud.dismiss();
                onTransactionError();
                AppUtils.showGenericError(currentActivity);
            }
        });
    }

    public void  submitFavIntraBankTransfer(String  tacRequest) {

        progressHud.show();

        MakeRequest makeFavIntraBankRequest = new MakeRequest(authorizationUuid, tacRequest, trxId);
        ApiClient.getInstance().getApiService().makeIntraBankTransfer(makeFavIntraBankRequest).enqueue(new Callback<IntraBankTransferResponse>() {

            @Override
            public void onResponse(Call<IntraBankTransferResponse> call, Response<IntraBankTransferResponse> response) {
                progressHud.dismiss();
                if (responseChecker.handleResponse(response)) {
                    IntraBankTransferData makeResponseData = response.body().getData();

                    // The full name and currency code come from the review data in the Intent,
                    // which must be present on this route.
                    makeResponseData.setFullName(transactionReviewData.getFullName());
                    makeResponseData.setAccountCurrencyCode(transactionReviewData.getCurrecyCode());
                    makeResponseData.setTransactionAmount(trxAmount);


                    Intent i = new Intent(currentActivity, ReviewWithSuccessfulActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("TRANSFER_TYPE", "Hong Leong Bank");
                    bundle.putString("DESCRIPTION", description);

                    bundle.putParcelable("FAV_MAKE_INTRA_SUCCESS_DATA", makeResponseData);
                    // The builder works with the shared list, so the receipt rows are shifted in
                    // the same way as on the other transfer routes.
                    bundle.putParcelableArrayList("RECEIPT_DATA", buildReceiptForIntraBankTransfer(makeResponseData));
                    i.putExtras(bundle);
                    startActivity(i);

                    finish();


                }else{

                    onTransactionError();

                }
            }

            @Override
            public void onFailure(Call<IntraBankTransferResponse> call, Throwable t) {

                onTransactionError();
                progressHud.dismiss();
                AppUtils.showGenericError(currentActivity);
            }
        });
    }

    private ArrayList<ReceiptData> buildReceiptForOpenIntraTransfer(OpenMakeIntraBankTransferData makeResponseData) {
        // This builder takes the total from the response amount rather than from trxAmount, and
        // the caller has already set that amount to trxAmount.
        mappedDataFromReceipt.get(0).setValue(makeResponseData.getTransactionDate());
        mappedDataFromReceipt.add(1,new ReceiptData(MessageResolver.getMessage("text_reference_number"), makeResponseData.getReferenceNumber()));
        mappedDataFromReceipt.add(new ReceiptData(MessageResolver.getMessage("text_total_amount_vnd"), AppUtils.formatAmount(makeResponseData.getTransactionAmount())));

        return mappedDataFromReceipt;
    }

    private ArrayList<ReceiptData> buildReceiptForInterBankTransfer(InterBankTransferData makeResponseData) {
        // The same three changes to the shared list as the card-payment builder, using the
        // inter-bank response's date and reference.
        mappedDataFromReceipt.get(0).setValue(makeResponseData.getTransactionDate());
        mappedDataFromReceipt.add(1,new ReceiptData(MessageResolver.getMessage("text_reference_number"), makeResponseData.getReferenceNumber()));
        mappedDataFromReceipt.add(new ReceiptData(MessageResolver.getMessage("text_total_amount_vnd"), AppUtils.formatAmount(trxAmount)));

        return mappedDataFromReceipt;
    }

    private ArrayList<ReceiptData> buildReceiptForOpenInterBankTransfer(OpenMakeInterBankTransferData makeResponseData) {
        // The open inter-bank variant changes the shared list in the same way and totals
        // trxAmount.
        mappedDataFromReceipt.get(0).setValue(makeResponseData.getTransactionDate());
        mappedDataFromReceipt.add(1,new ReceiptData(MessageResolver.getMessage("text_reference_number"), makeResponseData.getReferenceNumber()));
        mappedDataFromReceipt.add(new ReceiptData(MessageResolver.getMessage("text_total_amount_vnd"), AppUtils.formatAmount(trxAmount)));

        return mappedDataFromReceipt;
    }

    private ArrayList<ReceiptData> buildReceiptForIntraBankTransfer(IntraBankTransferData makeResponseData) {
        // The favourite intra-bank variant also overwrites row 0, inserts at index 1 and appends
        // the total.
        mappedDataFromReceipt.get(0).setValue(makeResponseData.getTransactionDate());
        mappedDataFromReceipt.add(1,new ReceiptData(MessageResolver.getMessage("text_reference_number"), makeResponseData.getReferenceNumber()));
        mappedDataFromReceipt.add(new ReceiptData(MessageResolver.getMessage("text_total_amount_vnd"), AppUtils.formatAmount(trxAmount)));

        return mappedDataFromReceipt;
    }

    private void submitPayBill(boolean isFav, String  tac) {
        progressHud.show();
        // A bill payment uses the UUID, TAC, transaction id order for every comingFrom value.
        MakeRequest billDetailsRequest =new MakeRequest(authorizationUuid, tac,trxId);
        ApiClient.getInstance().getApiService().makeBillPayment(billDetailsRequest).enqueue(new Callback<MakeResponse>() {
            @Override
            public void onResponse(Call<MakeResponse> call, Response<MakeResponse> response) {
                progressHud.dismiss();
                if (responseChecker.handleResponse(response)) {
                    MakeData data = response.body().getData();
                    Intent i = new Intent(currentActivity, PayBillSuccessfulActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("TRANSFER_TYPE", comingFrom);
                    bundle.putString("DESCRIPTION", description);
                    bundle.putString("transactionStatus",data.getTransactionStatusCode());
                    bundle.putParcelable("PAY_BILL_SUCCESS_DATA", payBillData);
                    // The bill receipt is built from scratch and does not change the shared
                    // receipt list.
                    bundle.putParcelableArrayList("RECEIPT_DATA", buildReceiptForPayBill(data));
                    i.putExtras(bundle);
                    startActivity(i);
                    finish();
                }else{
                    onTransactionError();
                }
            }

            @Override
            public void onFailure(Call<MakeResponse> call, Throwable t) {
                onTransactionError();
                progressHud.dismiss();
                AppUtils.showGenericError(currentActivity);
            }
        });

    }

    private ArrayList<ReceiptData> buildReceiptForPayBill(MakeData data) {
        // This local list hides the field, so the rows passed in by the previous screen are
        // ignored here.
        ArrayList<ReceiptData> mappedDataFromReceipt = new ArrayList<>();
        mappedDataFromReceipt.add(new ReceiptData(getLocalizedString("text_date"), data.getTransactionDate()));
        mappedDataFromReceipt.add(new ReceiptData(getLocalizedString("text_reference_number"), data.getReferenceNumber()));
        // The From and account-number rows are added only when bill data is present. The rows
        // after them read payBillData directly.
        if(!AppUtils.isNull(payBillData)) {
            HoldAccountListData fromAccount = payBillData.getSelectedFromAccount();
            mappedDataFromReceipt.add(new ReceiptData(AppUtils.capitalizeWord(getLocalizedString("text_from")), fromAccount.getProductName()));
            mappedDataFromReceipt.add(new ReceiptData(getLocalizedString("text_account_number"), fromAccount.getAccountNumber()));
        }
        mappedDataFromReceipt.add(new ReceiptData(AppUtils.capitalizeWord(getLocalizedString("text_to")), payBillData.getProviderName()));
        // Removes any colon from the localized label before using it as the row key.
        mappedDataFromReceipt.add(new ReceiptData(getLocalizedString("text_customer_code").replace(":", ""), payBillData.getCustomerCode()));
        mappedDataFromReceipt.add(new ReceiptData(getLocalizedString("text_bill_period"), payBillData.getBillPeriod()));
        // The total comes from the bill data's own amount, not from trxAmount.
        mappedDataFromReceipt.add(new ReceiptData(MessageResolver.getMessage("text_total_amount_vnd"), AppUtils.formatAmount(payBillData.getTrxAmount())));
        return mappedDataFromReceipt;
    }
    // Clears the entered TAC, allows another submit and vibrates
    public void onKeyboardHidden() {
        // Clearing the text and setting tacReady to true lets the user type a new six-digit TAC
        // that can be submitted again.
        pinEntryEditText.getText().clear();
        tacReady =true;
        AppUtils.vibrateDevice(currentActivity);
    }
    private void onTransactionError() {
        // Allows a new submit on the guarded routes and shows the resend button immediately,
        // without waiting for the countdown.
        tacReady =true;
        buttonResendOTP.setVisibility(View.VISIBLE);
        pinEntryEditText.setText("");
        AppUtils.vibrateDevice(currentActivity);
        AppUtils.shakeView(TransactionTacActivity.this,pinEntryEditText);
        // Clears the field a second time 500 ms later on the view's handler, after the shake has
        // started.
        pinEntryEditText.postDelayed(new Runnable() {
            public void run() {
                pinEntryEditText.setText(null);
            }
        }, 500);
    }

    public String  getLocalizedString(String  key){
        // Looks up a localized message by key through MessageResolver.
        return MessageResolver.getMessage(key);
    }


    private SendBody buildSendBody() {
        // A comingFrom value without a case below, such as "topup", or a null value, sends this
        // body with no fields set.
        SendBody sendBody = new SendBody();
        if(comingFrom!=null){
            switch (comingFrom){

                // Third-party transfers send their own action and function codes and the amount.
                // The payee name is added only when the receipt has a non-empty row under the
                // localized "to" label.
                case "RECEIVER_INFO_ACTIVITY_FOR_INTRA_BANK":
                    HashMap<String,String> mappedData=buildReceiptMap();
                    sendBody.setActionCode("3RD_PTY_TRSF");
                    sendBody.setFunctionCode("TRX_3PTY");
                    sendBody.setAmount(trxAmount);
                    // The lookup key is the localized "text_to" label in lower case, matching how
                    // buildReceiptMap stores its keys.
                    if(!AppUtils.isNull(mappedData) && mappedData.containsKey(localizeKey("text_to").toLowerCase())&& AppUtils.isNotEmpty(mappedData.get(localizeKey("text_to").toLowerCase()))){
                        sendBody.setPayeeName(mappedData.get(localizeKey("text_to").toLowerCase()));
                    }
                    break;

                case "INTER_BANK_TRANSFER":
                        HashMap<String,String>  mappedDataForCitad=buildReceiptMap();
                    // Inter-bank transfers use a second pair of codes with the same optional
                    // payee-name lookup.
                    sendBody.setActionCode("INTERBANK_TRSF");
                    sendBody.setFunctionCode("TRX_INTERBANK");
                    sendBody.setAmount(trxAmount);
                    if(!AppUtils.isNull(mappedDataForCitad) && mappedDataForCitad.containsKey(localizeKey("text_to").toLowerCase())&& AppUtils.isNotEmpty(mappedDataForCitad.get(localizeKey("text_to").toLowerCase()))){
                        sendBody.setPayeeName(mappedDataForCitad.get(localizeKey("text_to").toLowerCase()));
                    }
                    break;

                case "LAUNCH_PLACEMENT":
                    // Placements send their transaction id as the reference together with the
                    // amount.
                    sendBody.setActionCode("FD_PLCMT");
                    sendBody.setFunctionCode("TRX_FD_PLCMT");
                    sendBody.setReferenceId(trxId);
                    sendBody.setAmount(trxAmount);
                    break;

                case "PAYBILL_FAV":
                case "PAYBILL":
                    // Both bill-payment routes take the payee name and amount from payBillData, so
                    // that extra must be present for these routes.
                    sendBody.setActionCode("PAY_ONE_TIME");
                    sendBody.setFunctionCode("TRX_BILL_PYMT");
                    sendBody.setReferenceId("1234");
                    sendBody.setPayeeName(payBillData.getProviderName());
                    sendBody.setAmount(payBillData.getTrxAmount());
                    break;

                case "FD_REDEEM":
                    sendBody.setActionCode("FD_WITHDRAWAL");
                    sendBody.setFunctionCode("TRX_FD_WITHDRAWAL");
                    // Sends the last four characters of the receipt as the card number, and only
                    // when it has more than five characters. For example, "AB123456" gives "3456".
                    if(AppUtils.isNotEmpty(fdReceipt) &&  (fdReceipt.length()>5)){
                        sendBody.setCardNumber(fdReceipt.substring(fdReceipt.length()-4,fdReceipt.length()));
                    }
                    // A partial withdrawal sends the settlement amount. A full withdrawal parses
                    // the formatted amount instead.
                    if(isPartialWithdrawal){
                        sendBody.setAmount(settlementAmount);
                    }else{
                        // Removes the thousands separators before parsing. For example,
                        // "1,500,000" becomes 1500000.0.
                        sendBody.setAmount(Double.parseDouble(fullRedeemAmount.replaceAll(",", "")));
                    }
                    sendBody.setReferenceId("123");
                    break;
            }


        }
        // Returned even when comingFrom is null, so sendTac always has a body to send.
        return sendBody;
    }


    private String localizeKey(final  String  key) {
        // Same lookup as getLocalizedString. It is used to build the lower-cased map keys.
        return  MessageResolver.getMessage(key);
    }


    private HashMap<String, String> buildReceiptMap() {
        // Turns the receipt rows into a label-to-value map. It is empty when the receipt list is
        // null.
        HashMap<String, String> mappedData = new HashMap<>();
        if (!AppUtils.isNull(mappedDataFromReceipt)) {
            for (ReceiptData receiptData : mappedDataFromReceipt) {
                // Keys are lower-cased with Locale.US. When two rows share a label, the later
                // row's value replaces the earlier one.
                mappedData.put(receiptData.getKey().toLowerCase(Locale.US), receiptData.getValue());
            }
        }
        return mappedData;
    }

}
