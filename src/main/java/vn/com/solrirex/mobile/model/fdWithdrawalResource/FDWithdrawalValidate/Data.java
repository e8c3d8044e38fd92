/*
 * Holds transaction, reject and GST values whose JSON keys are mapped for Gson by the
 * @SerializedName names, read back through plain getters. Gson creates the object with the
 * implicit no-argument constructor and sets each field straight from its key. Nothing is checked
 * or derived here, and a key absent from the JSON leaves its field null. Amounts and the GST rate
 * are boxed Double, so callers that unbox them must handle null first.
 */
package vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalValidate;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("referenceNumber")
    private String referenceNumber;
    /**
     * The reject code and message are separate fields and nothing here ties them together; either
     * one can be null on its own when its key is missing.
     */
    @SerializedName("rejectErrorCode")
    private String rejectErrorCode;
    @SerializedName("rejectErrorMessage")
    private String rejectErrorMessage;
    /**
     * Boxed Double rather than double, so a missing transactionAmount stays null instead of
     * becoming 0.0, and an absent amount can be told apart from a real zero.
     */
    @SerializedName("transactionAmount")
    private Double transactionAmount;
    /**
     * The date stays the raw JSON string; no format is parsed or checked here.
     */
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("transactionStatusCode")
    private String transactionStatusCode;
    @SerializedName("amountAllocationCode")
    private String amountAllocationCode;
    /**
     * The GST values are stored only as received: gstChargeAmount is not computed from gstRate,
     * and no charge is added into totalAmount.
     */
    @SerializedName("gstChargeAmount")
    private Double gstChargeAmount;
    @SerializedName("gstFlag")
    private String gstFlag;
    @SerializedName("gstIndicator")
    private String gstIndicator;
    @SerializedName("gstRate")
    private Double gstRate;
    @SerializedName("gstTaxCode")
    private String gstTaxCode;
    @SerializedName("serviceChargeAmount")
    private Double serviceChargeAmount;
    /**
     * Declared after the charge fields while its accessors come first; Gson matches by key, so
     * declaration order has no effect on parsing.
     */
    @SerializedName("fdBalanceAmount")
    private Double fdBalanceAmount;
    @SerializedName("totalAmount")
    private Double totalAmount;
    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("fdBalanceAmount")
    public Double getFdBalanceAmount() {
        return fdBalanceAmount;
    }

    @SerializedName("fdBalanceAmount")
    public void setFdBalanceAmount(Double fdBalanceAmount) {
        this.fdBalanceAmount = fdBalanceAmount;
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

    @SerializedName("transactionAmount")
    public Double getTransactionAmount() {
        return transactionAmount;
    }

    @SerializedName("transactionAmount")
    public void setTransactionAmount(Double transactionAmount) {
        this.transactionAmount = transactionAmount;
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

    @SerializedName("amountAllocationCode")
    public String getAmountAllocationCode() {
        return amountAllocationCode;
    }

    @SerializedName("amountAllocationCode")
    public void setAmountAllocationCode(String amountAllocationCode) {
        this.amountAllocationCode = amountAllocationCode;
    }

    @SerializedName("gstChargeAmount")
    public Double getGstChargeAmount() {
        return gstChargeAmount;
    }

    @SerializedName("gstChargeAmount")
    public void setGstChargeAmount(Double gstChargeAmount) {
        this.gstChargeAmount = gstChargeAmount;
    }

    @SerializedName("gstFlag")
    public String getGstFlag() {
        return gstFlag;
    }

    @SerializedName("gstFlag")
    public void setGstFlag(String gstFlag) {
        this.gstFlag = gstFlag;
    }

    @SerializedName("gstIndicator")
    public String getGstIndicator() {
        return gstIndicator;
    }

    @SerializedName("gstIndicator")
    public void setGstIndicator(String gstIndicator) {
        this.gstIndicator = gstIndicator;
    }

    @SerializedName("gstRate")
    public Double getGstRate() {
        return gstRate;
    }

    @SerializedName("gstRate")
    public void setGstRate(Double gstRate) {
        this.gstRate = gstRate;
    }

    @SerializedName("gstTaxCode")
    public String getGstTaxCode() {
        return gstTaxCode;
    }

    @SerializedName("gstTaxCode")
    public void setGstTaxCode(String gstTaxCode) {
        this.gstTaxCode = gstTaxCode;
    }

    @SerializedName("serviceChargeAmount")
    public Double getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    @SerializedName("serviceChargeAmount")
    public void setServiceChargeAmount(Double serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    @SerializedName("totalAmount")
    public Double getTotalAmount() {
        return totalAmount;
    }

    @SerializedName("totalAmount")
    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    @SerializedName("transactionId")
    public String getTransactionId() {
        return transactionId;
    }

    @SerializedName("transactionId")
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

}
