/*
 * Describes one branch location parsed from JSON: identifier, coordinates, type, phone and fax as
 * strings, plus three En blocks under the keys "en", "my" and "znCh". It implements Parcelable so
 * a location can be handed between Android components. The six strings are written first and the
 * three En objects after them, and the Parcel constructor reads them back in exactly that order.
 * Coordinates stay strings, so any numeric use needs parsing by the caller.
 */
package vn.com.solrirex.mobile.model.locateUs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationsListData implements Parcelable {

    @SerializedName("branchId")
    @Expose
    private String branchId;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("telephone")
    @Expose
    private String telephone;
    @SerializedName("fax")
    @Expose
    private String fax;
    @SerializedName("en")
    @Expose
    private En en;
    @SerializedName("my")
    @Expose
    private En my;
    @SerializedName("znCh")
    @Expose
    private En znCh;

    /**
     * Reads in the order writeToParcel writes. Swapping any two string reads would put values into
     * the wrong fields without raising an error, since a Parcel is read by position.
     */
    protected LocationsListData(Parcel in) {
        branchId = in.readString();
        lat = in.readString();
        lng = in.readString();
        type = in.readString();
        telephone = in.readString();
        fax = in.readString();
        en = in.readParcelable(En.class.getClassLoader());
        my = in.readParcelable(En.class.getClassLoader());
        znCh = in.readParcelable(En.class.getClassLoader());
    }


    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * This getter and setter pair, named Lon, reads and writes the field whose JSON key is "lng".
     */
    public String getLon() {
        return lng;
    }

    public void setLon(String lng) {
        this.lng = lng;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public En getEn() {
        return en;
    }

    public void setEn(En en) {
        this.en = en;
    }

    public En getMy() {
        return my;
    }

    public void setMy(En my) {
        this.my = my;
    }

    public En getZnCh() {
        return znCh;
    }

    public void setZnCh(En znCh) {
        this.znCh = znCh;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(branchId);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(type);
        dest.writeString(telephone);
        dest.writeString(fax);
        // Each nested En is written with the same flags. A null one is stored as null, so
        // readParcelable returns null for it.
        dest.writeParcelable(en, flags);
        dest.writeParcelable(my, flags);
        dest.writeParcelable(znCh, flags);

    }

    /**
     * Android calls createFromParcel to rebuild an instance from a Parcel and newArray to allocate
     * typed arrays.
     */
    public static final Creator<LocationsListData> CREATOR = new Creator<LocationsListData>() {
        @Override
        public LocationsListData createFromParcel(Parcel in) {
            return new LocationsListData(in);
        }

        @Override
        public LocationsListData[] newArray(int size) {
            return new LocationsListData[size];
        }
    };

}
