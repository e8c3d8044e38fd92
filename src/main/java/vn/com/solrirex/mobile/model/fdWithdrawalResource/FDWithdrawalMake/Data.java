/*
 * Holds sixteen values for one transaction that Gson reads from a JSON object or writes back out:
 * amounts, GST and service charge figures, reference and transaction identifiers, a date, a status
 * code, and a reject code with its message. Each private field carries @SerializedName with its
 * own spelling, so Gson's reflective binding maps the JSON key of that name onto it. The getters
 * and setters only read and write those fields, with no conversion or checks. Nothing is computed
 * here, so any relation between the amounts is whatever the sender put in the JSON.
 */
package vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalMake;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies a no-argument one that Gson can use. Every field
 * starts null until a JSON key or a setter fills it.
 */
public class Data {

    /**
     * This is Double rather than double, so a JSON object without this key, or with null for it,
     * leaves the field null. Code that unboxes it, as in double b = getFdBalanceAmount(), then
     * throws NullPointerException.
     */
    @SerializedName("fdBalanceAmount")
    private Double fdBalanceAmount;
    /**
     * Kept as a String, so an identifier keeps leading zeros. If the JSON holds a number here,
     * Gson reads its text, so 123 arrives as "123".
     */
    @SerializedName("referenceNumber")
    private String referenceNumber;
    /**
     * The reject code and rejectErrorMessage are two separate keys, and nothing here checks that
     * one is present when the other is.
     */
    @SerializedName("rejectErrorCode")
    private String rejectErrorCode;
    @SerializedName("rejectErrorMessage")
    private String rejectErrorMessage;
    @SerializedName("transactionAmount")
    private Double transactionAmount;
    /**
     * The date stays as the raw text from the JSON, with no parsing or format check here. A caller
     * that needs a date value must parse it and handle a bad format itself.
     */
    @SerializedName("transactionDate")
    private String transactionDate;
    /**
     * This class defines no fixed set of values for the status. Comparisons should put the
     * constant first, as in "X".equals(getTransactionStatusCode()), so a missing key gives false
     * instead of a NullPointerException.
     */
    @SerializedName("transactionStatusCode")
    private String transactionStatusCode;
    @SerializedName("amountAllocationCode")
    private String amountAllocationCode;
    /**
     * Money values use binary floating point, so sums can drift: 0.1 + 0.2 gives
     * 0.30000000000000004. Round, or convert to BigDecimal, before showing or comparing amounts.
     */
    @SerializedName("gstChargeAmount")
    private Double gstChargeAmount;
    /**
     * gstFlag and gstIndicator are read from two separate keys, and this class does not tie them
     * to each other or to gstRate.
     */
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
     * totalAmount is not derived here from transactionAmount, gstChargeAmount or
     * serviceChargeAmount. It is only the value read from its key, so it can differ from their
     * sum.
     */
    @SerializedName("totalAmount")
    private Double totalAmount;
    @SerializedName("transactionId")
    private String transactionId;

    /**
     * @return The fdBalanceAmount
     */
    @SerializedName("fdBalanceAmount")
    public Double getFdBalanceAmount() {
        return fdBalanceAmount;
    }

    /**
     * @param fdBalanceAmount The fdBalanceAmount
     */
    @SerializedName("fdBalanceAmount")
    public void setFdBalanceAmount(Double fdBalanceAmount) {
        // The setter stores the argument as given, null included. When Gson reads JSON it does not
        // call the setter, because its reflective binding writes the field directly.
        this.fdBalanceAmount = fdBalanceAmount;
    }

    /**
     * @return The referenceNumber
     */
    @SerializedName("referenceNumber")
    public String getReferenceNumber() {
        return referenceNumber;
    }

    /**
     * @param referenceNumber The referenceNumber
     */
    @SerializedName("referenceNumber")
    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    /**
     * @return The rejectErrorCode
     */
    @SerializedName("rejectErrorCode")
    public String getRejectErrorCode() {
        return rejectErrorCode;
    }

    /**
     * @param rejectErrorCode The rejectErrorCode
     */
    @SerializedName("rejectErrorCode")
    public void setRejectErrorCode(String rejectErrorCode) {
        this.rejectErrorCode = rejectErrorCode;
    }

