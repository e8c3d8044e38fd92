/*
 * Describes one tenure choice: its name and code, a status code, a currency code and a boolean
 * flag. Gson fills the fields from the keys named in the annotations, and Parcelable lets
 * GetTenureListData carry lists of these items. The Parcel constructor and writeToParcel must keep
 * the same order: three strings, the flag as a byte, then currencyCode. Any change to the field
 * list needs the same change on both sides, or values shift into neighbouring fields.
 */
package vn.com.solrirex.mobile.model.placement.getTenureList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TenureListItem implements Parcelable {

    @SerializedName("tenureStatusCode")
    @Expose
    private String tenureStatusCode;
    @SerializedName("tenureName")
    @Expose
    private String tenureName;
    @SerializedName("tenureCode")
    @Expose
    private String tenureCode;
    /**
     * Primitive boolean, so a missing "isOnlyCycle" key leaves it false.
     */
    @SerializedName("isOnlyCycle")
    @Expose
    private boolean isOnlyCycle;
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;

    /**
     * Reads in the same order writeToParcel writes. Any non-zero byte counts as true, which
     * matches the 1 or 0 that writeToParcel stores.
     */
    protected TenureListItem(Parcel in) {
        tenureStatusCode = in.readString();
        tenureName = in.readString();
        tenureCode = in.readString();
        isOnlyCycle = in.readByte() != 0;
        currencyCode = in.readString();
    }

    public static final Creator<TenureListItem> CREATOR = new Creator<TenureListItem>() {
        @Override
        public TenureListItem createFromParcel(Parcel in) {
            return new TenureListItem(in);
        }

        @Override
        public TenureListItem[] newArray(int size) {
            return new TenureListItem[size];
        }
    };

    public String getTenureStatusCode() {
        return tenureStatusCode;
    }

    public void setTenureStatusCode(String tenureStatusCode) {
        this.tenureStatusCode = tenureStatusCode;
    }

    public String getTenureName() {
        return tenureName;
    }

    public void setTenureName(String tenureName) {
        this.tenureName = tenureName;
    }

    public String getTenureCode() {
        return tenureCode;
    }

    public void setTenureCode(String tenureCode) {
        this.tenureCode = tenureCode;
    }

    /**
     * The getter is named getIsOnlyCycle rather than isOnlyCycle. Callers and any bean-style
     * tooling must use that exact name.
     */
    public boolean getIsOnlyCycle() {
        return isOnlyCycle;
    }

    public void setIsOnlyCycle(boolean isOnlyCycle) {
        this.isOnlyCycle = isOnlyCycle;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tenureStatusCode);
        dest.writeString(tenureName);
        dest.writeString(tenureCode);
        // Parcel has no boolean primitive here, so the flag is stored as one byte: true as 1,
        // false as 0.
        dest.writeByte((byte) (isOnlyCycle ? 1 : 0));
        dest.writeString(currencyCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
