/*
 * Immutable request body: the constructor fixes all eleven values and Gson sends them under the
 * keys shown. Alongside the amount and description, it carries four payee fields (payeeId,
 * payeeIdType, payeeFullName and payeeUuid) and four source fields (fromAccountId,
 * debitCardNumber, fromProductTypeCode and fromCurrencyCode), with toAccountId for the
 * destination.
 */
package vn.com.solrirex.mobile.model.fundtransfer.validate.intraBT;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Body of fundTransfer/validateIntraBankTransfer (to a saved payee of the same bank).
 * debitCardNumber is empty when the source is an account.
 */
public class ValidateIntraBTRequest {

    @SerializedName("payeeId")
    private String payeeId;
    @SerializedName("payeeIdType")
    private String payeeIdType;
    @SerializedName("payeeFullName")
    private String payeeFullName;
    @SerializedName("toAccountId")
    private String toAccountId;
    @SerializedName("fromAccountId")
    private String fromAccountId;
    @SerializedName("debitCardNumber")
    private String debitCardNumber;
    @SerializedName("description")
    private String description;
    /**
     * BigDecimal keeps the amount as exact decimal digits, so Gson sends exactly what the caller
     * built; for example, new BigDecimal("1500000") goes out as 1500000 with no floating-point
     * rounding. The open-account request carries a double instead.
     */
    @SerializedName("transactionAmount")
    private BigDecimal transactionAmount;
    @SerializedName("fromProductTypeCode")
    private String fromProductTypeCode;
    @SerializedName("fromCurrencyCode")
    private String fromCurrencyCode;
    @SerializedName("payeeUuid")
    private String payeeUuid;

    /**
     * Eleven parameters, ten of them Strings, in an order that differs from the open-account
     * request. A swapped pair such as toAccountId and fromAccountId still compiles and goes out
     * wrong, so match the order exactly. Values are stored as given, with no checks.
     */
    public ValidateIntraBTRequest(String payeeId, String payeeIdType, String payeeFullName, String toAccountId, String fromAccountId, String debitCardNumber, String description, BigDecimal transactionAmount, String fromProductTypeCode, String fromCurrencyCode, String payeeUuid) {
        this.payeeId = payeeId;
        this.payeeIdType = payeeIdType;
        this.payeeFullName = payeeFullName;
        this.toAccountId = toAccountId;
        this.fromAccountId = fromAccountId;
        this.debitCardNumber = debitCardNumber;
        this.description = description;
        this.transactionAmount = transactionAmount;
        this.fromProductTypeCode = fromProductTypeCode;
        this.fromCurrencyCode = fromCurrencyCode;
        this.payeeUuid = payeeUuid;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public String getPayeeIdType() {
        return payeeIdType;
    }

    public String getPayeeFullName() {
        return payeeFullName;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public String getDebitCardNumber() {
        return debitCardNumber;
    }

    public String getDescription() {
        return description;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public String getFromProductTypeCode() {
        return fromProductTypeCode;
    }

    public String getFromCurrencyCode() {
        return fromCurrencyCode;
    }

    public String getPayeeUuid() {
        return payeeUuid;
    }
}
