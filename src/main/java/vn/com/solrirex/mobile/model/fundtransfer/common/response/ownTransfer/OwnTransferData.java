/*
 * Holds the result of a transfer between own accounts as Gson reads it from the "data" key of
 * OwnTransferMakeResponse, and lets it be passed between Android components as a Parcelable. Gson
 * fills the fields from the keys named in @SerializedName; writeToParcel then flattens them into a
 * Parcel in one fixed order, and the Parcel constructor reads them back in that same order when
 * CREATOR rebuilds the object. Amounts and balances are doubles, except transactionAmount, which
 * is a BigDecimal.
 */
package vn.com.solrirex.mobile.model.fundtransfer.common.response.ownTransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import vn.com.solrirex.mobile.model.fundtransfer.common.response.PayeeDetail;

public class OwnTransferData implements Parcelable {

    /**
     * The double fields accept fractional values such as 12.5 that an int would reject, but they
     * hold binary fractions, so 0.1 is only approximated and sums of such values can be off by a
     * tiny amount.
     */
    @SerializedName("smsGstChargeAmount")
    @Expose
    private double smsGstChargeAmount;
    @SerializedName("smsChargeAmount")
    @Expose
    private double smsChargeAmount;
    @SerializedName("payeeDetail")
    @Expose
    private PayeeDetail payeeDetail;
    @SerializedName("payeeName")
    @Expose
    private String payeeName;
    @SerializedName("footnoteMessage")
    @Expose
    private String footnoteMessage;
    @SerializedName("withdrawalFeeAmount")
    @Expose
    private double withdrawalFeeAmount;
    @SerializedName("failureReason")
    @Expose
    private String failureReason;
    @SerializedName("balanceAfterTransaction")
    @Expose
    private double balanceAfterTransaction;
    @SerializedName("serviceChargeAmount")
    @Expose
    private double serviceChargeAmount;
    @SerializedName("fromAccountCurrentBalance")
    @Expose
    private double fromAccountCurrentBalance;
    @SerializedName("fromAccountAvailableBalance")
    @Expose
    private double fromAccountAvailableBalance;
    /**
     * A BigDecimal keeps digits and scale as sent, so 12.50 in the reply stays 12.50 with scale 2
     * and is not equals to 12.5; compare amounts with compareTo. It is null when the key is
     * absent.
     */
    @SerializedName("transactionAmount")
    @Expose
    private BigDecimal transactionAmount;
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("transactionStatusCode")
    @Expose
    private String transactionStatusCode;
    @SerializedName("transactionStatus")
    @Expose
    private String transactionStatus;
    @SerializedName("referenceNumber")
    @Expose
    private String referenceNumber;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;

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

    public double getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    public void setServiceChargeAmount(double serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    public double getFromAccountCurrentBalance() {
        return fromAccountCurrentBalance;
    }

    public void setFromAccountCurrentBalance(double fromAccountCurrentBalance) {
        this.fromAccountCurrentBalance = fromAccountCurrentBalance;
    }

    public double getFromAccountAvailableBalance() {
        return fromAccountAvailableBalance;
    }

    public void setFromAccountAvailableBalance(double fromAccountAvailableBalance) {
        this.fromAccountAvailableBalance = fromAccountAvailableBalance;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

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

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }


    /**
     * Returns 0 because nothing written below is a file descriptor, the only content flag
     * Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel carries no field names, only values in sequence, so this write order is the format;
     * the Parcel constructor must read the same types in the same order, and any field added,
     * removed or moved on one side alone shifts every later read onto the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.smsGstChargeAmount);
        dest.writeDouble(this.smsChargeAmount);
        // writeParcelable writes the class name before the content so the reader knows what to
        // build; a null payeeDetail is written as a null marker.
        dest.writeParcelable(this.payeeDetail, flags);
        dest.writeString(this.payeeName);
        dest.writeString(this.footnoteMessage);
        dest.writeDouble(this.withdrawalFeeAmount);
        dest.writeString(this.failureReason);
        dest.writeDouble(this.balanceAfterTransaction);
        dest.writeDouble(this.serviceChargeAmount);
        dest.writeDouble(this.fromAccountCurrentBalance);
        dest.writeDouble(this.fromAccountAvailableBalance);
        // BigDecimal is not Parcelable, so it goes through Java serialization, which keeps its
        // digits and scale; a null amount is written as a null marker.
        dest.writeSerializable(this.transactionAmount);
        dest.writeString(this.transactionDate);
        dest.writeString(this.transactionStatusCode);
        dest.writeString(this.transactionStatus);
        dest.writeString(this.referenceNumber);
        dest.writeString(this.transactionId);
    }

    /**
     * Declared because the Parcel constructor removes the implicit no-arg one; Gson and code
     * building an empty instance use it, leaving every field 0 or null.
     */
    public OwnTransferData() {
    }

    protected OwnTransferData(Parcel in) {
        this.smsGstChargeAmount = in.readDouble();
        this.smsChargeAmount = in.readDouble();
        // The class loader is used to look up the class whose name writeParcelable stored, and its
        // CREATOR.
        this.payeeDetail = in.readParcelable(PayeeDetail.class.getClassLoader());
        this.payeeName = in.readString();
        this.footnoteMessage = in.readString();
        this.withdrawalFeeAmount = in.readDouble();
        this.failureReason = in.readString();
        this.balanceAfterTransaction = in.readDouble();
        this.serviceChargeAmount = in.readDouble();
        this.fromAccountCurrentBalance = in.readDouble();
        this.fromAccountAvailableBalance = in.readDouble();
        // The cast holds because writeToParcel puts a BigDecimal at this position;
        // readSerializable gives null for a null amount, and the cast passes null through.
        this.transactionAmount = (BigDecimal) in.readSerializable();
        this.transactionDate = in.readString();
        this.transactionStatusCode = in.readString();
        this.transactionStatus = in.readString();
        this.referenceNumber = in.readString();
        this.transactionId = in.readString();
    }

    /**
     * Android looks up this field by reflection under the exact name CREATOR when reading an
     * OwnTransferData from a Parcel, so it must stay public, static and named so.
     */
    public static final Parcelable.Creator<OwnTransferData> CREATOR = new Parcelable.Creator<OwnTransferData>() {
        @Override
        public OwnTransferData createFromParcel(Parcel source) {
            return new OwnTransferData(source);
        }

        // Returns an array of the given size filled with nulls, used when a typed array of this
        // class is read from a Parcel.
        @Override
        public OwnTransferData[] newArray(int size) {
            return new OwnTransferData[size];
        }
    };
}
