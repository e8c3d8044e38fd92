/*
 * Sends fund-transfer validation requests and recipient-name lookups to the FundTransferApi
 * service and passes each outcome to a callback supplied by the caller. Each public method reads
 * fields from the injected source account and from the payee, selected bank, bank details and
 * transfer type accessors. It RSA-encrypts any entered account or card number, builds a request
 * object and enqueues it with Retrofit, so the method returns before any result exists. A reply
 * first goes through isValidResponse, which hands it to ResponseValidator together with the
 * LogoutController, and only an accepted reply reaches the callback's success method. Transport
 * failures go to the callback's failure method.
 */
package vn.com.solrirex.mobile.FundTransfer.presenter;

import java.math.BigDecimal;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.FundTransfer.contract.TransferFormContract;
import vn.com.solrirex.mobile.api.service.FundTransferApi;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.fundtransfer.CitiadBankDetails;
import vn.com.solrirex.mobile.model.fundtransfer.getBankList.BankListItem;
import vn.com.solrirex.mobile.model.fundtransfer.getRecipientName.RecipientNameRequest;
import vn.com.solrirex.mobile.model.fundtransfer.getRecipientName.RecipientNameResponse;
import vn.com.solrirex.mobile.model.fundtransfer.thirdPartyPayeeList.PayeeList;
import vn.com.solrirex.mobile.model.fundtransfer.validate.interBankTransfer.ValidateInterBTData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.interBankTransfer.ValidateInterBTRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.interBankTransfer.ValidateInterBTResponse;
import vn.com.solrirex.mobile.model.fundtransfer.validate.intraBT.ValidateIntraBTData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.intraBT.ValidateIntraBTRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.intraBT.ValidateIntraBTResponse;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.cardPayment.OpenValidateCardPaymentRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.cardPayment.OpenValidateCardPaymentResponse;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.cardPayment.OpenValidateCardPaymentResponseData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.interBankTransfer.OpenValidateInterBankTransferRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.interBankTransfer.OpenValidateInterBankTransferResponse;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.intraBankTransfer.OpenValidateIntraBankTransferRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.intraBankTransfer.OpenValidateIntraBankTransferResponse;
import vn.com.solrirex.mobile.model.fundtransfer.validate.ownAccountTransfer.ValidateOwnAccountTransferData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.ownAccountTransfer.ValidateOwnAccountTransferRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.ownAccountTransfer.ValidateOwnAccountTransferResponse;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.EncodeDecodeRSAUtil;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;

/**
 * Implements the form's ValidationContract. The API service, validator, logout controller and
 * source account are set once by the constructor and shared by every request for the presenter's
 * lifetime.
 */
public class FundTransferPresenter2 implements TransferFormContract.ValidationContract {

    /**
     * Judges, together with validationContext, whether a Retrofit response may be used. It is
     * reached only through isValidResponse.
     */
    private ResponseValidator responseValidator;
    private FundTransferApi fundTransferService;
    /**
     * Never called directly here. It is only handed to the validator on every response check.
     */
    private LogoutController validationContext;
    /**
     * The account the money leaves from. Every request builder reads its account id, product type
     * and currency, and several also read its available balance, so it must not be null.
     */
    private HoldAccountListData sourceAccount;

    /**
     * Built by javax.inject constructor injection. No argument is checked, so a null service or
     * source account only fails later, when a request is built or sent.
     */
    @Inject
    public FundTransferPresenter2(FundTransferApi fundTransferService, ResponseValidator responseValidator,
                                  LogoutController validationContext, HoldAccountListData sourceAccount) {
        this.fundTransferService = fundTransferService;
        this.responseValidator = responseValidator;
        this.validationContext = validationContext;
        this.sourceAccount = sourceAccount;
    }

    public PayeeList getPayee() {
        return null;
    }

    public HoldAccountListData getSourceAccount() {
        return sourceAccount;
    }

    public void setListener(BaseValidationCallback listener) {
    }

