/*
 * Request body for validating a card payment. The caller supplies all eight values through the
 * constructor, and Gson writes them as JSON under keys that match the field names. The class holds
 * values only, with no Parcelable support. Setters let any field be replaced before the request is
 * serialized.
 */
package vn.com.solrirex.mobile.model.fundtransfer.validate.open.cardPayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class OpenValidateCardPaymentRequest {
    @SerializedName("debitCardId")
    @Expose
    private String debitCardId;
    /**
     * Both amounts are BigDecimal, so Gson writes them as exact JSON numbers instead of passing
     * them through a double.
     */
    @SerializedName("availableBalance")
    @Expose
    private BigDecimal availableBalance;
    @SerializedName("fromAccountId")
    @Expose
    private String fromAccountId;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("transactionAmount")
    @Expose
    private BigDecimal transactionAmount;
    @SerializedName("fromProductTypeCode")
    @Expose
    private String fromProductTypeCode;
    @SerializedName("fromCurrencyCode")
    @Expose
    private String fromCurrencyCode;
    @SerializedName("toAccountTypeCode")
    @Expose
    private String toAccountTypeCode;

    /**
     * The arguments are positional, and six are Strings and two are BigDecimals. Swapping
     * debitCardId with fromAccountId, or availableBalance with transactionAmount, therefore
     * compiles without error. Values are stored as given, with no null or range checks.
     */
    public OpenValidateCardPaymentRequest(String debitCardId, BigDecimal availableBalance, String fromAccountId,
                                          String description, BigDecimal transactionAmount, String fromProductTypeCode,
                                          String fromCurrencyCode, String toAccountTypeCode) {
        this.debitCardId = debitCardId;
        this.availableBalance = availableBalance;
        this.fromAccountId = fromAccountId;
        this.description = description;
        this.transactionAmount = transactionAmount;
        this.fromProductTypeCode = fromProductTypeCode;
        this.fromCurrencyCode = fromCurrencyCode;
        this.toAccountTypeCode = toAccountTypeCode;
    }

    public String getDebitCardId() {
        return debitCardId;
    }

    public void setDebitCardId(String debitCardId) {
        this.debitCardId = debitCardId;
    }

    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getFromProductTypeCode() {
        return fromProductTypeCode;
    }

    public void setFromProductTypeCode(String fromProductTypeCode) {
        this.fromProductTypeCode = fromProductTypeCode;
    }

    public String getFromCurrencyCode() {
        return fromCurrencyCode;
    }

    public void setFromCurrencyCode(String fromCurrencyCode) {
        this.fromCurrencyCode = fromCurrencyCode;
    }

    public String getToAccountTypeCode() {
        return toAccountTypeCode;
    }

    public void setToAccountTypeCode(String toAccountTypeCode) {
        this.toAccountTypeCode = toAccountTypeCode;
    }
}
