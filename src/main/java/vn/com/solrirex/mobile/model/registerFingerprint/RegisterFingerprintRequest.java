/*
 * Packages a pass code, nonce and device-info string for fingerprint registration, and marks each
 * field for Gson output under its own name. There is no no-argument constructor, so callers supply
 * all three values at creation and may replace them through the setters.
 */
package vn.com.solrirex.mobile.model.registerFingerprint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterFingerprintRequest {

    @SerializedName("passCode")
    @Expose
    private String passCode;

    @SerializedName("nonce")
    @Expose
    private String nonce;

    /**
     * Taken as one opaque string, so building its contents is the caller's job.
     */
    @SerializedName("deviceInfo")
    @Expose
    private String deviceInfo;

    public RegisterFingerprintRequest(String passCode, String nonce, String deviceInfo) {
        this.passCode = passCode;
        this.nonce = nonce;
        this.deviceInfo = deviceInfo;
    }

    public String getPassCode() {
        return passCode;
    }

    public void setPassCode(String passCode) {
        this.passCode = passCode;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
