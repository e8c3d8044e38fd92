/*
 * Carries a tacCode and an authorizationUUID for eToken deregistration, both set by the
 * constructor and serialized under keys of the same names. Because it extends Response, Gson also
 * processes the fields declared in Response when it serializes this object.
 */
package vn.com.solrirex.mobile.model.etoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class DeRegisterETokenRequest extends Response {

    @SerializedName("tacCode")
    @Expose
    private String tacCode;
    @SerializedName("authorizationUUID")
    @Expose
    private String authorizationUUID;

    public DeRegisterETokenRequest(String tacCode, String authorizationUUID) {
        this.tacCode = tacCode;
        this.authorizationUUID = authorizationUUID;
    }

    public String getTacCode() {
        return tacCode;
    }

    public String getAuthorizationUUID() {
        return authorizationUUID;
    }

    public void setTacCode(String tacCode) {
        this.tacCode = tacCode;
    }

    public void setAuthorizationUUID(String authorizationUUID) {
        this.authorizationUUID = authorizationUUID;
    }
}
