/*
 * Wraps a single-card detail reply: Gson fills data from the JSON key data, and any other fields
 * come from the Response base class.
 */
package vn.com.solrirex.mobile.model.prepaidcard.settings.getSingleCardDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class PrepaidGetSingleCardDetailResponse extends Response {

    @Expose
    @SerializedName("data")
    private PrepaidGetSingleCardDetailData data;

    public PrepaidGetSingleCardDetailData getData() {
        return data;
    }

    public void setData(PrepaidGetSingleCardDetailData data) {
        this.data = data;
    }


}
