/*
 * Holds the result of a prepaid card top-up validation. Gson reads it from the data key of
 * PrePaidCardTopUpValidateResponse, and it can be passed between Android components as a
 * Parcelable. Eight fields carry SerializedName keys; the other nine have none, so Gson matches
 * them by field name under its default naming, or callers fill them through setters. writeToParcel
 * and the Parcel constructor move all seventeen fields in one fixed order, and CREATOR uses that
 * constructor to rebuild the object.
 */
package vn.com.solrirex.mobile.model.prepaidcard.topup.validate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class PrepaidTopUpValidateData  implements Parcelable {

    /**
     * An int, so the charge must be a whole number within int range; when the key is absent it
     * stays 0.
     */
    @SerializedName("serviceChargeAmount")
    private int serviceChargeAmount;

    @SerializedName("referenceNumber")
    private String referenceNumber;

    @SerializedName("rejectErrorCode")
    private String rejectErrorCode;

    @SerializedName("rejectErrorMessage")
    private String rejectErrorMessage;

    @SerializedName("transactionStatusCode")
    private String transactionStatusCode;

    @SerializedName("transactionDate")
    private String transactionDate;


    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("responseCode")
    private String responseCode;

    /**
     * Without SerializedName, Gson uses the field name itself as the JSON key unless its naming
     * policy is changed, so renaming this field changes which key it reads.
     */
    private String payeeName;

    private String productName;

    private String fromAccountNumber;

    private String fullName;

    private String bankCode;

    private String toAccountNumber;

    /**
     * The key Gson matches is the field name as spelled, currecyCode; renaming the field to
     * another spelling would stop it reading that key.
     */
    private String currecyCode;

    private String bankName;

    /**
     * Unlike serviceChargeAmount, the amount is a BigDecimal, so decimal values keep their exact
     * scale: 150000.00 stays 150000.00.
     */
    private BigDecimal transactionAmount;

    public void setServiceChargeAmount(int serviceChargeAmount){
        this.serviceChargeAmount = serviceChargeAmount;
    }

    public int getServiceChargeAmount(){
        return serviceChargeAmount;
    }

    public void setReferenceNumber(String referenceNumber){
        this.referenceNumber = referenceNumber;
    }

    public String getReferenceNumber(){
        return referenceNumber;
    }

    public void setRejectErrorCode(String rejectErrorCode){
        this.rejectErrorCode = rejectErrorCode;
    }

    public String getRejectErrorCode(){
        return rejectErrorCode;
    }

    public void setRejectErrorMessage(String rejectErrorMessage){
        this.rejectErrorMessage = rejectErrorMessage;
    }

    public String getRejectErrorMessage(){
        return rejectErrorMessage;
    }

    public void setTransactionStatusCode(String transactionStatusCode){
        this.transactionStatusCode = transactionStatusCode;
    }

    public String getTransactionStatusCode(){
        return transactionStatusCode;
    }

    public void setTransactionDate(String transactionDate){
        this.transactionDate = transactionDate;
    }

    public String getTransactionDate(){
        return transactionDate;
    }

    public void setTransactionId(String transactionId){
        this.transactionId = transactionId;
    }

    public String getTransactionId(){
        return transactionId;
    }

    public void setResponseCode(String responseCode){
        this.responseCode = responseCode;
    }

    public String getResponseCode(){
        return responseCode;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getFromAccountNumber() {
        return fromAccountNumber;
    }

    public void setFromAccountNumber(String fromAccountNumber) {
        this.fromAccountNumber = fromAccountNumber;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getToAccountNumber() {
        return toAccountNumber;
    }

    public void setToAccountNumber(String toAccountNumber) {
        this.toAccountNumber = toAccountNumber;
    }

    public String getCurrecyCode() {
        return currecyCode;
    }

    public void setCurrecyCode(String currecyCode) {
        this.currecyCode = currecyCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Writes one int, then fifteen strings, then the amount as a Serializable. The Parcel
     * constructor must read the same sequence, because reading a string where an int was written
     * misaligns every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.serviceChargeAmount);
        dest.writeString(this.referenceNumber);
        dest.writeString(this.rejectErrorCode);
        dest.writeString(this.rejectErrorMessage);
        dest.writeString(this.transactionStatusCode);
        dest.writeString(this.transactionDate);
        dest.writeString(this.transactionId);
        dest.writeString(this.responseCode);
        dest.writeString(this.payeeName);
        dest.writeString(this.productName);
        dest.writeString(this.fromAccountNumber);
        dest.writeString(this.fullName);
        dest.writeString(this.bankCode);
        dest.writeString(this.toAccountNumber);
        dest.writeString(this.currecyCode);
        dest.writeString(this.bankName);
        // Serializable handles null, so a missing amount comes back as null after unparceling.
        dest.writeSerializable(this.transactionAmount);
    }

    /**
     * Mirrors writeToParcel step by step. A field added there must be read here at the same
     * position, or every value after it lands in the wrong field.
     */
    protected PrepaidTopUpValidateData(Parcel in) {
        this.serviceChargeAmount = in.readInt();
        this.referenceNumber = in.readString();
        this.rejectErrorCode = in.readString();
        this.rejectErrorMessage = in.readString();
        this.transactionStatusCode = in.readString();
        this.transactionDate = in.readString();
        this.transactionId = in.readString();
        this.responseCode = in.readString();
        this.payeeName = in.readString();
        this.productName = in.readString();
        this.fromAccountNumber = in.readString();
        this.fullName = in.readString();
        this.bankCode = in.readString();
        this.toAccountNumber = in.readString();
        this.currecyCode = in.readString();
        this.bankName = in.readString();
        // The cast is needed because readSerializable returns Serializable; the value written was
        // a BigDecimal or null.
        this.transactionAmount = (BigDecimal) in.readSerializable();
    }

    /**
     * Android reads this static CREATOR field to rebuild the object from a Parcel; newArray
     * returns an array of nulls for typed array reads.
     */
    public static final Creator<PrepaidTopUpValidateData> CREATOR = new Creator<PrepaidTopUpValidateData>() {
        @Override
        public PrepaidTopUpValidateData createFromParcel(Parcel source) {
            return new PrepaidTopUpValidateData(source);
        }

        @Override
        public PrepaidTopUpValidateData[] newArray(int size) {
            return new PrepaidTopUpValidateData[size];
        }
    };
}
