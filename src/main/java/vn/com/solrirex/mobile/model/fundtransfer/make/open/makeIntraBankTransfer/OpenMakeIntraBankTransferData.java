/*
 * Holds the result of an intra-bank transfer as Gson maps it from JSON, and lets that result
 * travel between Android components inside a Parcel. Gson fills the seventeen fields through their
 * @SerializedName keys. The Parcel constructor and writeToParcel copy those same fields in one
 * fixed order, and Android rebuilds an instance from a Parcel through CREATOR. The nested
 * PayeeDetail goes into the stream as its own Parcelable, so it must implement Parcelable for
 * writeToParcel to compile. OpenMakeIntraBankTransferResponse exposes an instance under the JSON
 * key "data".
 */
package vn.com.solrirex.mobile.model.fundtransfer.make.open.makeIntraBankTransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.fundtransfer.common.response.PayeeDetail;

/**
 * Every field has a public setter, so an instance is mutable. A Parcel copy taken earlier keeps
 * the values it had when it was written.
 */
public class OpenMakeIntraBankTransferData implements Parcelable {

    @SerializedName("transactionId") @Expose private String transactionId;
    @SerializedName("referenceNumber") @Expose private String referenceNumber;
    @SerializedName("transactionStatus") @Expose private String transactionStatus;
    @SerializedName("transactionStatusCode") @Expose private String transactionStatusCode;
    /**
     * The date stays the raw JSON string; this class neither parses it nor checks its format.
     */
    @SerializedName("transactionDate") @Expose private String transactionDate;
    /**
     * Money values are doubles, so a decimal amount is held as the nearest binary value. A key
     * missing from the JSON leaves 0.0, which cannot be told apart from a real zero amount.
     */
    @SerializedName("transactionAmount") @Expose private double transactionAmount;
    @SerializedName("fromAccountAvailableBalance") @Expose private double fromAccountAvailableBalance;
    @SerializedName("fromAccountCurrentBalance") @Expose private double fromAccountCurrentBalance;
    @SerializedName("serviceChargeAmount") @Expose private double serviceChargeAmount;
    @SerializedName("balanceAfterTransaction") @Expose private double balanceAfterTransaction;
    /**
     * Gson parses this as a nested JSON object. It stays null when the key is absent, and the
     * parcel code carries that null through unchanged.
     */
    @SerializedName("payeeDetail") @Expose private PayeeDetail payeeDetail;
    @SerializedName("failureReason") @Expose private String failureReason;
    @SerializedName("withdrawalFeeAmount") @Expose private double withdrawalFeeAmount;
    @SerializedName("footnoteMessage") @Expose private String footnoteMessage;
    @SerializedName("payeeName") @Expose private String payeeName;
    @SerializedName("smsChargeAmount") @Expose private double smsChargeAmount;
    @SerializedName("smsGstChargeAmount") @Expose private double smsGstChargeAmount;

