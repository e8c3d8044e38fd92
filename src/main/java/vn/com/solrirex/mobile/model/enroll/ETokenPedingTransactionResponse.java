/*
 * Extends Response with a "data" object of type ETokenPedingTransactionResponseDataType that Gson
 * fills from JSON. getData returns null when the "data" key is absent.
 */
package vn.com.solrirex.mobile.model.enroll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class ETokenPedingTransactionResponse extends Response {
    @SerializedName("data")
    @Expose
    private ETokenPedingTransactionResponseDataType data;

    public ETokenPedingTransactionResponseDataType getData() {
        return data;
    }

    public void setData(ETokenPedingTransactionResponseDataType data) {
        this.data = data;
    }
}
