/*
 * Wraps a ValidateOverseaTransferData payload under the JSON key data, on top of whatever the
 * Response base class maps. The field stays null when the key is absent.
 */
package vn.com.solrirex.mobile.model.fundtransfer.validate.overseaTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class ValidateOverseaTransferResponse extends Response {

    @SerializedName("data")
    @Expose
    private ValidateOverseaTransferData data;

    public ValidateOverseaTransferData getData() {
        return data;
    }

    public void setData(ValidateOverseaTransferData data) {
        this.data = data;
    }

}
