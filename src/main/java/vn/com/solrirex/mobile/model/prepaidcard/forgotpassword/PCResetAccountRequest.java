/*
 * Request body built with the implicit no-argument constructor and filled through setters before
 * it is sent; Gson writes each field under the key shown. A setter that is not called leaves its
 * field null, so every value the call needs must be set first.
 */
package vn.com.solrirex.mobile.model.prepaidcard.forgotpassword;

import com.google.gson.annotations.SerializedName;

/**
 * Body of prepaid/resetpassword/resetAccount. The passwords are encrypted by the caller.
 */
public class PCResetAccountRequest {

    @SerializedName("loginId")
    private String loginId;
    /**
     * newPassword and confirmPassword travel as two separate values. Nothing here compares them,
     * so any match check has to happen before the caller fills them in.
     */
    @SerializedName("newPassword")
    private String newPassword;
    @SerializedName("confirmPassword")
    private String confirmPassword;
    @SerializedName("nonce")
    private String nonce;
    @SerializedName("authorizationUUID")
    private String authorizationUUID;
    @SerializedName("tacCode")
    private String tacCode;

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getAuthorizationUUID() {
        return authorizationUUID;
    }

    public void setAuthorizationUUID(String authorizationUUID) {
        this.authorizationUUID = authorizationUUID;
    }

    public String getTacCode() {
        return tacCode;
    }

    public void setTacCode(String tacCode) {
        this.tacCode = tacCode;
    }
}
