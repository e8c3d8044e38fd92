/*
 * Wraps a single FdAccountList in a Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor handle that one field as a pair, and CREATOR is the
 * entry point Android uses to rebuild the wrapper.
 */
package vn.com.solrirex.mobile.model.fdWithdrawalResource;

import android.os.Parcel;
import android.os.Parcelable;

import vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalInit.FdAccountList;

public class FDWithdrawalSelectedData implements Parcelable {

    private FdAccountList fdAccountList;

    public FdAccountList getFdAccountList() {
        return fdAccountList;
    }

    public void setFdAccountList(FdAccountList fdAccountList) {
        this.fdAccountList = fdAccountList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the FdAccountList together with its class name, so FdAccountList
        // must itself be Parcelable. A null value is written as null.
        dest.writeParcelable(this.fdAccountList, flags);
    }

    public FDWithdrawalSelectedData() {
    }

    protected FDWithdrawalSelectedData(Parcel in) {
        // The FdAccountList class loader is needed to resolve the stored class name when reading
        // it back.
        this.fdAccountList = in.readParcelable(FdAccountList.class.getClassLoader());
    }

    public static final Parcelable.Creator<FDWithdrawalSelectedData> CREATOR = new Parcelable.Creator<FDWithdrawalSelectedData>() {
        @Override
        public FDWithdrawalSelectedData createFromParcel(Parcel source) {
            return new FDWithdrawalSelectedData(source);
        }

        @Override
        public FDWithdrawalSelectedData[] newArray(int size) {
            return new FDWithdrawalSelectedData[size];
        }
    };
}
