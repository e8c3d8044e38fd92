/*
 * Collects the fields sent to validate a prepaid-card account: identity details, a new password
 * with its confirmation, and a nonce. Gson writes each one under its matching JSON key. Callers
 * build it with the no-argument constructor and fill it through the setters. Nothing here checks
 * formats or whether the two password fields match.
 */
package vn.com.solrirex.mobile.model.prepaidcard.validateAccount;

import com.google.gson.annotations.SerializedName;

public class PrepaidCardValidateAccountRequest{

	@SerializedName("loginId")
	private String loginId;

	@SerializedName("mobileNumber")
	private String mobileNumber;

	/**
	 * Kept as a string in whatever date format the caller supplies, because no parsing happens
	 * here.
	 */
	@SerializedName("dob")
	private String dob;

	@SerializedName("fullName")
	private String fullName;

	@SerializedName("newPassword")
	private String newPassword;

	@SerializedName("confirmPassword")
	private String confirmPassword;

	@SerializedName("idNumber")
	private String idNumber;

	/**
	 * Sent exactly as set, and this class neither generates nor refreshes it, so any fresh value
	 * has to come from the caller.
	 */
	@SerializedName("nonce")
	private String nonce;

	@SerializedName("idTypeCode")
	private String idTypeCode;

	public void setLoginId(String loginId){
		this.loginId = loginId;
	}

	public String getLoginId(){
		return loginId;
	}

	public void setMobileNumber(String mobileNumber){
		this.mobileNumber = mobileNumber;
	}

	public String getMobileNumber(){
		return mobileNumber;
	}

	public void setDob(String dob){
		this.dob = dob;
	}

	public String getDob(){
		return dob;
	}

	public void setFullName(String fullName){
		this.fullName = fullName;
	}

	public String getFullName(){
		return fullName;
	}

	public void setNewPassword(String newPassword){
		this.newPassword = newPassword;
	}

	public String getNewPassword(){
		return newPassword;
	}

	public void setConfirmPassword(String confirmPassword){
		this.confirmPassword = confirmPassword;
	}

	public String getConfirmPassword(){
		return confirmPassword;
	}

	public void setIdNumber(String idNumber){
		this.idNumber = idNumber;
	}

	public String getIdNumber(){
		return idNumber;
	}

	public void setNonce(String nonce){
		this.nonce = nonce;
	}

	public String getNonce(){
		return nonce;
	}

	public void setIdTypeCode(String idTypeCode){
		this.idTypeCode = idTypeCode;
	}

	public String getIdTypeCode(){
		return idTypeCode;
	}

	/**
	 * Includes newPassword and confirmPassword in plain text alongside the identity fields, so any
	 * output of this string carries them.
	 */
	@Override
 	public String toString(){
		return 
			"PrepaidCardValidateAccountRequest{" + 
			"loginId = '" + loginId + '\'' + 
			",mobileNumber = '" + mobileNumber + '\'' + 
			",dob = '" + dob + '\'' + 
			",fullName = '" + fullName + '\'' + 
			",newPassword = '" + newPassword + '\'' + 
			",confirmPassword = '" + confirmPassword + '\'' + 
			",idNumber = '" + idNumber + '\'' + 
			",nonce = '" + nonce + '\'' + 
			",idTypeCode = '" + idTypeCode + '\'' + 
			"}";
		}
}
