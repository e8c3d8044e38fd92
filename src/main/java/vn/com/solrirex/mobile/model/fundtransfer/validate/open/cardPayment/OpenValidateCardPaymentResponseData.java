/*
 * Holds the transaction id and service charge returned by a card payment validation. Gson fills it
 * from JSON, and it can be passed between Android components as a Parcelable.
 */
package vn.com.solrirex.mobile.model.fundtransfer.validate.open.cardPayment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OpenValidateCardPaymentResponseData implements Parcelable {
    @Expose
    @SerializedName("transactionId")
    private String transactionId;
    /**
     * An int, so a missing key leaves it at 0.
     */
    @Expose
    @SerializedName("serviceChargeAmount")
    private int serviceChargeAmount;

    /**
     * The only constructor takes a Parcel. It reads the charge before the id, the same order
     * writeToParcel uses and the reverse of the field declarations, so both methods must change
     * together.
     */
    protected OpenValidateCardPaymentResponseData(Parcel in) {
        this.serviceChargeAmount = in.readInt();
        this.transactionId = in.readString();
    }

    public int getServiceChargeAmount() {
        return this.serviceChargeAmount;
    }

    public void setServiceChargeAmount(int serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.serviceChargeAmount);
        dest.writeString(this.transactionId);
    }

    /**
     * Rebuilds instances through the protected Parcel constructor and sizes typed arrays for the
     * platform.
     */
    public static final Creator<OpenValidateCardPaymentResponseData> CREATOR = new Creator<OpenValidateCardPaymentResponseData>() {
        @Override
        public OpenValidateCardPaymentResponseData createFromParcel(Parcel source) {
            return new OpenValidateCardPaymentResponseData(source);
        }

        @Override
        public OpenValidateCardPaymentResponseData[] newArray(int size) {
            return new OpenValidateCardPaymentResponseData[size];
        }
    };
}
