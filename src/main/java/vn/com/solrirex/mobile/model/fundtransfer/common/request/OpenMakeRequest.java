/*
 * Gson request body of six strings, each written under the JSON key in its @SerializedName. The
 * three-argument constructor fills transactionId, tacCode and authorizationUUID and leaves
 * etokenTxnType, etokenCode and last6DigitNumber null. The empty constructor leaves all six null
 * for setters to fill. A default Gson instance leaves null fields out of the JSON, so unset values
 * are simply absent from the request.
 */
package vn.com.solrirex.mobile.model.fundtransfer.common.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OpenMakeRequest {

    @Expose
    @SerializedName("transactionId")
    private String transactionId;

    @Expose
    @SerializedName("etokenTxnType")
    private String etokenTxnType;

    @Expose
    @SerializedName("etokenCode")
    private String etokenCode;

    @Expose
    @SerializedName("last6DigitNumber")
    private String last6DigitNumber;

    @Expose
    @SerializedName("tacCode")
    private String tacCode;

    @Expose
    @SerializedName("authorizationUUID")
    private String authorizationUUID;

    /**
     * Arguments go in the order transactionId, tacCode, authorizationUUID, which is not the order
     * the fields are declared in. Callers passing them by position must follow this order.
     */
    public OpenMakeRequest(String transactionId, String tacCode, String authorizationUUID) {
        this.transactionId = transactionId;
        this.tacCode = tacCode;
        this.authorizationUUID = authorizationUUID;
    }

    public OpenMakeRequest() {
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTacCode() {
        return tacCode;
    }

    public void setTacCode(String tacCode) {
        this.tacCode = tacCode;
    }

    public String getAuthorizationUUID() {
        return authorizationUUID;
    }

    public void setAuthorizationUUID(String authorizationUUID) {
        this.authorizationUUID = authorizationUUID;
    }

    public String getEtokenTxnType() {
        return etokenTxnType;
    }

    public String getEtokenCode() {
        return etokenCode;
    }

    public String getLast6DigitNumber() {
        return last6DigitNumber;
    }

    public void setEtokenTxnType(String etokenTxnType) {
        this.etokenTxnType = etokenTxnType;
    }

    public void setEtokenCode(String etokenCode) {
        this.etokenCode = etokenCode;
    }

    public void setLast6DigitNumber(String last6DigitNumber) {
        this.last6DigitNumber = last6DigitNumber;
    }
}
