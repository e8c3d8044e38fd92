/*
 * Gson decodes the logout reply here, with "data" mapped to the same-package LogoutData; data is
 * null when the reply omits it.
 */
package vn.com.solrirex.mobile.model.logout;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of the "logout" call.
 */
public class LogoutResponse extends Response {

    @SerializedName("data")
    private LogoutData data;

    public LogoutData getData() {
        return data;
    }

    public void setData(LogoutData data) {
        this.data = data;
    }
}
