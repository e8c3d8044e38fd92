/*
 * Wraps the own-account transfer payload. Gson fills the inherited Response fields and parses the
 * JSON "data" object into a MakeOwnAccountTransferData, which stays null when the key is absent.
 */
package vn.com.solrirex.mobile.model.fundtransfer.make.makeOwnAccountTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class MakeOwnAccountTransferResponse extends Response {
    @SerializedName("data")
    @Expose
    private MakeOwnAccountTransferData data;

    public MakeOwnAccountTransferData getData() {
        return data;
    }

    public void setData(MakeOwnAccountTransferData data) {
        this.data = data;
    }
}
