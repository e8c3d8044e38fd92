/*
 * Holds the result of a fund transfer, including the source account's balances, as Gson reads it
 * from a JSON response, and lets it move between Android components as a Parcelable. Gson fills
 * fields directly by key after the no-argument constructor runs, and the accessors only read and
 * write the same fields. writeToParcel and the protected Parcel constructor, reached through
 * CREATOR, move all twenty fields in one shared sequence. That sequence follows the declaration
 * order, and the reader relies on matching the writer exactly.
 */
package vn.com.solrirex.mobile.model.fundtransfer.common.response.intraBankTransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.fundtransfer.common.response.PayeeDetail;

/**
 * No value is derived or validated. A key missing from the JSON leaves a double at 0.0 and a
 * String or PayeeDetail at null, so zero and absent cannot be told apart.
 */
public class IntraBankTransferData implements Parcelable {

    @Expose
    @SerializedName("smsGstChargeAmount")
    private double smsGstChargeAmount;
    @Expose
    @SerializedName("smsChargeAmount")
    private double smsChargeAmount;
    @Expose
    @SerializedName("payeeDetail")
    private PayeeDetail payeeDetail;
    @Expose
    @SerializedName("payeeName")
    private String payeeName;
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
    @SerializedName("serviceChargeAmount")
    private double serviceChargeAmount;
    @Expose
    @SerializedName("fromAccountCurrentBalance")
    private double fromAccountCurrentBalance;
    @Expose
    @SerializedName("fromAccountAvailableBalance")
    private double fromAccountAvailableBalance;
    @Expose
    @SerializedName("transactionAmount")
    private double transactionAmount;
    @Expose
    @SerializedName("transactionDate")
    private String transactionDate;
    @Expose
    @SerializedName("transactionStatusCode")
    private String transactionStatusCode;
    @Expose
    @SerializedName("transactionStatus")
    private String transactionStatus;
    @Expose
    @SerializedName("referenceNumber")
    private String referenceNumber;
    @Expose
    @SerializedName("transactionId")
    private String transactionId;
    private String fullName;
    private String accountCurrencyCode;
    @SerializedName("totalDeductedAmount")
    private String totalDeductedAmount;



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

    public double getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(double transactionAmount) {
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

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAccountCurrencyCode() {
        return accountCurrencyCode;
    }

    public void setAccountCurrencyCode(String accountCurrencyCode) {
        this.accountCurrencyCode = accountCurrencyCode;
    }

    /**
     * Gson calls this constructor, so every field starts at its Java default before the JSON
     * values are applied.
     */
    public IntraBankTransferData() {}

    public String getTotalDeductedAmount() {
        return totalDeductedAmount;
    }

    public void setTotalDeductedAmount(String totalDeductedAmount) {
        this.totalDeductedAmount = totalDeductedAmount;
    }

    /**
     * Android locates this public static final field by the name CREATOR when unparcelling.
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * null slots.
     */
    public static final Creator<IntraBankTransferData> CREATOR = new Creator<IntraBankTransferData>() {
        @Override
        public IntraBankTransferData createFromParcel(Parcel in) {
            return new IntraBankTransferData(in);
        }

        @Override
        public IntraBankTransferData[] newArray(int size) {
            return new IntraBankTransferData[size];
        }
    };

    /**
     * Writes two doubles, payeeDetail, two strings, one double, one string, five doubles, then
     * eight strings. The flags are used only for the nested payeeDetail, and null strings are
     * accepted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(smsGstChargeAmount);
        dest.writeDouble(smsChargeAmount);
        dest.writeParcelable(payeeDetail, flags);
        dest.writeString(payeeName);
        dest.writeString(footnoteMessage);
        dest.writeDouble(withdrawalFeeAmount);
        dest.writeString(failureReason);
        dest.writeDouble(balanceAfterTransaction);
        dest.writeDouble(serviceChargeAmount);
        dest.writeDouble(fromAccountCurrentBalance);
        dest.writeDouble(fromAccountAvailableBalance);
        dest.writeDouble(transactionAmount);
        dest.writeString(transactionDate);
        dest.writeString(transactionStatusCode);
        dest.writeString(transactionStatus);
        dest.writeString(referenceNumber);
        dest.writeString(transactionId);
        dest.writeString(fullName);
        dest.writeString(accountCurrencyCode);
        dest.writeString(totalDeductedAmount);
    }

    /**
     * Must read each value with the same type and at the same position as writeToParcel. Moving
     * one line on only one side misaligns every later read, so the two methods change together.
     */
    protected IntraBankTransferData(Parcel in) {
        smsGstChargeAmount = in.readDouble();
        smsChargeAmount = in.readDouble();
        // PayeeDetail's class loader lets the nested Parcelable be resolved, and a null
        // payeeDetail that was written comes back as null.
        payeeDetail = in.readParcelable(PayeeDetail.class.getClassLoader());
        payeeName = in.readString();
        footnoteMessage = in.readString();
        withdrawalFeeAmount = in.readDouble();
        failureReason = in.readString();
        balanceAfterTransaction = in.readDouble();
        serviceChargeAmount = in.readDouble();
        fromAccountCurrentBalance = in.readDouble();
        fromAccountAvailableBalance = in.readDouble();
        transactionAmount = in.readDouble();
        transactionDate = in.readString();
        transactionStatusCode = in.readString();
        transactionStatus = in.readString();
        referenceNumber = in.readString();
        transactionId = in.readString();
        fullName = in.readString();
        accountCurrencyCode = in.readString();
        totalDeductedAmount = in.readString();
    }

    /**
     * Returning 0 states that the flattened content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
