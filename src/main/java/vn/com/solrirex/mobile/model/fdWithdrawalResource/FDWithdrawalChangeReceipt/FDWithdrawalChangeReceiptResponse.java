/*
 * Extends Response with a Data payload read from the JSON "data" key. It also implements
 * Parcelable, so the payload can be passed between Android components.
 */
package vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalChangeReceipt;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class FDWithdrawalChangeReceiptResponse extends Response implements Parcelable {

    public static final Creator<FDWithdrawalChangeReceiptResponse> CREATOR = new Creator<FDWithdrawalChangeReceiptResponse>() {
        @Override
        public FDWithdrawalChangeReceiptResponse createFromParcel(Parcel in) {
            return new FDWithdrawalChangeReceiptResponse(in);
        }

        @Override
        public FDWithdrawalChangeReceiptResponse[] newArray(int size) {
            return new FDWithdrawalChangeReceiptResponse[size];
        }
    };

    @SerializedName("data")
    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written. State inherited from Response is not written here, so a rebuilt
        // object holds only what Response's own constructor sets.
        dest.writeParcelable(this.data, flags);
    }

    public FDWithdrawalChangeReceiptResponse() {
    }

    protected FDWithdrawalChangeReceiptResponse(Parcel in) {
        // Passing Data's class loader lets readParcelable find Data.CREATOR. A null data value
        // written by writeParcelable reads back as null.
        this.data = in.readParcelable(Data.class.getClassLoader());
    }

}
