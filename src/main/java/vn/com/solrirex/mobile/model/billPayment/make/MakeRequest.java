/*
 * Request model that Gson serializes to JSON under the key names in each @SerializedName. The
 * three-argument constructor fills authorizationUUID, tacCode and transactionId. etokenCode,
 * etokenTxnType and last6DigitNumber can only be set through their setters, so a caller that needs
 * them must call those after construction.
 */
package vn.com.solrirex.mobile.model.billPayment.make;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MakeRequest {
    @Expose
    @SerializedName("etokenCode")
    private String etokenCode;
    @Expose
    @SerializedName("etokenTxnType")
    private String etokenTxnType;
    /**
     * Held as a string, so leading zeros are kept; nothing here checks its length or that it
     * contains only digits.
     */
    @Expose
    @SerializedName("last6DigitNumber")
    private String last6DigitNumber;

    @Expose
    @SerializedName("authorizationUUID")
    private String authorizationUUID;
    @Expose
    @SerializedName("tacCode")
    private String tacCode;
    @Expose
    @SerializedName("transactionId")
    private String transactionId;

    /**
     * Leaves etokenCode, etokenTxnType and last6DigitNumber null.
     */
    public MakeRequest(String authorizationUUID, String tacCode, String transactionId) {
        this.authorizationUUID = authorizationUUID;
        this.tacCode = tacCode;
        this.transactionId = transactionId;
    }

    /**
     * Leaves every field null. With Gson's default settings, null fields are left out of the JSON
     * unless the Gson instance is built to serialize nulls.
     */
    public MakeRequest() {
    }

    public String getAuthorizationUUID() {
        return authorizationUUID;
    }

    public void setAuthorizationUUID(String authorizationUUID) {
        this.authorizationUUID = authorizationUUID;
    }

    public String getTacCode() {
        return tacCode;
    }

    public void setTacCode(String tacCode) {
        this.tacCode = tacCode;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getLast6DigitNumber() {
        return last6DigitNumber;
    }

    public String getEtokenCode() {
        return etokenCode;
    }

    public String getEtokenTxnType() {
        return etokenTxnType;
    }

    public void setLast6DigitNumber(String last6DigitNumber) {
        this.last6DigitNumber = last6DigitNumber;
    }

    public void setEtokenCode(String etokenCode) {
        this.etokenCode = etokenCode;
    }

    public void setEtokenTxnType(String etokenTxnType) {
        this.etokenTxnType = etokenTxnType;
    }
}
