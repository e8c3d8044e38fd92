/*
 * Binds a response whose "data" object Gson parses into PayeeListData, next to whatever the
 * Response parent declares; data stays null if that key is missing.
 */
package vn.com.solrirex.mobile.model.billPayment.payeeList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class PayeeListResponse extends Response {
    @Expose
    @SerializedName("data")
    private PayeeListData data;

    public PayeeListData getData() {
        return data;
    }

    public void setData(PayeeListData data) {
        this.data = data;
    }
}
