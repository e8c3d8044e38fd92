/*
 * Gson decodes both log-in replies into this one class. The "data" object lands in data, which
 * stays null if the reply carries none, so callers check it first.
 */
package vn.com.solrirex.mobile.model.devicebindingAuthenticate;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of the bound-device log-in and the fingerprint log-in.
 */
public class DevBindingAuthenticateResponse extends Response {

    @SerializedName("data")
    private DevBindingAuthenticateResponseData data;

    public DevBindingAuthenticateResponseData getData() {
        return data;
    }

    public void setData(DevBindingAuthenticateResponseData data) {
        this.data = data;
    }
}