    public String getTransferType() {
        return null;
    }

    public BankListItem getSelectedBank() {
        return null;
    }

    public CitiadBankDetails getBankDetails() {
        return null;
    }

    /**
     * Looks up the account holder's name for an entered account or card number. The bank and
     * account-type codes come from the payee when there is one. Otherwise a card payment uses DC
     * with an empty bank code, and any other type uses the app's own bank code with CASA. The
     * outcome goes to formCallback, and isValid then picks the follow-up call.
     */
    public void lookupRecipientName(FormValidationCallback formCallback, String inputValue, boolean isValid) {
        String bankCode, accountTypeCode;

        // The payee check comes first, so getTransferType is only compared here when there is no
        // payee. In that case it must not return null.
        if (getPayee() != null) {
            bankCode = getPayee().getBankCode();
            accountTypeCode = getPayee().getAccountTypeCode();
        } else if (getTransferType().equalsIgnoreCase("CardPayment")) {
            accountTypeCode = "DC";
            bankCode = "";
        } else {
            bankCode = AppUtils.getBankCode();
            accountTypeCode = "CASA";
        }

        // Maps the transfer type to the processing code expected by the recipient lookup
        String processingCode = "CARD_PAY";
        // A switch on a String throws NullPointerException when the value is null. That holds even
        // if a payee already supplied the codes above.
        switch (getTransferType()){
            case "Own":
            case "3RD_PTY_INTRA":
            case "HongLoengBank":
                processingCode = "INTRA_FT";
                break;
            case "OtherBank":
            case "3RD_PTY_INTER":
            case "CARD_PAY":
            case "OtherBankCitad":
                processingCode = "INTER_FT";
                break;
            // CardPayment keeps the initial CARD_PAY value. In contrast, a transfer type spelled
            // CARD_PAY is mapped to INTER_FT by the case above.
            case "CardPayment":
                break;
            // Any type not listed, such as a misspelt one, sends an empty processing code rather
            // than failing here.
            default:
                processingCode = "";
                break;
        }

        // The entered value is encrypted before it leaves the device, and line breaks are removed
        // so that it travels as a single-line string. Product type, account id and currency come
        // from the source account.
        RecipientNameRequest request = new RecipientNameRequest(processingCode,
                accountTypeCode,
                EncodeDecodeRSAUtil.encrypt(inputValue).replace("\n",""),
                sourceAccount.getProductTypeCode(),
                sourceAccount.getAccountId(),
                sourceAccount.getCurrencyCode(),
                bankCode);

        // enqueue sends the call on a background thread and returns at once. Every result below
        // arrives later through the anonymous Callback.
        Call<RecipientNameResponse> req = fundTransferService.getRecipientName(request);
        req.enqueue(new Callback<RecipientNameResponse>() {
            @Override
            public void onResponse(Call<RecipientNameResponse> call, Response<RecipientNameResponse> response) {
                // The whole Response object is passed, not its body. An accepted reply sends the
                // looked-up full name to onValidationFailed, and a rejected one calls
                // onValidationStarted.
                if(isValidResponse(response)){
                    formCallback.onValidationFailed(response.body().getData().getFullName());
                }else{
                    formCallback.onValidationStarted();
                }
                // This runs after either branch above. isValid alone picks onRetry or onCancel,
                // whatever the validator decided.
                if(isValid){
                    formCallback.onRetry();
                }else
                    formCallback.onCancel();
            }

            @Override
            public void onFailure(Call<RecipientNameResponse> call, Throwable t) {
                // A network or conversion failure calls only onValidationPassed. Neither onRetry
                // nor onCancel follows in that case.
                formCallback.onValidationPassed();
            }
        });
    }

