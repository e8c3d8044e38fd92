/*
 * Immutable request body: the constructor fixes all three values and Gson sends them under the
 * keys shown. Nothing here encrypts or checks them, so the caller passes password already
 * encrypted.
 */
package vn.com.solrirex.mobile.model.devicebindingAuthenticate;

import com.google.gson.annotations.SerializedName;

/**
 * Body of deviceBinding/authenticate (log-in on a bound device). password is encrypted with
 * authorizationUUID.
 */
public class DevBindingAuthenticateRequest {

    @SerializedName("password")
    private String password;
    @SerializedName("authorizationUUID")
    private String authorizationUUID;
    @SerializedName("username")
    private String username;

    /**
     * The order is password first and username last; all three are Strings, so a swapped call
     * still compiles.
     */
    public DevBindingAuthenticateRequest(String password, String authorizationUUID, String username) {
        this.password = password;
        this.authorizationUUID = authorizationUUID;
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public String getAuthorizationUUID() {
        return authorizationUUID;
    }

    public String getUsername() {
        return username;
    }
}
