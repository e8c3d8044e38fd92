package vn.com.solrirex.mobile.model.mobileTopup.validateTopup;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of topUp/validateTopUp: the transaction id the make call confirms.
 */
public class Data {

    @SerializedName("transactionId")
    private String transactionId;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
