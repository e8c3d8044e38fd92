/*
 * Pairs a title with an identity code, which Gson reads from the JSON keys title and
 * indentityCode. The pair is Parcelable, so lists of it can travel inside BillerDetailListData,
 * with title always written and read before the code.
 */
package vn.com.solrirex.mobile.model.billPayment.billerDetailList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillerContractList implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("indentityCode")
    @Expose
    private String indentityCode;

    /**
     * Must read in the same order writeToParcel writes; either string may be null.
     */
    protected BillerContractList(Parcel in) {
        title = in.readString();
        indentityCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(indentityCode);
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * BillerDetailListData passes this CREATOR to createTypedArrayList to rebuild each entry of
     * its contract list.
     */
    public static final Creator<BillerContractList> CREATOR = new Creator<BillerContractList>() {
        @Override
        public BillerContractList createFromParcel(Parcel in) {
            return new BillerContractList(in);
        }

        @Override
        public BillerContractList[] newArray(int size) {
            return new BillerContractList[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIndentityCode() {
        return indentityCode;
    }

    public void setIndentityCode(String indentityCode) {
        this.indentityCode = indentityCode;
    }

}
