package vn.com.solrirex.mobile.model.fingerprint;

import com.google.gson.annotations.SerializedName;

/**
 * Body of deviceBinding/validateFingerprint: the refresh token stored at the last log-in.
 */
public class ValidateFingerprintRequest {

    @SerializedName("refreshToken")
    private String refreshToken;

    public ValidateFingerprintRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
