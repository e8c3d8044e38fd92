/*
 * Wraps the card status update reply: Gson maps the JSON data object onto
 * PrepaidCardUpdateCardStatusData, and other fields belong to Response.
 */
package vn.com.solrirex.mobile.model.prepaidcard.settings.updateCardStatus;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class PrepaidCardUpdateCardStatusResponse extends Response {

    @SerializedName("data")
    private PrepaidCardUpdateCardStatusData data;

    public void setData(PrepaidCardUpdateCardStatusData data) {
        this.data = data;
    }

    public PrepaidCardUpdateCardStatusData getData() {
        return data;
    }

    @Override
    public String toString() {
        // Embeds the data object's own toString in quotes, giving 'null' when the reply had no
        // data.
        return
                "PrepaidCardUpdateCardStatusResponse{" +
                        "data = '" + data + '\'' +
                        "}";
    }
}
