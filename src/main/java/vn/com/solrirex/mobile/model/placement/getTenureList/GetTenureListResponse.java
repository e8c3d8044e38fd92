/*
 * Extends the shared Response type with a "data" object that Gson decodes into GetTenureListData,
 * which holds the tenure lists and minimum amounts.
 */
package vn.com.solrirex.mobile.model.placement.getTenureList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class GetTenureListResponse extends Response {


    @Expose
    @SerializedName("data")
    private GetTenureListData data;

    public GetTenureListData getData() {
        return data;
    }

    public void setData(GetTenureListData data) {
        this.data = data;
    }
}
