/*
 * Holds two account lists that Gson fills from a reply's fromAccountList and toAccountList keys,
 * and lets them pass through a Parcel. writeToParcel writes the source list before the destination
 * list. The Parcel constructor reads them back in that order through each element type's CREATOR.
 */
package vn.com.solrirex.mobile.model.placement.getAccounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data implements Parcelable
{

    @SerializedName("fromAccountList")
    private List<FromAccountList> fromAccountList = null;
    @SerializedName("toAccountList")
    private List<ToAccountList> toAccountList = null;

    public Data()
    {
    }

    protected Data(Parcel in)
    {
        // The order of these two reads must match the two writes in writeToParcel, or each list is
        // rebuilt with the other's data.
        this.fromAccountList = in.createTypedArrayList(FromAccountList.CREATOR);
        this.toAccountList = in.createTypedArrayList(ToAccountList.CREATOR);
    }

    /**
     * 
     * @return
     *     The fromAccountList
     */
    public List<FromAccountList> getFromAccountList() {
        return fromAccountList;
    }

    /**
     * 
     * @param fromAccountList
     *     The fromAccountList
     */
    public void setFromAccountList(List<FromAccountList> fromAccountList) {
        this.fromAccountList = fromAccountList;
    }

    /**
     * 
     * @return
     *     The toAccountList
     */
    public List<ToAccountList> getToAccountList() {
        return toAccountList;
    }

    /**
     * 
     * @param toAccountList
     *     The toAccountList
     */
    public void setToAccountList(List<ToAccountList> toAccountList) {
        this.toAccountList = toAccountList;
    }


    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // A null list is written as a null marker, and createTypedArrayList then returns null, so
        // a null list stays null after the round trip instead of becoming empty.
        dest.writeTypedList(this.fromAccountList);
        dest.writeTypedList(this.toAccountList);
    }

    public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>()
    {
        @Override
        public Data createFromParcel(Parcel source)
        {
            return new Data(source);
        }

        @Override
        public Data[] newArray(int size)
        {
            return new Data[size];
        }
    };
}
