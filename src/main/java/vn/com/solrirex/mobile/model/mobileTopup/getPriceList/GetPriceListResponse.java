/*
 * Gson decodes the price list reply here, mapping "data" to the same-package Data type; data is
 * null when the reply has none.
 */
package vn.com.solrirex.mobile.model.mobileTopup.getPriceList;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of topUp/getPriceList.
 */
public class GetPriceListResponse extends Response {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
