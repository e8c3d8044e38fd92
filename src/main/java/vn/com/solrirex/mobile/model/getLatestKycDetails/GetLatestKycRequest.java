/*
 * Request body with two strings that identify a customer by document number and type code, under
 * the same JSON keys CustNTBInfo uses.
 */
package vn.com.solrirex.mobile.model.getLatestKycDetails;

import com.google.gson.annotations.SerializedName;

public class GetLatestKycRequest{

	@SerializedName("idNumber")
	private String idNumber;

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

	/**
	 * Both values go into the string as given, and a null one prints as the text null.
	 */
	@Override
 	public String toString(){
		return 
			"GetLatestKycRequest{" + 
			"idNumber = '" + idNumber + '\'' + 
			",idTypeCode = '" + idTypeCode + '\'' + 
			"}";
		}
}
