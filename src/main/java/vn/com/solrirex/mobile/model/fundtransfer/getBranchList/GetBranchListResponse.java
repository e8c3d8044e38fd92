/*
 * Adds a GetBranchListData payload under the "data" JSON key to the fields inherited from
 * Response. Gson leaves it null when the reply has no such key.
 */
package vn.com.solrirex.mobile.model.fundtransfer.getBranchList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class GetBranchListResponse extends Response {
    @Expose
    @SerializedName("data")
    private GetBranchListData data;

    public GetBranchListData getData() {
        return data;
    }

    public void setData(GetBranchListData data) {
        this.data = data;
    }
}