    /**
     * Assigns each argument to the field of the same name. The parameter order mirrors the field
     * order, so a new field has to be added here, in writeToParcel and in the Parcel constructor
     * together.
     */
    public OpenMakeIntraBankTransferData(String transactionId, String referenceNumber, String transactionStatus, String transactionStatusCode, String transactionDate, double transactionAmount, double fromAccountAvailableBalance, double fromAccountCurrentBalance, double serviceChargeAmount, double balanceAfterTransaction, PayeeDetail payeeDetail, String failureReason, double withdrawalFeeAmount, String footnoteMessage, String payeeName, double smsChargeAmount, double smsGstChargeAmount) {
        this.transactionId = transactionId;
        this.referenceNumber = referenceNumber;
        this.transactionStatus = transactionStatus;
        this.transactionStatusCode = transactionStatusCode;
        this.transactionDate = transactionDate;
        this.transactionAmount = transactionAmount;
        this.fromAccountAvailableBalance = fromAccountAvailableBalance;
        this.fromAccountCurrentBalance = fromAccountCurrentBalance;
        this.serviceChargeAmount = serviceChargeAmount;
        this.balanceAfterTransaction = balanceAfterTransaction;
        this.payeeDetail = payeeDetail;
        this.failureReason = failureReason;
        this.withdrawalFeeAmount = withdrawalFeeAmount;
        this.footnoteMessage = footnoteMessage;
        this.payeeName = payeeName;
        this.smsChargeAmount = smsChargeAmount;
        this.smsGstChargeAmount = smsGstChargeAmount;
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

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public String getTransactionStatusCode() {
        return transactionStatusCode;
    }

    public void setTransactionStatusCode(String transactionStatusCode) {
        this.transactionStatusCode = transactionStatusCode;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public double getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public double getFromAccountAvailableBalance() {
        return fromAccountAvailableBalance;
    }

    public void setFromAccountAvailableBalance(double fromAccountAvailableBalance) {
        this.fromAccountAvailableBalance = fromAccountAvailableBalance;
    }

    public double getFromAccountCurrentBalance() {
        return fromAccountCurrentBalance;
    }

    public void setFromAccountCurrentBalance(double fromAccountCurrentBalance) {
        this.fromAccountCurrentBalance = fromAccountCurrentBalance;
    }

    public double getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    public void setServiceChargeAmount(double serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    public double getBalanceAfterTransaction() {
        return balanceAfterTransaction;
    }

    public void setBalanceAfterTransaction(double balanceAfterTransaction) {
        this.balanceAfterTransaction = balanceAfterTransaction;
    }

    /**
     * Returns the held reference, so changes made through it show up in this object and in any
     * later parcel write.
     */
    public PayeeDetail getPayeeDetail() {
        return payeeDetail;
    }

    public void setPayeeDetail(PayeeDetail payeeDetail) {
        this.payeeDetail = payeeDetail;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public double getWithdrawalFeeAmount() {
        return withdrawalFeeAmount;
    }

    public void setWithdrawalFeeAmount(double withdrawalFeeAmount) {
        this.withdrawalFeeAmount = withdrawalFeeAmount;
    }

    public String getFootnoteMessage() {
        return footnoteMessage;
    }

    public void setFootnoteMessage(String footnoteMessage) {
        this.footnoteMessage = footnoteMessage;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public double getSmsChargeAmount() {
        return smsChargeAmount;
    }

    public void setSmsChargeAmount(double smsChargeAmount) {
        this.smsChargeAmount = smsChargeAmount;
    }

    public double getSmsGstChargeAmount() {
        return smsGstChargeAmount;
    }

    public void setSmsGstChargeAmount(double smsGstChargeAmount) {
        this.smsGstChargeAmount = smsGstChargeAmount;
    }

    /**
     * Android looks up this public static final field by the exact name CREATOR when unparcelling.
     * createFromParcel delegates to the protected Parcel constructor, and newArray lets the
     * framework build typed arrays; for example, newArray(3) gives three null slots.
     */
    public static final Creator<OpenMakeIntraBankTransferData> CREATOR = new Creator<OpenMakeIntraBankTransferData>() {
        @Override
        public OpenMakeIntraBankTransferData createFromParcel(Parcel in) {
            return new OpenMakeIntraBankTransferData(in);
        }

        @Override
        public OpenMakeIntraBankTransferData[] newArray(int size) {
            return new OpenMakeIntraBankTransferData[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionId);
        dest.writeString(referenceNumber);
        dest.writeString(transactionStatus);
        dest.writeString(transactionStatusCode);
        dest.writeString(transactionDate);
        dest.writeDouble(transactionAmount);
        dest.writeDouble(fromAccountAvailableBalance);
        dest.writeDouble(fromAccountCurrentBalance);
        dest.writeDouble(serviceChargeAmount);
        dest.writeDouble(balanceAfterTransaction);
        // Writes the payee as a nested Parcelable and passes the flags on unchanged. A null payee
        // is written as a null marker, which readParcelable turns back into null.
        dest.writeParcelable(payeeDetail, flags);
        dest.writeString(failureReason);
        dest.writeDouble(withdrawalFeeAmount);
        dest.writeString(footnoteMessage);
        dest.writeString(payeeName);
        dest.writeDouble(smsChargeAmount);
        dest.writeDouble(smsGstChargeAmount);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Wherever a null string was written,
     * readString returns null.
     */
    protected OpenMakeIntraBankTransferData(Parcel in) {
        transactionId = in.readString();
        referenceNumber = in.readString();
        transactionStatus = in.readString();
        transactionStatusCode = in.readString();
        transactionDate = in.readString();
        transactionAmount = in.readDouble();
        fromAccountAvailableBalance = in.readDouble();
        fromAccountCurrentBalance = in.readDouble();
        serviceChargeAmount = in.readDouble();
        balanceAfterTransaction = in.readDouble();
        // writeParcelable stores the payee's class name, and this class loader is what resolves
        // that name back to PayeeDetail when the stream is read.
        payeeDetail = in.readParcelable(PayeeDetail.class.getClassLoader());
        failureReason = in.readString();
        withdrawalFeeAmount = in.readDouble();
        footnoteMessage = in.readString();
        payeeName = in.readString();
        smsChargeAmount = in.readDouble();
        smsGstChargeAmount = in.readDouble();
    }
}
