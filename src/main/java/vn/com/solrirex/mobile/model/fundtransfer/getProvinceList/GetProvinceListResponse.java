/*
 * Adds a GetProvinceListData payload under the "data" JSON key to the fields inherited from
 * Response. Gson leaves it null when the reply has no such key.
 */
package vn.com.solrirex.mobile.model.fundtransfer.getProvinceList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class GetProvinceListResponse extends Response {
    @Expose
    @SerializedName("data")
    private GetProvinceListData data;

    public GetProvinceListData getData() {
        return data;
    }

    public void setData(GetProvinceListData data) {
        this.data = data;
    }
}
