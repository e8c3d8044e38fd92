/*
 * Holds the three strings of a prepaid card reissue request, which Gson names by their
 * SerializedName keys when serializing.
 */
package vn.com.solrirex.mobile.model.prepaidcard.settings.reissuePrepaidCard;

import com.google.gson.annotations.SerializedName;

public class ReissuePrepaidCardRequest {

    @SerializedName("eventCode")
    private String eventCode;

    /**
     * cardNo goes out under the key cardNo exactly as the caller set it; no formatting or check
     * happens here.
     */
    @SerializedName("cardNo")
    private String cardNo;

    @SerializedName("currencyCode")
    private String currencyCode;

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }


    /**
     * Prints each field in single quotes; an unset field shows as 'null'.
     */
    @Override
    public String toString() {
        return
                "ReissuePrepaidCardRequest{" +
                        "eventCode = '" + eventCode + '\'' +
                        ",cardNo = '" + cardNo + '\'' +
                        ",currencyCode = '" + currencyCode + '\'' +
                        "}";
    }
}
