/*
 * Holds the data block of a transfer validation answer. Gson fills it from the JSON keys named in
 * each @SerializedName, and callers read it back through plain getters and setters. Its fee and
 * amount fields are boxed, so a key missing from the JSON leaves the field null rather than zero,
 * and callers must check before unboxing. No method computes anything or touches shared state, so
 * calls may come in any order.
 */
package vn.com.solrirex.mobile.model.fundtransfer.validate.overseaTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.fundtransfer.common.response.PayeeDetail;

public class ValidateOverseaTransferData {

    /**
     * Kept as the raw string from the server. Nothing here parses it into a date type, so its
     * format is whatever the JSON carries.
     */
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    /**
     * Integer rather than int, so an absent or JSON null value stays null, and auto-unboxing such
     * a value throws NullPointerException.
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
     * The only fractional field. It is a boxed Double, so it is null when the key is absent, and
     * any conversion between amounts is left to the caller.
     */
    @SerializedName("forexRate")
    @Expose
    private Double forexRate;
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
     * No args constructor for use in serialization
     *
     */
    public ValidateOverseaTransferData() {
    }

    /**
     * Arguments are positional and five of them share the Integer type, so swapping
     * serviceChargeAmount, localTransactionAmount, withdrawalFeeAmount, smsChargeAmount or
     * smsGstChargeAmount at a call site compiles without complaint. Each value is stored as given,
     * nulls included.
     */
    public ValidateOverseaTransferData(String transactionDate, Integer serviceChargeAmount, PayeeDetail payeeDetail, String transactionId, Double forexRate, Integer localTransactionAmount, Integer withdrawalFeeAmount, String footnoteMessage, Integer smsChargeAmount, Integer smsGstChargeAmount) {
        super();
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

    /**
     * Returns the stored reference itself, so changes made to the returned PayeeDetail are seen
     * through this object too.
     */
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

    public Integer getSmsGstChargeAmount() {
        return smsGstChargeAmount;
    }

    public void setSmsGstChargeAmount(Integer smsGstChargeAmount) {
        this.smsGstChargeAmount = smsGstChargeAmount;
    }

}
