/*
 * Inner payload of the response: a status code string, the customer's CustNTBInfo and a list of
 * reject reasons, each mapped by Gson from the key shown and left null when that key is absent.
 */
package vn.com.solrirex.mobile.model.getLatestKycDetails;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data{

	@SerializedName("kycStatusCode")
	private String kycStatusCode;

	@SerializedName("custNTBInfo")
	private CustNTBInfo custNTBInfo;

	@SerializedName("rejectReasons")
	private ArrayList<RejectReasonsItem> rejectReasons;

	public void setKycStatusCode(String kycStatusCode){
		this.kycStatusCode = kycStatusCode;
	}

	public String getKycStatusCode(){
		return kycStatusCode;
	}

	public void setCustNTBInfo(CustNTBInfo custNTBInfo) {
		this.custNTBInfo = custNTBInfo;
	}

	public CustNTBInfo getCustNTBInfo() {
		return custNTBInfo;
	}

	public ArrayList<RejectReasonsItem> getRejectReasons() {
		return rejectReasons;
	}

	public void setRejectReasons(ArrayList<RejectReasonsItem> rejectReasons) {
		this.rejectReasons = rejectReasons;
	}

	/**
	 * CustNTBInfo and RejectReasonsItem declare no toString, so they print as class name plus hash
	 * code, and a null field prints as the text null.
	 */
	@Override
 	public String toString(){
		return 
			"Data{" +
			"kycStatusCode = '" + kycStatusCode + '\'' + 
			",custNTBInfo = '" + custNTBInfo + '\'' +
			",rejectReasons = '" + rejectReasons + '\'' + 
			"}";
		}
}
