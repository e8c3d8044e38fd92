/*
 * Gson fills both strings from the keys shown, and Android can carry an Address inside a Parcel.
 * writeToParcel and the Parcel constructor both move branchName first and then address, and they
 * must keep that same order.
 */
package vn.com.solrirex.mobile.model.locateUs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Branch name and street address of a location, in one language.
 */
public class Address implements Parcelable {

    @SerializedName("branchName")
    private String branchName;
    @SerializedName("address")
    private String address;

    public Address() {
    }

    public String getBranchName() {
        return branchName;
    }

    public String getAddress() {
        return address;
    }

    /**
     * If this read order stopped matching writeToParcel, the branch name and street address would
     * swap without any error.
     */
    protected Address(Parcel in) {
        branchName = in.readString();
        address = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild Address objects, and arrays of them, from a Parcel.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(branchName);
        dest.writeString(address);
    }
}
