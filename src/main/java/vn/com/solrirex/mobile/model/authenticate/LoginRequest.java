/*
 * Fixed request body, with its values set once by the constructor and read back by the getters.
 * Gson writes each field under its annotated key. The class does no encryption or checking of its
 * own, so callers must pass the password already in the form the server expects.
 */
package vn.com.solrirex.mobile.model.authenticate;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the password log-in. password is RSA-encrypted together with authorizationUUID;
 * authenticationType tells the server which check to run (e.g. "deviceAuthRequired").
 */
public class LoginRequest {

    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;
    @SerializedName("authorizationUUID")
    private String authorizationUUID;
    @SerializedName("authenticationType")
    private String authenticationType;

    /**
     * Five Strings in the order deviceId, username, password, authorizationUUID,
     * authenticationType. Swapped arguments still compile, so call sites must keep this order.
     */
    public LoginRequest(String deviceId, String username, String password, String authorizationUUID, String authenticationType) {
        this.deviceId = deviceId;
        this.username = username;
        this.password = password;
        this.authorizationUUID = authorizationUUID;
        this.authenticationType = authenticationType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getAuthorizationUUID() {
        return authorizationUUID;
    }

    public String getAuthenticationType() {
        return authenticationType;
    }
}
