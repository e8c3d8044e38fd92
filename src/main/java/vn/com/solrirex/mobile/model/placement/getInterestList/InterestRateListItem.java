/*
 * Carries one interest-rate entry as three strings decoded by Gson, and lets it cross Android
 * component boundaries as a Parcelable. writeToParcel writes interestRate, fdCurrencyCode and
 * fdProductCode in that order. The Parcel constructor, reached through CREATOR, reads them back in
 * the same order, so the two sequences must stay in step or values land in the wrong fields.
 */
package vn.com.solrirex.mobile.model.placement.getInterestList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InterestRateListItem implements Parcelable {

    @SerializedName("interestRate")
    private String interestRate;
    @SerializedName("fdCurrencyCode")
    private String fdCurrencyCode;
    @SerializedName("fdProductCode")
    private String fdProductCode;

    /**
     * 
     * @param interestRate
     * The interestRate
     */
    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    /**
     * 
     * @return
     * The interestRate
     */
    public String getInterestRate() {
        return interestRate;
    }

    /**
     * 
     * @param fdCurrencyCode
     * The fdCurrencyCode
     */
    public void setFdCurrencyCode(String fdCurrencyCode) {
        this.fdCurrencyCode = fdCurrencyCode;
    }

    /**
     * 
     * @return
     * The fdCurrencyCode
     */
    public String getFdCurrencyCode() {
        return fdCurrencyCode;
    }

    /**
     * 
     * @param fdProductCode
     * The fdProductCode
     */
    public void setFdProductCode(String fdProductCode) {
        this.fdProductCode = fdProductCode;
    }

    /**
     * 
     * @return
     * The fdProductCode
     */
    public String getFdProductCode() {
        return fdProductCode;
    }

    /**
     * Parcel's string methods write null as null and read it back as null, so unset fields survive
     * the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(interestRate);
        dest.writeString(fdCurrencyCode);
        dest.writeString(fdProductCode);
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel; newArray supplies typed arrays of the requested size.
     */
    public static final Parcelable.Creator<InterestRateListItem> CREATOR = new Parcelable.Creator<InterestRateListItem>() {
        @Override
        public InterestRateListItem createFromParcel(Parcel parcel) {
            return new InterestRateListItem(parcel);
        }

        @Override
        public InterestRateListItem[] newArray(int i) {
            return new InterestRateListItem[i];
        }
    };

    /**
     * Declared explicitly because adding the Parcel constructor removes the implicit no-argument
     * one, which plain new calls still need.
     */
    public InterestRateListItem() {}

    /**
     * Constructor used by parcel to create instance.
     *
     * @param parcel Parcel object
     */

    protected InterestRateListItem(Parcel parcel) {
        interestRate = parcel.readString();
        fdCurrencyCode = parcel.readString();
        fdProductCode = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors, which holds because only strings
        // are written.
        return 0;
    }


}
