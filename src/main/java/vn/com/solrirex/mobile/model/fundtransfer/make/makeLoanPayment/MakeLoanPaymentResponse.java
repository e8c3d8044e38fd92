/*
 * Wraps a loan payment reply: Gson fills the inherited Response fields and reads the JSON object
 * under "data" into a MakeLoanPaymentData.
 */
package vn.com.solrirex.mobile.model.fundtransfer.make.makeLoanPayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class MakeLoanPaymentResponse extends Response {

    @SerializedName("data")
    @Expose
    private MakeLoanPaymentData data;

    public MakeLoanPaymentData getData() {
        return data;
    }

    public void setData(MakeLoanPaymentData data) {
        this.data = data;
    }
}
