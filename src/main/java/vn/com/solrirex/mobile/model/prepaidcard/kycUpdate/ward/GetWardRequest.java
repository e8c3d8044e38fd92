/*
 * Request body naming both the province and the district whose wards are wanted; each code goes
 * out under its own JSON key.
 */
package vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.ward;

import com.google.gson.annotations.SerializedName;

/**
 * Body of prepaid/kyc/getWard.
 */
public class GetWardRequest {

    @SerializedName("provinceCode")
    private String provinceCode;
    /**
     * Both codes are plain strings, and nothing here checks that the district lies in the
     * province.
     */
    @SerializedName("districtCode")
    private String districtCode;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }
}
