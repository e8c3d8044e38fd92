/*
 * Extends the shared Response type with a data member that Gson fills from the JSON key data to
 * hold the biller category list. The member stays null when that key is missing.
 */
package vn.com.solrirex.mobile.model.billPayment.getBillerCategories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class GetBillerCategoriesResponse extends Response {
    @Expose
    @SerializedName("data")
    private GetBillerCategoriesData data;

    public GetBillerCategoriesData getData() {
        return data;
    }

    public void setData(GetBillerCategoriesData data) {
        this.data = data;
    }
}
