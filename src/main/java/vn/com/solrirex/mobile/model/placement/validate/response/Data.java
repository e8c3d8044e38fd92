/*
 * Gson fills transactionId from the JSON. The Parcelable methods carry that single string across
 * Android components, and the setter lets other code replace it.
 */
package vn.com.solrirex.mobile.model.placement.validate.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of fd/placement/validate: the transaction id the make call confirms.
 */
public class Data implements Parcelable {

    @SerializedName("transactionId")
    private String transactionId;

    /**
     * Empty constructor for Gson; transactionId stays null until it is set.
     */
    public Data() {
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Reads the one string that writeToParcel wrote. Any new field must be added to both methods
     * in the same position.
     */
    protected Data(Parcel in) {
        transactionId = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionId);
    }
}
