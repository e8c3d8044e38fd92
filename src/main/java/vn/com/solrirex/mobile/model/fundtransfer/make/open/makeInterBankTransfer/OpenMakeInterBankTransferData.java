/*
 * Carries the result of an inter-bank transfer, filled by Gson from the JSON keys in each
 * @SerializedName and made Parcelable so it can travel in an Android Parcel. writeToParcel writes
 * the nineteen fields in declaration order, sending the nested PayeeDetail through
 * writeParcelable. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order. Amounts, rates and charges are doubles, so fractional values are kept as sent.
 */
package vn.com.solrirex.mobile.model.fundtransfer.make.open.makeInterBankTransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.fundtransfer.common.response.PayeeDetail;

public class OpenMakeInterBankTransferData implements Parcelable {
    @SerializedName("referenceNumber")
    @Expose
    private String referenceNumber;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("transactionStatus")
    @Expose
    private String transactionStatus;
    @SerializedName("transactionStatusCode")
    @Expose
    private String transactionStatusCode;
    /**
     * transactionAmount, forexRate and localTransactionAmount arrive independently from the JSON.
     * Nothing here multiplies the amount by the rate or checks that the local amount matches.
     */
    @SerializedName("transactionAmount")
    @Expose
    private double transactionAmount;
    @SerializedName("forexRate")
    @Expose
    private double forexRate;
    @SerializedName("serviceChargeAmount")
    @Expose
    private double serviceChargeAmount;
    @SerializedName("localTransactionAmount")
    @Expose
    private double localTransactionAmount;
    @SerializedName("balanceAfterTransaction")
    @Expose
    private double balanceAfterTransaction;
    /**
     * PayeeDetail is written with writeParcelable, so it has to be Parcelable as well as parseable
     * by Gson.
     */
    @SerializedName("payeeDetail")
    @Expose
    private PayeeDetail payeeDetail;
    @SerializedName("failureReason")
    @Expose
    private String failureReason;
    @SerializedName("withdrawalFeeAmount")
    @Expose
    private double withdrawalFeeAmount;
    @SerializedName("footnoteMessage")
    @Expose
    private String footnoteMessage;
    @SerializedName("payeeName")
    @Expose
    private String payeeName;
    @SerializedName("smsChargeAmount")
    @Expose
    private double smsChargeAmount;
    @SerializedName("smsGstChargeAmount")
    @Expose
    private double smsGstChargeAmount;
    /**
     * This is a third identifier, separate from referenceNumber and transactionId, and the class
     * stores all three as they were sent.
     */
    @SerializedName("reconReferenceId")
    @Expose
    private String reconReferenceId;
    /**
     * The total is taken from the response as is. It is not summed here from the transaction
     * amount and the service, SMS, SMS GST and withdrawal charges.
     */
    @SerializedName("totalDeductedAmount")
    @Expose
    private double totalDeductedAmount;

    /**
     * The empty constructor lets Gson build the object through a normal constructor and lets
     * callers fill it with setters. Numbers start at 0.0 and references at null.
     */
    public OpenMakeInterBankTransferData() {
    }

