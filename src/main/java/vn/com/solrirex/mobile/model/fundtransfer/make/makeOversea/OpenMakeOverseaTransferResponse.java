/*
 * Wraps an overseas transfer reply: Gson fills the inherited Response fields and reads the JSON
 * object under "data" into an OpenMakeOverseaTransferData, which is null if the key is absent.
 */
package vn.com.solrirex.mobile.model.fundtransfer.make.makeOversea;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class OpenMakeOverseaTransferResponse extends Response {
    @SerializedName("data")
    @Expose
    private OpenMakeOverseaTransferData data;

    public OpenMakeOverseaTransferData getData() {
        return data;
    }

    public void setData(OpenMakeOverseaTransferData data) {
        this.data = data;
    }
}
