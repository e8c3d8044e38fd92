/*
 * Carries the payload of a device-binding authentication reply: an access token, a refresh token,
 * an authorization UUID and a nested profile. Gson maps each one from the JSON key named in its
 * @SerializedName. Gson can fill the object through the no-argument constructor, and the
 * four-argument constructor builds one directly. Plain getters and setters read and replace each
 * field.
 */
package vn.com.solrirex.mobile.model.devicebindingAuthenticate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.authenticate.ProfileResponse;

public class DevBindingAuthenticateResponseData {
    @SerializedName("accessToken")
    @Expose
    private String accessToken;
    @SerializedName("authorizationUUID")
    @Expose
    private String authorizationUUID;
    @SerializedName("refreshToken")
    @Expose
    private String refreshToken;
    /**
     * The JSON key is "profile", but the accessors are named getProfileResponse and
     * setProfileResponse, so renaming the accessors does not change the JSON key.
     */
    @SerializedName("profile")
    @Expose
    private ProfileResponse profile;

    public DevBindingAuthenticateResponseData() {
    }

    public DevBindingAuthenticateResponseData(String accessToken, String authorizationUUID, String refreshToken, ProfileResponse profile) {
        this.accessToken = accessToken;
        this.authorizationUUID = authorizationUUID;
        this.refreshToken = refreshToken;
        this.profile = profile;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAuthorizationUUID() {
        return authorizationUUID;
    }

    public void setAuthorizationUUID(String authorizationUUID) {
        this.authorizationUUID = authorizationUUID;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public ProfileResponse getProfileResponse() {
        return profile;
    }

    public void setProfileResponse(ProfileResponse profile) {
        this.profile = profile;
    }
}
