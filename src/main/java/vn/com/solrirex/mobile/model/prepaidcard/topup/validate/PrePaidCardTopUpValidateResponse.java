/*
 * Extends Response with one data field, which Gson fills from the data key as a
 * PrepaidTopUpValidateData; the caller reads it through getData.
 */
package vn.com.solrirex.mobile.model.prepaidcard.topup.validate;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class PrePaidCardTopUpValidateResponse extends Response {

    @SerializedName("data")
    private PrepaidTopUpValidateData data;

    public void setData(PrepaidTopUpValidateData data) {
        this.data = data;
    }

    public PrepaidTopUpValidateData getData() {
        return data;
    }
}
