/*
 * Holds the reference-data lists that Gson reads from the "referanceDataLists" JSON key; the field
 * name is singular while the key is plural.
 */
package vn.com.solrirex.mobile.model.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetReferenceData {

    @SerializedName("referanceDataLists")
    @Expose
    private List<ReferanceDataList> referanceDataList = null;

    /**
     * With no no-argument constructor, Gson allocates instances without calling this one.
     */
    public GetReferenceData(List<ReferanceDataList> referanceDataList) {
        this.referanceDataList = referanceDataList;
    }

    public List<ReferanceDataList> getReferanceDataList() {
        return referanceDataList;
    }

    public void setReferanceDataList(List<ReferanceDataList> referanceDataList) {
        this.referanceDataList = referanceDataList;
    }
}
