/*
 * Request body for the password check, filled only through the constructor because there are no
 * setters; both strings go out under their own JSON keys.
 */
package vn.com.solrirex.mobile.model.validatePwdFingurprint;

import com.google.gson.annotations.SerializedName;

/**
 * Body of deviceBinding/validatePassword. password is encrypted with authorizationUUID.
 */
public class ValidatePwdRequest {

    @SerializedName("password")
    private String password;
    @SerializedName("authorizationUUID")
    private String authorizationUUID;

    /**
     * Both parameters are Strings, so the compiler won't catch a swap: the password comes first,
     * then authorizationUUID.
     */
    public ValidatePwdRequest(String password, String authorizationUUID) {
        this.password = password;
        this.authorizationUUID = authorizationUUID;
    }

    public String getPassword() {
        return password;
    }

    public String getAuthorizationUUID() {
        return authorizationUUID;
    }
}
