/*
 * Carries three transaction lists for today, yesterday and more, which Gson reads from JSON and
 * which pass between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the lists in the same order (today, yesterday, more), because a Parcel holds no
 * names, only a sequence of values.
 */
package vn.com.solrirex.mobile.model.accountOverview.casaHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CasaHistoryData implements Parcelable {

    @SerializedName("todayTransactions")
    @Expose
    private List<TransactionData> todayTransactions = null;

    @SerializedName("yesterdayTransactions")
    @Expose
    private List<TransactionData> yesterdayTransaction = null;

    @SerializedName("moreTransactions")
    @Expose
    private List<TransactionData> moreTransaction = null;

    /**
     * Each list is created empty and then filled by readList. After a round trip, a list that was
     * null when written therefore comes back empty rather than null.
     */
    protected CasaHistoryData(Parcel in) {
        todayTransactions = new ArrayList<TransactionData>();
        in.readList(todayTransactions, TransactionData.class.getClassLoader());

        yesterdayTransaction = new ArrayList<TransactionData>();
        in.readList(yesterdayTransaction, TransactionData.class.getClassLoader());

        moreTransaction = new ArrayList<TransactionData>();
        in.readList(moreTransaction, TransactionData.class.getClassLoader());
    }

    /**
     * Android uses CREATOR to rebuild the object from a Parcel, and createFromParcel hands the
     * Parcel to the protected constructor.
     */
    public static final Creator<CasaHistoryData> CREATOR = new Creator<CasaHistoryData>() {
        @Override
        public CasaHistoryData createFromParcel(Parcel in) {
            return new CasaHistoryData(in);
        }

        @Override
        public CasaHistoryData[] newArray(int size) {
            return new CasaHistoryData[size];
        }
    };

    public CasaHistoryData(List<TransactionData> todayTransactions, List<TransactionData> yesterdayTransaction, List<TransactionData> moreTransaction) {
        this.todayTransactions = todayTransactions;
        this.yesterdayTransaction = yesterdayTransaction;
        this.moreTransaction = moreTransaction;
    }

    public List<TransactionData> getTodayTransactions() {
        return todayTransactions;
    }

    public void setTodayTransactions(List<TransactionData> todayTransactions) {
        this.todayTransactions = todayTransactions;
    }

    public List<TransactionData> getYesterdayTransaction() {
        return yesterdayTransaction;
    }

    public void setYesterdayTransaction(List<TransactionData> yesterdayTransaction) {
        this.yesterdayTransaction = yesterdayTransaction;
    }

    public List<TransactionData> getMoreTransaction() {
        return moreTransaction;
    }

    public void setMoreTransaction(List<TransactionData> moreTransaction) {
        this.moreTransaction = moreTransaction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(todayTransactions);
        dest.writeList(yesterdayTransaction);
        dest.writeList(moreTransaction);
    }
}
