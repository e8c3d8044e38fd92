/*
 * Carries a funds transfer or card payment from its review step through e-token signing to a
 * success result for the view. readIntentExtras must run first: it loads the OTP, PIN and transfer
 * details from the launching Intent into fields that every later call reads. sendSignedResponse
 * can then replace the OTP with a code signed by the EzToken SDK. submit picks one of seven
 * request methods by the COMING_FROM and TRANSFER_TYPE extras. Each method sends its request
 * through Retrofit and, on a handled success, fills a Bundle with the response parcel and the
 * receipt rows edited in place before handing it to the view; rejected responses and network
 * failures end in onOtpVerified.
 */
package vn.com.solrirex.mobile.etoken.interactor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.ezmcom.sdk.eztoken.EzToken;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.ReviewWithSuccessfulActivity;
import vn.com.solrirex.mobile.etoken.view.ETokenOtpContract;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.ReceiptData;
import vn.com.solrirex.mobile.model.billPayment.make.MakeRequest;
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
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AppLogger;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;

public class TransferReviewPresenter implements ETokenOtpContract.OtpFlow {
    /**
     * Code sent as the e-token value by every submit method. readIntentExtras seeds it from the
     * "otp" extra, sendSignedResponse overwrites it with the signed code, and a signing failure
     * sets it to null.
     */
    String otp;
    /**
     * PIN from the "pin" extra; sendSignedResponse passes it to EzToken.signTransaction together
     * with the stored account.
     */
    String pin;
    private Intent intent;
    private Context context;
    /**
     * Matched case-insensitively in submit, unlike comingFrom, which must match exactly.
     */
    private String transferType;
    private String transactionId;
    private String description;
    /**
     * When this is "D", every request and the signing challenge also carry the last six characters
     * of accountNumber.
     */
    String etokenTxnType;
    /**
     * Read from "TRX_AMOUNT" with a default of 0. It overrides the amount in each response parcel
     * and feeds the total row of the receipts.
     */
    private double transactionAmount;
    private String accountNumber;
    private String currencyCode;
    private String comingFrom;
    private boolean isFavourite;
    /**
     * The empty list is replaced by the "RECEIPT_DATA" extra in readIntentExtras. The receipt
     * builders then change that list in place rather than copying it.
     */
    private ArrayList<ReceiptData> receiptList = new ArrayList<>();
    /**
     * Only submitHongLeongTransfer reads it, for the payee name and currency code, so that path
     * needs "TRX_DATA" to be present.
     */
    private TransactionReviewData reviewData;
    /**
     * Decides for every callback whether a Retrofit response counts as a success.
     */
    private ResponseHandler responseChecker;

    /**
     * Field values stay unset until readIntentExtras runs, so submit and sendSignedResponse must
     * not be called before it.
     */
    @Inject
    public TransferReviewPresenter(Intent intent, Context context) {
        this.intent = intent;
        this.context = context;
        // The cast requires the supplied Context to be an Activity; any other Context throws
        // ClassCastException here.
        responseChecker = new ResponseHandler((Activity) context);
    }


    /**
     * Sends the transfer using the otp field, not a passed code. If the COMING_FROM and
     * TRANSFER_TYPE pair matches no branch, no request is made and the view gets no callback.
     */
    @Override
    public void submit(OtpStepView view) {
        // contentEquals is case-sensitive and throws on a null comingFrom, so COMING_FROM must
        // have been read and must match exactly.
        if (comingFrom.contentEquals("INTER_BANK_TRANSFER")) {
            if (transferType.equalsIgnoreCase("OtherBankCitad")) {
                if (isFavourite) {
                    // isFavourite is only read from extras on the INTER_BANK_TRANSFER path. A
                    // favourite Citad transfer goes through makeInterBankTransfer; otherwise it
                    // goes through makeOpenInterBankTransfer.
                    submitCitadTransfer(view, otp);
                } else {
                    submitOpenCitadTransfer(view, otp);
                }
            } else {
                // Non-Citad inter-bank transfers share the open inter-bank endpoint with the
                // "OtherBank" branch below.
                submitOtherBank(view, otp);
            }
        } else if (comingFrom.contentEquals("RECEIVER_INFO_ACTIVITY_FOR_INTRA_BANK")) {
            if (transferType.equalsIgnoreCase("HongLoengBank")) {
                // "HongLoengBank" goes to the open intra-bank endpoint, while "3RD_PTY_INTRA"
                // below goes to makeIntraBankTransfer.
                submitOpenIntraBank(view, otp);
            } else if (transferType.equalsIgnoreCase("CardPayment")) {
                submitCardPayment(view, otp);
            } else if (transferType.equalsIgnoreCase("3RD_PTY_INTRA")) {
                submitHongLeongTransfer(view, otp);
            } else if (transferType.equalsIgnoreCase("3RD_PTY_INTER")) {
                submitThirdPartyInter(view, otp);
            } else if (transferType.equalsIgnoreCase("OtherBank")) {
                // The same method serves both origins, so its receipt indices 3 and 4 must hold
                // the payee name and bank in both incoming lists.
                submitOtherBank(view, otp);
            }
        }
    }

