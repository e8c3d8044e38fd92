/*
 * Holds three boolean filter flags and carries them across Android Parcels, one byte per flag.
 * Values come from the constructors or the setters. A Parcel round trip goes through
 * writeToParcel, then through the CREATOR, which calls the protected Parcel constructor to read
 * the bytes back in the same order.
 */
package vn.com.solrirex.mobile.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountSummaryFilter
        implements Parcelable {
    private boolean isExcludeCurrent;
    private boolean isOnlyVNDCurrency;
    private boolean isPrepaidEcomBlocked;

    public boolean isExcludeCurrent() {
        return this.isExcludeCurrent;
    }

    public void setExcludeCurrent(boolean isExcludeCurrent) {
        this.isExcludeCurrent = isExcludeCurrent;
    }

    public boolean isOnlyVNDCurrency() {
        return this.isOnlyVNDCurrency;
    }

    public void setOnlyVNDCurrency(boolean isOnlyVNDCurrency) {
        this.isOnlyVNDCurrency = isOnlyVNDCurrency;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes one byte per flag, 1 for true and 0 for false. The order must stay exclude-current, VND,
     * prepaid, because the Parcel constructor reads the bytes back in that order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isExcludeCurrent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOnlyVNDCurrency ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPrepaidEcomBlocked ? (byte) 1 : (byte) 0);
    }

    /**
     * Any nonzero byte reads as true, so the 1 written for true and the 0 written for false
     * restore the original flags. The three reads must match the write order.
     */
    protected AccountSummaryFilter(Parcel in) {
        this.isExcludeCurrent = (in.readByte() != 0);
        this.isOnlyVNDCurrency = (in.readByte() != 0);
        this.isPrepaidEcomBlocked = (in.readByte() != 0);
    }

    /**
     * All three flags start false, which is Java's default for boolean fields.
     */
    public AccountSummaryFilter() {
    }

    public AccountSummaryFilter(boolean isExcludeCurrent, boolean isOnlyVNDCurrency, boolean isPrepaidEcomBlocked) {
        this.isExcludeCurrent = isExcludeCurrent;
        this.isOnlyVNDCurrency = isOnlyVNDCurrency;
        this.isPrepaidEcomBlocked = isPrepaidEcomBlocked;
    }

    /**
     * Unlike the other two flags, this getter uses a get prefix rather than is.
     */
    public boolean getPrepaidEcomBlocked() {
        return this.isPrepaidEcomBlocked;
    }

    public void setPrepaidEcomBlocked(boolean isPrepaidEcomBlocked) {
        this.isPrepaidEcomBlocked = isPrepaidEcomBlocked;
    }

    /**
     * Required by Parcelable: the framework uses it to rebuild instances from a Parcel and to
     * create typed arrays of a given size.
     */
    public static final Creator<AccountSummaryFilter> CREATOR = new Creator<AccountSummaryFilter>() {
        public AccountSummaryFilter createFromParcel(Parcel source) {
            return new AccountSummaryFilter(source);
        }

        public AccountSummaryFilter[] newArray(int size) {
            return new AccountSummaryFilter[size];
        }
    };
}
