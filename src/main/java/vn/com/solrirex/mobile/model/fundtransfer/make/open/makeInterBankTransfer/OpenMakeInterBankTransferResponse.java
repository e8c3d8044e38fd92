/*
 * Wraps the inter-bank transfer payload. Gson fills the inherited Response fields and parses the
 * JSON "data" object into an OpenMakeInterBankTransferData, which stays null when the key is
 * absent.
 */
package vn.com.solrirex.mobile.model.fundtransfer.make.open.makeInterBankTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class OpenMakeInterBankTransferResponse extends Response {
    @SerializedName("data")
    @Expose
    private OpenMakeInterBankTransferData data;

    public OpenMakeInterBankTransferData getData() {
        return data;
    }

    public void setData(OpenMakeInterBankTransferData data) {
        this.data = data;
    }
}
