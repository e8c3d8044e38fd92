/*
 * Represents one service entry in a branch's service list, with a type, a name and an availability
 * flag read from JSON. As a Parcelable it writes the type, then the flag as a single byte, then
 * the name, and the Parcel constructor reads them back in that order. En depends on this when it
 * restores its list through readList.
 */
package vn.com.solrirex.mobile.model.locateUs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServicesOffer implements Parcelable {

    @SerializedName("serviceType")
    @Expose
    private String serviceType;
    /**
     * The JSON key is "serviceAvailabilty" exactly as written. Gson fills this flag only when the
     * payload uses that key; otherwise it stays false.
     */
    @SerializedName("serviceAvailabilty")
    @Expose
    private boolean serviceAvailabilty;
    @SerializedName("serviceName")
    @Expose
    private String serviceName;

    protected ServicesOffer(Parcel in) {
        serviceType = in.readString();
        // The flag travels as a byte: true is written as 1 and false as 0, and any nonzero byte
        // reads back as true.
        serviceAvailabilty = in.readByte() != 0;
        serviceName = in.readString();
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public boolean getServiceAvailabilty() {
        return serviceAvailabilty;
    }

    public void setServiceAvailabilty(boolean serviceAvailabilty) {
        this.serviceAvailabilty = serviceAvailabilty;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceType);
        dest.writeByte((byte) (serviceAvailabilty ? 1 : 0));
        dest.writeString(serviceName);
    }

    public static final Creator<ServicesOffer> CREATOR = new Creator<ServicesOffer>() {
        @Override
        public ServicesOffer createFromParcel(Parcel in) {
            return new ServicesOffer(in);
        }

        @Override
        public ServicesOffer[] newArray(int size) {
            return new ServicesOffer[size];
        }
    };

}