    /**
     * @return The rejectErrorMessage
     */
    @SerializedName("rejectErrorMessage")
    public String getRejectErrorMessage() {
        return rejectErrorMessage;
    }

    /**
     * @param rejectErrorMessage The rejectErrorMessage
     */
    @SerializedName("rejectErrorMessage")
    public void setRejectErrorMessage(String rejectErrorMessage) {
        this.rejectErrorMessage = rejectErrorMessage;
    }

    /**
     * @return The transactionAmount
     */
    @SerializedName("transactionAmount")
    public Double getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * @param transactionAmount The transactionAmount
     */
    @SerializedName("transactionAmount")
    public void setTransactionAmount(Double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    /**
     * @return The transactionDate
     */
    @SerializedName("transactionDate")
    public String getTransactionDate() {
        return transactionDate;
    }

    /**
     * @param transactionDate The transactionDate
     */
    @SerializedName("transactionDate")
    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    /**
     * @return The transactionStatusCode
     */
    @SerializedName("transactionStatusCode")
    public String getTransactionStatusCode() {
        return transactionStatusCode;
    }

    /**
     * @param transactionStatusCode The transactionStatusCode
     */
    @SerializedName("transactionStatusCode")
    public void setTransactionStatusCode(String transactionStatusCode) {
        this.transactionStatusCode = transactionStatusCode;
    }

    /**
     * @return The amountAllocationCode
     */
    @SerializedName("amountAllocationCode")
    public String getAmountAllocationCode() {
        return amountAllocationCode;
    }

    /**
     * @param amountAllocationCode The amountAllocationCode
     */
    @SerializedName("amountAllocationCode")
    public void setAmountAllocationCode(String amountAllocationCode) {
        this.amountAllocationCode = amountAllocationCode;
    }

    /**
     * @return The gstChargeAmount
     */
    @SerializedName("gstChargeAmount")
    public Double getGstChargeAmount() {
        return gstChargeAmount;
    }

    /**
     * @param gstChargeAmount The gstChargeAmount
     */
    @SerializedName("gstChargeAmount")
    public void setGstChargeAmount(Double gstChargeAmount) {
        this.gstChargeAmount = gstChargeAmount;
    }

    /**
     * @return The gstFlag
     */
    @SerializedName("gstFlag")
    public String getGstFlag() {
        return gstFlag;
    }

    /**
     * @param gstFlag The gstFlag
     */
    @SerializedName("gstFlag")
    public void setGstFlag(String gstFlag) {
        this.gstFlag = gstFlag;
    }

    /**
     * @return The gstIndicator
     */
    @SerializedName("gstIndicator")
    public String getGstIndicator() {
        return gstIndicator;
    }

    /**
     * @param gstIndicator The gstIndicator
     */
    @SerializedName("gstIndicator")
    public void setGstIndicator(String gstIndicator) {
        this.gstIndicator = gstIndicator;
    }

    /**
     * @return The gstRate
     */
    @SerializedName("gstRate")
    public Double getGstRate() {
        return gstRate;
    }

    /**
     * @param gstRate The gstRate
     */
    @SerializedName("gstRate")
    public void setGstRate(Double gstRate) {
        this.gstRate = gstRate;
    }

    /**
     * @return The gstTaxCode
     */
    @SerializedName("gstTaxCode")
    public String getGstTaxCode() {
        return gstTaxCode;
    }

    /**
     * @param gstTaxCode The gstTaxCode
     */
    @SerializedName("gstTaxCode")
    public void setGstTaxCode(String gstTaxCode) {
        this.gstTaxCode = gstTaxCode;
    }

    /**
     * @return The serviceChargeAmount
     */
    @SerializedName("serviceChargeAmount")
    public Double getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    /**
     * @param serviceChargeAmount The serviceChargeAmount
     */
    @SerializedName("serviceChargeAmount")
    public void setServiceChargeAmount(Double serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    /**
     * @return The totalAmount
     */
    @SerializedName("totalAmount")
    public Double getTotalAmount() {
        // Returns null when the response left out totalAmount, so display code should handle that
        // case.
        return totalAmount;
    }

    /**
     * @param totalAmount The totalAmount
     */
    @SerializedName("totalAmount")
    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * @return The transactionId
     */
    @SerializedName("transactionId")
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * @param transactionId The transactionId
     */
    @SerializedName("transactionId")
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

}
