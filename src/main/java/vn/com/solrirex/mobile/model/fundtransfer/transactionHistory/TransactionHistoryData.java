/*
 * Groups a history reply into three lists of TransactionHistoryDataList, each filled by Gson from
 * its own JSON key; nothing here sorts entries or moves them between lists. A missing key leaves
 * its list null, while an empty array gives an empty list, so readers must check for both.
 */
package vn.com.solrirex.mobile.model.fundtransfer.transactionHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionHistoryData {
    @SerializedName("moreTransactions")
    @Expose
    private List<TransactionHistoryDataList> moreTransactions;
    @SerializedName("yesterdayTransactions")
    @Expose
    private List<TransactionHistoryDataList> yesterdayTransactions;
    @SerializedName("todayTransactions")
    @Expose
    private List<TransactionHistoryDataList> todayTransactions;

    public List<TransactionHistoryDataList> getMoreTransactions() {
        return moreTransactions;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through the
     * getter.
     */
    public void setMoreTransactions(List<TransactionHistoryDataList> moreTransactions) {
        this.moreTransactions = moreTransactions;
    }

    public List<TransactionHistoryDataList> getYesterdayTransactions() {
        return yesterdayTransactions;
    }

    public void setYesterdayTransactions(List<TransactionHistoryDataList> yesterdayTransactions) {
        this.yesterdayTransactions = yesterdayTransactions;
    }

    public List<TransactionHistoryDataList> getTodayTransactions() {
        return todayTransactions;
    }

    public void setTodayTransactions(List<TransactionHistoryDataList> todayTransactions) {
        this.todayTransactions = todayTransactions;
    }

}
