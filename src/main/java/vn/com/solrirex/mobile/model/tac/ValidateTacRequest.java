/*
 * Request body pairing an authorization code with an authorization UUID, each with @Expose and
 * written under the JSON key of the same name. It extends Response, so it also carries whatever
 * fields Response declares, and their own annotations decide whether Gson writes them.
 */
package vn.com.solrirex.mobile.model.tac;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class ValidateTacRequest extends Response {
    @Expose
    @SerializedName("authorizationCode")
    private String authorizationCode;

    @Expose
    @SerializedName("authorizationUUID")
    private String authorizationUUID;

    public ValidateTacRequest(String authorizationCode, String authorizationUUID) {
        // Runs Response's no-argument constructor before this class sets its two fields.
        super();
        this.authorizationCode = authorizationCode;
        this.authorizationUUID = authorizationUUID;
    }

    public String getAuthorizationUUID() {
        return authorizationUUID;
    }

    public void setAuthorizationUUID(String authorizationUUID) {
        this.authorizationUUID = authorizationUUID;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }
}
