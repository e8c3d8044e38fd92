/*
 * Pairs an authorization code with its UUID for the account TAC validation call. The constructor
 * sets both, and Gson sends them as "authorizationCode" and "authorizationUUID".
 */
package vn.com.solrirex.mobile.model.signup.registerValidateAccount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterAccountTacValidateRequest {

    @SerializedName("authorizationCode")
    @Expose
    private String authorizationCode;

    @SerializedName("authorizationUUID")
    @Expose
    private String authorizationUUID;

    /**
     * Stores the arguments as given, with no check for null or empty values; by default Gson
     * leaves a null one out of the JSON.
     */
    public RegisterAccountTacValidateRequest(String authorizationCode, String authorizationUUID) {
        this.authorizationCode = authorizationCode;
        this.authorizationUUID = authorizationUUID;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public String getAuthorizationUUID() {
        return authorizationUUID;
    }

    public void setAuthorizationUUID(String authorizationUUID) {
        this.authorizationUUID = authorizationUUID;
    }

}
