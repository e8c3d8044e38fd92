/*
 * Wraps a transfer validation payload under the JSON key data on top of the shared Response base,
 * and makes the wrapper Parcelable so the payload can be handed between Android components.
 */
package vn.com.solrirex.mobile.model.fundtransfer.validate.intraBT;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class ValidateIntraBTResponse extends Response implements Parcelable {

    @Expose
    @SerializedName("data")
    private ValidateIntraBTData data;

    public ValidateIntraBTData getData() {
        return data;
    }

    public void setData(ValidateIntraBTData data) {
        this.data = data;
    }

    /**
     * Only data is parceled. Fields inherited from Response are not written, so after a round trip
     * they hold whatever the no-arg super() leaves in them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    public ValidateIntraBTResponse() {
        super();
    }

    protected ValidateIntraBTResponse(Parcel in) {
        super();
        // ValidateIntraBTData's class loader is passed so the nested object's class can be
        // resolved while reading.
        this.data = in.readParcelable(ValidateIntraBTData.class.getClassLoader());
    }

    public static final Creator<ValidateIntraBTResponse> CREATOR = new Creator<ValidateIntraBTResponse>() {
        @Override
        public ValidateIntraBTResponse createFromParcel(Parcel source) {
            return new ValidateIntraBTResponse(source);
        }

        @Override
        public ValidateIntraBTResponse[] newArray(int size) {
            return new ValidateIntraBTResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
