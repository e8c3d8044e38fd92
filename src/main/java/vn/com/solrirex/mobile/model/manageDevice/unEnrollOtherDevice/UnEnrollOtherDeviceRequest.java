/*
 * Immutable request body: the constructor fixes the four device values and Gson sends them under
 * the keys shown, with no checks on them.
 */
package vn.com.solrirex.mobile.model.manageDevice.unEnrollOtherDevice;

import com.google.gson.annotations.SerializedName;

/**
 * Body of deviceBinding/unEnrollOtherDevice: the device to unbind, as listed by deviceBinding/devices.
 */
public class UnEnrollOtherDeviceRequest {

    @SerializedName("deviceOS")
    private String deviceOS;
    @SerializedName("deviceName")
    private String deviceName;
    @SerializedName("deviceModel")
    private String deviceModel;
    @SerializedName("deviceId")
    private String deviceId;

    /**
     * The order is OS, name, model, then id. All four are Strings, so a swapped argument still
     * compiles and sends mismatched values to the server.
     */
    public UnEnrollOtherDeviceRequest(String deviceOS, String deviceName, String deviceModel, String deviceId) {
        this.deviceOS = deviceOS;
        this.deviceName = deviceName;
        this.deviceModel = deviceModel;
        this.deviceId = deviceId;
    }

    public String getDeviceOS() {
        return deviceOS;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
