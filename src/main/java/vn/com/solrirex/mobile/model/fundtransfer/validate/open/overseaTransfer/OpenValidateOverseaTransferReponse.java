/*
 * Wraps the overseas validation result. Gson reads the JSON "data" object into an
 * OpenValidateOverseaTransferData, and this class adds only that field to what it inherits from
 * Response.
 */
package vn.com.solrirex.mobile.model.fundtransfer.validate.open.overseaTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class OpenValidateOverseaTransferReponse extends Response {

    @SerializedName("data")
    @Expose
    private OpenValidateOverseaTransferData data;

    public OpenValidateOverseaTransferData getData() {
        return data;
    }

    public void setData(OpenValidateOverseaTransferData data) {
        this.data = data;
    }

}
