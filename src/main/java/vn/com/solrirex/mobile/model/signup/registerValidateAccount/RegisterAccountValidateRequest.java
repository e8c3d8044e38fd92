/*
 * Gathers the seven values sent to validate an account during sign-up: account and identity
 * details, a temporary-ID flag, a nonce, a registration PIN and a product type code. The
 * constructor takes them in that order, and each has a getter and a setter. Gson writes them under
 * the keys named on each field.
 */
package vn.com.solrirex.mobile.model.signup.registerValidateAccount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterAccountValidateRequest {

    @SerializedName("accountId")
    @Expose
    private String accountId;

    @SerializedName("idNumber")
    @Expose
    private String idNumber;

    @SerializedName("idTypeCode")
    @Expose
    private String idTypeCode;

    /**
     * A boxed Boolean, so it can be null as well as true or false. By default Gson drops it from
     * the JSON when it is null, and unboxing a null from getIsTempId into a boolean throws
     * NullPointerException.
     */
    @SerializedName("isTempId")
    @Expose
    private Boolean isTempId;

    @SerializedName("nonce")
    @Expose
    private String nonce;

    @SerializedName("registrationPin")
    @Expose
    private String registrationPin;

    @SerializedName("productTypeCode")
    @Expose
    private String productTypeCode;

    /**
     * Several parameters share the String type, so swapping two arguments, such as idNumber and
     * idTypeCode, still compiles but sends the values under the wrong keys.
     */
    public RegisterAccountValidateRequest(String accountId, String idNumber, String idTypeCode, Boolean isTempId, String nonce, String registrationPin, String productTypeCode) {
        this.accountId = accountId;
        this.idNumber = idNumber;
        this.idTypeCode = idTypeCode;
        this.isTempId = isTempId;
        this.nonce = nonce;
        this.registrationPin = registrationPin;
        this.productTypeCode = productTypeCode;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIdTypeCode() {
        return idTypeCode;
    }

    public void setIdTypeCode(String idTypeCode) {
        this.idTypeCode = idTypeCode;
    }

    public Boolean getIsTempId() {
        return isTempId;
    }

    public void setIsTempId(Boolean isTempId) {
        this.isTempId = isTempId;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getRegistrationPin() {
        return registrationPin;
    }

    public void setRegistrationPin(String registrationPin) {
        this.registrationPin = registrationPin;
    }

    public String getProductTypeCode() {
        return productTypeCode;
    }

    public void setProductTypeCode(String productTypeCode) {
        this.productTypeCode = productTypeCode;
    }

}
