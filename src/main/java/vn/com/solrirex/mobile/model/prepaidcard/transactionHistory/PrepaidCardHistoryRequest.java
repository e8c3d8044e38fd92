/*
 * Request body for the prepaid card history: the cardId whose transactions are asked for, sent
 * under the "cardId" key.
 */
package vn.com.solrirex.mobile.model.prepaidcard.transactionHistory;

import com.google.gson.annotations.SerializedName;

/**
 * Body of accountOverView/getPrepaidCardHistory.
 */
public class PrepaidCardHistoryRequest {

    @SerializedName("cardId")
    private String cardId;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
