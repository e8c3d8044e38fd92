/*
 * Gson-mapped payload of the ATM activation reply. It holds application status code, reference
 * number, reject code and message, card number and application date, each a string under the
 * matching JSON key. It has no logic beyond getters, setters and toString. Unlike the open-card
 * Data it does not implement Parcelable, so it cannot be put into an Intent or Bundle as a
 * parcelable.
 */
package vn.com.solrirex.mobile.model.prepaidcard.settings.activateATM;

import com.google.gson.annotations.SerializedName;

public class PrepaidActivateATMData{

	/**
	 * Fields absent from the JSON stay null, because Gson supplies no defaults for them.
	 */
	@SerializedName("applicationStatusCode")
	private String applicationStatusCode;

	@SerializedName("referenceNumber")
	private String referenceNumber;

	@SerializedName("rejectErrorCode")
	private String rejectErrorCode;

	@SerializedName("rejectErrorMessage")
	private String rejectErrorMessage;

	@SerializedName("cardNo")
	private String cardNo;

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

	public void setCardNo(String cardNo){
		this.cardNo = cardNo;
	}

	public String getCardNo(){
		return cardNo;
	}

	public void setApplicationDate(String applicationDate){
		this.applicationDate = applicationDate;
	}

	public String getApplicationDate(){
		return applicationDate;
	}

	@Override
 	public String toString(){
		// Prints all six fields in declaration order, each quoted, with null values shown as
		// 'null'.
		return 
			"PrepaidCardUpdateCardStatusData{" +
			"applicationStatusCode = '" + applicationStatusCode + '\'' + 
			",referenceNumber = '" + referenceNumber + '\'' + 
			",rejectErrorCode = '" + rejectErrorCode + '\'' + 
			",rejectErrorMessage = '" + rejectErrorMessage + '\'' + 
			",cardNo = '" + cardNo + '\'' + 
			",applicationDate = '" + applicationDate + '\'' + 
			"}";
		}
}
