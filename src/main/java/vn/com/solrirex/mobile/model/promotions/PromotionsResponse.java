/*
 * Extends Response with the promotions payload read from the "data" key; getData returns null when
 * that key is missing.
 */
package vn.com.solrirex.mobile.model.promotions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class PromotionsResponse extends Response{

    @SerializedName("data")
    @Expose
    private PromotionsData data;

    public PromotionsData getData() {
        return data;
    }

    public void setData(PromotionsData data) {
        this.data = data;
    }
}
