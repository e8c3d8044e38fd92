/*
 * Carries the result of validating a card payment. Gson fills the five fields from the JSON keys
 * named in the annotations, and the Parcelable methods let the object travel between Android
 * components. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * and CREATOR is how Android rebuilds the object on the receiving side.
 */
package vn.com.solrirex.mobile.model.fundtransfer.validate.cardPayment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateCardPaymentData implements Parcelable {
    @SerializedName("footnoteMessage")
    @Expose
    private String footnoteMessage;
    @SerializedName("withdrawalFeeAmount")
    @Expose
    private int withdrawalFeeAmount;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    @SerializedName("serviceChargeAmount")
    @Expose
    private int serviceChargeAmount;
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;

    public String getFootnoteMessage() {
        return footnoteMessage;
    }

    public void setFootnoteMessage(String footnoteMessage) {
        this.footnoteMessage = footnoteMessage;
    }

    public int getWithdrawalFeeAmount() {
        return withdrawalFeeAmount;
    }

    public void setWithdrawalFeeAmount(int withdrawalFeeAmount) {
        this.withdrawalFeeAmount = withdrawalFeeAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public int getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    public void setServiceChargeAmount(int serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    /**
     * Fields go out in declaration order, with strings and ints alternating; writeString accepts
     * null, and the matching readString returns it as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.footnoteMessage);
        dest.writeInt(this.withdrawalFeeAmount);
        dest.writeString(this.transactionId);
        dest.writeInt(this.serviceChargeAmount);
        dest.writeString(this.transactionDate);
    }

    public ValidateCardPaymentData() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote. Swapping two reads would, for example,
     * read the withdrawal fee int where a string is expected and misalign everything after it.
     */
    protected ValidateCardPaymentData(Parcel in) {
        this.footnoteMessage = in.readString();
        this.withdrawalFeeAmount = in.readInt();
        this.transactionId = in.readString();
        this.serviceChargeAmount = in.readInt();
        this.transactionDate = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate instances; newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Creator<ValidateCardPaymentData> CREATOR = new Creator<ValidateCardPaymentData>() {
        @Override
        public ValidateCardPaymentData createFromParcel(Parcel source) {
            return new ValidateCardPaymentData(source);
        }

        @Override
        public ValidateCardPaymentData[] newArray(int size) {
            return new ValidateCardPaymentData[size];
        }
    };

    /**
     * Zero says the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
