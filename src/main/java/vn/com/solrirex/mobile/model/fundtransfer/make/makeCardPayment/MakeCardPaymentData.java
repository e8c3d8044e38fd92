/*
 * Holds the result of a card payment as Gson reads it from a JSON reply, with each field mapped to
 * the JSON key named in its annotation. The getters and setters only read and write those fields:
 * there are no checks and no derived values. Amounts and balances are primitive ints, so a key
 * missing from the JSON leaves the field at 0, which callers cannot tell from a real zero. The
 * date, the status texts, the reference and the id stay as the raw strings sent.
 */
package vn.com.solrirex.mobile.model.fundtransfer.make.makeCardPayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies a no-arg one that Gson can call before it sets
 * fields by reflection; adding a constructor with parameters would remove it.
 */
public class MakeCardPaymentData {

    @SerializedName("footnoteMessage")
    @Expose
    private String footnoteMessage;

    /**
     * Gson reads this key into an int, so a fractional value such as 12.5, or one beyond the int
     * range, makes the parse fail rather than round or truncate.
     */
    @SerializedName("withdrawalFeeAmount")
    @Expose
    private int withdrawalFeeAmount;

    @SerializedName("failureReason")
    @Expose
    private String failureReason;

    @SerializedName("serviceChargeAmount")
    @Expose
    private int serviceChargeAmount;

    @SerializedName("balanceAfterTransaction")
    @Expose
    private int balanceAfterTransaction;

    @SerializedName("fromAccountCurrentBalance")
    @Expose
    private int fromAccountCurrentBalance;

    @SerializedName("fromAccountAvailableBalance")
    @Expose
    private int fromAccountAvailableBalance;

    /**
     * The date is kept exactly as the JSON string sent it; this class does no date parsing and no
     * format check.
     */
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;

    @SerializedName("transactionAmount")
    @Expose
    private int transactionAmount;

    /**
     * The status code and the status text are separate keys stored as received; nothing here keeps
     * them consistent with each other or with failureReason.
     */
    @SerializedName("transactionStatusCode")
    @Expose
    private String transactionStatusCode;

    @SerializedName("transactionStatus")
    @Expose
    private String transactionStatus;

    @SerializedName("referenceNumber")
    @Expose
    private String referenceNumber;

    @SerializedName("transactionId")
    @Expose
    private String transactionId;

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

    public int getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    public void setServiceChargeAmount(int serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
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

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public int getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(int transactionAmount) {
        this.transactionAmount = transactionAmount;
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

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
