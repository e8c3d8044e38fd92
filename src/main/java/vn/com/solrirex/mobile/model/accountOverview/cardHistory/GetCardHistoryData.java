/*
 * Wraps the card history rows that Gson reads from the "cardHistoryLists" JSON key. The list stays
 * null when that key is absent or null, so callers must check it before iterating.
 */
package vn.com.solrirex.mobile.model.accountOverview.cardHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCardHistoryData {

    @SerializedName("cardHistoryLists")
    @Expose
    private List<CardHistoryList> cardHistoryLists = null;

    public GetCardHistoryData(List<CardHistoryList> cardHistoryLists) {
        this.cardHistoryLists = cardHistoryLists;
    }

    public List<CardHistoryList> getCardHistoryLists() {
        return cardHistoryLists;
    }

    public void setCardHistoryLists(List<CardHistoryList> cardHistoryLists) {
        this.cardHistoryLists = cardHistoryLists;
    }

}
