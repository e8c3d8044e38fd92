/*
 * Holds one branch record: a province code, a bank code, a branch code, two name strings and three
 * flags, each mapped by Gson from the JSON key in @SerializedName. It implements Parcelable so a
 * record can be handed between Android components. writeToParcel and the protected Parcel
 * constructor must stay in lockstep. Each handles provinceCode first, then the three flags as
 * single bytes, then the four remaining strings.
 */
package vn.com.solrirex.mobile.model.fundtransfer.getBranchList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BranchList implements Parcelable {

    @Expose
    @SerializedName("provinceCode")
    private String provinceCode;

    @Expose
    @SerializedName("isOnTop")
    private boolean isOnTop;

    @Expose
    @SerializedName("isFirstDirect")
    private boolean isFirstDirect;

    @Expose
    @SerializedName("isDirect")
    private boolean isDirect;

    @Expose
    @SerializedName("branchNameLocale1")
    private String branchNameLocale1;

    @Expose
    @SerializedName("branchName")
    private String branchName;

    @Expose
    @SerializedName("branchCode")
    private String branchCode;

    @Expose
    @SerializedName("bankCode")
    private String bankCode;

    /**
     * Mirrors writeToParcel: one string, three flag bytes, then four strings. Values are matched
     * only by position, so any change to the order has to be made in both places.
     */
    protected BranchList(Parcel in) {
        provinceCode = in.readString();
        // A nonzero byte means true, which matches the 1 or 0 that writeToParcel writes for each
        // flag.
        isOnTop = in.readByte() != 0;
        isFirstDirect = in.readByte() != 0;
        isDirect = in.readByte() != 0;
        branchNameLocale1 = in.readString();
        branchName = in.readString();
        branchCode = in.readString();
        bankCode = in.readString();
    }

    /**
     * Android finds this static field by its name, CREATOR, when it unparcels a BranchList.
     * newArray only allocates an empty array of the given size.
     */
    public static final Creator<BranchList> CREATOR = new Creator<BranchList>() {
        @Override
        public BranchList createFromParcel(Parcel in) {
            return new BranchList(in);
        }

        @Override
        public BranchList[] newArray(int size) {
            return new BranchList[size];
        }
    };

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public boolean getIsOnTop() {
        return isOnTop;
    }

    public void setIsOnTop(boolean isOnTop) {
        this.isOnTop = isOnTop;
    }

    public boolean getIsFirstDirect() {
        return isFirstDirect;
    }

    public void setIsFirstDirect(boolean isFirstDirect) {
        this.isFirstDirect = isFirstDirect;
    }

    public boolean getIsDirect() {
        return isDirect;
    }

    public void setIsDirect(boolean isDirect) {
        this.isDirect = isDirect;
    }

    public String getBranchNameLocale1() {
        return branchNameLocale1;
    }

    public void setBranchNameLocale1(String branchNameLocale1) {
        this.branchNameLocale1 = branchNameLocale1;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes provinceCode first, then isOnTop, isFirstDirect and isDirect as one byte each,
        // then the four strings. For example, a record where only isDirect is true writes the
        // bytes 0, 0, 1 between the first and second strings.
        dest.writeString(provinceCode);
        dest.writeByte((byte) (isOnTop ? 1 : 0));
        dest.writeByte((byte) (isFirstDirect ? 1 : 0));
        dest.writeByte((byte) (isDirect ? 1 : 0));
        dest.writeString(branchNameLocale1);
        dest.writeString(branchName);
        dest.writeString(branchCode);
        dest.writeString(bankCode);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }
}
