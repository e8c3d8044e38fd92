package vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.district;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps the district list found under the JSON key "districtList".
 */
public class Data{

    /**
     * Null when the key is absent; the getter returns this same list, so changes made through it
     * alter this object.
     */
    @SerializedName("districtList")
    private List<DistrictListItem> districtList;

    public void setDistrictList(List<DistrictListItem> districtList){
        this.districtList = districtList;
    }

    public List<DistrictListItem> getDistrictList(){
        return districtList;
    }

    @Override
    public String toString(){
        return 
            "Data{" + 
            "districtList = '" + districtList + '\'' + 
            "}";
        }
}
