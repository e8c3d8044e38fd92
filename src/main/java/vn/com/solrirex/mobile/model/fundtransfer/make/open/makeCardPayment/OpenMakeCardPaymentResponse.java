/*
 * Wraps the card payment payload. Gson fills the inherited Response fields and parses the JSON
 * "data" object into an OpenMakeCardPaymentResponseData, which stays null when the key is absent.
 */
package vn.com.solrirex.mobile.model.fundtransfer.make.open.makeCardPayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class OpenMakeCardPaymentResponse extends Response {
    @SerializedName("data")
    @Expose
    private OpenMakeCardPaymentResponseData data;

    public OpenMakeCardPaymentResponseData getData() {
        return data;
    }

    public void setData(OpenMakeCardPaymentResponseData data) {
        this.data = data;
    }
}
