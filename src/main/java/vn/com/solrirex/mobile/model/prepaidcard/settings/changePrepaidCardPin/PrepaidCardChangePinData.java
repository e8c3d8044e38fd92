/*
 * Gson-mapped payload of the change-PIN reply with eight string fields: application status code,
 * reference number, reject code and message, application id, card number, transaction id and
 * application date. It has the same status and reject fields as the ATM activation payload, plus
 * the application and transaction ids. The class contains only getters, setters and a debug
 * toString.
 */
package vn.com.solrirex.mobile.model.prepaidcard.settings.changePrepaidCardPin;

import com.google.gson.annotations.SerializedName;

public class PrepaidCardChangePinData{

	/**
	 * Every field is a String, including the codes and the date, so any parsing or comparison is
	 * left to callers.
	 */
	@SerializedName("applicationStatusCode")
	private String applicationStatusCode;

	@SerializedName("referenceNumber")
	private String referenceNumber;

	@SerializedName("rejectErrorCode")
	private String rejectErrorCode;

	@SerializedName("rejectErrorMessage")
	private String rejectErrorMessage;

	@SerializedName("applicationId")
	private String applicationId;

	@SerializedName("cardNo")
	private String cardNo;

	/**
	 * This field is read from the JSON key transactionId. A reply without that key leaves the
	 * getter returning null.
	 */
	@SerializedName("transactionId")
	private String transactionId;

	@SerializedName("applicationDate")
	private String applicationDate;

	public void setApplicationStatusCode(String applicationStatusCode){
		this.applicationStatusCode = applicationStatusCode;
	}

	public String getApplicationStatusCode(){
		return applicationStatusCode;
	}

	public void setReferenceNumber(String referenceNumber){
		this.referenceNumber = referenceNumber;
	}

	public String getReferenceNumber(){
		return referenceNumber;
	}

	public void setRejectErrorCode(String rejectErrorCode){
		this.rejectErrorCode = rejectErrorCode;
	}

	public String getRejectErrorCode(){
		return rejectErrorCode;
	}

	public void setRejectErrorMessage(String rejectErrorMessage){
		this.rejectErrorMessage = rejectErrorMessage;
	}

	public String getRejectErrorMessage(){
		return rejectErrorMessage;
	}

	public void setApplicationId(String applicationId){
		this.applicationId = applicationId;
	}

	public String getApplicationId(){
		return applicationId;
	}

	public void setCardNo(String cardNo){
		this.cardNo = cardNo;
	}

	public String getCardNo(){
		return cardNo;
	}

	public void setTransactionId(String transactionId){
		this.transactionId = transactionId;
	}

	public String getTransactionId(){
		return transactionId;
	}

	public void setApplicationDate(String applicationDate){
		this.applicationDate = applicationDate;
	}

	public String getApplicationDate(){
		return applicationDate;
	}

	@Override
 	public String toString(){
		// Joins all eight fields in declaration order. A missing value shows as 'null', for
		// example transactionId = 'null'.
		return 
			"PrepaidCardUpdateCardStatusData{" +
			"applicationStatusCode = '" + applicationStatusCode + '\'' + 
			",referenceNumber = '" + referenceNumber + '\'' + 
			",rejectErrorCode = '" + rejectErrorCode + '\'' + 
			",rejectErrorMessage = '" + rejectErrorMessage + '\'' + 
			",applicationId = '" + applicationId + '\'' + 
			",cardNo = '" + cardNo + '\'' + 
			",transactionId = '" + transactionId + '\'' + 
			",applicationDate = '" + applicationDate + '\'' + 
			"}";
		}
}
