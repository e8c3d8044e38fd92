/*
 * Maps the JSON array under billerList to a list of BillerList entries. The getter returns the
 * stored list itself, which is null if the key was absent.
 */
package vn.com.solrirex.mobile.model.billPayment.getBillerList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBillerListData {
    @Expose
    @SerializedName("billerList")
    private List<BillerList> billerList;

    public List<BillerList> getBillerList() {
        return billerList;
    }

    public void setBillerList(List<BillerList> billerList) {
        this.billerList = billerList;
    }
}
