/*
 * Holds four block settings of a prepaid card as strings, which Gson fills from the JSON keys
 * named in SerializedName, and passes them between Android components as a Parcelable. The parcel
 * constructor and writeToParcel must handle the fields in the same order, because a Parcel stores
 * values by position, not by name.
 */
package vn.com.solrirex.mobile.model.prepaidcard.settings.getCardDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Data implements Parcelable {

    @SerializedName("blockInternational")
    private String blockInternational;

    @SerializedName("blockPos")
    private String blockPos;

    @SerializedName("blockEcomm")
    private String blockEcomm;

    @SerializedName("blockAtm")
    private String blockAtm;

    /**
     * Reads the four strings in the order writeToParcel wrote them (blockInternational, blockPos,
     * blockEcomm, blockAtm); reordering either side would put each value into the wrong field.
     */
    protected Data(Parcel in) {
        blockInternational = in.readString();
        blockPos = in.readString();
        blockEcomm = in.readString();
        blockAtm = in.readString();
    }

    public void setBlockInternational(String blockInternational) {
        this.blockInternational = blockInternational;
    }

    public String getBlockInternational() {
        return blockInternational;
    }

    public void setBlockPos(String blockPos) {
        this.blockPos = blockPos;
    }

    public String getBlockPos() {
        return blockPos;
    }

    public void setBlockEcomm(String blockEcomm) {
        this.blockEcomm = blockEcomm;
    }

    public String getBlockEcomm() {
        return blockEcomm;
    }

    public void setBlockAtm(String blockAtm) {
        this.blockAtm = blockAtm;
    }

    public String getBlockAtm() {
        return blockAtm;
    }

    @Override
    public String toString() {
        return
                "PrepaidCardUpdateCardStatusData{" +
                        "blockInternational = '" + blockInternational + '\'' +
                        ",blockPos = '" + blockPos + '\'' +
                        ",blockEcomm = '" + blockEcomm + '\'' +
                        ",blockAtm = '" + blockAtm + '\'' +
                        "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null string, and readString gives null back.
        dest.writeString(blockInternational);
        dest.writeString(blockPos);
        dest.writeString(blockEcomm);
        dest.writeString(blockAtm);
    }

    @Override
    public int describeContents() {
        // Zero sets no content flags, such as the file-descriptor flag, since only strings are
        // written.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR to rebuild single instances and arrays when
     * unparcelling.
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
}
