/*
 * Gson decodes the withdrawal make reply here, putting the "data" object into the same-package
 * Data type; data is null when the reply has no "data".
 */
package vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalMake;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of fd/withdrawal/make.
 */
public class FDWithdrawalMakeResponse extends Response {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
