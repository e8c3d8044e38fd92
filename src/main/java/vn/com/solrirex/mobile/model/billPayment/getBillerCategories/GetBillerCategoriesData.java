/*
 * Maps the JSON array under billerCategories to a list of BillerCategories. The getter returns the
 * stored list reference itself, which is null when the key was absent from the payload.
 */
package vn.com.solrirex.mobile.model.billPayment.getBillerCategories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBillerCategoriesData {
    @Expose
    @SerializedName("billerCategories")
    private List<BillerCategories> billerCategories;

    public List<BillerCategories> getBillerCategories() {
        return billerCategories;
    }

    public void setBillerCategories(List<BillerCategories> billerCategories) {
        this.billerCategories = billerCategories;
    }
}
