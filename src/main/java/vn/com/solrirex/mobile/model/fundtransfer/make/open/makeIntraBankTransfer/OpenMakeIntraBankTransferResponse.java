/*
 * Wraps an intra-bank transfer result under the JSON key "data", next to whatever the Response
 * base class maps; data stays null when that key is absent.
 */
package vn.com.solrirex.mobile.model.fundtransfer.make.open.makeIntraBankTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class OpenMakeIntraBankTransferResponse extends Response {

    @SerializedName("data")
    @Expose
    private OpenMakeIntraBankTransferData data;

    public OpenMakeIntraBankTransferData getData() {
        return data;
    }

    public void setData(OpenMakeIntraBankTransferData data) {
        this.data = data;
    }

}
