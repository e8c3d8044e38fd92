/*
 * Holds what Gson parses from a validate call's data object: a transaction id string and two
 * whole-number amounts. The values are stored and returned exactly as read, with no arithmetic.
 */
package vn.com.solrirex.mobile.model.billPayment.validate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillPaymentValidateData {
    @Expose
    @SerializedName("transactionId")
    private String transactionId;

    /**
     * Primitive int, so a missing key reads back as 0. A fractional or out-of-range JSON number
     * makes Gson throw JsonSyntaxException instead of rounding.
     */
    @Expose
    @SerializedName("paymentFeeAmount")
    private int paymentFeeAmount;

    @Expose
    @SerializedName("serviceChargeAmount")
    private int serviceChargeAmount;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public int getPaymentFeeAmount() {
        return paymentFeeAmount;
    }

    public void setPaymentFeeAmount(int paymentFeeAmount) {
        this.paymentFeeAmount = paymentFeeAmount;
    }

    public int getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    public void setServiceChargeAmount(int serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }
}