    /**
     * Validates an intra-bank transfer to an entered account number. The amount is parsed with
     * Integer.parseInt, so an input such as "1000.50" or an empty string throws
     * NumberFormatException before any request is built.
     */
    public void validateOpenIntraBankTransfer(OpenIntraBankCallback validationCallback, String inputAmount, String accountNumber, String notes) {
        int amount = Integer.parseInt(inputAmount);
        String currencyCode = getSourceAccount().getCurrencyCode();
        // The number is trimmed before encryption. The other methods encrypt the raw input, so
        // stray spaces matter there.
        String encFromAccountNumber = EncodeDecodeRSAUtil.encrypt(accountNumber.trim()).replace("\n","");

        // The payee name, id type and id are sent as the literal strings shown, and the field
        // after notes is sent empty.
        OpenValidateIntraBankTransferRequest req = new OpenValidateIntraBankTransferRequest(
                currencyCode,
                getSourceAccount().getProductTypeCode(),
                amount,
                notes,
                "",
                getSourceAccount().getAccountId(),
                encFromAccountNumber,
                "fullName",
                "payeeIdType",
                "payeeId"
        );

        Call<OpenValidateIntraBankTransferResponse> request = fundTransferService.validateOpenIntraBankTransfer(req);
        request.enqueue(new Callback<OpenValidateIntraBankTransferResponse>() {
            @Override
            public void onResponse(Call<OpenValidateIntraBankTransferResponse> call, Response<OpenValidateIntraBankTransferResponse> response) {
                // A rejected reply calls nothing on validationCallback, so any user feedback for
                // that case depends on ResponseValidator. The same holds for every request in this
                // presenter.
                if(isValidResponse(response)){
                    validationCallback.onOpenIntraBankValidated(response.body().getData(), getSourceAccount(), inputAmount, notes);
                }
            }

            @Override
            public void onFailure(Call<OpenValidateIntraBankTransferResponse> call, Throwable t) {
                // Retrofit calls onFailure only when no HTTP reply is received or parsed. HTTP
                // error statuses reach onResponse and are judged by the validator.
                validationCallback.onOpenIntraBankFailed();
            }
        });
    }

    /**
     * Validates a card payment to an entered card number, using debit-card account type DC. Both
     * the amount and the available balance are sent as rounded BigDecimal values.
     */
    public void validateOpenCardPayment(OpenCardPaymentCallback validationCallback, String inputAmount, String accountNumber, String notes) {
        String encCardNumber = EncodeDecodeRSAUtil.encrypt(accountNumber).replace("\n", "");

        OpenValidateCardPaymentRequest req = new OpenValidateCardPaymentRequest(
                encCardNumber,
                AppUtils.toBigDecimalRounded(sourceAccount.getAvailableBalance().doubleValue()),
                getSourceAccount().getAccountId(),
                notes,
                AppUtils.toBigDecimalRounded(Double.parseDouble(inputAmount)),
                sourceAccount.getProductTypeCode(),
                sourceAccount.getCurrencyCode(),
                "DC"
        );

        Call<OpenValidateCardPaymentResponse> request = fundTransferService.validateOpenCardPayment(req);
        request.enqueue(new Callback<OpenValidateCardPaymentResponse>() {
            @Override
            public void onResponse(Call<OpenValidateCardPaymentResponse> call, Response<OpenValidateCardPaymentResponse> response) {
                if(isValidResponse(response)){
                    OpenValidateCardPaymentResponseData data = response.body().getData();
                    validationCallback.onOpenCardPaymentValidated(data, inputAmount, notes);
                }
            }

            @Override
            public void onFailure(Call<OpenValidateCardPaymentResponse> call, Throwable t) {

                validationCallback.onOpenCardPaymentFailed();
            }
        });
    }

