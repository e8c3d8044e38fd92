/*
 * Request body with a device id, an app id and a channel, set only through the constructor. With
 * no getters or setters, Gson reads the private fields directly when serializing.
 */
package vn.com.solrirex.mobile.model.deviceregistration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrationRequest {
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("appId")
    @Expose
    private String appId;
    @SerializedName("channel")
    @Expose
    private String channel;

    public RegistrationRequest(String deviceId, String appId, String channel) {
        this.deviceId = deviceId;
        this.appId = appId;
        this.channel = channel;
    }
}
