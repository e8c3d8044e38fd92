/*
 * Holds the data object returned for a prepaid card PIN call: six strings that Gson fills from the
 * JSON keys named in each SerializedName. ValidatePrepaidCardPinResponse holds it under the data
 * key, so Gson builds this object while reading that response, and callers reach it through
 * getData. Values are kept exactly as received; nothing is parsed, trimmed or checked here.
 */
package vn.com.solrirex.mobile.model.prepaidcard.settings.validatePrepaidCardPin;

import com.google.gson.annotations.SerializedName;

public class ValidatePrepaidCardPinData {

     @SerializedName("applicationStatusCode")
    private String applicationStatusCode;

    @SerializedName("referenceNumber")
    private String referenceNumber;

    @SerializedName("applicationId")
    private String applicationId;

    @SerializedName("cardNo")
    private String cardNo;

    @SerializedName("transactionId")
    private String transactionId;

    /**
     * Kept as raw text with no date parsing, so any format the server sends passes through
     * unchanged.
     */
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

    /**
     * Prints all six fields in declaration order, each wrapped in single quotes, so a missing
     * value shows as 'null' rather than empty.
     */
    @Override
    public String toString(){
        return
                "ValidatePrepaidCardPinData{" +
                        "applicationStatusCode = '" + applicationStatusCode + '\'' +
                        ",referenceNumber = '" + referenceNumber + '\'' +
                        ",applicationId = '" + applicationId + '\'' +
                        ",cardNo = '" + cardNo + '\'' +
                        ",transactionId = '" + transactionId + '\'' +
                        ",applicationDate = '" + applicationDate + '\'' +
                        "}";
    }
}
