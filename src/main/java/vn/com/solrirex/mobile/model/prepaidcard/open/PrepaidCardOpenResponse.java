/*
 * Wraps the open-card result by extending the shared Response type and adding a Gson-mapped data
 * field that holds a Data. It implements Parcelable so the reply can travel between Android
 * components.
 */
package vn.com.solrirex.mobile.model.prepaidcard.open;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class PrepaidCardOpenResponse extends Response implements Parcelable {

    @SerializedName("data")
    private Data data;

    /**
     * Leaves data null until Gson or setData fills it.
     */
    public PrepaidCardOpenResponse() {
    }

    /**
     * Reads back exactly what writeToParcel writes, which is one nested parcelable. Data's class
     * loader is passed so the framework can locate the Data class and its CREATOR.
     */
    protected PrepaidCardOpenResponse(Parcel in) {
        super();
        data = in.readParcelable(Data.class.getClassLoader());

    }

    public static final Creator<PrepaidCardOpenResponse> CREATOR = new Creator<PrepaidCardOpenResponse>() {
        @Override
        public PrepaidCardOpenResponse createFromParcel(Parcel in) {
            return new PrepaidCardOpenResponse(in);
        }

        @Override
        public PrepaidCardOpenResponse[] newArray(int size) {
            return new PrepaidCardOpenResponse[size];
        }
    };

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        return
                "PrepaidCardOpenResponse{" +
                        "data = '" + data + '\'' +
                        "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data goes into the parcel. A null data is written as a null marker and reads back
        // as null.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
