/*
 * Response that adds one data object, read by Gson from the JSON key data, to the fields inherited
 * from Response; getData returns null when that key is absent or null.
 */
package vn.com.solrirex.mobile.model.billPayment.billerDetailList;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class BillerDetailListResponse extends Response {

    @SerializedName("data")
    private BillerDetailListData data;

    public BillerDetailListData getData() {
        return data;
    }

    public void setData(BillerDetailListData data) {
        this.data = data;
    }

}
