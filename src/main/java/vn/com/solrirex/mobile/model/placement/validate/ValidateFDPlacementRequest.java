/*
 * Holds the fields of a fixed-deposit placement validation request as a plain mutable bean that
 * callers fill through setters and Gson turns into a JSON object. Each JSON key comes from its
 * @SerializedName, not from the Java field name. Nothing here is checked or derived, so any rule
 * about which fields must be present, or in what combination, has to be enforced outside this
 * class. Each getter and setter reads or writes exactly one field and has no side effects.
 */
package vn.com.solrirex.mobile.model.placement.validate;

import com.google.gson.annotations.SerializedName;

public class ValidateFDPlacementRequest {
	/**
	 * String fields left null are dropped from the JSON under Gson's default settings, unlike the
	 * two primitive fields further down, which are always written.
	 */
	@SerializedName("fdAccountCurrencyCode")
	private String fdAccountCurrencyCode;

	@SerializedName("fdAccountId")
	private String fdAccountId;

	@SerializedName("fdAccountTypeCode")
	private String fdAccountTypeCode;

	@SerializedName("fdDescription")
	private String fdDescription;

	@SerializedName("fdInterestTypeCode")
	private String fdInterestTypeCode;

	@SerializedName("fdTenureCode")
	private String fdTenureCode;

	@SerializedName("fdTypeCode")
	private String fdTypeCode;

	@SerializedName("fromAccountCurrencyCode")
	private String fromAccountCurrencyCode;

	@SerializedName("fromAccountId")
	private String fromAccountId;

	@SerializedName("fromAccountNumber")
	private String fromAccountNumber;

	@SerializedName("fromAccountTypeCode")
	private String fromAccountTypeCode;

	/**
	 * The JSON key keeps the "is" prefix because the annotation fixes it, even though the bean
	 * accessors drop it as isOpenFDAccount() and setOpenFDAccount(). Being primitive, it is always
	 * sent, as false when never set.
	 */
	@SerializedName("isOpenFDAccount")
	private boolean isOpenFDAccount;

	/**
	 * A primitive double is never null, so a request built without calling setPrincipalAmount
	 * carries 0.0 rather than leaving the key out.
	 */
	@SerializedName("principalAmount")
	private double principalAmount;

	@SerializedName("renewalInstructionCode")
	private String renewalInstructionCode;

	public String getFromAccountNumber() {
		return fromAccountNumber;
	}

	public void setFromAccountNumber(String fromAccountNumber) {
		this.fromAccountNumber = fromAccountNumber;
	}

	public String getFdTypeCode() {
		return fdTypeCode;
	}

	public void setFdTypeCode(String fdTypeCode) {
		this.fdTypeCode = fdTypeCode;
	}

	public String getFdAccountCurrencyCode() {
		return fdAccountCurrencyCode;
	}

	public void setFdAccountCurrencyCode(String fdAccountCurrencyCode) {
		this.fdAccountCurrencyCode = fdAccountCurrencyCode;
	}

	public String getRenewalInstructionCode() {
		return renewalInstructionCode;
	}

	public void setRenewalInstructionCode(String renewalInstructionCode) {
		this.renewalInstructionCode = renewalInstructionCode;
	}

	public String getFdDescription() {
		return fdDescription;
	}

	public void setFdDescription(String fdDescription) {
		this.fdDescription = fdDescription;
	}

	public String getFromAccountTypeCode() {
		return fromAccountTypeCode;
	}

	public void setFromAccountTypeCode(String fromAccountTypeCode) {
		this.fromAccountTypeCode = fromAccountTypeCode;
	}

	public String getFdInterestTypeCode() {
		return fdInterestTypeCode;
	}

	public void setFdInterestTypeCode(String fdInterestTypeCode) {
		this.fdInterestTypeCode = fdInterestTypeCode;
	}

	public String getFromAccountCurrencyCode() {
		return fromAccountCurrencyCode;
	}

	public void setFromAccountCurrencyCode(String fromAccountCurrencyCode) {
		this.fromAccountCurrencyCode = fromAccountCurrencyCode;
	}

	public double getPrincipalAmount() {
		return principalAmount;
	}

	public void setPrincipalAmount(double principalAmount) {
		this.principalAmount = principalAmount;
	}

	public String getFdAccountId() {
		return fdAccountId;
	}

	public void setFdAccountId(String fdAccountId) {
		this.fdAccountId = fdAccountId;
	}

	public String getFromAccountId() {
		return fromAccountId;
	}

	public void setFromAccountId(String fromAccountId) {
		this.fromAccountId = fromAccountId;
	}

	public boolean isOpenFDAccount() {
		return isOpenFDAccount;
	}

	/**
	 * The name follows the bean convention for a boolean property called openFDAccount, so it
	 * pairs with isOpenFDAccount() while writing the isOpenFDAccount field.
	 */
	public void setOpenFDAccount(boolean openFDAccount) {
		isOpenFDAccount = openFDAccount;
	}

	public String getFdAccountTypeCode() {
		return fdAccountTypeCode;
	}

	public void setFdAccountTypeCode(String fdAccountTypeCode) {
		this.fdAccountTypeCode = fdAccountTypeCode;
	}

	public String getFdTenureCode() {
		return fdTenureCode;
	}

	public void setFdTenureCode(String fdTenureCode) {
		this.fdTenureCode = fdTenureCode;
	}
}
