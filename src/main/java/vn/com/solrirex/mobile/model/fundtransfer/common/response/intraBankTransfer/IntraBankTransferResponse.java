/*
 * Gives Gson a typed slot for the transfer result: the JSON key "data" maps to one
 * IntraBankTransferData and stays null when the key is absent.
 */
package vn.com.solrirex.mobile.model.fundtransfer.common.response.intraBankTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class IntraBankTransferResponse extends Response {

    @Expose
    @SerializedName("data")
    private IntraBankTransferData data;

    public IntraBankTransferData getData() {
        return data;
    }

    public void setData(IntraBankTransferData data) {
        this.data = data;
    }
}
