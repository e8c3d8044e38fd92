/*
 * Wraps a card payment reply: Gson fills the inherited Response fields and reads the JSON object
 * under the key "data" into a MakeCardPaymentData.
 */
package vn.com.solrirex.mobile.model.fundtransfer.make.makeCardPayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class MakeCardPaymentResponse extends Response {

    @SerializedName("data")
    @Expose
    private MakeCardPaymentData data;

    public MakeCardPaymentData getData() {
        return data;
    }

    public void setData(MakeCardPaymentData data) {
        this.data = data;
    }
}
