/*
 * Holds the result of making a placement, mapped from JSON keys given in @SerializedName. It
 * covers the dates, receipt and reference numbers, the source account's balances after the
 * operation, the interest rate, a service charge, the transaction status, and reject error
 * details. Numeric values use the Double wrapper rather than double, so a key the server leaves
 * out stays null instead of becoming 0.0. Code that unboxes one of them into a primitive throws a
 * NullPointerException in that case. Every date is kept as the raw string received, with no
 * parsing here. Getters and setters carry the same annotation as the field they wrap.
 */
package vn.com.solrirex.mobile.model.placement.make.Response;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("effectiveDate")
    private String effectiveDate;
    @SerializedName("fdReceiptNumber")
    private String fdReceiptNumber;
    /**
     * Available and current balance of the account the money came from. Both are null whenever the
     * response omits them.
     */
    @SerializedName("fromAccountAvailableBalance")
    private Double fromAccountAvailableBalance;
    @SerializedName("fromAccountCurrentBalance")
    private Double fromAccountCurrentBalance;
    /**
     * Interest rate as sent by the server. Null if absent, so check before any arithmetic.
     */
    @SerializedName("interestRate")
    private Double interestRate;
    @SerializedName("maturityDate")
    private String maturityDate;
    @SerializedName("referenceNumber")
    private String referenceNumber;
    /**
     * Reject code and message arrive alongside the status code. They are plain strings with no
     * link to transactionStatusCode enforced here.
     */
    @SerializedName("rejectErrorCode")
    private String rejectErrorCode;
    @SerializedName("rejectErrorMessage")
    private String rejectErrorMessage;
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("transactionStatusCode")
    private String transactionStatusCode;
    /**
     * Same "transactionId" key that MakePlacementRequest carries outward, so a response can be
     * matched to its request.
     */
    @SerializedName("transactionId")
    private String transactionId;
    /**
     * The JSON key is spelled "serviceChanrgeAmount" and must match the server's key letter for
     * letter, or the value is never filled.
     */
    @SerializedName("serviceChanrgeAmount")
    private Double serviceChanrgeAmount;

    @SerializedName("effectiveDate")
    public String getEffectiveDate() {
        return effectiveDate;
    }

    @SerializedName("effectiveDate")
    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    @SerializedName("fdReceiptNumber")
    public String getFdReceiptNumber() {
        return fdReceiptNumber;
    }

    @SerializedName("fdReceiptNumber")
    public void setFdReceiptNumber(String fdReceiptNumber) {
        this.fdReceiptNumber = fdReceiptNumber;
    }

    @SerializedName("fromAccountAvailableBalance")
    public Double getFromAccountAvailableBalance() {
        return fromAccountAvailableBalance;
    }

    @SerializedName("fromAccountAvailableBalance")
    public void setFromAccountAvailableBalance(Double fromAccountAvailableBalance) {
        this.fromAccountAvailableBalance = fromAccountAvailableBalance;
    }

    @SerializedName("fromAccountCurrentBalance")
    public Double getFromAccountCurrentBalance() {
        return fromAccountCurrentBalance;
    }

    @SerializedName("fromAccountCurrentBalance")
    public void setFromAccountCurrentBalance(Double fromAccountCurrentBalance) {
        this.fromAccountCurrentBalance = fromAccountCurrentBalance;
    }

    @SerializedName("interestRate")
    public Double getInterestRate() {
        return interestRate;
    }

    @SerializedName("interestRate")
    public void setInterestRate(Double interestRate) {
        this.interestRate = interestRate;
    }

    @SerializedName("maturityDate")
    public String getMaturityDate() {
        return maturityDate;
    }

    @SerializedName("maturityDate")
    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    @SerializedName("referenceNumber")
    public String getReferenceNumber() {
        return referenceNumber;
    }

    @SerializedName("referenceNumber")
    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    @SerializedName("rejectErrorCode")
    public String getRejectErrorCode() {
        return rejectErrorCode;
    }

    @SerializedName("rejectErrorCode")
    public void setRejectErrorCode(String rejectErrorCode) {
        this.rejectErrorCode = rejectErrorCode;
    }

    @SerializedName("rejectErrorMessage")
    public String getRejectErrorMessage() {
        return rejectErrorMessage;
    }

    @SerializedName("rejectErrorMessage")
    public void setRejectErrorMessage(String rejectErrorMessage) {
        this.rejectErrorMessage = rejectErrorMessage;
    }

    @SerializedName("transactionDate")
    public String getTransactionDate() {
        return transactionDate;
    }

    @SerializedName("transactionDate")
    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    @SerializedName("transactionStatusCode")
    public String getTransactionStatusCode() {
        return transactionStatusCode;
    }

    @SerializedName("transactionStatusCode")
    public void setTransactionStatusCode(String transactionStatusCode) {
        this.transactionStatusCode = transactionStatusCode;
    }

    @SerializedName("transactionId")
    public String getTransactionId() {
        return transactionId;
    }

    @SerializedName("transactionId")
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @SerializedName("serviceChanrgeAmount")
    public Double getServiceChanrgeAmount() {
        return serviceChanrgeAmount;
    }

    @SerializedName("serviceChanrgeAmount")
    public void setServiceChanrgeAmount(Double serviceChanrgeAmount) {
        this.serviceChanrgeAmount = serviceChanrgeAmount;
    }
}
