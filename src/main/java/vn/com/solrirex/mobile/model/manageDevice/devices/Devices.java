/*
 * Describes one device entry from JSON: name, identifier, model, OS name and version, and
 * enrollment date, plus two flags keyed isSelf and isFingerPrintEnroll. It is a plain Gson model
 * that implements neither Parcelable nor Serializable. Callers read it through get and set pairs,
 * including getIsSelf and getIsFingerPrintEnroll for the two primitive flags.
 */
package vn.com.solrirex.mobile.model.manageDevice.devices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Devices {

    @SerializedName("deviceName")
    @Expose
    private String deviceName;
    /**
     * Primitive booleans default to false, so a missing isSelf or isFingerPrintEnroll key reads as
     * false, never null.
     */
    @SerializedName("isSelf")
    @Expose
    private boolean isSelf;
    @SerializedName("isFingerPrintEnroll")
    @Expose
    private boolean isFingerPrintEnroll;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    /**
     * The enrollment date stays a raw string. No date parsing happens here, so its format is
     * whatever the JSON carries.
     */
    @SerializedName("enrollmentDate")
    @Expose
    private String enrollmentDate;
    @SerializedName("deviceModel")
    @Expose
    private String deviceModel;
    @SerializedName("osVersion")
    @Expose
    private String osVersion;
    @SerializedName("deviceOS")
    @Expose
    private String deviceOS;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public boolean getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    public boolean getIsFingerPrintEnroll() {
        return isFingerPrintEnroll;
    }

    public void setIsFingerPrintEnroll(boolean isFingerPrintEnroll) {
        this.isFingerPrintEnroll = isFingerPrintEnroll;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getEnrollmentDate() {
        return enrollmentDate;
    }

    public void setEnrollmentDate(String enrollmentDate) {
        this.enrollmentDate = enrollmentDate;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getDeviceOS() {
        return deviceOS;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }
}
