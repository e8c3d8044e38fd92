/*
 * Gson fills branchList from the "branchList" array and keeps the array's order. The field stays
 * null when the key is missing, and the setter replaces the list outright.
 */
package vn.com.solrirex.mobile.model.fundtransfer.getBranchList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of fundTransfer/getBranchList.
 */
public class GetBranchListData {

    @SerializedName("branchList")
    private List<BranchList> branchList;

    public List<BranchList> getBranchList() {
        return branchList;
    }

    public void setBranchList(List<BranchList> branchList) {
        this.branchList = branchList;
    }
}
