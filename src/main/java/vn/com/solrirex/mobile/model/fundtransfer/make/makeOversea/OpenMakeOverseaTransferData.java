/*
 * Holds the result of an overseas transfer as Gson reads it from a JSON reply, with each field
 * mapped to the key named in its annotation. Unlike the card and loan payment data, every number
 * here is a boxed Integer or Double, so a key that is missing or null leaves the field null rather
 * than 0. An instance is filled by Gson through the no-arg constructor, by the all-fields
 * constructor, or field by field through the setters. The accessors only read and write fields,
 * with no checks and no computed values.
 */
package vn.com.solrirex.mobile.model.fundtransfer.make.makeOversea;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.fundtransfer.common.response.PayeeDetail;

public class OpenMakeOverseaTransferData {

    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    /**
     * forexRate is a Double, so a fractional rate is kept, whereas a fractional value under any of
     * the Integer amount keys makes Gson's parse fail.
     */
    @SerializedName("forexRate")
    @Expose
    private Double forexRate;
    /**
     * localTransactionAmount and transactionAmount are two separate values taken from the reply;
     * this class never computes one from the other or from forexRate.
     */
    @SerializedName("localTransactionAmount")
    @Expose
    private Integer localTransactionAmount;
    @SerializedName("referenceNumber")
    @Expose
    private String referenceNumber;
    @SerializedName("transactionStatus")
    @Expose
    private String transactionStatus;
    @SerializedName("transactionStatusCode")
    @Expose
    private String transactionStatusCode;
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("transactionAmount")
    @Expose
    private Integer transactionAmount;
    @SerializedName("serviceChargeAmount")
    @Expose
    private Integer serviceChargeAmount;
    @SerializedName("fromAccountAvailableBalance")
    @Expose
    private Integer fromAccountAvailableBalance;
    @SerializedName("fromAccountCurrentBalance")
    @Expose
    private Integer fromAccountCurrentBalance;
    @SerializedName("balanceAfterTransaction")
    @Expose
    private Integer balanceAfterTransaction;
    /**
     * Gson builds a PayeeDetail from the nested JSON object under this key; if the key is absent
     * the field stays null, so callers must check it before reading payee details.
     */
    @SerializedName("payeeDetail")
    @Expose
    private PayeeDetail payeeDetail;
    @SerializedName("failureReason")
    @Expose
    private String failureReason;
    @SerializedName("withdrawalFeeAmount")
    @Expose
    private Integer withdrawalFeeAmount;
    @SerializedName("footnoteMessage")
    @Expose
    private String footnoteMessage;
    /**
     * payeeName comes from its own top-level key and is not taken from payeeDetail, so the two can
     * differ and either can be null.
     */
    @SerializedName("payeeName")
    @Expose
    private String payeeName;
    /**
     * The SMS charge and its GST part are separate keys and no total is formed here; a caller that
     * adds them must allow for either being null.
     */
    @SerializedName("smsChargeAmount")
    @Expose
    private Integer smsChargeAmount;
    @SerializedName("smsGstChargeAmount")
    @Expose
    private Integer smsGstChargeAmount;

    /**
     * Leaves every field null; Gson calls this no-arg constructor before it sets fields from the
     * JSON, and removing it would leave Gson creating instances without running any constructor.
     */
    public OpenMakeOverseaTransferData() {
    }

