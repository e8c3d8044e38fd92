/*
 * Wraps the history payload under the JSON key data. Gson fills data and any fields Response
 * declares from the same object, and leaves data null when the key is absent.
 */
package vn.com.solrirex.mobile.model.fundtransfer.transactionHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class TransactionHistoryResponse extends Response {
    @SerializedName("data")
    @Expose
    private TransactionHistoryData data;

    public TransactionHistoryData getData() {
        return data;
    }

    public void setData(TransactionHistoryData data) {
        this.data = data;
    }
}
