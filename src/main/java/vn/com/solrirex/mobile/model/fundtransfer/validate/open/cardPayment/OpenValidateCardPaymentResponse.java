/*
 * Response for a card payment validation: the shared Response base plus a data object that Gson
 * fills from the JSON key data.
 */
package vn.com.solrirex.mobile.model.fundtransfer.validate.open.cardPayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class OpenValidateCardPaymentResponse extends Response {

    /**
     * Left null when the JSON carries no data key.
     */
    @Expose
    @SerializedName("data")
    private OpenValidateCardPaymentResponseData data;

    public OpenValidateCardPaymentResponseData getData() {
        return data;
    }

    public void setData(OpenValidateCardPaymentResponseData data) {
        this.data = data;
    }

}