    /**
     * Calls makeInterBankTransfer. It then reshapes the response into the open inter-bank parcel
     * that the success screen reads under INTER_BANK_NAPAS_SUCCESS_DATA.
     */
    private void submitThirdPartyInter(OtpStepView view, String otp) {
        MakeRequest request = new MakeRequest();
        request.setEtokenCode(otp);
        request.setTransactionId(transactionId);
        request.setEtokenTxnType(etokenTxnType);
        if (etokenTxnType.contentEquals("D")) {
            // substring needs at least six characters; for "0123456789" it takes length 10 minus 6
            // = index 4, giving "456789". A shorter or null account number throws before any
            // request is sent.
            request.setLast6DigitNumber(accountNumber.substring(accountNumber.length() - 6));
        }


        // enqueue returns at once, and the callbacks below run later, so the view hears the
        // outcome only through them.
        ApiClient.getInstance().getApiService().makeInterBankTransfer(request).enqueue(new Callback<InterBankTransferResponse>() {
            @Override
            public void onResponse(Call<InterBankTransferResponse> call, Response<InterBankTransferResponse> response) {
                // When handleResponse returns false, the view is told the OTP step ended but
                // receives no data.
                if (responseChecker.handleResponse(response)) {
                    InterBankTransferData interBankTransferData = response.body().getData();
                    // Replaces the response amount with the amount from the extras before the copy
                    // below, so the copied parcel carries the extras amount.
                    interBankTransferData.setTransactionAmount(transactionAmount);
                    // Copies field by field into the open parcel type. The reference number is not
                    // copied, so the receipt row built from the original response supplies it.
                    OpenMakeInterBankTransferData data = new OpenMakeInterBankTransferData();
                    data.setSmsGstChargeAmount(interBankTransferData.getSmsGstChargeAmount());
                    data.setSmsChargeAmount(interBankTransferData.getSmsChargeAmount());
                    data.setPayeeDetail(interBankTransferData.getPayeeDetail());
                    data.setFootnoteMessage(interBankTransferData.getFootnoteMessage());
                    data.setWithdrawalFeeAmount(interBankTransferData.getWithdrawalFeeAmount());
                    data.setTransactionId(interBankTransferData.getTransactionId());
                    data.setLocalTransactionAmount(interBankTransferData.getLocalTransactionAmount());
                    data.setForexRate(interBankTransferData.getForexRate());
                    data.setServiceChargeAmount(interBankTransferData.getServiceChargeAmount());
                    data.setTransactionDate(interBankTransferData.getTransactionDate());
                    data.setTransactionAmount(interBankTransferData.getTransactionAmount());
                    data.setTransactionStatusCode(interBankTransferData.getTransactionStatusCode());
                    data.setTransactionStatus(interBankTransferData.getTransactionStatus());
                    Intent intent = new Intent(context, ReviewWithSuccessfulActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("TRANSFER_TYPE", "3RD_PTY_INTER");
                    bundle.putString("DESCRIPTION", description);
                    bundle.putParcelable("INTER_BANK_NAPAS_SUCCESS_DATA", data);
                    bundle.putParcelableArrayList("RECEIPT_DATA", buildInterBankReceipts(interBankTransferData));
                    intent.putExtras(bundle);
                    view.onOtpVerifiedWithData(bundle);
                } else {
                    view.onOtpVerified();
                }
            }

            // A network or parsing failure shows the generic error and releases the OTP step the
            // same way as a rejected response.
            @Override
            public void onFailure(Call<InterBankTransferResponse> call, Throwable t) {
                AppUtils.showGenericError(context);
                view.onOtpVerified();
            }
        });
    }

    /**
     * Calls makeIntraBankTransfer with a MakeRequest. Before packing the response, it adds the
     * payee name and currency from reviewData and the amount from the extras.
     */
    public void submitHongLeongTransfer(OtpStepView view, String otp) {
        MakeRequest request = new MakeRequest();
        request.setEtokenCode(otp);
        request.setTransactionId(transactionId);
        request.setEtokenTxnType(etokenTxnType);
        if (etokenTxnType.contentEquals("D")) {
            request.setLast6DigitNumber(accountNumber.substring(accountNumber.length() - 6));
        }
        ApiClient.getInstance().getApiService().makeIntraBankTransfer(request).enqueue(new Callback<IntraBankTransferResponse>() {
            @Override
            public void onResponse(Call<IntraBankTransferResponse> call, Response<IntraBankTransferResponse> response) {
                if (responseChecker.handleResponse(response)) {
                    IntraBankTransferData interBankTransferData = response.body().getData();
                    // Throws if "TRX_DATA" was missing from the extras, because reviewData is then
                    // null.
                    interBankTransferData.setFullName(reviewData.getFullName());
                    interBankTransferData.setAccountCurrencyCode(reviewData.getCurrecyCode());
                    interBankTransferData.setTransactionAmount(transactionAmount);
                    Intent intent = new Intent(context, ReviewWithSuccessfulActivity.class);
                    Bundle bundle = new Bundle();
                    // This label differs from the "3RD_PTY_INTRA" value that selected this path.
                    bundle.putString("TRANSFER_TYPE", "Hong Leong Bank");
                    bundle.putString("DESCRIPTION", description);
                    bundle.putParcelable("FAV_MAKE_INTRA_SUCCESS_DATA", interBankTransferData);
                    bundle.putParcelableArrayList("RECEIPT_DATA", buildIntraBankReceipts(interBankTransferData));
                    intent.putExtras(bundle);
                    view.onOtpVerifiedWithData(bundle);
                } else {
                    view.onOtpVerified();
                }
            }

            @Override
            public void onFailure(Call<IntraBankTransferResponse> call, Throwable t) {
                AppUtils.showGenericError(context);
                view.onOtpVerified();
            }
        });
    }

    /**
     * Edits the shared list in place, adding two rows. For incoming rows [date, A, B], row 0 gets
     * the response date, the reference number goes in at index 1 and the total is appended: [date,
     * ref, A, B, total]. The incoming list must have a row 0.
     */
    private ArrayList<ReceiptData> buildIntraBankReceipts(IntraBankTransferData data) {
        receiptList.get(0).setValue(data.getTransactionDate());
        receiptList.add(1, new ReceiptData(MessageResolver.getMessage("text_reference_number"), data.getReferenceNumber()));
        receiptList.add(new ReceiptData(MessageResolver.getMessage("text_total_amount_vnd"), AppUtils.formatAmount(transactionAmount)));
        return receiptList;
    }

    /**
     * Calls makeCardPayment. The response parcel is passed on unchanged, and only the receipt
     * total uses the amount from the extras.
     */
    public void submitCardPayment(OtpStepView view, String otp) {
        MakeRequest request = new MakeRequest();
        request.setEtokenCode(otp);
        request.setTransactionId(transactionId);
        request.setEtokenTxnType(etokenTxnType);
        if (etokenTxnType.contentEquals("D")) {
            request.setLast6DigitNumber(accountNumber.substring(accountNumber.length() - 6));
        }

        ApiClient.getInstance().getApiService().makeCardPayment(request).enqueue(new Callback<OpenMakeCardPaymentResponse>() {
            @Override
            public void onResponse(Call<OpenMakeCardPaymentResponse> call, Response<OpenMakeCardPaymentResponse> response) {
                if (responseChecker.handleResponse(response)) {
                    OpenMakeCardPaymentResponseData successData = response.body().getData();
                    Intent intent = new Intent(context, ReviewWithSuccessfulActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("TRANSFER_TYPE", "CardPayment");
                    bundle.putString("DESCRIPTION", description);
                    bundle.putParcelable("OPEN_MAKE_CARD_SUCCESS_DATA", successData);
                    bundle.putParcelableArrayList("RECEIPT_DATA", buildCardPaymentReceipts(successData));
                    intent.putExtras(bundle);
                    view.onOtpVerifiedWithData(bundle);
                } else {
                    view.onOtpVerified();
                }
            }

            @Override
            public void onFailure(Call<OpenMakeCardPaymentResponse> call, Throwable t) {
                AppUtils.showGenericError(context);
                view.onOtpVerified();
            }
        });
    }

    /**
     * Same in-place edit as the other builders, but its labels come from string resources through
     * the Context rather than MessageResolver.
     */
    private ArrayList<ReceiptData> buildCardPaymentReceipts(OpenMakeCardPaymentResponseData data) {
        receiptList.get(0).setValue(data.getTransactionDate());
        receiptList.add(1, new ReceiptData(context.getString(R.string.text_ref_no), data.getReferenceNumber()));
        receiptList.add(new ReceiptData(context.getString(R.string.text_total_amount), AppUtils.formatAmount(transactionAmount)));
        return receiptList;
    }

    /**
     * Calls makeOpenIntraBankTransfer with an OpenMakeRequest. It sets the extras amount on the
     * response before packing it under OPEN_MAKE_INTRA_SUCCESS_DATA.
     */
    public void submitOpenIntraBank(OtpStepView view, String otp) {
        OpenMakeRequest request = new OpenMakeRequest();
        request.setEtokenCode(otp);
        request.setTransactionId(transactionId);
        request.setEtokenTxnType(etokenTxnType);
        if (etokenTxnType.contentEquals("D")) {
            request.setLast6DigitNumber(accountNumber.substring(accountNumber.length() - 6));
        }
        ApiClient.getInstance().getApiService().makeOpenIntraBankTransfer(request).enqueue(new Callback<OpenMakeIntraBankTransferResponse>() {
            @Override
            public void onResponse(Call<OpenMakeIntraBankTransferResponse> call, Response<OpenMakeIntraBankTransferResponse> response) {
                if (responseChecker.handleResponse(response)) {
                    OpenMakeIntraBankTransferData data = response.body().getData();
                    // Set before building the receipts, because buildOpenIntraBankReceipts reads
                    // its total from the parcel rather than from the field.
                    data.setTransactionAmount(transactionAmount);
                    Intent intent = new Intent(context, ReviewWithSuccessfulActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("TRANSFER_TYPE", "CardPayment");
                    bundle.putString("DESCRIPTION", description);
                    bundle.putParcelable("OPEN_MAKE_INTRA_SUCCESS_DATA", data);
                    bundle.putParcelableArrayList("RECEIPT_DATA", buildOpenIntraBankReceipts(data));
                    intent.putExtras(bundle);
                    view.onOtpVerifiedWithData(bundle);
                } else {
                    view.onOtpVerified();
                }
            }

            @Override
            public void onFailure(Call<OpenMakeIntraBankTransferResponse> call, Throwable t) {
                AppUtils.showGenericError(context);
                view.onOtpVerified();
            }
        });
    }

    /**
     * Adds a reference row at index 1 and a total row at the end. Because of the line above, the
     * total equals transactionAmount.
     */
    private ArrayList<ReceiptData> buildOpenIntraBankReceipts(OpenMakeIntraBankTransferData data) {
        receiptList.get(0).setValue(data.getTransactionDate());
        receiptList.add(1, new ReceiptData(MessageResolver.getMessage("text_reference_number"), data.getReferenceNumber()));
        receiptList.add(new ReceiptData(MessageResolver.getMessage("text_total_amount_vnd"), AppUtils.formatAmount(data.getTransactionAmount())));
        return receiptList;
    }

    /**
     * Calls makeOpenInterBankTransfer. It fills the payee name and bank from the incoming receipt
     * rows before those rows are shifted.
     */
    private void submitOtherBank(OtpStepView view, String otp) {
        OpenMakeRequest request = new OpenMakeRequest();
        request.setEtokenCode(otp);
        request.setTransactionId(transactionId);
        request.setEtokenTxnType(etokenTxnType);
        if (etokenTxnType.contentEquals("D")) {
            request.setLast6DigitNumber(accountNumber.substring(accountNumber.length() - 6));
        }
        ApiClient.getInstance().getApiService().makeOpenInterBankTransfer(request).enqueue(new Callback<OpenMakeInterBankTransferResponse>() {
            @Override
            public void onResponse(Call<OpenMakeInterBankTransferResponse> call, Response<OpenMakeInterBankTransferResponse> response) {
                if (responseChecker.handleResponse(response)) {
                    OpenMakeInterBankTransferData data = response.body().getData();
                    // Reads indices 3 and 4 before buildOpenInterBankReceipts inserts at index 1.
                    // After the insert, the same rows sit at 4 and 5, so this order matters.
                    data.getPayeeDetail().setFullName(receiptList.get(3).getValue());
                    data.getPayeeDetail().setBankName(receiptList.get(4).getValue());
                    data.setTransactionAmount(transactionAmount);
                    Bundle bundle = new Bundle();
                    bundle.putString("TRANSFER_TYPE", "OtherBank");
                    bundle.putString("DESCRIPTION", description);
                    bundle.putParcelable("INTER_BANK_NAPAS_SUCCESS_DATA", data);
                    bundle.putParcelableArrayList("RECEIPT_DATA", buildOpenInterBankReceipts(data));
                    view.onOtpVerifiedWithData(bundle);
                } else {
                    view.onOtpVerified();
                }
            }

            @Override
            public void onFailure(Call<OpenMakeInterBankTransferResponse> call, Throwable t) {
                AppUtils.showGenericError(context);
                view.onOtpVerified();
            }
        });
    }

    /**
     * Shared by submitOtherBank and submitOpenCitadTransfer. The incoming list must have a row 0,
     * and it grows by two rows on each call.
     */
    private ArrayList<ReceiptData> buildOpenInterBankReceipts(OpenMakeInterBankTransferData data) {
        receiptList.get(0).setValue(data.getTransactionDate());
        receiptList.add(1, new ReceiptData(MessageResolver.getMessage("text_reference_number"), data.getReferenceNumber()));
        receiptList.add(new ReceiptData(MessageResolver.getMessage("text_total_amount_vnd"), AppUtils.formatAmount(transactionAmount)));
        return receiptList;
    }

    /**
     * Favourite Citad path. It uses makeInterBankTransfer and copies the result into the open
     * parcel type under INTER_BANK_CITAD_SUCCESS_DATA.
     */
    private void submitCitadTransfer(OtpStepView view, String otp) {
        MakeRequest request = new MakeRequest();
        request.setEtokenCode(otp);
        request.setTransactionId(transactionId);
        request.setEtokenTxnType(etokenTxnType);
        if (etokenTxnType.contentEquals("D")) {
            request.setLast6DigitNumber(accountNumber.substring(accountNumber.length() - 6));
        }
        ApiClient.getInstance().getApiService().makeInterBankTransfer(request).enqueue(new Callback<InterBankTransferResponse>() {
            @Override
            public void onResponse(Call<InterBankTransferResponse> call, Response<InterBankTransferResponse> response) {
                if (responseChecker.handleResponse(response)) {
                    InterBankTransferData data = response.body().getData();
                    // Citad receipt lists carry the payee name and bank one row later than
                    // submitOtherBank expects, at 4 and 5. They are read before the builder
                    // inserts at index 1.
                    data.getPayeeDetail().setFullName(receiptList.get(4).getValue());
                    data.getPayeeDetail().setBankName(receiptList.get(5).getValue());
                    data.setTransactionAmount(transactionAmount);
                    // The payee detail is set from the object edited above, so the name and bank
                    // taken from the receipts reach the copied parcel.
                    OpenMakeInterBankTransferData interBankData = new OpenMakeInterBankTransferData();
                    interBankData.setSmsGstChargeAmount(data.getSmsGstChargeAmount());
                    interBankData.setSmsChargeAmount(data.getSmsChargeAmount());
                    interBankData.setPayeeDetail(data.getPayeeDetail());
                    interBankData.setFootnoteMessage(data.getFootnoteMessage());
                    interBankData.setWithdrawalFeeAmount(data.getWithdrawalFeeAmount());
                    interBankData.setTransactionId(data.getTransactionId());
                    interBankData.setLocalTransactionAmount(data.getLocalTransactionAmount());
                    interBankData.setForexRate(data.getForexRate());
                    interBankData.setServiceChargeAmount(data.getServiceChargeAmount());
                    interBankData.setTransactionDate(data.getTransactionDate());
                    interBankData.setTransactionAmount(data.getTransactionAmount());
                    interBankData.setTransactionStatusCode(data.getTransactionStatusCode());
                    interBankData.setTransactionStatus(data.getTransactionStatus());
                    Bundle bundle = new Bundle();
                    bundle.putString("TRANSFER_TYPE", "OtherBankCitad");
                    bundle.putString("DESCRIPTION", description);
                    bundle.putParcelable("INTER_BANK_CITAD_SUCCESS_DATA", interBankData);
                    bundle.putParcelableArrayList("RECEIPT_DATA", buildInterBankReceipts(data));
                    view.onOtpVerifiedWithData(bundle);
                } else {
                    view.onOtpVerified();
                }
            }

            @Override
            public void onFailure(Call<InterBankTransferResponse> call, Throwable t) {
                AppUtils.showGenericError(context);
                view.onOtpVerified();
            }
        });
    }


    /**
     * Used by both submitThirdPartyInter and submitCitadTransfer. The total comes from the field
     * rather than the response.
     */
    private ArrayList<ReceiptData> buildInterBankReceipts(InterBankTransferData data) {
        receiptList.get(0).setValue(data.getTransactionDate());
        receiptList.add(1, new ReceiptData(MessageResolver.getMessage("text_reference_number"), data.getReferenceNumber()));
        receiptList.add(new ReceiptData(MessageResolver.getMessage("text_total_amount_vnd"), AppUtils.formatAmount(transactionAmount)));
        return receiptList;
    }

    /**
     * Non-favourite Citad path. It uses the open endpoint, but with the Citad receipt indices 4
     * and 5 and the Citad bundle key.
     */
    private void submitOpenCitadTransfer(OtpStepView view, String otp) {
        OpenMakeRequest request = new OpenMakeRequest();
        request.setTransactionId(transactionId);
        request.setEtokenCode(otp);
        request.setEtokenTxnType(etokenTxnType);
        if (etokenTxnType.contentEquals("D")) {
            request.setLast6DigitNumber(accountNumber.substring(accountNumber.length() - 6));
        }
        ApiClient.getInstance().getApiService().makeOpenInterBankTransfer(request).enqueue(new Callback<OpenMakeInterBankTransferResponse>() {
            @Override
            public void onResponse(Call<OpenMakeInterBankTransferResponse> call, Response<OpenMakeInterBankTransferResponse> response) {
                if (responseChecker.handleResponse(response)) {
                    OpenMakeInterBankTransferData data = response.body().getData();
                    // Same index rule as submitCitadTransfer: read before the builder shifts the
                    // rows.
                    data.getPayeeDetail().setFullName(receiptList.get(4).getValue());
                    data.getPayeeDetail().setBankName(receiptList.get(5).getValue());
                    data.setTransactionAmount(transactionAmount);
                    Bundle bundle = new Bundle();
                    bundle.putString("TRANSFER_TYPE", "OtherBankCitad");
                    bundle.putString("DESCRIPTION", description);
                    bundle.putParcelable("INTER_BANK_CITAD_SUCCESS_DATA", data);
                    bundle.putParcelableArrayList("RECEIPT_DATA", buildOpenInterBankReceipts(data));
                    view.onOtpVerifiedWithData(bundle);
                } else {
                    view.onOtpVerified();
                }
            }

            @Override
            public void onFailure(Call<OpenMakeInterBankTransferResponse> call, Throwable t) {
                AppUtils.showGenericError(context);
                view.onOtpVerified();
            }
        });
    }


    /**
     * Loads every field the other methods use, and must run before them. The "otp" extra is given
     * to both view callbacks before any field is set.
     */
    @Override
    public void readIntentExtras(OtpResultHandler view) {
        view.onOtpError(intent.getStringExtra("otp"));
        view.onOtpSuccess(intent.getStringExtra("otp"));
        otp = intent.getStringExtra("otp");
        pin = intent.getStringExtra("pin");

        // The intent null check comes after the intent has already been used above, and getExtras
        // must return a Bundle for the reads below.
        Bundle bundle = intent.getExtras();
        if (intent != null) {
            comingFrom = bundle.getString("COMING_FROM");
            transferType = bundle.getString("TRANSFER_TYPE");
            transactionId = bundle.getString("TRX_ID");
            description = bundle.getString("DESCRIPTION");
            etokenTxnType = bundle.getString("ETOKEN_TYPE");
            // A missing amount becomes 0, which then appears as the total row and overrides the
            // response amounts.
            transactionAmount = bundle.getDouble("TRX_AMOUNT", 0);
            accountNumber = bundle.getString("ACCOUNT_NO");
            // Only inter-bank launches read CURRENCY_CODE and IS_FAV. Other launches keep
            // isFavourite false, which is why submit consults it only on that path.
            if (comingFrom.contentEquals("INTER_BANK_TRANSFER")) {
                bundle.getString("SIGNUP_TITLE");
                currencyCode = bundle.getString("CURRENCY_CODE");
                // Replaces the field with the extras' list; if the extra is absent, the field
                // becomes null and any receipt builder then throws.
                receiptList = bundle.getParcelableArrayList("RECEIPT_DATA");
                reviewData = bundle.getParcelable("TRX_DATA");
                isFavourite = bundle.getBoolean("IS_FAV", false);

            } else {
                receiptList = bundle.getParcelableArrayList("RECEIPT_DATA");
                reviewData = bundle.getParcelable("TRX_DATA");
            }
        }
    }

    /**
     * Builds an EzToken challenge from the transaction ID and account, then signs it with the
     * stored account and the PIN. It stores the code in otp for submit and reports it to the view.
     */
    @Override
    public void sendSignedResponse(OtpCodeView view) {
        try {
            String txnId = transactionId;
            // For ID "T1" and type "D" with account "0123456789", the encoded body is
            // {"rc":"0","msg":[{"transactionId":"T1","accountNumber":"456789"}]}.
            JSONObject reqObj = new JSONObject();
            reqObj.put("transactionId", txnId);
            if(etokenTxnType.contentEquals("D")) {
                // The same last six characters sent in the submit requests, so the signed
                // challenge and the later request describe the same account.
                reqObj.put("accountNumber",accountNumber.substring(accountNumber.length() - 6));
            }
            JSONArray msg = new JSONArray();
            msg.put(reqObj);

            JSONObject reqBodyStr = new JSONObject();
            reqBodyStr.put("rc", "0");
            reqBodyStr.put("msg", msg);

            // The Base64 payload is handed to the e-token SDK, which derives the code from it with the PIN
            String reqBody = Base64.getEncoder().encodeToString(reqBodyStr.toString().getBytes("UTF-8"));
            // The encoded challenge is parsed into the structure that signTransaction takes as
            // input.
            ArrayList<LinkedHashMap<LinkedHashMap<String, String>, LinkedHashMap<String, String>>> signedRes = EzToken.parseChallenge(reqBody, true);
            // The account comes from AppPrefs rather than the Intent, so an account must already
            // be stored there.
            String etokenCode = EzToken.signTransaction(AppPrefs.getEzAccount(), pin, signedRes);
            // Replaces the code from the extras, so the next submit sends this signed code.
            otp = etokenCode;
            view.onOtpSent(otp);
        } catch (Exception e) {
            // Any JSON, encoding or SDK exception is logged and ends as a wrong PIN does: no code,
            // so a later submit can't send an earlier one.
            AppLogger.logInfo("ETOKEN_ERROR", e.toString());
            otp = null;
            view.onOtpSent(otp);
        }
    }
}
