/*
 * Holds the result of an overseas transfer as Gson reads it from a JSON reply, one field per key
 * named in @SerializedName, each with a plain getter and setter. OverseaTransferResponse carries
 * one of these under its "data" key, and callers read the parsed values through the getters
 * afterwards. No field has a start value, so a key missing from the reply leaves an int or double
 * at 0 and a String or PayeeDetail at null, and a caller cannot tell a sent zero from an absent
 * key. It does not implement Parcelable, unlike OwnTransferData.
 */
package vn.com.solrirex.mobile.model.fundtransfer.common.response.overseaTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.fundtransfer.common.response.PayeeDetail;

public class OverseaTransferData {
    @SerializedName("smsGstChargeAmount")
    @Expose
    private int smsGstChargeAmount;
    @SerializedName("smsChargeAmount")
    @Expose
    private int smsChargeAmount;
    /**
     * Parsed from a nested JSON object and null when the key is absent or JSON null; the getter
     * returns this same reference, so changes made through it show in this object.
     */
    @SerializedName("payeeDetail")
    @Expose
    private PayeeDetail payeeDetail;
    @SerializedName("payeeName")
    @Expose
    private String payeeName;
    @SerializedName("footnoteMessage")
    @Expose
    private String footnoteMessage;
    @SerializedName("withdrawalFeeAmount")
    @Expose
    private int withdrawalFeeAmount;
    @SerializedName("failureReason")
    @Expose
    private String failureReason;
    /**
     * An int holds at most 2147483647, so a balance or amount above that in the reply makes Gson
     * throw while reading instead of wrapping to a negative number.
     */
    @SerializedName("balanceAfterTransaction")
    @Expose
    private int balanceAfterTransaction;
    @SerializedName("fromAccountCurrentBalance")
    @Expose
    private int fromAccountCurrentBalance;
    @SerializedName("fromAccountAvailableBalance")
    @Expose
    private int fromAccountAvailableBalance;
    @SerializedName("serviceChargeAmount")
    @Expose
    private int serviceChargeAmount;
    /**
     * Every amount and balance here is an int, so the reply must send whole numbers.
     * Gson refuses a value such as 12.50 for an int field and does not round it, and the whole
     * reply then fails to parse.
     */
    @SerializedName("transactionAmount")
    @Expose
    private int transactionAmount;
    /**
     * Kept as the raw text of the reply; nothing here parses it, so its format is whatever the
     * server sends and callers must parse it themselves.
     */
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("transactionStatusCode")
    @Expose
    private String transactionStatusCode;
    /**
     * Stored apart from transactionStatusCode and failureReason; nothing here checks that they
     * agree or that failureReason is set only when the transfer did not succeed.
     */
    @SerializedName("transactionStatus")
    @Expose
    private String transactionStatus;
    /**
     * Held as a String, so its text is kept as sent; Gson also accepts a bare JSON number for a
     * String field and stores its literal digits.
     */
    @SerializedName("referenceNumber")
    @Expose
    private String referenceNumber;
    @SerializedName("localTransactionAmount")
    @Expose
    private int localTransactionAmount;
    /**
     * The only double in this class, so it alone keeps a fractional part such as 0.5; no amount
     * here is computed from it.
     */
    @SerializedName("forexRate")
    @Expose
    private double forexRate;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;

    public int getSmsGstChargeAmount() {
        return smsGstChargeAmount;
    }

    /**
     * Setters only assign and do not validate, so a negative amount or a null string set here is
     * kept as given.
     */
    public void setSmsGstChargeAmount(int smsGstChargeAmount) {
        this.smsGstChargeAmount = smsGstChargeAmount;
    }

    public int getSmsChargeAmount() {
        return smsChargeAmount;
    }

    public void setSmsChargeAmount(int smsChargeAmount) {
        this.smsChargeAmount = smsChargeAmount;
    }

    public PayeeDetail getPayeeDetail() {
        return payeeDetail;
    }

    public void setPayeeDetail(PayeeDetail payeeDetail) {
        this.payeeDetail = payeeDetail;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getFootnoteMessage() {
        return footnoteMessage;
    }

    public void setFootnoteMessage(String footnoteMessage) {
        this.footnoteMessage = footnoteMessage;
    }

    public int getWithdrawalFeeAmount() {
        return withdrawalFeeAmount;
    }

    public void setWithdrawalFeeAmount(int withdrawalFeeAmount) {
        this.withdrawalFeeAmount = withdrawalFeeAmount;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public int getBalanceAfterTransaction() {
        return balanceAfterTransaction;
    }

    public void setBalanceAfterTransaction(int balanceAfterTransaction) {
        this.balanceAfterTransaction = balanceAfterTransaction;
    }

    public int getFromAccountCurrentBalance() {
        return fromAccountCurrentBalance;
    }

    public void setFromAccountCurrentBalance(int fromAccountCurrentBalance) {
        this.fromAccountCurrentBalance = fromAccountCurrentBalance;
    }

    public int getFromAccountAvailableBalance() {
        return fromAccountAvailableBalance;
    }

    public void setFromAccountAvailableBalance(int fromAccountAvailableBalance) {
        this.fromAccountAvailableBalance = fromAccountAvailableBalance;
    }

    public int getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    public void setServiceChargeAmount(int serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    public int getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(int transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getTransactionStatusCode() {
        return transactionStatusCode;
    }

    public void setTransactionStatusCode(String transactionStatusCode) {
        this.transactionStatusCode = transactionStatusCode;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public int getLocalTransactionAmount() {
        return localTransactionAmount;
    }

    public void setLocalTransactionAmount(int localTransactionAmount) {
        this.localTransactionAmount = localTransactionAmount;
    }

    public double getForexRate() {
        return forexRate;
    }

    public void setForexRate(double forexRate) {
        this.forexRate = forexRate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
