package vn.com.solrirex.mobile.model.signup.RegisterAccountCreate;

import com.google.gson.annotations.SerializedName;

/**
 * Body of register/account/create. password is encrypted with authorizationUUID.
 */
public class RegisterAccountCreateRequest {

    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;
    @SerializedName("authorizationUUID")
    private String authorizationUUID;
    @SerializedName("deviceId")
    private String deviceId;

    public RegisterAccountCreateRequest(String username, String password, String authorizationUUID, String deviceId) {
        this.username = username;
        this.password = password;
        this.authorizationUUID = authorizationUUID;
        this.deviceId = deviceId;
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

    public String getDeviceId() {
        return deviceId;
    }
}