    /**
     * Validates an inter-bank transfer to an entered account. The bank code may come from the
     * payee through resolveBankCode, but the channel below always needs a selected bank, so
     * getSelectedBank must not return null here.
     */
    public void validateOpenInterBankTransfer(OpenInterBankCallback validationCallback, String inputAmount, String toAccountNumber, String notes) {
        String bankCode = resolveBankCode();
        String accountNumber = EncodeDecodeRSAUtil.encrypt(toAccountNumber).replace("\n", "");
        // Banks that support the fast CASA route use SMARTLINK, and all others use CITAD.
        String channel = getSelectedBank().isIsPPsupportedCASA() ? "SMARTLINK" : "CITAD";

        OpenValidateInterBankTransferRequest req = new OpenValidateInterBankTransferRequest(
                bankCode,
                "CASA",
                notes,
                accountNumber,
                channel,
                AppUtils.toBigDecimalRounded(sourceAccount.getAvailableBalance().doubleValue()),
                sourceAccount.getAccountId(),
                AppUtils.toBigDecimalRounded(Double.parseDouble(inputAmount)),
                sourceAccount.getProductTypeCode(),
                sourceAccount.getCurrencyCode(),
                "",
                sourceAccount.getBankName()
        );


        Call<OpenValidateInterBankTransferResponse> request = fundTransferService.validateOpenInterBankTransfer(req);
        request.enqueue(new Callback<OpenValidateInterBankTransferResponse>() {
            @Override
            public void onResponse(Call<OpenValidateInterBankTransferResponse> call, Response<OpenValidateInterBankTransferResponse> response) {
                if(isValidResponse(response)){
                    // The bank details, selected bank and transfer type are read when the reply
                    // arrives, not when the request was built. A selection changed in between is
                    // reported with the old validation data.
                    validationCallback.onOpenInterBankValidated(response.body().getData(), inputAmount, notes,getSourceAccount(), getBankDetails(), getSelectedBank(), getTransferType());

                }
            }

            @Override
            public void onFailure(Call<OpenValidateInterBankTransferResponse> call, Throwable t) {
                validationCallback.onOpenInterBankFailed();
            }
        });
    }

    /**
     * Validates a transfer between the user's own accounts. The destination comes entirely from
     * getPayee, which must not return null, and the source from sourceAccount. The amount is
     * parsed as a double, so a non-numeric input throws NumberFormatException.
     */
    public void validateOwnAccountTransfer(OwnAccountValidationCallback validationCallback, String inputAmount, String notes) {
        ValidateOwnAccountTransferRequest request = new ValidateOwnAccountTransferRequest(
                getPayee().getAccountTypeCode(),
                getPayee().getProductName(),
                getPayee().getProductName(),
                getPayee().getAccountProductTypeCode(),
                getPayee().getAccountId(),
                sourceAccount.getAccountId(),
                AppUtils.toBigDecimalRounded(Double.parseDouble(inputAmount)),
                getPayee().getAccountProductTypeCode(),
                getPayee().getAccountCurrencyCode(),
                sourceAccount.getProductTypeCode(),
                sourceAccount.getCurrencyCode(),
                notes
        );

        Call<ValidateOwnAccountTransferResponse> req = fundTransferService.validateOwnAccountTransfer(request);
        req.enqueue(new Callback<ValidateOwnAccountTransferResponse>() {
            @Override
            public void onResponse(Call<ValidateOwnAccountTransferResponse> call, Response<ValidateOwnAccountTransferResponse> response) {
                if(isValidResponse(response)){
                    // The server data is filled with display fields from the payee and the source
                    // account before it is passed on. The bank name is a localized text resource,
                    // not a payee field.
                    ValidateOwnAccountTransferData data = response.body().getData();
                    data.setPayeeName(getPayee().getFullName());
                    data.setFullName(getPayee().getProductName());
                    data.setProductName(getPayee().getProductName());
                    data.setFromAccountNumber(getSourceAccount().getAccountNumber());
                    data.setBankCode(getPayee().getBankCode());
                    data.setToAccountNumber(getPayee().getAccountNumber());
                    data.setCurrecyCode(sourceAccount.getCurrencyCode());
                    data.setBankName(MessageResolver.getMessage("text_hong_leong_bank"));
                    // The amount shown is recomputed from the user's input rather than taken from
                    // the reply. For example, "1500" becomes the rounded BigDecimal that
                    // toBigDecimalRounded gives for 1500.0.
                    data.setTransactionAmount(AppUtils.toBigDecimalRounded(Double.parseDouble(inputAmount)));
                    validationCallback.onOwnAccountValidated(data, getSourceAccount(), inputAmount, notes);
                }
            }

            @Override
            public void onFailure(Call<ValidateOwnAccountTransferResponse> call, Throwable t) {
                validationCallback.onOwnAccountFailed();
            }
        });

    }

