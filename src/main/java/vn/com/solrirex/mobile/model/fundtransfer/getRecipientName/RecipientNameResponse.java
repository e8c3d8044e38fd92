/*
 * Adds a RecipientNameResponseData payload under the "data" JSON key to the fields inherited from
 * Response. Gson leaves it null when the reply omits that key.
 */
package vn.com.solrirex.mobile.model.fundtransfer.getRecipientName;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class RecipientNameResponse extends Response {
    @Expose
    @SerializedName("data")
    private RecipientNameResponseData data;

    public RecipientNameResponseData getData() {
        return data;
    }

    public void setData(RecipientNameResponseData data) {
        this.data = data;
    }

}
