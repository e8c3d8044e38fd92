/*
 * Describes one entry of the transaction-limit list inside the account-creation data: a limit
 * amount tied to a type code and a parent type code, read from JSON by Gson.
 */
package vn.com.solrirex.mobile.model.prepaidcard.createAccount;

import com.google.gson.annotations.SerializedName;

public class TransactionLimitsItem{

	/**
	 * Gson reads this value as an int, so a JSON value with a fraction such as 100.5, or one above
	 * 2147483647, makes parsing fail. A missing key leaves it at 0.
	 */
	@SerializedName("currentLimitAmount")
	private int currentLimitAmount;

	@SerializedName("parentTypeCode")
	private String parentTypeCode;

	@SerializedName("typeCode")
	private String typeCode;

	public void setCurrentLimitAmount(int currentLimitAmount){
		this.currentLimitAmount = currentLimitAmount;
	}

	public int getCurrentLimitAmount(){
		return currentLimitAmount;
	}

	public void setParentTypeCode(String parentTypeCode){
		this.parentTypeCode = parentTypeCode;
	}

	public String getParentTypeCode(){
		return parentTypeCode;
	}

	public void setTypeCode(String typeCode){
		this.typeCode = typeCode;
	}

	public String getTypeCode(){
		return typeCode;
	}

	@Override
 	public String toString(){
		return 
			"TransactionLimitsItem{" + 
			"currentLimitAmount = '" + currentLimitAmount + '\'' + 
			",parentTypeCode = '" + parentTypeCode + '\'' + 
			",typeCode = '" + typeCode + '\'' + 
			"}";
		}
}
