/*
 * Models the whole reply to a prepaid-card account creation call: Gson fills responseCode,
 * responseMessage, errorLog and the nested Data object from the "data" key. Unlike
 * PlacementValidateResponse, it neither extends Response nor implements Parcelable, so it cannot
 * be passed between components as a Parcelable.
 */
package vn.com.solrirex.mobile.model.prepaidcard.createAccount;

import com.google.gson.annotations.SerializedName;

public class PrepaidCardCreateAccountResponse{

	@SerializedName("data")
	private Data data;

	@SerializedName("errorLog")
	private String errorLog;

	@SerializedName("responseMessage")
	private String responseMessage;

	/**
	 * Kept as a String, so any check against a status code is a text comparison.
	 */
	@SerializedName("responseCode")
	private String responseCode;

	public void setData(Data data){
		this.data = data;
	}

	public Data getData(){
		return data;
	}

	public void setErrorLog(String errorLog){
		this.errorLog = errorLog;
	}

	public String getErrorLog(){
		return errorLog;
	}

	public void setResponseMessage(String responseMessage){
		this.responseMessage = responseMessage;
	}

	public String getResponseMessage(){
		return responseMessage;
	}

	public void setResponseCode(String responseCode){
		this.responseCode = responseCode;
	}

	public String getResponseCode(){
		return responseCode;
	}

	@Override
 	public String toString(){
		return 
			"PrepaidCardCreateAccountResponse{" + 
			"data = '" + data + '\'' + 
			",errorLog = '" + errorLog + '\'' + 
			",responseMessage = '" + responseMessage + '\'' + 
			",responseCode = '" + responseCode + '\'' + 
			"}";
		}
}
