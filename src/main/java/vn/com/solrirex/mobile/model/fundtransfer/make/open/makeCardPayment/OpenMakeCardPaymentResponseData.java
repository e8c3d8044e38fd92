/*
 * Carries the result of a card payment, filled by Gson from the JSON keys in each @SerializedName
 * and made Parcelable so it can pass through an Android Parcel, for example inside an Intent or
 * Bundle. writeToParcel writes the nine fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. That order follows neither the
 * field declarations nor the JSON. Amounts are int, so Gson rejects a fractional value such as
 * 12.5.
 */
package vn.com.solrirex.mobile.model.fundtransfer.make.open.makeCardPayment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The only constructor takes a Parcel, so Gson has no no-argument constructor to call. It creates
 * instances without running any constructor, and unmapped fields stay at 0 or null.
 */
public class OpenMakeCardPaymentResponseData implements Parcelable {
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("referenceNumber")
    @Expose
    private String referenceNumber;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    @SerializedName("transactionStatusCode")
    @Expose
    private String transactionStatusCode;
    @SerializedName("fromAccountCurrentBalance")
    @Expose
    private int fromAccountCurrentBalance;
    @SerializedName("fromAccountAvailableBalance")
    @Expose
    private int fromAccountAvailableBalance;
    @SerializedName("serviceChargeAmount")
    @Expose
    private int serviceChargeAmount;
    @SerializedName("rejectErrorMessage")
    @Expose
    private String rejectErrorMessage;
    @SerializedName("rejectErrorCode")
    @Expose
    private String rejectErrorCode;

    /**
     * The reads must mirror writeToParcel one for one: String, String, int, String, String,
     * String, int, int, String. Swapping two reads of the same type silently puts values in the
     * wrong fields, and a type mismatch throws off every read after it.
     */
    protected OpenMakeCardPaymentResponseData(Parcel in) {
        transactionStatusCode = in.readString();
        transactionDate = in.readString();
        serviceChargeAmount = in.readInt();
        rejectErrorMessage = in.readString();
        rejectErrorCode = in.readString();
        referenceNumber = in.readString();
        fromAccountCurrentBalance = in.readInt();
        fromAccountAvailableBalance = in.readInt();
        transactionId = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel. newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<OpenMakeCardPaymentResponseData> CREATOR = new Creator<OpenMakeCardPaymentResponseData>() {
        @Override
        public OpenMakeCardPaymentResponseData createFromParcel(Parcel in) {
            return new OpenMakeCardPaymentResponseData(in);
        }

        @Override
        public OpenMakeCardPaymentResponseData[] newArray(int size) {
            return new OpenMakeCardPaymentResponseData[size];
        }
    };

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

    public int getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    public void setServiceChargeAmount(int serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    public String getRejectErrorMessage() {
        return rejectErrorMessage;
    }

    public void setRejectErrorMessage(String rejectErrorMessage) {
        this.rejectErrorMessage = rejectErrorMessage;
    }

    public String getRejectErrorCode() {
        return rejectErrorCode;
    }

    public void setRejectErrorCode(String rejectErrorCode) {
        this.rejectErrorCode = rejectErrorCode;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public int getFromAccountCurrentBalance() {
        return fromAccountCurrentBalance;
    }

    public void setFromAccountCurrentBalance(int fromAccountCurrentBalance) {
        this.fromAccountCurrentBalance = fromAccountCurrentBalance;
    }

    public int getFromAccountAvailableBalance() {
        return fromAccountAvailableBalance;
    }

    public void setFromAccountAvailableBalance(int fromAccountAvailableBalance) {
        this.fromAccountAvailableBalance = fromAccountAvailableBalance;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(transactionStatusCode);
        parcel.writeString(transactionDate);
        parcel.writeInt(serviceChargeAmount);
        parcel.writeString(rejectErrorMessage);
        parcel.writeString(rejectErrorCode);
        parcel.writeString(referenceNumber);
        parcel.writeInt(fromAccountCurrentBalance);
        parcel.writeInt(fromAccountAvailableBalance);
        parcel.writeString(transactionId);
    }
}
