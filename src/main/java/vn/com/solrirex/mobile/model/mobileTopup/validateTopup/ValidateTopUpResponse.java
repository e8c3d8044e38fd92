/*
 * Gson decodes the validate reply here. Data is the same-package class, so
 * getData().getTransactionId() yields the id the make call needs, once data is checked for null.
 */
package vn.com.solrirex.mobile.model.mobileTopup.validateTopup;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of topUp/validateTopUp.
 */
public class ValidateTopUpResponse extends Response {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
