/*
 * Holds one biller category that Gson reads from the JSON keys categoryNameLocale1, categoryName
 * and categoryCode, and passes it between Android components as a Parcelable. writeToParcel writes
 * the three strings in a fixed order. The Parcel constructor, reached through CREATOR, reads them
 * back in that same order, so the two methods must always be changed together.
 */
package vn.com.solrirex.mobile.model.billPayment.getBillerCategories;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillerCategories implements Parcelable {
    @Expose
    @SerializedName("categoryNameLocale1")
    private String categoryNameLocale1;
    @Expose
    @SerializedName("categoryName")
    private String categoryName;
    @Expose
    @SerializedName("categoryCode")
    private String categoryCode;

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<BillerCategories> CREATOR = new Creator<BillerCategories>() {
        @Override
        public BillerCategories createFromParcel(Parcel in) {
            return new BillerCategories(in);
        }

        @Override
        public BillerCategories[] newArray(int size) {
            return new BillerCategories[size];
        }
    };

    /**
     * Reads must follow the order of writeToParcel. All three values are strings, so swapping two
     * reads raises no error and silently exchanges their values.
     */
    protected BillerCategories(Parcel in) {
        categoryNameLocale1 = in.readString();
        categoryName = in.readString();
        categoryCode = in.readString();
    }

    public String getCategoryNameLocale1() {
        return categoryNameLocale1;
    }

    public void setCategoryNameLocale1(String categoryNameLocale1) {
        this.categoryNameLocale1 = categoryNameLocale1;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(categoryNameLocale1);
        parcel.writeString(categoryName);
        parcel.writeString(categoryCode);
    }

    /**
     * Creates an empty instance whose three fields stay null until Gson or the setters fill them.
     */
    public BillerCategories() {}

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
