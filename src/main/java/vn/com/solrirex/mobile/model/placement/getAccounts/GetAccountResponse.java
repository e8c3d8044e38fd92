/*
 * Gson decodes the placement accounts reply here, mapping "data" to the same-package Data type;
 * data is null when the reply omits it.
 */
package vn.com.solrirex.mobile.model.placement.getAccounts;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of fd/placement/getAccounts.
 */
public class GetAccountResponse extends Response {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
