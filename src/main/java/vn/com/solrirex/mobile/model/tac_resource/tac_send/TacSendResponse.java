package vn.com.solrirex.mobile.model.tac_resource.tac_send;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of the TAC send calls: the authorizationUUID of the TAC under "data".
 */
public class TacSendResponse extends Response {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
