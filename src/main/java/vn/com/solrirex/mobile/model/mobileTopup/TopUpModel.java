/*
 * Collects one mobile top-up's state so Android components can pass it as a single Parcelable: the
 * chosen source account, the chosen price list item and the result of making the top-up. The
 * no-argument constructor and the setters fill the fields one at a time. writeToParcel and the
 * Parcel constructor handle the fields in the same order: account, price item, then data. Android
 * uses CREATOR to rebuild the object from a Parcel.
 */
package vn.com.solrirex.mobile.model.mobileTopup;

import android.os.Parcel;
import android.os.Parcelable;

import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.mobileTopup.getPriceList.PriceListItem;
import vn.com.solrirex.mobile.model.mobileTopup.makeTopup.Data;

public class TopUpModel implements Parcelable{
    private HoldAccountListData selectedFromAccount;
    private PriceListItem selectedPriceListItem;
    /**
     * Written and read through Java serialization rather than as a Parcelable, so makeTopup.Data
     * must stay Serializable for this model to survive a parcel round trip.
     */
    private Data data;

    public HoldAccountListData getSelectedFromAccount() {
        return selectedFromAccount;
    }

    public void setSelectedFromAccount(HoldAccountListData selectedFromAccount) {
        this.selectedFromAccount = selectedFromAccount;
    }

    public PriceListItem getSelectedPriceListItem() {
        return selectedPriceListItem;
    }

    public void setSelectedPriceListItem(PriceListItem selectedPriceListItem) {
        this.selectedPriceListItem = selectedPriceListItem;
    }

    public TopUpModel(){

    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.selectedFromAccount, flags);
        dest.writeParcelable(this.selectedPriceListItem, flags);
        dest.writeSerializable(this.data);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A field that was null when written
     * comes back as null.
     */
    protected TopUpModel(Parcel in) {
        this.selectedFromAccount = in.readParcelable(HoldAccountListData.class.getClassLoader());
        this.selectedPriceListItem = in.readParcelable(PriceListItem.class.getClassLoader());
        this.data = (Data) in.readSerializable();
    }

    public static final Creator<TopUpModel> CREATOR = new Creator<TopUpModel>() {
        @Override
        public TopUpModel createFromParcel(Parcel source) {
            return new TopUpModel(source);
        }

        @Override
        public TopUpModel[] newArray(int size) {
            return new TopUpModel[size];
        }
    };
}
