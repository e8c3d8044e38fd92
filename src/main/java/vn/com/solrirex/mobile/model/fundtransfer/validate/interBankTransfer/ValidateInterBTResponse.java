/*
 * Response envelope for inter-bank transfer validation; Gson maps the JSON "data" member into a
 * ValidateInterBTData, and the remaining envelope fields come from the inherited Response.
 */
package vn.com.solrirex.mobile.model.fundtransfer.validate.interBankTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class ValidateInterBTResponse extends Response {
    @SerializedName("data")
    @Expose
    private ValidateInterBTData data;

    public ValidateInterBTData getData() {
        return data;
    }

    public void setData(ValidateInterBTData data) {
        this.data = data;
    }
}
