/*
 * Response body for the fixed-deposit receipt list: Gson fills the receipts from the "data" key
 * and reads the fields inherited from Response alongside it.
 */
package vn.com.solrirex.mobile.model.accountOverview.fd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class GetFDReceiptListResponse extends Response{

    @SerializedName("data")
    @Expose
    private FdReceiptListData data;

    public GetFDReceiptListResponse(FdReceiptListData data) {
        this.data = data;
    }

    public FdReceiptListData getData() {
        return data;
    }

    public void setData(FdReceiptListData data) {
        this.data = data;
    }
}
