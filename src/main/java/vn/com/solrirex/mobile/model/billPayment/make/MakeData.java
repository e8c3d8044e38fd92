/*
 * Holds the result of the make call that Gson reads from JSON. It contains status and reject codes
 * and messages, reference identifiers, the amounts, and two source account balances. As a
 * Parcelable it can be passed between Android components. writeToParcel writes seven strings and
 * five doubles, interleaved in declaration order. The Parcel constructor, reached through CREATOR,
 * must read the same types in the same order.
 */
package vn.com.solrirex.mobile.model.billPayment.make;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MakeData implements Parcelable {
    @Expose
    @SerializedName("transactionStatusCode")
    private String transactionStatusCode;
    /**
     * Kept as the raw string from JSON; no parsing or format check happens here.
     */
    @Expose
    @SerializedName("transactionDate")
    private String transactionDate;
    /**
     * Amounts are primitive doubles. A key missing from the JSON therefore leaves 0.0 rather than
     * null, and a zero amount cannot be told apart from an absent one. Binary floating point also
     * stores values such as 0.1 inexactly.
     */
    @Expose
    @SerializedName("transactionAmount")
    private double transactionAmount;
    @Expose
    @SerializedName("serviceChargeAmount")
    private double serviceChargeAmount;
    /**
     * The reject message and reject code are independent strings; nothing here checks that both
     * are set or both are null.
     */
    @Expose
    @SerializedName("rejectErrorMessage")
    private String rejectErrorMessage;
    @Expose
    @SerializedName("rejectErrorCode")
    private String rejectErrorCode;
    @Expose
    @SerializedName("referenceNumber")
    private String referenceNumber;
    @Expose
    @SerializedName("reconReferenceId")
    private String reconReferenceId;
    /**
     * Separate from rejectErrorMessage. Both can be filled in one response, and this class does
     * not choose between them.
     */
    @Expose
    @SerializedName("payooErrorMessage")
    private String payooErrorMessage;
    @Expose
    @SerializedName("paymentFeeAmount")
    private double paymentFeeAmount;
    /**
     * The two balances are stored independently. Nothing here relates them to each other or to the
     * transaction amount.
     */
    @Expose
    @SerializedName("fromAccountCurrentBalance")
    private double fromAccountCurrentBalance;
    @Expose
    @SerializedName("fromAccountAvailableBalance")
    private double fromAccountAvailableBalance;

    /**
     * Android uses this to rebuild instances from a Parcel; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<MakeData> CREATOR = new Creator<MakeData>() {
        @Override
        public MakeData createFromParcel(Parcel in) {
            return new MakeData(in);
        }

        @Override
        public MakeData[] newArray(int size) {
            return new MakeData[size];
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

    public double getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public double getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    public void setServiceChargeAmount(double serviceChargeAmount) {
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

    public String getReconReferenceId() {
        return reconReferenceId;
    }

    public void setReconReferenceId(String reconReferenceId) {
        this.reconReferenceId = reconReferenceId;
    }

    public String getPayooErrorMessage() {
        return payooErrorMessage;
    }

    public void setPayooErrorMessage(String payooErrorMessage) {
        this.payooErrorMessage = payooErrorMessage;
    }

    public double getPaymentFeeAmount() {
        return paymentFeeAmount;
    }

    public void setPaymentFeeAmount(double paymentFeeAmount) {
        this.paymentFeeAmount = paymentFeeAmount;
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
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(transactionStatusCode);
        parcel.writeString(transactionDate);
        parcel.writeDouble(transactionAmount);
        parcel.writeDouble(serviceChargeAmount);
        parcel.writeString(rejectErrorMessage);
        parcel.writeString(rejectErrorCode);
        parcel.writeString(referenceNumber);
        parcel.writeString(reconReferenceId);
        parcel.writeString(payooErrorMessage);
        parcel.writeDouble(paymentFeeAmount);
        parcel.writeDouble(fromAccountCurrentBalance);
        parcel.writeDouble(fromAccountAvailableBalance);
    }

    /**
     * Leaves the strings null and the amounts 0.0 until the setters or Gson fill them.
     */
    public MakeData() {}

    /**
     * An example of the required pairing: the third value written is transactionAmount via
     * writeDouble, so the third read here must be readDouble into transactionAmount.
     */
    protected MakeData(Parcel in) {
        transactionStatusCode = in.readString();
        transactionDate = in.readString();
        transactionAmount = in.readDouble();
        serviceChargeAmount = in.readDouble();
        rejectErrorMessage = in.readString();
        rejectErrorCode = in.readString();
        referenceNumber = in.readString();
        reconReferenceId = in.readString();
        payooErrorMessage = in.readString();
        paymentFeeAmount = in.readDouble();
        fromAccountCurrentBalance = in.readDouble();
        fromAccountAvailableBalance = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
