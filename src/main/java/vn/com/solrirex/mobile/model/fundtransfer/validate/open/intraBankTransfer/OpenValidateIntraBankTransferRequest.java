/*
 * Immutable request body for a transfer to a typed account number: the constructor fixes all ten
 * values and Gson sends them under the keys shown. Nothing here encrypts, so the caller passes
 * toAccountNumber already encrypted.
 */
package vn.com.solrirex.mobile.model.fundtransfer.validate.open.intraBankTransfer;

import com.google.gson.annotations.SerializedName;

/**
 * Body of fundTransfer/open/validateIntraBankTransfer (to an account number typed by the user).
 * toAccountNumber is RSA-encrypted; debitCardNumber is empty when the source is an account.
 */
public class OpenValidateIntraBankTransferRequest {

    @SerializedName("fromCurrencyCode")
    private String fromCurrencyCode;
    @SerializedName("fromProductTypeCode")
    private String fromProductTypeCode;
    /**
     * This is a double, so the amount passes through binary floating point, and a value such as
     * 0.1 cannot be held exactly. The saved-payee request uses an exact BigDecimal for the same
     * key.
     */
    @SerializedName("transactionAmount")
    private double transactionAmount;
    @SerializedName("description")
    private String description;
    @SerializedName("debitCardNumber")
    private String debitCardNumber;
    @SerializedName("fromAccountId")
    private String fromAccountId;
    @SerializedName("toAccountNumber")
    private String toAccountNumber;
    @SerializedName("payeeFullName")
    private String payeeFullName;
    @SerializedName("payeeIdType")
    private String payeeIdType;
    @SerializedName("payeeId")
    private String payeeId;

    /**
     * The order starts with currency, product type and amount and ends with the payee fields,
     * roughly the reverse of the saved-payee request. Seven adjacent Strings follow the amount, so
     * a swapped pair still compiles; match positions exactly.
     */
    public OpenValidateIntraBankTransferRequest(String fromCurrencyCode, String fromProductTypeCode, double transactionAmount, String description, String debitCardNumber, String fromAccountId, String toAccountNumber, String payeeFullName, String payeeIdType, String payeeId) {
        this.fromCurrencyCode = fromCurrencyCode;
        this.fromProductTypeCode = fromProductTypeCode;
        this.transactionAmount = transactionAmount;
        this.description = description;
        this.debitCardNumber = debitCardNumber;
        this.fromAccountId = fromAccountId;
        this.toAccountNumber = toAccountNumber;
        this.payeeFullName = payeeFullName;
        this.payeeIdType = payeeIdType;
        this.payeeId = payeeId;
    }

    public String getFromCurrencyCode() {
        return fromCurrencyCode;
    }

    public String getFromProductTypeCode() {
        return fromProductTypeCode;
    }

    public double getTransactionAmount() {
        return transactionAmount;
    }

    public String getDescription() {
        return description;
    }

    public String getDebitCardNumber() {
        return debitCardNumber;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public String getToAccountNumber() {
        return toAccountNumber;
    }

    public String getPayeeFullName() {
        return payeeFullName;
    }

    public String getPayeeIdType() {
        return payeeIdType;
    }

    public String getPayeeId() {
        return payeeId;
    }
}
