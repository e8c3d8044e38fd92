/*
 * Holds the three values that register a device for push messages: a device push id, a platform
 * and a push kit id. Callers set them through the setters, and Gson writes them under the keys
 * given by @SerializedName. The class extends Response.
 */
package vn.com.solrirex.mobile.model.fcm;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class SubscribePushRequest extends Response {

    public String getDevicePushId() {
        return devicePushId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPushKitId() {
        return pushKitId;
    }

    public void setDevicePushId(String devicePushId) {
        this.devicePushId = devicePushId;
    }

    /**
     * The fields sit below the accessors. Their place in the class does not change the JSON keys,
     * which come from the annotations.
     */
    @SerializedName("devicePushId")
    private String devicePushId;

    @SerializedName("platform")
    private String platform;

    @SerializedName("pushKitId")
    private String pushKitId;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPushKitId(String pushKitId) {
        this.pushKitId = pushKitId;
    }

}
