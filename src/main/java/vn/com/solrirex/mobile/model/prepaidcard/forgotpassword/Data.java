package vn.com.solrirex.mobile.model.prepaidcard.forgotpassword;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of prepaid/resetpassword/validateUser: a token for the reset steps and the masked
 * mobile number the TAC goes to.
 */
public class Data {

    @SerializedName("accessToken")
    private String accessToken;
    @SerializedName("mobileNumber")
    private String mobileNumber;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
