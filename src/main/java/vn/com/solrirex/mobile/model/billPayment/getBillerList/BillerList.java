/*
 * Describes one biller that Gson reads from the JSON keys named in each @SerializedName, and
 * carries it across Android components as a Parcelable. All six fields are strings, including
 * isTopupBiller. writeToParcel writes six strings in declaration order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package vn.com.solrirex.mobile.model.billPayment.getBillerList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillerList implements Parcelable {
    @Expose
    @SerializedName("providerNameLocale1")
    private String providerNameLocale1;
    @Expose
    @SerializedName("providerName")
    private String providerName;
    @Expose
    @SerializedName("providerCode")
    private String providerCode;
    /**
     * Kept as a string rather than a boolean, so callers must compare its text. The parcel round
     * trip keeps the value unchanged, including null.
     */
    @Expose
    @SerializedName("isTopupBiller")
    private String isTopupBiller;
    @Expose
    @SerializedName("categoryLabel")
    private String categoryLabel;
    /**
     * Uses the same JSON key name as BillerCategories.categoryCode.
     */
    @Expose
    @SerializedName("categoryCode")
    private String categoryCode;

    public static final Creator<BillerList> CREATOR = new Creator<BillerList>() {
        @Override
        public BillerList createFromParcel(Parcel in) {
            return new BillerList(in);
        }

        @Override
        public BillerList[] newArray(int size) {
            return new BillerList[size];
        }
    };

    /**
     * Reads must mirror writeToParcel exactly: providerNameLocale1, providerName, providerCode,
     * isTopupBiller, categoryLabel, categoryCode. Every value is a string, so a mismatch does not
     * fail; it puts values into the wrong fields.
     */
    protected BillerList(Parcel in) {
        providerNameLocale1 = in.readString();
        providerName = in.readString();
        providerCode = in.readString();
        isTopupBiller = in.readString();
        categoryLabel = in.readString();
        categoryCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(providerNameLocale1);
        parcel.writeString(providerName);
        parcel.writeString(providerCode);
        parcel.writeString(isTopupBiller);
        parcel.writeString(categoryLabel);
        parcel.writeString(categoryCode);
    }

    public String getProviderNameLocale1() {
        return providerNameLocale1;
    }

    public void setProviderNameLocale1(String providerNameLocale1) {
        this.providerNameLocale1 = providerNameLocale1;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public String getIsTopupBiller() {
        return isTopupBiller;
    }

    public void setIsTopupBiller(String isTopupBiller) {
        this.isTopupBiller = isTopupBiller;
    }

    public String getCategoryLabel() {
        return categoryLabel;
    }

    public void setCategoryLabel(String categoryLabel) {
        this.categoryLabel = categoryLabel;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
