/*
 * Holds the result of a fund transfer as Gson reads it from a JSON response, and lets that result
 * move between Android components as a Parcelable. Gson sets each field directly from the key in
 * its @SerializedName after calling the no-argument constructor. The getters and setters only read
 * and write those same fields. For parcelling, writeToParcel runs on one side and the protected
 * Parcel constructor, reached through CREATOR, runs on the other. Both walk the twenty fields in
 * one fixed sequence that differs from the declaration order, and the reader depends on matching
 * it exactly.
 */
package vn.com.solrirex.mobile.model.fundtransfer.common.response.interBankTransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.fundtransfer.common.response.PayeeDetail;

/**
 * Every value is a plain field with no derived state. No range, sign or null checks are applied,
 * so whatever the JSON supplies or a caller sets is stored as it is.
 */
public class InterBankTransferData implements Parcelable {

    @Expose
    @SerializedName("smsGstChargeAmount")
    private double smsGstChargeAmount;
    @Expose
    @SerializedName("smsChargeAmount")
    private double smsChargeAmount;
    @Expose
    @SerializedName("transactionId")
    private String transactionId;
    @Expose
    @SerializedName("referenceNumber")
    private String referenceNumber;
    @Expose
    @SerializedName("transactionDate")
    private String transactionDate;
    /**
     * The JSON key keeps the is prefix. Gson fills the field itself, not the accessors
     * isPPSupported and setPPSupported below.
     */
    @Expose
    @SerializedName("isPPSupported")
    private boolean isPPSupported;
    @Expose
    @SerializedName("transactionStatus")
    private String transactionStatus;
    @Expose
    @SerializedName("transactionStatusCode")
    private String transactionStatusCode;
    @Expose
    @SerializedName("payeeDetail")
    private PayeeDetail payeeDetail;
    @Expose
    @SerializedName("payeeName")
    private String payeeName;
    @Expose
    @SerializedName("reconReferenceId")
    private String reconReferenceId;
    @Expose
    @SerializedName("footnoteMessage")
    private String footnoteMessage;
    @Expose
    @SerializedName("withdrawalFeeAmount")
    private double withdrawalFeeAmount;
    @Expose
    @SerializedName("failureReason")
    private String failureReason;
    @Expose
    @SerializedName("balanceAfterTransaction")
    private double balanceAfterTransaction;
    @Expose
    @SerializedName("localTransactionAmount")
    private double localTransactionAmount;
    @Expose
    @SerializedName("serviceChargeAmount")
    private double serviceChargeAmount;
    @Expose
    @SerializedName("forexRate")
    private double forexRate;
    @Expose
    @SerializedName("transactionAmount")
    private double transactionAmount;
    @Expose
    @SerializedName("totalDeductedAmount")
    private double totalDeductedAmount;


    /**
     * Gson uses this constructor when it builds the object, so every field starts at its Java
     * default before the JSON values are applied.
     */
    public InterBankTransferData() {
    }

    public double getSmsGstChargeAmount() {
        return smsGstChargeAmount;
    }

    public void setSmsGstChargeAmount(double smsGstChargeAmount) {
        this.smsGstChargeAmount = smsGstChargeAmount;
    }

    public double getSmsChargeAmount() {
        return smsChargeAmount;
    }

    public void setSmsChargeAmount(double smsChargeAmount) {
        this.smsChargeAmount = smsChargeAmount;
    }


    public boolean isPPSupported() {
        return isPPSupported;
    }

    public void setPPSupported(boolean PPSupported) {
        isPPSupported = PPSupported;
    }

    public PayeeDetail getPayeeDetail() {
        return payeeDetail;
    }

