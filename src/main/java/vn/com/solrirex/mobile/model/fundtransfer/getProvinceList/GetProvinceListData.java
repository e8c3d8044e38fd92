/*
 * Gson fills provinceList from the "provinceList" array in the order received. It is null when the
 * key is absent, and the setter swaps in a whole new list.
 */
package vn.com.solrirex.mobile.model.fundtransfer.getProvinceList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of fundTransfer/getProvinceList.
 */
public class GetProvinceListData {

    @SerializedName("provinceList")
    private List<ProvinceList> provinceList;

    public List<ProvinceList> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(List<ProvinceList> provinceList) {
        this.provinceList = provinceList;
    }
}
