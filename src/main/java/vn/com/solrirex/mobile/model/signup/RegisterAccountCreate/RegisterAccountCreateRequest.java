/*
 * Request body for creating the account, set once through the constructor and never changed
 * afterwards, since there are no setters; Gson writes all four strings under their own keys.
 */
package vn.com.solrirex.mobile.model.signup.RegisterAccountCreate;

import com.google.gson.annotations.SerializedName;

/**
 * Body of register/account/create. password and confirmPassword are each encrypted with
 * authorizationUUID.
 */
public class RegisterAccountCreateRequest {

    @SerializedName("password")
    private String password;
    @SerializedName("username")
    private String username;
    @SerializedName("confirmPassword")
    private String confirmPassword;
    @SerializedName("authorizationUUID")
    private String authorizationUUID;

    /**
     * All four parameters are Strings, so the compiler cannot catch a swap; password comes before
     * username here, and confirmPassword is third.
     */
    public RegisterAccountCreateRequest(String password, String username, String confirmPassword, String authorizationUUID) {
        this.password = password;
        this.username = username;
        this.confirmPassword = confirmPassword;
        this.authorizationUUID = authorizationUUID;
    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public String getAuthorizationUUID() {
        return authorizationUUID;
    }
}
