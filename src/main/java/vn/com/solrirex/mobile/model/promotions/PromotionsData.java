/*
 * Wraps the "promotions" JSON array as a list of PromotionsListDetails, which PromotionsResponse
 * exposes through its data field.
 */
package vn.com.solrirex.mobile.model.promotions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromotionsData {

    /**
     * Null until it is set or filled by Gson, and it stays null when the key is absent.
     */
    @SerializedName("promotions")
    @Expose
    private List<PromotionsListDetails> promotions = null;

    public List<PromotionsListDetails> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<PromotionsListDetails> promotions) {
        this.promotions = promotions;
    }
}
