/*
 * Extends the shared Response type with a data member that Gson fills from the JSON key data as a
 * MakeData. It stays null when the key is missing, so reading it without a check would throw a
 * NullPointerException on such a response.
 */
package vn.com.solrirex.mobile.model.billPayment.make;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class MakeResponse extends Response {
    @Expose
    @SerializedName("data")
    private MakeData data;

    public MakeData getData() {
        return data;
    }

    public void setData(MakeData data) {
        this.data = data;
    }
}