    /**
     * Validates a transfer to a saved payee at the same bank. Source fields are read before the
     * request is built, and getPayee must not return null.
     */
    public void validateIntraBankTransfer(IntraBankValidationCallback intraCallback, String inputAmount, String notes) {
        String accountId = getSourceAccount().getAccountId();
        BigDecimal transactionAmount = AppUtils.toBigDecimalRounded(Double.parseDouble(inputAmount));
        String productTypeCode = getSourceAccount().getProductTypeCode();
        String currencyCode =  getSourceAccount().getCurrencyCode();

        // The payee is identified by its account id and uuid. The name and id fields carry the
        // literal strings shown.
        ValidateIntraBTRequest request = new ValidateIntraBTRequest(
                "payeeId",
                "payeeIdType",
                "fullName",
                getPayee().getAccountId(),
                accountId,
                "",
                notes,
                transactionAmount,
                productTypeCode,
                currencyCode,
                getPayee().getUuid()
        );


        Call<ValidateIntraBTResponse> request2 = fundTransferService.validateIntraBankTransfer(request);
        request2.enqueue(new Callback<ValidateIntraBTResponse>() {

            @Override
            public void onResponse(Call<ValidateIntraBTResponse> call, Response<ValidateIntraBTResponse> response) {
                if(isValidResponse(response)){
                    ValidateIntraBTData data = response.body().getData();
                    data.setPayeeName(getPayee().getFullName());
                    data.setFullName(getPayee().getFullName());
                    data.setProductName(getPayee().getProductName());
                    data.setFromAccountNumber(getSourceAccount().getAccountNumber());
                    data.setBankCode(getPayee().getBankCode());
                    data.setToAccountNumber(getPayee().getAccountNumber());
                    data.setCurrecyCode(sourceAccount.getCurrencyCode());
                    // Unlike the own-account flow, the bank name here comes from the payee record,
                    // not from the localized text.
                    data.setBankName(getPayee().getBankName());
                    data.setTransactionAmount(AppUtils.toBigDecimalRounded(Double.parseDouble(inputAmount)));
                    intraCallback.onIntraBankValidated(data, getSourceAccount(), inputAmount, notes);
                }
            }

            @Override
            public void onFailure(Call<ValidateIntraBTResponse> call, Throwable t) {
                intraCallback.onIntraBankFailed();
            }
        });
    }

