/*
 * Adds to the fields inherited from Response the JSON "data" object, which Gson maps into
 * OpenValidateInterBankTransferData; data stays null when the reply has no such key.
 */
package vn.com.solrirex.mobile.model.fundtransfer.validate.open.interBankTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class OpenValidateInterBankTransferResponse extends Response {

    @SerializedName("data")
    @Expose
    private OpenValidateInterBankTransferData data;

    public OpenValidateInterBankTransferData getData() {
        return data;
    }

    public void setData(OpenValidateInterBankTransferData data) {
        this.data = data;
    }



}
