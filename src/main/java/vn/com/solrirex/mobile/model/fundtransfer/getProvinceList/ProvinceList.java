/*
 * Holds one province entry with a code and two name strings. The entry is either filled by Gson
 * from JSON or built directly with a name and a code. It is Parcelable so it can be passed between
 * Android components. The Parcel constructor reads the three strings in the same order that
 * writeToParcel writes them.
 */
package vn.com.solrirex.mobile.model.fundtransfer.getProvinceList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProvinceList implements Parcelable {
    @Expose
    @SerializedName("provinceNameLocale1")
    private String provinceNameLocale1;

    @Expose
    @SerializedName("provinceName")
    private String provinceName;

    @Expose
    @SerializedName("provinceCode")
    private String provinceCode;

    /**
     * Builds an entry by hand without provinceNameLocale1. That field stays null, and it is
     * written to and read back from a Parcel as null.
     */
    public ProvinceList(String provinceName, String provinceCode) {
        this.provinceName = provinceName;
        this.provinceCode = provinceCode;
    }

    /**
     * Reads provinceNameLocale1, provinceName and provinceCode in that order; the strings are
     * matched by position alone.
     */
    protected ProvinceList(Parcel in) {
        provinceNameLocale1 = in.readString();
        provinceName = in.readString();
        provinceCode = in.readString();
    }

    /**
     * Android locates this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<ProvinceList> CREATOR = new Creator<ProvinceList>() {
        @Override
        public ProvinceList createFromParcel(Parcel in) {
            return new ProvinceList(in);
        }

        @Override
        public ProvinceList[] newArray(int size) {
            return new ProvinceList[size];
        }
    };

    public String getProvinceNameLocale1() {
        return provinceNameLocale1;
    }

    public void setProvinceNameLocale1(String provinceNameLocale1) {
        this.provinceNameLocale1 = provinceNameLocale1;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor. Swapping two writes would swap
        // those values when the object is rebuilt.
        dest.writeString(provinceNameLocale1);
        dest.writeString(provinceName);
        dest.writeString(provinceCode);
    }
}
