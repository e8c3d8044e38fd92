/*
 * Carries the result of a prepaid card reissue as read by Gson, with each field bound to the JSON
 * key of the same name through SerializedName. Every value stays a raw string, including the date,
 * with no parsing or checks, and a key missing from the JSON leaves its field null.
 */
package vn.com.solrirex.mobile.model.prepaidcard.settings.reissuePrepaidCard;

import com.google.gson.annotations.SerializedName;

public class ReissuePrepaidCardData {

    /**
     * The class gives the status code no meaning of its own; it is stored and returned exactly as
     * received.
     */
    @SerializedName("applicationStatusCode")
    private String applicationStatusCode;

    @SerializedName("referenceNumber")
    private String referenceNumber;

    /**
     * rejectErrorCode and rejectErrorMessage are set independently; nothing here ties one to the
     * other or to applicationStatusCode.
     */
    @SerializedName("rejectErrorCode")
    private String rejectErrorCode;

    @SerializedName("rejectErrorMessage")
    private String rejectErrorMessage;

    @SerializedName("applicationId")
    private String applicationId;

    /**
     * Kept as raw text from the JSON with no date parsing, so its format is whatever the reply
     * carries.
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


    public void setApplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
    }

    public String getApplicationDate() {
        return applicationDate;
    }

    /**
     * Lists every field in single quotes; a null field appears as, for example, applicationId =
     * 'null'.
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
                        ",applicationDate = '" + applicationDate + '\'' +
                        "}";
    }
}
