/*
 * Response payload for a price list. Gson fills priceList from the "priceList" array and leaves it
 * null when that key is absent.
 */
package vn.com.solrirex.mobile.model.mobileTopup.getPriceList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    @SerializedName("priceList")
    private List<PriceListItem> priceList;

    public void setPriceList(List<PriceListItem> priceList) {
        this.priceList = priceList;
    }

    public List<PriceListItem> getPriceList() {
        return priceList;
    }
}
