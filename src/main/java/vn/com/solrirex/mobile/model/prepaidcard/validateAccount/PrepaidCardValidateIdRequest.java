/*
 * Carries an identity number and its type code, which Gson serializes as "idNumber" and
 * "idTypeCode" after the setters fill them.
 */
package vn.com.solrirex.mobile.model.prepaidcard.validateAccount;

import com.google.gson.annotations.SerializedName;

public class PrepaidCardValidateIdRequest{

	@SerializedName("idNumber")
	private String idNumber;

	/**
	 * Both fields start null, and Gson leaves null fields out by default, so an unset code is
	 * omitted from the JSON.
	 */
	@SerializedName("idTypeCode")
	private String idTypeCode;

	public void setIdNumber(String idNumber){
		this.idNumber = idNumber;
	}

	public String getIdNumber(){
		return idNumber;
	}

	public void setIdTypeCode(String idTypeCode){
		this.idTypeCode = idTypeCode;
	}

	public String getIdTypeCode(){
		return idTypeCode;
	}

	@Override
 	public String toString(){
		return 
			"PrepaidCardValidateIdRequest{" + 
			",idNumber = '" + idNumber + '\'' + 
			",idTypeCode = '" + idTypeCode + '\'' + 
			"}";
		}
}
