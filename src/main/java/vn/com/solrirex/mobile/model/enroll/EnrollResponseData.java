/*
 * Holds the enrollment reply: a refresh token, an access token and an HMAC key, each mapped by
 * Gson from the JSON key in its @SerializedName. A no-argument constructor serves deserialization
 * and a three-argument one builds the object directly, with a getter and setter for each field.
 */
package vn.com.solrirex.mobile.model.enroll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EnrollResponseData {
    @SerializedName("refreshToken")
    @Expose
    private String refreshToken;
    @SerializedName("accessToken")
    @Expose
    private String accessToken;
    /**
     * Kept as the string from JSON, and this class does no decoding or checking of it.
     */
    @SerializedName("hmacKey")
    @Expose
    private String hmacKey;

    public EnrollResponseData() {
    }

    public EnrollResponseData(String refreshToken, String accessToken, String hmacKey) {
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        this.hmacKey = hmacKey;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getHmacKey() {
        return hmacKey;
    }

    public void setHmacKey(String hmacKey) {
        this.hmacKey = hmacKey;
    }
}
