/*
 * Represents one bank record that Gson maps from JSON through the @SerializedName keys: a code, a
 * name and three boolean flags whose keys begin with "isPPsupported". It implements Parcelable so
 * an instance can be passed between Android components. writeToParcel flattens the five values,
 * and CREATOR rebuilds them through the protected Parcel constructor. That constructor must read
 * the values in exactly the order they were written.
 */
package vn.com.solrirex.mobile.model.fundtransfer.getBankList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BankListItem implements Parcelable {
    @SerializedName("bankCode")
    private String bankCode;

    @SerializedName("isPPsupported")
    private boolean isPPsupported;

    @SerializedName("isPPsupportedfromCASA")
    private boolean isPPsupportedfromCASA;

    @SerializedName("bankName")
    private String bankName;

    @SerializedName("isPPsupportedCASA")
    private boolean isPPsupportedCASA;

    /**
     * Reads back a string, a byte, a byte, a string and a byte, in that order, matching
     * writeToParcel. The Parcel carries no field names, so reordering one method without the other
     * would shift every later value; for example, bankName would read the wrong slot.
     */
    protected BankListItem(Parcel in) {
        bankCode = in.readString();
        // Each boolean travels as one byte, and any nonzero byte reads as true, so the 1 written
        // for true and the 0 written for false come back unchanged.
        isPPsupported = in.readByte() != 0;
        isPPsupportedfromCASA = in.readByte() != 0;
        bankName = in.readString();
        isPPsupportedCASA = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<BankListItem> CREATOR = new Creator<BankListItem>() {
        @Override
        public BankListItem createFromParcel(Parcel in) {
            return new BankListItem(in);
        }

        @Override
        public BankListItem[] newArray(int size) {
            return new BankListItem[size];
        }
    };

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setIsPPsupported(boolean isPPsupported) {
        this.isPPsupported = isPPsupported;
    }

    public boolean isIsPPsupported() {
        return isPPsupported;
    }

    public void setIsPPsupportedfromCASA(boolean isPPsupportedfromCASA) {
        this.isPPsupportedfromCASA = isPPsupportedfromCASA;
    }

    public boolean isIsPPsupportedfromCASA() {
        return isPPsupportedfromCASA;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setIsPPsupportedCASA(boolean isPPsupportedCASA) {
        this.isPPsupportedCASA = isPPsupportedCASA;
    }

    public boolean isIsPPsupportedCASA() {
        return isPPsupportedCASA;
    }

    @Override
    public String toString() {
        // Builds a debug string with each value in quotes, such as bankCode = '...'. A null name
        // prints as 'null' through string concatenation.
        return
                "BankListItem{" +
                        "bankCode = '" + bankCode + '\'' +
                        ",isPPsupported = '" + isPPsupported + '\'' +
                        ",isPPsupportedfromCASA = '" + isPPsupportedfromCASA + '\'' +
                        ",bankName = '" + bankName + '\'' +
                        ",isPPsupportedCASA = '" + isPPsupportedCASA + '\'' +
                        "}";
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor, so no special contents
        // flag is needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract for the Parcel constructor. A new field has to be added
        // at the same position in both methods.
        dest.writeString(bankCode);
        dest.writeByte((byte) (isPPsupported ? 1 : 0));
        dest.writeByte((byte) (isPPsupportedfromCASA ? 1 : 0));
        dest.writeString(bankName);
        dest.writeByte((byte) (isPPsupportedCASA ? 1 : 0));
    }
}
