/*
 * Holds four values parsed by Gson: a minimum amount, a multiplier, a tenure label and a flag. It
 * also lets Android pass them between components as a Parcelable. writeToParcel writes the flag,
 * minAmount, multiplier and tenureLabel in that order, and the Parcel constructor reads them back
 * in the same order. CREATOR is the entry point Android uses to rebuild an instance.
 */
package vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalChangeReceipt;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Data implements Parcelable {
    /**
     * Reads the fields back in the order and type that writeToParcel writes them. A field added to one
     * method must be added to the other in the same order and type.
     */
    protected Data(Parcel in) {
        // The flag arrives as one byte. It reads as true for any non-zero value, matching the 1 or
        // 0 that writeToParcel stores.
        isAllowPartialWithdraw = in.readByte() != 0;
        minAmount = in.readDouble();
        multiplier = in.readDouble();
        tenureLabel = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances, including when
     * FDWithdrawalChangeReceiptResponse reads its data field through readParcelable.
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

    /**
     * A no-argument constructor lets Gson create the object before it sets fields from JSON. A key
     * missing from the JSON leaves 0.0, null or false.
     */
    public Data() {
    }

    @SerializedName("minAmount")
    private double minAmount;

    @SerializedName("multiplier")
    private double multiplier;

    @SerializedName("tenureLabel")
    private String tenureLabel;

    @SerializedName("isAllowPartialWithdraw")
    private boolean isAllowPartialWithdraw;

    public double getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public double getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(double multiplier) {
        this.multiplier = multiplier;
    }

    public String getTenureLabel() {
        return tenureLabel;
    }

    public void setTenureLabel(String tenureLabel) {
        this.tenureLabel = tenureLabel;
    }

    public void setIsAllowPartialWithdraw(boolean isAllowPartialWithdraw) {
        this.isAllowPartialWithdraw = isAllowPartialWithdraw;
    }

    /**
     * The getter keeps the doubled "Is" in its name, so callers must use it exactly as written.
     */
    public boolean isIsAllowPartialWithdraw() {
        return isAllowPartialWithdraw;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // true is written as 1 and false as 0.
        dest.writeByte((byte) (isAllowPartialWithdraw ? 1 : 0));
        dest.writeDouble(minAmount);
        dest.writeDouble(multiplier);
        dest.writeString(tenureLabel);
    }
}
