/*
 * Holds the list of entries that Gson fills from the "fromList" JSON key; FromAccountListResponse
 * carries this object as its "data" payload.
 */
package vn.com.solrirex.mobile.model.fundtransfer.fromAccountList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FromAccountListData {
    @Expose
    @SerializedName("fromList")
    private List<FromList> fromList;

    public List<FromList> getFromList() {
        return fromList;
    }

    public void setFromList(List<FromList> fromList) {
        this.fromList = fromList;
    }
}
