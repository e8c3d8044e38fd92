/*
 * One price option for a top-up, filled by Gson from a price list response and carried between
 * Android components as a Parcelable. The six annotated fields are read from JSON. encryptedMobNo
 * and mobNo have no annotation and are set through their setters. writeToParcel and the Parcel
 * constructor share one fixed order: purchasingPrice, cardValueName, providerCode, categoryCode,
 * cardValue, referPrice, encryptedMobNo, mobNo.
 */
package vn.com.solrirex.mobile.model.mobileTopup.getPriceList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PriceListItem implements Parcelable {

    @SerializedName("purchasingPrice")
    private double purchasingPrice;

    @SerializedName("cardValueName")
    private String cardValueName;

    @SerializedName("providerCode")
    private String providerCode;

    @SerializedName("categoryCode")
    private String categoryCode;

    @SerializedName("cardValue")
    private double cardValue;

    @SerializedName("referPrice")
    private double referPrice;

    private String encryptedMobNo;
    private String mobNo;

    public double getPurchasingPrice() {
        return purchasingPrice;
    }

    public void setPurchasingPrice(double purchasingPrice) {
        this.purchasingPrice = purchasingPrice;
    }

    public String getCardValueName() {
        return cardValueName;
    }

    public void setCardValueName(String cardValueName) {
        this.cardValueName = cardValueName;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public double getCardValue() {
        return cardValue;
    }

    public void setCardValue(double cardValue) {
        this.cardValue = cardValue;
    }

    public double getReferPrice() {
        return referPrice;
    }

    public void setReferPrice(double referPrice) {
        this.referPrice = referPrice;
    }

    public String getEncryptedMobNo() {
        return encryptedMobNo;
    }

    public void setEncryptedMobNo(String encryptedMobNo) {
        this.encryptedMobNo = encryptedMobNo;
    }

    public String getMobNo() {
        return mobNo;
    }

    public void setMobNo(String mobNo) {
        this.mobNo = mobNo;
    }

    /**
     * Gives Gson and callers a no-argument way to build an item, since the only other constructor
     * takes a Parcel.
     */
    public PriceListItem(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values carry no names, so each must be read back in exactly this sequence. Adding
        // a field here without the same change in the Parcel constructor shifts every later read,
        // for example reading a double where a string was written.
        dest.writeDouble(this.purchasingPrice);
        dest.writeString(this.cardValueName);
        dest.writeString(this.providerCode);
        dest.writeString(this.categoryCode);
        dest.writeDouble(this.cardValue);
        dest.writeDouble(this.referPrice);
        dest.writeString(this.encryptedMobNo);
        dest.writeString(this.mobNo);
    }

    /**
     * Mirrors writeToParcel step by step. readString returns null for a string that was written as
     * null.
     */
    protected PriceListItem(Parcel in) {
        this.purchasingPrice = in.readDouble();
        this.cardValueName = in.readString();
        this.providerCode = in.readString();
        this.categoryCode = in.readString();
        this.cardValue = in.readDouble();
        this.referPrice = in.readDouble();
        this.encryptedMobNo = in.readString();
        this.mobNo = in.readString();
    }

    /**
     * Android looks up this public static field to rebuild items, including when TopUpModel reads
     * its selectedPriceListItem. newArray returns an array of nulls for the framework to fill.
     */
    public static final Creator<PriceListItem> CREATOR = new Creator<PriceListItem>() {
        @Override
        public PriceListItem createFromParcel(Parcel source) {
            return new PriceListItem(source);
        }

        @Override
        public PriceListItem[] newArray(int size) {
            return new PriceListItem[size];
        }
    };
}
