/*
 * Request body holding a retry count and a transaction id. The fields are package-private but
 * still annotated, so Gson serializes them like private ones. retryCount is a primitive int, so an
 * unset count is written as 0 rather than left out.
 */
package vn.com.solrirex.mobile.model.etoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResendCodeRequest {
    @SerializedName("retryCount")
    @Expose
    int retryCount;
    @SerializedName("transactionId")
    @Expose
    String transactionId;

    public int getRetryCount() {
        return retryCount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
