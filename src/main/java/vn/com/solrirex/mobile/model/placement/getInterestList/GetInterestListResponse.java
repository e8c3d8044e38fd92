/*
 * Gson decodes the interest list reply here, with "data" in the same-package Data type; data is
 * null when the key is missing.
 */
package vn.com.solrirex.mobile.model.placement.getInterestList;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of fd/placement/getInterestList.
 */
public class GetInterestListResponse extends Response {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
