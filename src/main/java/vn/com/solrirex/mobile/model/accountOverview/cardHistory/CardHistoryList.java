/*
 * Holds one card transaction row as Gson reads it from JSON: each field maps to the key in its
 * @SerializedName, and @Expose keeps it in play when the Gson instance is built to skip
 * unannotated fields. Amounts are boxed Integers and every date is kept as the raw string. Nothing
 * here parses, checks or formats values, so callers get exactly what the payload carried, with
 * null for any missing key. GetCardHistoryData gathers these rows into a list.
 */
package vn.com.solrirex.mobile.model.accountOverview.cardHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardHistoryList {

    /**
     * Both amounts are Integer rather than int, so an absent key leaves null instead of 0.
     * Unboxing either getter's result without a null check throws NullPointerException.
     */
    @SerializedName("creditAmount")
    @Expose
    private Integer creditAmount;
    @SerializedName("debitAmount")
    @Expose
    private Integer debitAmount;
    @SerializedName("imageLink")
    @Expose
    private String imageLink;
    @SerializedName("otherInfo")
    @Expose
    private String otherInfo;
    /**
     * postingDate and transactionDate stay unparsed strings, so any date ordering or formatting is
     * left to callers.
     */
    @SerializedName("postingDate")
    @Expose
    private String postingDate;
    @SerializedName("referenceNumber")
    @Expose
    private String referenceNumber;
    @SerializedName("senderName")
    @Expose
    private String senderName;
    @SerializedName("shortDescription")
    @Expose
    private String shortDescription;
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("transactionDescription")
    @Expose
    private String transactionDescription;

    /**
     * The no-argument constructor lets Gson create an instance before it fills the fields by
     * reflection.
     */
    public CardHistoryList() {
    }

    /**
     * Assigns every field straight from the arguments with no checks, so nulls pass through. The
     * argument order follows the field declaration order.
     */
    public CardHistoryList(Integer creditAmount, Integer debitAmount, String imageLink, String otherInfo, String postingDate, String referenceNumber, String senderName, String shortDescription, String transactionDate, String transactionDescription) {
        this.creditAmount = creditAmount;
        this.debitAmount = debitAmount;
        this.imageLink = imageLink;
        this.otherInfo = otherInfo;
        this.postingDate = postingDate;
        this.referenceNumber = referenceNumber;
        this.senderName = senderName;
        this.shortDescription = shortDescription;
        this.transactionDate = transactionDate;
        this.transactionDescription = transactionDescription;
    }

    public Integer getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(Integer creditAmount) {
        this.creditAmount = creditAmount;
    }

    public Integer getDebitAmount() {
        return debitAmount;
    }

    public void setDebitAmount(Integer debitAmount) {
        this.debitAmount = debitAmount;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public String getPostingDate() {
        return postingDate;
    }

    public void setPostingDate(String postingDate) {
        this.postingDate = postingDate;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public void setTransactionDescription(String transactionDescription) {
        this.transactionDescription = transactionDescription;
    }

}