    /**
     * Assigns each argument to the field of the same name, with parameters in declaration and
     * parcel order. Because many parameters are double, swapping two of them still compiles and
     * silently stores values in the wrong fields.
     */
    public OpenMakeInterBankTransferData(String referenceNumber, String transactionId, String transactionDate, String transactionStatus, String transactionStatusCode, double transactionAmount, double forexRate, double serviceChargeAmount, double localTransactionAmount, double balanceAfterTransaction, PayeeDetail payeeDetail, String failureReason, double withdrawalFeeAmount, String footnoteMessage, String payeeName, double smsChargeAmount, double smsGstChargeAmount, String reconReferenceId, double totalDeductedAmount) {
        this.referenceNumber = referenceNumber;
        this.transactionId = transactionId;
        this.transactionDate = transactionDate;
        this.transactionStatus = transactionStatus;
        this.transactionStatusCode = transactionStatusCode;
        this.transactionAmount = transactionAmount;
        this.forexRate = forexRate;
        this.serviceChargeAmount = serviceChargeAmount;
        this.localTransactionAmount = localTransactionAmount;
        this.balanceAfterTransaction = balanceAfterTransaction;
        this.payeeDetail = payeeDetail;
        this.failureReason = failureReason;
        this.withdrawalFeeAmount = withdrawalFeeAmount;
        this.footnoteMessage = footnoteMessage;
        this.payeeName = payeeName;
        this.smsChargeAmount = smsChargeAmount;
        this.smsGstChargeAmount = smsGstChargeAmount;
        this.reconReferenceId = reconReferenceId;
        this.totalDeductedAmount = totalDeductedAmount;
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

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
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

    public double getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * Only Integer objects reach this overload: Integer.valueOf(500) lands here and is unboxed and
     * widened to 500.0. A plain int 500 resolves to setTransactionAmount(double), because widening
     * is preferred over boxing. A null Integer throws NullPointerException when unboxed.
     */
    public void setTransactionAmount(Integer transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public double getForexRate() {
        return forexRate;
    }

    public void setForexRate(double forexRate) {
        this.forexRate = forexRate;
    }

    public double getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    /**
     * The same overload rule applies as for setTransactionAmount(Integer): only Integer objects
     * come here, and a null one throws NullPointerException on unboxing.
     */
    public void setServiceChargeAmount(Integer serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    public double getLocalTransactionAmount() {
        return localTransactionAmount;
    }

    public void setLocalTransactionAmount(double localTransactionAmount) {
        this.localTransactionAmount = localTransactionAmount;
    }

    public double getBalanceAfterTransaction() {
        return balanceAfterTransaction;
    }

    public void setBalanceAfterTransaction(double balanceAfterTransaction) {
        this.balanceAfterTransaction = balanceAfterTransaction;
    }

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

    public String getReconReferenceId() {
        return reconReferenceId;
    }

    public void setReconReferenceId(String reconReferenceId) {
        this.reconReferenceId = reconReferenceId;
    }

    public double getTotalDeductedAmount() {
        return totalDeductedAmount;
    }

    public void setTotalDeductedAmount(double totalDeductedAmount) {
        this.totalDeductedAmount = totalDeductedAmount;
    }

    /**
     * Every primitive numeric argument reaches this overload through widening. For example, an int
     * 250 is stored as 250.0.
     */
    public void setTransactionAmount(double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    /**
     * Primitive arguments resolve here rather than to the Integer overload, so
     * setServiceChargeAmount(10) stores 10.0.
     */
    public void setServiceChargeAmount(double serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    /**
     * Returns 0 because the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(referenceNumber);
        parcel.writeString(transactionId);
        parcel.writeString(transactionDate);
        parcel.writeString(transactionStatus);
        parcel.writeString(transactionStatusCode);
        parcel.writeDouble(transactionAmount);
        parcel.writeDouble(forexRate);
        parcel.writeDouble(serviceChargeAmount);
        parcel.writeDouble(localTransactionAmount);
        parcel.writeDouble(balanceAfterTransaction);
        // writeParcelable records the PayeeDetail class name before its contents, passing on the
        // flags in i. When payeeDetail is null it writes a null marker, which readParcelable turns
        // back into null.
        parcel.writeParcelable(payeeDetail, i);
        parcel.writeString(failureReason);
        parcel.writeDouble(withdrawalFeeAmount);
        parcel.writeString(footnoteMessage);
        parcel.writeString(payeeName);
        parcel.writeDouble(smsChargeAmount);
        parcel.writeDouble(smsGstChargeAmount);
        parcel.writeString(reconReferenceId);
        parcel.writeDouble(totalDeductedAmount);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: five strings, five doubles, the PayeeDetail,
     * a string, a double, two strings, two doubles, a string and a double.
     */
    protected OpenMakeInterBankTransferData(Parcel parcel) {
        referenceNumber = parcel.readString();
        transactionId = parcel.readString();
        transactionDate = parcel.readString();
        transactionStatus = parcel.readString();
        transactionStatusCode = parcel.readString();
        transactionAmount = parcel.readDouble();
        forexRate = parcel.readDouble();
        serviceChargeAmount = parcel.readDouble();
        localTransactionAmount = parcel.readDouble();
        balanceAfterTransaction = parcel.readDouble();
        // The class loader of PayeeDetail lets readParcelable resolve the stored class name to
        // that class's CREATOR.
        payeeDetail = parcel.readParcelable(PayeeDetail.class.getClassLoader());
        failureReason = parcel.readString();
        withdrawalFeeAmount = parcel.readDouble();
        footnoteMessage = parcel.readString();
        payeeName = parcel.readString();
        smsChargeAmount = parcel.readDouble();
        smsGstChargeAmount = parcel.readDouble();
        reconReferenceId = parcel.readString();
        totalDeductedAmount = parcel.readDouble();
    }

    /**
     * Android reads this public static CREATOR field to rebuild instances from a Parcel. newArray
     * returns an array of nulls of the requested length.
     */
    public static final Creator<OpenMakeInterBankTransferData> CREATOR = new Creator<OpenMakeInterBankTransferData>() {
        @Override
        public OpenMakeInterBankTransferData createFromParcel(Parcel parcel) {
            return new OpenMakeInterBankTransferData(parcel);
        }

        @Override
        public OpenMakeInterBankTransferData[] newArray(int i) {
            return new OpenMakeInterBankTransferData[i];
        }
    };
}
