/*
 * Gson bean for one card's details: identifiers, expiry, type, two limits and the CVV2, each with
 * a plain getter and setter and no checks or conversion.
 */
package vn.com.solrirex.mobile.model.prepaidcard.settings.getSingleCardDetail;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of prepaid/settings/getSingleCardDetail: the card as saved in the app preferences.
 * Limits are whole VND.
 */
public class PrepaidGetSingleCardDetailData {

    @SerializedName("cardId")
    private String cardId;
    @SerializedName("cardNo")
    private String cardNo;
    /**
     * Kept as the server's text; no date format is parsed or enforced here.
     */
    @SerializedName("cardExpiryDate")
    private String cardExpiryDate;
    @SerializedName("cardType")
    private String cardType;
    /**
     * An int holds at most 2,147,483,647 VND, and a missing key leaves 0, so an absent limit reads
     * the same as a zero one.
     */
    @SerializedName("creditLimit")
    private int creditLimit;
    /**
     * The JSON key must match the server's spelling exactly; the Java name can change, but the
     * annotation value cannot without breaking the mapping.
     */
    @SerializedName("avaiLimit")
    private int avaiLimit;
    /**
     * A String, so a value with leading zeros such as "012" keeps them.
     */
    @SerializedName("cvv2")
    private String cvv2;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardExpiryDate() {
        return cardExpiryDate;
    }

    public void setCardExpiryDate(String cardExpiryDate) {
        this.cardExpiryDate = cardExpiryDate;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public int getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(int creditLimit) {
        this.creditLimit = creditLimit;
    }

    public int getAvaiLimit() {
        return avaiLimit;
    }

    public void setAvaiLimit(int avaiLimit) {
        this.avaiLimit = avaiLimit;
    }

    public String getCvv2() {
        return cvv2;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }
}
