/*
 * Gson target for a response data object whose only value is a statusCode string, read from the
 * JSON key of that name.
 */
package vn.com.solrirex.mobile.model.tac_resource.tac_resend;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("statusCode")
    private String statusCode;

    @SerializedName("statusCode")
    public String getStatusCode() {
        return statusCode;
    }

    @SerializedName("statusCode")
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

}
