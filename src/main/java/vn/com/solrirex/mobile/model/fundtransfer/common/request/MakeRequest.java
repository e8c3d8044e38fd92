package vn.com.solrirex.mobile.model.fundtransfer.common.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the own-account transfer and prepaid top-up make calls: only the validated transaction.
 */
public class MakeRequest {

    @SerializedName("transactionId")
    private String transactionId;

    public MakeRequest(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
