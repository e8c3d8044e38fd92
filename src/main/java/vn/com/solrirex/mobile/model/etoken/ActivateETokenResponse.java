/*
 * Extends Response with the activation "data" object. The JSON key is "data" while the accessors
 * are named getActivateETokenData and setActivateETokenData, so Gson matches by the annotation,
 * not by the method names.
 */
package vn.com.solrirex.mobile.model.etoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class ActivateETokenResponse extends Response {
    @SerializedName("data")
    @Expose
    private ActivateETokenData activateETokenData;

    public ActivateETokenData getActivateETokenData() {
        return activateETokenData;
    }

    public void setActivateETokenData(ActivateETokenData activateETokenData) {
        this.activateETokenData = activateETokenData;
    }
}
