/*
 * Carries a set of chosen items (a tenure item, a source account, a destination account, an
 * interest rate item and two amounts) so they can pass between Android components as one
 * Parcelable. Values go in through the setters. writeToParcel then flattens them in a fixed order,
 * and CREATOR rebuilds a copy through the Parcel constructor, which must read the same fields in
 * that same order. Nothing here computes interestEarned or checks the amount; both doubles are
 * kept exactly as set.
 */
package vn.com.solrirex.mobile.model.placement;

import android.os.Parcel;
import android.os.Parcelable;

import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.placement.getAccounts.ToAccountList;
import vn.com.solrirex.mobile.model.placement.getInterestList.InterestRateListItem;
import vn.com.solrirex.mobile.model.placement.getTenureList.TenureListItem;

public class FDPlacementSelectedData implements Parcelable
{
    private TenureListItem selectedTenureList;
    private HoldAccountListData fromAccountList;
    /**
     * Package-private primitive, so unlike the object fields it is never null and reads 0.0 until
     * setTransactionAmount is called.
     */
    double transactionAmount;
    private ToAccountList selectedToAccountList;
    /**
     * Also a primitive defaulting to 0.0; this class only stores it and never derives it from the
     * rate, tenure or amount.
     */
    double interestEarned;
    private InterestRateListItem selectedInterestRate;

    public TenureListItem getSelectedTenureList()
    {
        return selectedTenureList;
    }

    public void setSelectedTenureList(TenureListItem selectedTenureList)
    {
        this.selectedTenureList = selectedTenureList;
    }

    public HoldAccountListData getFromAccountList()
    {
        return fromAccountList;
    }

    public void setFromAccountList(HoldAccountListData fromAccountList)
    {
        this.fromAccountList = fromAccountList;
    }

    public double getTransactionAmount()
    {
        return transactionAmount;
    }

    public void setTransactionAmount(double transactionAmount)
    {
        this.transactionAmount = transactionAmount;
    }

    public ToAccountList getSelectedToAccountList()
    {
        return selectedToAccountList;
    }

    public void setSelectedToAccountList(ToAccountList selectedToAccountList)
    {
        this.selectedToAccountList = selectedToAccountList;
    }

    public double getInterestEarned()
    {
        return interestEarned;
    }

    public void setInterestEarned(double interestEarned)
    {
        this.interestEarned = interestEarned;
    }

    public InterestRateListItem getSelectedInterestRate()
    {
        return selectedInterestRate;
    }

    public void setSelectedInterestRate(InterestRateListItem selectedInterestRate)
    {
        this.selectedInterestRate = selectedInterestRate;
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Any object field may be null; writeParcelable then writes a null marker and the matching
        // readParcelable returns null.
        dest.writeParcelable(this.selectedTenureList, flags);
        dest.writeParcelable(this.fromAccountList, flags);
        // The two doubles sit between parcelables in the stream, so moving any write here without
        // moving its read in the Parcel constructor shifts every later field out of place.
        dest.writeDouble(this.transactionAmount);
        dest.writeParcelable(this.selectedToAccountList, flags);
        dest.writeDouble(this.interestEarned);
        dest.writeParcelable(this.selectedInterestRate, flags);
    }

    /**
     * Leaves the objects null and both amounts 0.0 until the setters fill them.
     */
    public FDPlacementSelectedData()
    {
    }

    protected FDPlacementSelectedData(Parcel in)
    {
        // Reads mirror writeToParcel one for one, and each class loader lets the parcel find the
        // concrete class recorded in the stream for that slot.
        this.selectedTenureList = in.readParcelable(TenureListItem.class.getClassLoader());
        this.fromAccountList = in.readParcelable(HoldAccountListData.class.getClassLoader());
        this.transactionAmount = in.readDouble();
        this.selectedToAccountList = in.readParcelable(ToAccountList.class.getClassLoader());
        this.interestEarned = in.readDouble();
        this.selectedInterestRate = in.readParcelable(InterestRateListItem.class.getClassLoader());
    }

    /**
     * Android calls this to rebuild instances; createFromParcel defers to the Parcel constructor
     * and newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<FDPlacementSelectedData> CREATOR = new Parcelable.Creator<FDPlacementSelectedData>()
    {
        @Override
        public FDPlacementSelectedData createFromParcel(Parcel source)
        {
            return new FDPlacementSelectedData(source);
        }

        @Override
        public FDPlacementSelectedData[] newArray(int size)
        {
            return new FDPlacementSelectedData[size];
        }
    };
}
