/*
 * Describes the body sent to validate an overseas transfer, with each field written by Gson under
 * the JSON key in its @SerializedName. Callers fill it either through the nineteen-argument
 * constructor or through setters after the empty constructor. Nothing here checks that any field
 * is set or that the fields agree with each other. With Gson's default settings, fields left null
 * are left out of the JSON rather than sent as null.
 */
package vn.com.solrirex.mobile.model.fundtransfer.validate.open.overseaTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OpenValidateOverseaTransferRequest {

    /**
     * The account ids on both sides are plain strings sent exactly as given. No check here
     * compares them or rejects empty values.
     */
    @SerializedName("toAccountId")
    @Expose
    private String toAccountId;
    /**
     * The currency codes are sent as given, and no conversion or comparison between them happens
     * in this class.
     */
    @SerializedName("fromCurrencyCode")
    @Expose
    private String fromCurrencyCode;
    @SerializedName("fromProductTypeCode")
    @Expose
    private String fromProductTypeCode;
    /**
     * This is a boxed Integer, so an unset amount is left out of the JSON rather than sent as 0.
     * Only whole values fit, so a fractional amount cannot be stored here.
     */
    @SerializedName("transactionAmount")
    @Expose
    private Integer transactionAmount;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("otherInfo")
    @Expose
    private String otherInfo;
    @SerializedName("fromAccountId")
    @Expose
    private String fromAccountId;
    @SerializedName("productCode")
    @Expose
    private String productCode;
    @SerializedName("recipientName")
    @Expose
    private String recipientName;
    @SerializedName("bankAddress")
    @Expose
    private String bankAddress;
    @SerializedName("bankName")
    @Expose
    private String bankName;
    /**
     * This is a plain string; its format is not validated in this class.
     */
    @SerializedName("swiftCode")
    @Expose
    private String swiftCode;
    @SerializedName("toCurrencyCode")
    @Expose
    private String toCurrencyCode;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("accountTypeCode")
    @Expose
    private String accountTypeCode;
    /**
     * The id type and the id travel as two independent keys, and nothing here prevents setting one
     * without the other.
     */
    @SerializedName("payeeIdType")
    @Expose
    private String payeeIdType;
    @SerializedName("payeeId")
    @Expose
    private String payeeId;
    /**
     * The same holds for this pair: the reference type and the reference are set and sent
     * separately.
     */
    @SerializedName("payeeReferenceType")
    @Expose
    private String payeeReferenceType;
    @SerializedName("payeeReference")
    @Expose
    private String payeeReference;

    /**
     * Leaves every field null. A request built this way and sent unchanged serializes to an empty
     * JSON object under default Gson settings.
     */
    public OpenValidateOverseaTransferRequest() {
    }

    /**
     * Parameter order follows the field declarations. Eighteen of the parameters are String, so
     * swapping two of them, for example bankName and bankAddress, compiles and sends each value
     * under the other's key.
     */
    public OpenValidateOverseaTransferRequest(String toAccountId, String fromCurrencyCode, String fromProductTypeCode, Integer transactionAmount, String description, String otherInfo, String fromAccountId, String productCode, String recipientName, String bankAddress, String bankName, String swiftCode, String toCurrencyCode, String productName, String accountTypeCode, String payeeIdType, String payeeId, String payeeReferenceType, String payeeReference) {
        this.toAccountId = toAccountId;
        this.fromCurrencyCode = fromCurrencyCode;
        this.fromProductTypeCode = fromProductTypeCode;
        this.transactionAmount = transactionAmount;
        this.description = description;
        this.otherInfo = otherInfo;
        this.fromAccountId = fromAccountId;
        this.productCode = productCode;
        this.recipientName = recipientName;
        this.bankAddress = bankAddress;
        this.bankName = bankName;
        this.swiftCode = swiftCode;
        this.toCurrencyCode = toCurrencyCode;
        this.productName = productName;
        this.accountTypeCode = accountTypeCode;
        this.payeeIdType = payeeIdType;
        this.payeeId = payeeId;
        this.payeeReferenceType = payeeReferenceType;
        this.payeeReference = payeeReference;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }

    public String getFromCurrencyCode() {
        return fromCurrencyCode;
    }

    public void setFromCurrencyCode(String fromCurrencyCode) {
        this.fromCurrencyCode = fromCurrencyCode;
    }

    public String getFromProductTypeCode() {
        return fromProductTypeCode;
    }

    public void setFromProductTypeCode(String fromProductTypeCode) {
        this.fromProductTypeCode = fromProductTypeCode;
    }

    public Integer getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * Passing null here removes transactionAmount from the serialized body under default Gson
     * settings.
     */
    public void setTransactionAmount(Integer transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public String getToCurrencyCode() {
        return toCurrencyCode;
    }

    public void setToCurrencyCode(String toCurrencyCode) {
        this.toCurrencyCode = toCurrencyCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getAccountTypeCode() {
        return accountTypeCode;
    }

    public void setAccountTypeCode(String accountTypeCode) {
        this.accountTypeCode = accountTypeCode;
    }

    public String getPayeeIdType() {
        return payeeIdType;
    }

    public void setPayeeIdType(String payeeIdType) {
        this.payeeIdType = payeeIdType;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public String getPayeeReferenceType() {
        return payeeReferenceType;
    }

    public void setPayeeReferenceType(String payeeReferenceType) {
        this.payeeReferenceType = payeeReferenceType;
    }

    public String getPayeeReference() {
        return payeeReference;
    }

    /**
     * Setters replace one value at a time, so a request object reused for another transfer keeps
     * every field that was not overwritten.
     */
    public void setPayeeReference(String payeeReference) {
        this.payeeReference = payeeReference;
    }

}
