/*
 * Holds the result data of validating an overseas transfer as Gson reads it from JSON, with one
 * field per key named in @SerializedName. Unlike the intra-bank data, it is not Parcelable and it
 * uses boxed Integer amounts, so a key missing from the JSON leaves null instead of 0. It is built
 * either empty for Gson or through the all-fields constructor, and then read and changed through
 * plain getters and setters.
 */
package vn.com.solrirex.mobile.model.fundtransfer.validate.open.overseaTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.fundtransfer.common.response.PayeeDetail;

public class OpenValidateOverseaTransferData {

    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    /**
     * Every amount here is a boxed Integer. Code that unboxes one, for instance in arithmetic or
     * by assigning it to an int, must first handle the null that a missing key leaves.
     */
    @SerializedName("serviceChargeAmount")
    @Expose
    private Integer serviceChargeAmount;
    @SerializedName("payeeDetail")
    @Expose
    private PayeeDetail payeeDetail;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    /**
     * The JSON value must be a whole number. A value such as 23.5 does not fit an Integer, and
     * Gson fails the parse.
     */
    @SerializedName("forexRate")
    @Expose
    private Integer forexRate;
    @SerializedName("localTransactionAmount")
    @Expose
    private Integer localTransactionAmount;
    @SerializedName("withdrawalFeeAmount")
    @Expose
    private Integer withdrawalFeeAmount;
    @SerializedName("footnoteMessage")
    @Expose
    private String footnoteMessage;
    @SerializedName("smsChargeAmount")
    @Expose
    private Integer smsChargeAmount;
    @SerializedName("smsGstChargeAmount")
    @Expose
    private Integer smsGstChargeAmount;

    /**
     * Gson uses this no-argument constructor, so every field starts null until a matching key is
     * read.
     */
    public OpenValidateOverseaTransferData() {
    }

    /**
     * Arguments are stored in field declaration order. Several neighbouring parameters share a
     * type; for example, forexRate, localTransactionAmount and withdrawalFeeAmount are all
     * Integer. Swapped arguments therefore compile without error and land in the wrong fields.
     */
    public OpenValidateOverseaTransferData(String transactionDate, Integer serviceChargeAmount, PayeeDetail payeeDetail, String transactionId, Integer forexRate, Integer localTransactionAmount, Integer withdrawalFeeAmount, String footnoteMessage, Integer smsChargeAmount, Integer smsGstChargeAmount) {
        this.transactionDate = transactionDate;
        this.serviceChargeAmount = serviceChargeAmount;
        this.payeeDetail = payeeDetail;
        this.transactionId = transactionId;
        this.forexRate = forexRate;
        this.localTransactionAmount = localTransactionAmount;
        this.withdrawalFeeAmount = withdrawalFeeAmount;
        this.footnoteMessage = footnoteMessage;
        this.smsChargeAmount = smsChargeAmount;
        this.smsGstChargeAmount = smsGstChargeAmount;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public Integer getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    public void setServiceChargeAmount(Integer serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    public PayeeDetail getPayeeDetail() {
        return payeeDetail;
    }

    public void setPayeeDetail(PayeeDetail payeeDetail) {
        this.payeeDetail = payeeDetail;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Returns null when the response carried no forexRate key.
     */
    public Integer getForexRate() {
        return forexRate;
    }

    public void setForexRate(Integer forexRate) {
        this.forexRate = forexRate;
    }

    public Integer getLocalTransactionAmount() {
        return localTransactionAmount;
    }

    public void setLocalTransactionAmount(Integer localTransactionAmount) {
        this.localTransactionAmount = localTransactionAmount;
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

    public Integer getSmsChargeAmount() {
        return smsChargeAmount;
    }

    public void setSmsChargeAmount(Integer smsChargeAmount) {
        this.smsChargeAmount = smsChargeAmount;
    }

    /**
     * Like the other amounts here, this returns the boxed value as received, or null when the key
     * was absent.
     */
    public Integer getSmsGstChargeAmount() {
        return smsGstChargeAmount;
    }

    public void setSmsGstChargeAmount(Integer smsGstChargeAmount) {
        this.smsGstChargeAmount = smsGstChargeAmount;
    }

}
