/*
 * Request body for eToken activation with three strings, authorizationUUID, encryptedData and
 * tacCode, each serialized under a key of the same name. It has only the implicit no-argument
 * constructor, so the fields are set through the setters, and any field left unset stays null.
 */
package vn.com.solrirex.mobile.model.etoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivateETokenRequest {

    @SerializedName("authorizationUUID")
    @Expose
    private String authorizationUUID;

    @SerializedName("encryptedData")
    @Expose
    private String encryptedData;

    @SerializedName("tacCode")
    @Expose
    private String tacCode;

    public String getAuthorizationUUID() {
        return authorizationUUID;
    }

    public String getEncryptedData() {
        return encryptedData;
    }

    public String getTacCode() {
        return tacCode;
    }

    public void setAuthorizationUUID(String authorizationUUID) {
        this.authorizationUUID = authorizationUUID;
    }

    public void setEncryptedData(String encryptedData) {
        this.encryptedData = encryptedData;
    }

    public void setTacCode(String tacCode) {
        this.tacCode = tacCode;
    }
}
