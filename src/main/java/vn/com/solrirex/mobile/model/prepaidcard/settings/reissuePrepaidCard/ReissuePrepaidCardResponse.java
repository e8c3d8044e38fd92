/*
 * Wraps the reissue reply: Gson maps the JSON data object onto ReissuePrepaidCardData, and other
 * fields belong to Response.
 */
package vn.com.solrirex.mobile.model.prepaidcard.settings.reissuePrepaidCard;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class ReissuePrepaidCardResponse extends Response {

    @SerializedName("data")
    private ReissuePrepaidCardData data;

    public void setData(ReissuePrepaidCardData data) {
        this.data = data;
    }

    public ReissuePrepaidCardData getData() {
        return data;
    }

    @Override
    public String toString() {
        // Embeds the data object's own toString in quotes, or 'null' when no data came back.
        return
                "ReissuePrepaidCardResponse{" + "data = '" + data + '\'' + "}";
    }
}
