/*
 * Wraps the overseas transfer payload: Gson fills data from the reply's "data" key, leaving it
 * null when that key is absent or JSON null.
 */
package vn.com.solrirex.mobile.model.fundtransfer.common.response.overseaTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class OverseaTransferResponse extends Response {
    @SerializedName("data")
    @Expose
    private OverseaTransferData data;

    public OverseaTransferData getData() {
        return data;
    }

    public void setData(OverseaTransferData data) {
        this.data = data;
    }
}
