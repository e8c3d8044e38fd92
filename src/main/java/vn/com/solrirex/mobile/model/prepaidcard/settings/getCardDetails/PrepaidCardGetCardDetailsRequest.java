package vn.com.solrirex.mobile.model.prepaidcard.settings.getCardDetails;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the card-detail calls: the card asked about.
 */
public class PrepaidCardGetCardDetailsRequest {

    @SerializedName("cardId")
    private String cardId;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
