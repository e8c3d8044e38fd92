/*
 * Holds the result of a card status update as read by Gson, with each field bound to the JSON key
 * of the same name through SerializedName. It has the same fields as ReissuePrepaidCardData plus
 * cardNo. All seven values stay raw strings with no parsing or validation, and any key missing
 * from the reply leaves its field null.
 */
package vn.com.solrirex.mobile.model.prepaidcard.settings.updateCardStatus;

import com.google.gson.annotations.SerializedName;

public class PrepaidCardUpdateCardStatusData {

    @SerializedName("applicationStatusCode")
    private String applicationStatusCode;

    @SerializedName("referenceNumber")
    private String referenceNumber;

    /**
     * rejectErrorCode and rejectErrorMessage are independent fields; nothing here requires them to
     * be present together.
     */
    @SerializedName("rejectErrorCode")
    private String rejectErrorCode;

    @SerializedName("rejectErrorMessage")
    private String rejectErrorMessage;

    @SerializedName("applicationId")
    private String applicationId;

    /**
     * cardNo is the one field this result adds over the reissue result; it is returned as
     * received.
     */
    @SerializedName("cardNo")
    private String cardNo;

    /**
     * Stored as raw text from the JSON; no date parsing happens here, so the format is whatever
     * the reply carries.
     */
    @SerializedName("applicationDate")
    private String applicationDate;

    public void setApplicationStatusCode(String applicationStatusCode) {
        this.applicationStatusCode = applicationStatusCode;
    }

    public String getApplicationStatusCode() {
        return applicationStatusCode;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setRejectErrorCode(String rejectErrorCode) {
        this.rejectErrorCode = rejectErrorCode;
    }

    public String getRejectErrorCode() {
        return rejectErrorCode;
    }

    public void setRejectErrorMessage(String rejectErrorMessage) {
        this.rejectErrorMessage = rejectErrorMessage;
    }

    public String getRejectErrorMessage() {
        return rejectErrorMessage;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setApplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
    }

    public String getApplicationDate() {
        return applicationDate;
    }

    /**
     * Prints all seven fields in declaration order, each in single quotes, so a missing value
     * shows as 'null'; ReissuePrepaidCardData prints the same shape without cardNo.
     */
    @Override
    public String toString() {
        return
                "PrepaidCardUpdateCardStatusData{" +
                        "applicationStatusCode = '" + applicationStatusCode + '\'' +
                        ",referenceNumber = '" + referenceNumber + '\'' +
                        ",rejectErrorCode = '" + rejectErrorCode + '\'' +
                        ",rejectErrorMessage = '" + rejectErrorMessage + '\'' +
                        ",applicationId = '" + applicationId + '\'' +
                        ",cardNo = '" + cardNo + '\'' +
                        ",applicationDate = '" + applicationDate + '\'' +
                        "}";
    }
}
