/*
 * Extends the shared Response type with a data member that Gson fills from the JSON key data to
 * hold the biller list. The member stays null when that key is missing.
 */
package vn.com.solrirex.mobile.model.billPayment.getBillerList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class GetBillerListResponse extends Response {

    @Expose
    @SerializedName("data")
    private GetBillerListData data;

    public GetBillerListData getData() {
        return data;
    }

    public void setData(GetBillerListData data) {
        this.data = data;
    }
}
