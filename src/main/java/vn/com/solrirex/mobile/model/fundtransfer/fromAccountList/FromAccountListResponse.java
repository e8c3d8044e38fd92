/*
 * Adds a FromAccountListData payload under the "data" JSON key to the fields inherited from
 * Response. Gson leaves it null when the reply has no such key.
 */
package vn.com.solrirex.mobile.model.fundtransfer.fromAccountList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class FromAccountListResponse extends Response {
    @Expose
    @SerializedName("data")
    private FromAccountListData data;

    public FromAccountListData getData() {
        return data;
    }

    public void setData(FromAccountListData data) {
        this.data = data;
    }

}
