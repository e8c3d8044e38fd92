/*
 * Holds the reply to a file upload as a Gson-mapped object: a nested Data payload plus an error
 * log, a response message and a response code. Each field is bound to the JSON key named in its
 * annotation, and getters and setters give plain access to them.
 */
package vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.fileUpload;

import com.google.gson.annotations.SerializedName;

public class FileUploadResponse{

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

	@Override
 	public String toString(){
		// Builds a debug string by plain concatenation. A null field prints as the text null
		// inside quotes, so a reply without a code shows as responseCode = 'null'.
		return 
			"FileUploadResponse{" + 
			"data = '" + data + '\'' + 
			",errorLog = '" + errorLog + '\'' + 
			",responseMessage = '" + responseMessage + '\'' + 
			",responseCode = '" + responseCode + '\'' + 
			"}";
		}
}