    /**
     * Validates a transfer to a saved payee at another bank. The request shape depends on whether
     * the payee supports PayPlus.
     */
    public void validateInterBankTransfer(InterBankValidationCallback callback, String inputAmount, String notes) {
        // Both branches below assign this variable, so the null is never sent.
        ValidateInterBTRequest request = null;
        String channel = getPayee().isPayplusSupported() ? "SMARTLINK" : "CITAD";

        // With PayPlus the request uses SMARTLINK and sends empty province and branch codes.
        // Otherwise CITAD needs getBankDetails to supply a province and a branch, and a null at
        // any step throws before the request is sent.
        if (getPayee().isPayplusSupported()) {
            request = new ValidateInterBTRequest(
                    getPayee().getFullName(),
                    getPayee().getBankCode(),
                    getPayee().getUuid(),
                    "",
                    "CASA",
                    notes,
                    getPayee().getAccountId(),
                    channel,
                    AppUtils.toBigDecimalRounded(getSourceAccount().getAvailableBalance().doubleValue()),
                    "",
                    "",
                    sourceAccount.getAccountId(),
                    false,
                    AppUtils.toBigDecimalRounded(Double.parseDouble(inputAmount)),
                    getSourceAccount().getProductTypeCode(),
                    getSourceAccount().getCurrencyCode());
        } else {
            request = new ValidateInterBTRequest(
                    getPayee().getFullName(),
                    getPayee().getBankCode(),
                    getPayee().getUuid(),
                    getBankDetails().getProvinceObj().getProvinceCode(),
                    "CASA",
                    notes,
                    getPayee().getAccountId(),
                    channel,
                    AppUtils.toBigDecimalRounded(getSourceAccount().getAvailableBalance().doubleValue()),
                    getBankDetails().getBranchListObj().getBranchCode(),
                    "",
                    getSourceAccount().getAccountId(),
                    false,
                    AppUtils.toBigDecimalRounded(Double.parseDouble(inputAmount)),
                    getSourceAccount().getProductTypeCode(),
                    getSourceAccount().getCurrencyCode());
        }

        Call<ValidateInterBTResponse> req = fundTransferService.validateInterBankTransfer(request);

        req.enqueue(new Callback<ValidateInterBTResponse>() {
            @Override
            public void onResponse(Call<ValidateInterBTResponse> call, Response<ValidateInterBTResponse> response) {
                if(isValidResponse(response)){
                    ValidateInterBTData data = response.body().getData();

                    // The data is passed on without the payee and source fields that the
                    // own-account and intra-bank flows add.
                    callback.onInterBankValidated(data, inputAmount, notes);
                }
            }

            @Override
            public void onFailure(Call<ValidateInterBTResponse> call, Throwable t) {
                callback.onInterBankFailed();
            }
        });

    }

    /**
     * Uses the same endpoint and request type as validateOpenCardPayment. It differs only in
     * argument order, with the card number first, and in the callback it reports to.
     */
    public void validateCardPayment(CardPaymentValidationCallback callback, String cardNumber, String inputAmount, String notes) {
        // The card number is encrypted without trimming. A number with spaces is sent exactly as
        // typed.
        String accountNumber = EncodeDecodeRSAUtil.encrypt(cardNumber).replace("\n", "");

        OpenValidateCardPaymentRequest req = new OpenValidateCardPaymentRequest(
                accountNumber,
                AppUtils.toBigDecimalRounded(sourceAccount.getAvailableBalance().doubleValue()),
               getSourceAccount().getAccountId(),
                notes,
                AppUtils.toBigDecimalRounded(Double.parseDouble(inputAmount)),
                sourceAccount.getProductTypeCode(),
                sourceAccount.getCurrencyCode(),
                "DC"
        );

        Call<OpenValidateCardPaymentResponse> request = fundTransferService.validateOpenCardPayment(req);
        request.enqueue(new Callback<OpenValidateCardPaymentResponse>() {
            @Override
            public void onResponse(Call<OpenValidateCardPaymentResponse> call, Response<OpenValidateCardPaymentResponse> response) {
                if(isValidResponse(response)){
                    OpenValidateCardPaymentResponseData data = response.body().getData();

                    callback.onCardPaymentValidated(data, inputAmount, notes);

                }
            }

            @Override
            public void onFailure(Call<OpenValidateCardPaymentResponse> call, Throwable t) {

                callback.onCardPaymentFailed();
            }
        });

    }

    // Bank details may pertain to either a selected bank from the list, or the bank of an existing recipient
    private String resolveBankCode(){
        // A selected bank takes priority over the payee's bank. If neither exists, getPayee
        // returns null and this throws NullPointerException.
        if (getSelectedBank() != null) {
            return getSelectedBank().getBankCode();
        } else {
            return getPayee().getBankCode();
        }
    }

    /**
     * Package-private check used by every callback above. On true, callers read body().getData()
     * without null checks, so an accepted reply must carry a body with data.
     */
    boolean isValidResponse(Object responseBody){
        return responseValidator.handleResponse(responseBody, validationContext);
    }
}
