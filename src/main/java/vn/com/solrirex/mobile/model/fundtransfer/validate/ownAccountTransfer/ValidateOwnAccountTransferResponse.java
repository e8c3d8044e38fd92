/*
 * Wraps a ValidateOwnAccountTransferData payload under the JSON key data, on top of whatever the
 * Response base class maps. The field is null when the key is missing.
 */
package vn.com.solrirex.mobile.model.fundtransfer.validate.ownAccountTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class ValidateOwnAccountTransferResponse extends Response {

    @SerializedName("data")
    @Expose
    private ValidateOwnAccountTransferData data;

    public ValidateOwnAccountTransferData getData() {
        return data;
    }

    public void setData(ValidateOwnAccountTransferData data) {
        this.data = data;
    }
}
