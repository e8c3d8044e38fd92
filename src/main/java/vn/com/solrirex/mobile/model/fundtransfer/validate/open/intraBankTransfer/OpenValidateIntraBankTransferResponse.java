/*
 * Wraps the intra-bank validation result. Gson reads the JSON "data" object into the data field,
 * and this class adds only that field to what it inherits from Response.
 */
package vn.com.solrirex.mobile.model.fundtransfer.validate.open.intraBankTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class OpenValidateIntraBankTransferResponse extends Response {

    @SerializedName("data")
    @Expose
    private OpenValidateIntraBankTransferData data;

    public OpenValidateIntraBankTransferData getData() {
        return data;
    }

    public void setData(OpenValidateIntraBankTransferData data) {
        this.data = data;
    }

}
