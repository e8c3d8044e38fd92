/*
 * Holds the result of an own-account transfer as Gson maps it from JSON, with each field taking
 * the key named in its @SerializedName. MakeOwnAccountTransferResponse carries one instance under
 * its "data" key. The getters and setters only store and return values and derive nothing. A key
 * missing from the JSON leaves 0 in the int amounts and null in the String and PayeeDetail fields.
 */
package vn.com.solrirex.mobile.model.fundtransfer.make.makeOwnAccountTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.fundtransfer.common.response.PayeeDetail;

public class MakeOwnAccountTransferData {
    /**
     * The amounts in this class are int, so Gson accepts only whole numbers within int range. A
     * JSON value of 1500.0 parses to 1500, but 1500.5 makes parsing fail instead of truncating.
     */
    @SerializedName("transactionAmount")
    @Expose
    private int transactionAmount;
    /**
     * The date is kept as the raw string from the JSON, and nothing here parses or checks its
     * format.
     */
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("referenceNumber")
    @Expose
    private String referenceNumber;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    /**
     * transactionStatus and transactionStatusCode are separate keys filled independently, and
     * nothing in this class keeps them consistent with each other.
     */
    @SerializedName("transactionStatus")
    @Expose
    private String transactionStatus;
    @SerializedName("transactionStatusCode")
    @Expose
    private String transactionStatusCode;
    @SerializedName("fromAccountCurrentBalance")
    @Expose
    private int fromAccountCurrentBalance;
    @SerializedName("fromAccountAvailableBalance")
    @Expose
    private int fromAccountAvailableBalance;
    /**
     * balanceAfterTransaction is copied straight from the response and is not computed here from
     * the balances or the charges.
     */
    @SerializedName("balanceAfterTransaction")
    @Expose
    private int balanceAfterTransaction;
    @SerializedName("serviceChargeAmount")
    @Expose
    private int serviceChargeAmount;
    @SerializedName("failureReason")
    @Expose
    private String failureReason;
    /**
     * Gson parses a nested JSON object into PayeeDetail here, and the field stays null when the
     * key is missing or null.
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
    /**
     * The withdrawal fee follows the same whole-number rule as the other int amounts.
     */
    @SerializedName("withdrawalFeeAmount")
    @Expose
    private int withdrawalFeeAmount;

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
