/*
 * Request payload for enrollment: eleven values set together through one constructor, then
 * serialized by Gson under the key in each @SerializedName. Ten are strings: a pass code, an
 * authorization code and UUID, a nonce, device info, a public key, entropy, indicies and two push
 * identifiers. The eleventh is a list of EnrollSettings objects, written as a JSON array. There is
 * no no-argument constructor, so any value not known at construction must be passed as null.
 */
package vn.com.solrirex.mobile.model.enroll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnrollRequestData {
    @SerializedName("passCode")
    @Expose
    private String passCode;
    @SerializedName("authorizationCode")
    @Expose
    private String authorizationCode;
    @SerializedName("authorizationUUID")
    @Expose
    private String authorizationUUID;
    @SerializedName("nonce")
    @Expose
    private String nonce;
    @SerializedName("deviceInfo")
    @Expose
    private String deviceInfo;
    @SerializedName("publicKey")
    @Expose
    private String publicKey;
    @SerializedName("entropy")
    @Expose
    private String entropy;
    /**
     * The JSON key is spelled "indicies", exactly as the field is, and changing the annotation
     * changes the key written to JSON.
     */
    @SerializedName("indicies")
    @Expose
    private String indicies;
    @SerializedName("devicePushId")
    @Expose
    private String devicePushId;
    @SerializedName("pushKitId")
    @Expose
    private String pushKitId;
    /**
     * A null list omits the "settings" key under Gson's default settings, while an empty list is
     * written as [].
     */
    @SerializedName("settings")
    @Expose
    private List<EnrollSettings> settings;

    /**
     * Arguments follow the field order, and all ten strings share one type. Swapping two of them
     * still compiles but puts the values under the wrong keys.
     */
    public EnrollRequestData(String passCode, String authorizationCode, String authorizationUUID, String nonce, String deviceInfo, String publicKey, String entropy, String indicies, String devicePushId, String pushKitId, List<EnrollSettings> settings) {
        this.passCode = passCode;
        this.authorizationCode = authorizationCode;
        this.authorizationUUID = authorizationUUID;
        this.nonce = nonce;
        this.deviceInfo = deviceInfo;
        this.publicKey = publicKey;
        this.entropy = entropy;
        this.indicies = indicies;
        this.devicePushId = devicePushId;
        this.pushKitId = pushKitId;
        this.settings = settings;
    }

    public String getPassCode() {
        return passCode;
    }

    public void setPassCode(String passCode) {
        this.passCode = passCode;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public String getAuthorizationUUID() {
        return authorizationUUID;
    }

    public void setAuthorizationUUID(String authorizationUUID) {
        this.authorizationUUID = authorizationUUID;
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

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getEntropy() {
        return entropy;
    }

    public void setEntropy(String entropy) {
        this.entropy = entropy;
    }

    public String getIndicies() {
        return indicies;
    }

    public void setIndicies(String indicies) {
        this.indicies = indicies;
    }

    public String getDevicePushId() {
        return devicePushId;
    }

    public void setDevicePushId(String devicePushId) {
        this.devicePushId = devicePushId;
    }

    public String getPushKitId() {
        return pushKitId;
    }

    public void setPushKitId(String pushKitId) {
        this.pushKitId = pushKitId;
    }

    /**
     * The list is returned and stored by reference, so changes a caller makes to it after this
     * call appear in the serialized request.
     */
    public List<EnrollSettings> getEnrollSettingss() {
        return settings;
    }

    public void setEnrollSettingss(List<EnrollSettings> settings) {
        this.settings = settings;
    }
}
