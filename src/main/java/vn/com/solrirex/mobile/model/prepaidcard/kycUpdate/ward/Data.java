/*
 * Holds the wards Gson reads from "wardList"; each WardListItem pairs a code for later requests
 * with a label for display, and the list stays null if the key is absent.
 */
package vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.ward;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of prepaid/kyc/getWard.
 */
public class Data {

    @SerializedName("wardList")
    private List<WardListItem> wardList;

    public List<WardListItem> getWardList() {
        return wardList;
    }

    public void setWardList(List<WardListItem> wardList) {
        this.wardList = wardList;
    }
}