    public void setPayeeDetail(PayeeDetail payeeDetail) {
        this.payeeDetail = payeeDetail;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getFootnoteMessage() {
        return footnoteMessage;
    }

    public void setFootnoteMessage(String footnoteMessage) {
        this.footnoteMessage = footnoteMessage;
    }

    public double getWithdrawalFeeAmount() {
        return withdrawalFeeAmount;
    }

    public void setWithdrawalFeeAmount(double withdrawalFeeAmount) {
        this.withdrawalFeeAmount = withdrawalFeeAmount;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public double getBalanceAfterTransaction() {
        return balanceAfterTransaction;
    }

    public void setBalanceAfterTransaction(double balanceAfterTransaction) {
        this.balanceAfterTransaction = balanceAfterTransaction;
    }

    public double getLocalTransactionAmount() {
        return localTransactionAmount;
    }

    public void setLocalTransactionAmount(double localTransactionAmount) {
        this.localTransactionAmount = localTransactionAmount;
    }

    public double getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    public void setServiceChargeAmount(double serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    public double getForexRate() {
        return forexRate;
    }

    public void setForexRate(double forexRate) {
        this.forexRate = forexRate;
    }

    public double getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public double getTotalDeductedAmount() {
        return totalDeductedAmount;
    }

    public void setTotalDeductedAmount(double totalDeductedAmount) {
        this.totalDeductedAmount = totalDeductedAmount;
    }

    /**
     * Android finds this public static final field by the name CREATOR when it rebuilds the object
     * from a Parcel. createFromParcel hands the whole Parcel to the protected constructor, and
     * newArray returns an array whose slots are all null.
     */
    public static final Creator<InterBankTransferData> CREATOR = new Creator<InterBankTransferData>() {
        @Override
        public InterBankTransferData createFromParcel(Parcel in) {
            return new InterBankTransferData(in);
        }

        @Override
        public InterBankTransferData[] newArray(int size) {
            return new InterBankTransferData[size];
        }
    };

    public String getTransactionStatusCode() {
        return transactionStatusCode;
    }

    public void setTransactionStatusCode(String transactionStatusCode) {
        this.transactionStatusCode = transactionStatusCode;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getReconReferenceId() {
        return reconReferenceId;
    }

    public void setReconReferenceId(String reconReferenceId) {
        this.reconReferenceId = reconReferenceId;
    }

    /**
     * Reads in exactly the order writeToParcel wrote: two doubles, the flag byte, payeeDetail, two
     * strings, one double, one string, six doubles, then six strings. Adding, removing or
     * reordering a value on only one side shifts every later read onto the wrong bytes, so both
     * methods must change together.
     */
    protected InterBankTransferData(Parcel in) {
        smsGstChargeAmount = in.readDouble();
        smsChargeAmount = in.readDouble();
        // The flag travels as one byte: true is written as 1 and read back as 1 != 0, which gives
        // true, while 0 gives false.
        isPPSupported = in.readByte() != 0;
        // PayeeDetail's class loader is passed so the nested Parcelable's class can be resolved. A
        // null payeeDetail written by writeParcelable comes back as null.
        payeeDetail = in.readParcelable(PayeeDetail.class.getClassLoader());
        payeeName = in.readString();
        footnoteMessage = in.readString();
        withdrawalFeeAmount = in.readDouble();
        failureReason = in.readString();
        balanceAfterTransaction = in.readDouble();
        localTransactionAmount = in.readDouble();
        serviceChargeAmount = in.readDouble();
        forexRate = in.readDouble();
        transactionAmount = in.readDouble();
        totalDeductedAmount = in.readDouble();
        transactionStatusCode = in.readString();
        transactionStatus = in.readString();
        transactionDate = in.readString();
        transactionId = in.readString();
        referenceNumber = in.readString();
        reconReferenceId = in.readString();
    }

    /**
     * Returning 0 states that the flattened content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is passed on only to the nested payeeDetail. Every other value is
     * written directly, and writeString also accepts a null string.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(smsGstChargeAmount);
        parcel.writeDouble(smsChargeAmount);
        // A boolean has no direct Parcel writer here, so it is folded to 1 or 0; the constructor
        // must read it back with readByte at the same position.
        parcel.writeByte((byte) (isPPSupported ? 1 : 0));
        parcel.writeParcelable(payeeDetail, i);
        parcel.writeString(payeeName);
        parcel.writeString(footnoteMessage);
        parcel.writeDouble(withdrawalFeeAmount);
        parcel.writeString(failureReason);
        parcel.writeDouble(balanceAfterTransaction);
        parcel.writeDouble(localTransactionAmount);
        parcel.writeDouble(serviceChargeAmount);
        parcel.writeDouble(forexRate);
        parcel.writeDouble(transactionAmount);
        parcel.writeDouble(totalDeductedAmount);
        parcel.writeString(transactionStatusCode);
        parcel.writeString(transactionStatus);
        parcel.writeString(transactionDate);
        parcel.writeString(transactionId);
        parcel.writeString(referenceNumber);
        parcel.writeString(reconReferenceId);
    }
}
