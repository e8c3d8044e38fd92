/*
 * Wraps the own-account transfer payload: Gson fills data from the reply's "data" key, leaving it
 * null when that key is absent or JSON null.
 */
package vn.com.solrirex.mobile.model.fundtransfer.common.response.ownTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class OwnTransferMakeResponse extends Response {
    @SerializedName("data")
    @Expose
    private OwnTransferData data;

    public OwnTransferData getData() {
        return data;
    }

    public void setData(OwnTransferData data) {
        this.data = data;
    }
}
