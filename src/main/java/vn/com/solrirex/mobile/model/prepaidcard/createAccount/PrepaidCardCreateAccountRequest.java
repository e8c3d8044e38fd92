/*
 * Gathers the inputs for creating a prepaid-card account (login, profile fields, a password with
 * its confirmation, and several codes) so Gson can send them as one JSON object under the keys set
 * by each @SerializedName. The class does no checks of its own. It does not compare newPassword
 * with confirmPassword or test any value's format, so any such check must happen outside this
 * class.
 */
package vn.com.solrirex.mobile.model.prepaidcard.createAccount;

import com.google.gson.annotations.SerializedName;

public class PrepaidCardCreateAccountRequest {

	@SerializedName("loginId")
	private String loginId;

	@SerializedName("tacCode")
	private String tacCode;

	@SerializedName("dob")
	private String dob;

	@SerializedName("referralCode")
	private String referralCode;

	/**
	 * Kept separate from newPassword, and both are sent exactly as set. Fields left null are
	 * omitted from Gson's output under its default settings.
	 */
	@SerializedName("confirmPassword")
	private String confirmPassword;

	@SerializedName("newPassword")
	private String newPassword;

	@SerializedName("fullName")
	private String fullName;

	@SerializedName("nonce")
	private String nonce;

	@SerializedName("authorizationUUID")
	private String authorizationUUID;

	@SerializedName("tagName")
	private String tagName;

	public void setLoginId(String loginId){
		this.loginId = loginId;
	}

	public String getLoginId(){
		return loginId;
	}

	public String getTacCode() {
		return tacCode;
	}

	public void setTacCode(String tacCode) {
		this.tacCode = tacCode;
	}

	public void setDob(String dob){
		this.dob = dob;
	}

	public String getDob(){
		return dob;
	}

	public void setReferralCode(String referralCode){
		this.referralCode = referralCode;
	}

	public String getReferralCode(){
		return referralCode;
	}

	public void setConfirmPassword(String confirmPassword){
		this.confirmPassword = confirmPassword;
	}

	public String getConfirmPassword(){
		return confirmPassword;
	}

	public void setNewPassword(String newPassword){
		this.newPassword = newPassword;
	}

	public String getNewPassword(){
		return newPassword;
	}

	public void setFullName(String fullName){
		this.fullName = fullName;
	}

	public String getFullName(){
		return fullName;
	}

	public void setNonce(String nonce){
		this.nonce = nonce;
	}

	public String getNonce(){
		return nonce;
	}

	public void setAuthorizationUUID(String authorizationUUID){
		this.authorizationUUID = authorizationUUID;
	}

	public String getAuthorizationUUID(){
		return authorizationUUID;
	}

	public String getTagName() {
		return tagName;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	/**
	 * Lists the fields in declaration order with tagName last. A newly added field has to be added
	 * here too, or it will not appear in this text.
	 */
	@Override
 	public String toString(){
		return 
			"PrepaidCardCreateAccountRequest{" +
			"loginId = '" + loginId + '\'' + 
			",tacCode = '" + tacCode + '\'' + 
			",dob = '" + dob + '\'' + 
			",referralCode = '" + referralCode + '\'' + 
			",confirmPassword = '" + confirmPassword + '\'' + 
			",newPassword = '" + newPassword + '\'' + 
			",fullName = '" + fullName + '\'' + 
			",nonce = '" + nonce + '\'' + 
			",authorizationUUID = '" + authorizationUUID + '\'' +
			",tagName = '" + tagName + '\'' +
			"}";
		}
}
