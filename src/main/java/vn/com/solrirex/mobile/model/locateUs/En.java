/*
 * Holds one block of branch details, a list of offered services plus an address, filled from JSON
 * by Gson and passed between Android components as a Parcelable. writeToParcel and the protected
 * Parcel constructor must handle the fields in the same order, the list first and then the
 * address, because a Parcel is read back by position.
 */
package vn.com.solrirex.mobile.model.locateUs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class En implements Parcelable {

    @SerializedName("servicesOffer")
    @Expose
    private List<ServicesOffer> servicesOffer;
    @SerializedName("address")
    @Expose
    private Address address;

    public List<ServicesOffer> getServicesOffer() {
        return servicesOffer;
    }

    public void setServicesOffer(List<ServicesOffer> servicesOffer) {
        this.servicesOffer = servicesOffer;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(servicesOffer);
        dest.writeParcelable(address, flags);
    }

    public static final Creator<En> CREATOR = new Creator<En>() {
        @Override
        public En createFromParcel(Parcel in) {
            return new En(in);
        }

        @Override
        public En[] newArray(int size) {
            return new En[size];
        }
    };

    public En() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Allocates a fresh list before readList fills it, so a rebuilt instance never has a null
     * servicesOffer. Each element is recreated through the ServicesOffer class loader.
     */
    protected En(Parcel in) {
        servicesOffer = new ArrayList<>();
        in.readList(servicesOffer, ServicesOffer.class.getClassLoader());
        address = in.readParcelable(Address.class.getClassLoader());
    }
}
