/*
 * Response envelope for the available-transaction-limit call: Gson fills data from the JSON "data"
 * member, and the rest of the envelope comes from the inherited Response class.
 */
package vn.com.solrirex.mobile.model.fundtransfer.transactionLimit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class AvailableTransactionLimitResponse extends Response {
    @SerializedName("data")
    @Expose
    private AvailableTransactionLimitData data;

    public AvailableTransactionLimitData getData() {
        return data;
    }

    public void setData(AvailableTransactionLimitData data) {
        this.data = data;
    }
}
