/*
 * Holds one loan transaction history split into three lists: todayTransactions,
 * yesterdayTransactions and moreTransactions. Gson fills each list from the JSON key named in its
 * annotation, and the getters and setters give plain access to the lists.
 */
package vn.com.solrirex.mobile.model.accountOverview.loan.loanHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLoanHistoryData {

    @SerializedName("todayTransactions")
    @Expose
    private List<LoanHistoryTransactionData> todayTransactions = null;
    @SerializedName("yesterdayTransactions")
    @Expose
    private List<LoanHistoryTransactionData> yesterdayTransactions = null;
    @SerializedName("moreTransactions")
    @Expose
    private List<LoanHistoryTransactionData> moreTransactions = null;

    /**
     * Keeps the three list references as given without copying them, so later changes to a passed
     * list show through the getters.
     */
    public GetLoanHistoryData(List<LoanHistoryTransactionData> todayTransactions, List<LoanHistoryTransactionData> yesterdayTransactions, List<LoanHistoryTransactionData> moreTransactions) {
        this.todayTransactions = todayTransactions;
        this.yesterdayTransactions = yesterdayTransactions;
        this.moreTransactions = moreTransactions;
    }

    public List<LoanHistoryTransactionData> getTodayTransactions() {
        return
                todayTransactions;
    }

    public void setTodayTransactions(List<LoanHistoryTransactionData> todayTransactions) {
        this.todayTransactions = todayTransactions;
    }

    public List<LoanHistoryTransactionData> getYesterdayTransactions() {
        return yesterdayTransactions;
    }

    public void setYesterdayTransactions(List<LoanHistoryTransactionData> yesterdayTransactions) {
        this.yesterdayTransactions = yesterdayTransactions;
    }

    public List<LoanHistoryTransactionData> getMoreTransactions() {
        return moreTransactions;
    }

    public void setMoreTransactions(List<LoanHistoryTransactionData> moreTransactions) {
        this.moreTransactions = moreTransactions;
    }

}
