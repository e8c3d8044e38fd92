/*
 * Top-level envelope that Gson parses the reply into: response code and message strings, an
 * error-log string and the Data payload. Nothing here checks the fields, so callers have to test
 * data for null before reading it.
 */
package vn.com.solrirex.mobile.model.getLatestKycDetails;

import com.google.gson.annotations.SerializedName;

public class GetLatestKycDetailsResponse{

	@SerializedName("data")
	private Data data;

	@SerializedName("errorLog")
	private String errorLog;

	@SerializedName("responseMessage")
	private String responseMessage;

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

	/**
	 * Data's own toString is nested inside quotes here, so the output reaches down to the status
	 * code and the reject-reason list.
	 */
	@Override
 	public String toString(){
		return 
			"GetLatestKycDetailsResponse{" + 
			"data = '" + data + '\'' + 
			",errorLog = '" + errorLog + '\'' + 
			",responseMessage = '" + responseMessage + '\'' + 
			",responseCode = '" + responseCode + '\'' + 
			"}";
		}
}
