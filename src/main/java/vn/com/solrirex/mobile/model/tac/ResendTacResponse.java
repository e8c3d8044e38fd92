/*
 * Reply to the TAC validate and resend calls; its Data is imported from the tac_resend package,
 * not from this one, and is null when "data" is absent.
 */
package vn.com.solrirex.mobile.model.tac;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;
import vn.com.solrirex.mobile.model.tac_resource.tac_resend.Data;

/**
 * Envelope of the TAC validate and resend calls.
 */
public class ResendTacResponse extends Response {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
