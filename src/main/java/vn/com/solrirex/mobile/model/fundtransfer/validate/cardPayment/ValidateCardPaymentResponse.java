/*
 * Response envelope for card payment validation; Gson maps the JSON "data" member into a
 * ValidateCardPaymentData, while other envelope fields come from the inherited Response.
 */
package vn.com.solrirex.mobile.model.fundtransfer.validate.cardPayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class ValidateCardPaymentResponse extends Response {
    @SerializedName("data")
    @Expose
    private ValidateCardPaymentData data;

    public ValidateCardPaymentData getData() {
        return data;
    }

    public void setData(ValidateCardPaymentData data) {
        this.data = data;
    }
}