    /**
     * Assigns each argument to the field of the same name, in parameter order. Runs of
     * neighbouring parameters share a type, such as several Integers in a row, so swapping two
     * arguments still compiles but stores values in the wrong fields. The PayeeDetail reference is
     * stored as given.
     */
    public OpenMakeOverseaTransferData(String transactionId, Double forexRate, Integer localTransactionAmount, String referenceNumber, String transactionStatus, String transactionStatusCode, String transactionDate, Integer transactionAmount, Integer serviceChargeAmount, Integer fromAccountAvailableBalance, Integer fromAccountCurrentBalance, Integer balanceAfterTransaction, PayeeDetail payeeDetail, String failureReason, Integer withdrawalFeeAmount, String footnoteMessage, String payeeName, Integer smsChargeAmount, Integer smsGstChargeAmount) {
        super();
        this.transactionId = transactionId;
        this.forexRate = forexRate;
        this.localTransactionAmount = localTransactionAmount;
        this.referenceNumber = referenceNumber;
        this.transactionStatus = transactionStatus;
        this.transactionStatusCode = transactionStatusCode;
        this.transactionDate = transactionDate;
        this.transactionAmount = transactionAmount;
        this.serviceChargeAmount = serviceChargeAmount;
        this.fromAccountAvailableBalance = fromAccountAvailableBalance;
        this.fromAccountCurrentBalance = fromAccountCurrentBalance;
        this.balanceAfterTransaction = balanceAfterTransaction;
        this.payeeDetail = payeeDetail;
        this.failureReason = failureReason;
        this.withdrawalFeeAmount = withdrawalFeeAmount;
        this.footnoteMessage = footnoteMessage;
        this.payeeName = payeeName;
        this.smsChargeAmount = smsChargeAmount;
        this.smsGstChargeAmount = smsGstChargeAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public Double getForexRate() {
        return forexRate;
    }

    public void setForexRate(Double forexRate) {
        this.forexRate = forexRate;
    }

    public Integer getLocalTransactionAmount() {
        return localTransactionAmount;
    }

    public void setLocalTransactionAmount(Integer localTransactionAmount) {
        this.localTransactionAmount = localTransactionAmount;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public String getTransactionStatusCode() {
        return transactionStatusCode;
    }

    public void setTransactionStatusCode(String transactionStatusCode) {
        this.transactionStatusCode = transactionStatusCode;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    /**
     * Returns a boxed value that may be null; unboxing it, as in int amount =
     * getTransactionAmount(), throws NullPointerException when the reply lacked the key.
     */
    public Integer getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(Integer transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public Integer getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    public void setServiceChargeAmount(Integer serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    public Integer getFromAccountAvailableBalance() {
        return fromAccountAvailableBalance;
    }

    public void setFromAccountAvailableBalance(Integer fromAccountAvailableBalance) {
        this.fromAccountAvailableBalance = fromAccountAvailableBalance;
    }

    public Integer getFromAccountCurrentBalance() {
        return fromAccountCurrentBalance;
    }

    public void setFromAccountCurrentBalance(Integer fromAccountCurrentBalance) {
        this.fromAccountCurrentBalance = fromAccountCurrentBalance;
    }

    public Integer getBalanceAfterTransaction() {
        return balanceAfterTransaction;
    }

    public void setBalanceAfterTransaction(Integer balanceAfterTransaction) {
        this.balanceAfterTransaction = balanceAfterTransaction;
    }

    public PayeeDetail getPayeeDetail() {
        return payeeDetail;
    }

    public void setPayeeDetail(PayeeDetail payeeDetail) {
        this.payeeDetail = payeeDetail;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public Integer getWithdrawalFeeAmount() {
        return withdrawalFeeAmount;
    }

    public void setWithdrawalFeeAmount(Integer withdrawalFeeAmount) {
        this.withdrawalFeeAmount = withdrawalFeeAmount;
    }

    public String getFootnoteMessage() {
        return footnoteMessage;
    }

    public void setFootnoteMessage(String footnoteMessage) {
        this.footnoteMessage = footnoteMessage;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public Integer getSmsChargeAmount() {
        return smsChargeAmount;
    }

    public void setSmsChargeAmount(Integer smsChargeAmount) {
        this.smsChargeAmount = smsChargeAmount;
    }

    public Integer getSmsGstChargeAmount() {
        return smsGstChargeAmount;
    }

    public void setSmsGstChargeAmount(Integer smsGstChargeAmount) {
        this.smsGstChargeAmount = smsGstChargeAmount;
    }

}
