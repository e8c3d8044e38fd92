/*
 * Groups a list of FdList entries with a total amount, product name, currency code and count, so
 * the group can be passed between Android components as a Parcelable; it has no Gson annotations.
 * The list is written with writeTypedList and rebuilt through FdList.CREATOR, so each entry uses
 * FdList's own parcel layout inside this one.
 */
package vn.com.solrirex.mobile.model.accountOverview.accountSummary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FDAccountData implements Parcelable {


    /**
     * Starts as an empty list, so getFdLists on a new object returns a list rather than null. It
     * stays that way until setFdLists(null) is called, or until a parcel that carried a null list
     * replaces it.
     */
    private ArrayList<FdList> fdLists= new ArrayList<>();
    /**
     * totalAmount and fdCount are set on their own; nothing here computes them from fdLists or
     * keeps them in step with its size.
     */
    private double totalAmount;
    private String productName;
    private String currencyCode;
    private int fdCount;

    public FDAccountData() {
    }

    /**
     * Reads a list, a double, two strings and an int, matching writeToParcel. createTypedArrayList
     * returns null when writeTypedList was given null.
     */
    protected FDAccountData(Parcel in) {
        fdLists = in.createTypedArrayList(FdList.CREATOR);
        totalAmount = in.readDouble();
        productName = in.readString();
        currencyCode = in.readString();
        fdCount = in.readInt();
    }

    public ArrayList<FdList> getFdLists() {
        return fdLists;
    }

    public void setFdLists(ArrayList<FdList> fdLists) {
        this.fdLists = fdLists;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public int getFdCount() {
        return fdCount;
    }

    public void setFdCount(int fdCount) {
        this.fdCount = fdCount;
    }

    public static final Creator<FDAccountData> CREATOR = new Creator<FDAccountData>() {
        @Override
        public FDAccountData createFromParcel(Parcel in) {
            return new FDAccountData(in);
        }

        @Override
        public FDAccountData[] newArray(int size) {
            return new FDAccountData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(fdLists);
        dest.writeDouble(totalAmount);
        dest.writeString(productName);
        dest.writeString(currencyCode);
        dest.writeInt(fdCount);
    }
}
