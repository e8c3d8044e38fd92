/*
 * Gson target for a response data object whose only value is an authorizationUUID string, read
 * from the JSON key of that name. If the key is absent, the value stays null.
 */
package vn.com.solrirex.mobile.model.tac_resource.tac_send;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("authorizationUUID")
    private String authorizationUUID;

    @SerializedName("authorizationUUID")
    public String getAuthorizationUUID() {
        return authorizationUUID;
    }

    @SerializedName("authorizationUUID")
    public void setAuthorizationUUID(String authorizationUUID) {
        this.authorizationUUID = authorizationUUID;
    }

}
