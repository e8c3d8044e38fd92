/*
 * Gson decodes the top-up make reply here, with "data" in the same-package Data type; data stays
 * null when that key is absent.
 */
package vn.com.solrirex.mobile.model.mobileTopup.makeTopup;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of topUp/makeTopUp.
 */
public class MakeTopUpResponse extends Response {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
