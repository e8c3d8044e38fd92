/*
 * Pairs a bank name with a fast-transfer flag and lets the pair travel in an Android Parcel.
 * writeToParcel writes the name as a string and then the flag as one byte. The CREATOR rebuilds
 * the object through the protected Parcel constructor, which reads them in that same order.
 */
package vn.com.solrirex.mobile.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BankNameData implements Parcelable {
    private String bankName;
    private boolean isFastTransfer;

    public BankNameData(String bankName, boolean isFastTransfer) {
        this.bankName = bankName;
        this.isFastTransfer = isFastTransfer;
    }

    /**
     * A null bankName survives the round trip, because Parcel's writeString and readString carry
     * null. Any nonzero flag byte means true.
     */
    protected BankNameData(Parcel in) {
        this.bankName = in.readString();
        this.isFastTransfer = (in.readByte() != 0);
    }

    public String getBankName() {
        return this.bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public boolean getIsFastTransfer() {
        return this.isFastTransfer;
    }

    public void setIsFastTransfer(boolean isFastTransfer) {
        this.isFastTransfer = isFastTransfer;
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bankName);
        dest.writeByte(this.isFastTransfer ? (byte) 1 : (byte) 0);
    }

    public static final Creator<BankNameData> CREATOR = new Creator<BankNameData>() {
        public BankNameData createFromParcel(Parcel source) {
            return new BankNameData(source);
        }

        public BankNameData[] newArray(int size) {
            return new BankNameData[size];
        }
    };
}
