/*
 * Result of a make-top-up call as parsed by Gson: service charge, transaction amount, reference
 * number, status and reject details, date, and the source account's balances afterwards. The class
 * implements both Parcelable and Serializable. TopUpModel stores it with writeSerializable, so
 * that path uses Java serialization. writeToParcel and the Parcel constructor are used when it is
 * parcelled on its own, and they must list the nine fields in the same order.
 */
package vn.com.solrirex.mobile.model.mobileTopup.makeTopup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Parcelable, Serializable {
    /**
     * Amounts are doubles that stay 0.0 when the response omits them, so a missing value cannot be
     * told apart from a real zero.
     */
    @SerializedName("serviceChargeAmount")
    private double serviceChargeAmount;

    @SerializedName("referenceNumber")
    private String referenceNumber;

    /**
     * The reject code and reject message are plain strings that stay null unless the response
     * includes them. Nothing here links them to transactionStatusCode.
     */
    @SerializedName("rejectErrorCode")
    private String rejectErrorCode;

    @SerializedName("transactionAmount")
    private double transactionAmount;

    @SerializedName("rejectErrorMessage")
    private String rejectErrorMessage;

    @SerializedName("transactionStatusCode")
    private String transactionStatusCode;

    /**
     * Kept as the raw string from the response, with no date parsing or format check.
     */
    @SerializedName("transactionDate")
    private String transactionDate;

    @SerializedName("fromAccountCurrentBalance")
    private double fromAccountCurrentBalance;

    @SerializedName("fromAccountAvailableBalance")
    private double fromAccountAvailableBalance;

    public double getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    public void setServiceChargeAmount(double serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getRejectErrorCode() {
        return rejectErrorCode;
    }

    public void setRejectErrorCode(String rejectErrorCode) {
        this.rejectErrorCode = rejectErrorCode;
    }

    public double getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getRejectErrorMessage() {
        return rejectErrorMessage;
    }

    public void setRejectErrorMessage(String rejectErrorMessage) {
        this.rejectErrorMessage = rejectErrorMessage;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data is written without names, so the Parcel constructor must read double,
        // string, string, double, string, string, string, double, double in exactly this order.
        dest.writeDouble(this.serviceChargeAmount);
        dest.writeString(this.referenceNumber);
        dest.writeString(this.rejectErrorCode);
        dest.writeDouble(this.transactionAmount);
        dest.writeString(this.rejectErrorMessage);
        dest.writeString(this.transactionStatusCode);
        dest.writeString(this.transactionDate);
        dest.writeDouble(this.fromAccountCurrentBalance);
        dest.writeDouble(this.fromAccountAvailableBalance);
    }

    /**
     * Lets Gson and callers build an empty result, with every numeric field at 0.0 and every
     * string at null.
     */
    public Data() {
    }

    /**
     * Reads the fields back in writeToParcel's order. Swapping two reads of the same type, such as
     * the two balances, would not fail but would silently exchange their values.
     */
    protected Data(Parcel in) {
        this.serviceChargeAmount = in.readDouble();
        this.referenceNumber = in.readString();
        this.rejectErrorCode = in.readString();
        this.transactionAmount = in.readDouble();
        this.rejectErrorMessage = in.readString();
        this.transactionStatusCode = in.readString();
        this.transactionDate = in.readString();
        this.fromAccountCurrentBalance = in.readDouble();
        this.fromAccountAvailableBalance = in.readDouble();
    }

    /**
     * Required by Android's Parcelable contract. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates null slots.
     */
    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel source) {
            return new Data(source);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };
}
