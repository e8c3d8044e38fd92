/*
 * Gson request body that carries an authorization UUID and a message retry count under JSON keys
 * matching the field names. Both fields have @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation still writes them.
 */
package vn.com.solrirex.mobile.model.tac;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResendTacRequest {

    @Expose
    @SerializedName("authorizationUUID")
    private String authorizationUUID;

    /**
     * A boxed Integer can be null, and Gson leaves null fields out of its output by default.
     */
    @Expose
    @SerializedName("messageRetryCount")
    private Integer messageRetryCount;

    public ResendTacRequest(String authorizationUUID, Integer messageRetryCount) {
        this.authorizationUUID = authorizationUUID;
        this.messageRetryCount = messageRetryCount;
    }

    public String getAuthorizationUUID() {
        return authorizationUUID;
    }

    public void setAuthorizationUUID(String authorizationUUID) {
        this.authorizationUUID = authorizationUUID;
    }

    public Integer getMessageRetryCount() {
        return messageRetryCount;
    }

    public void setMessageRetryCount(Integer messageRetryCount) {
        this.messageRetryCount = messageRetryCount;
    }
}
