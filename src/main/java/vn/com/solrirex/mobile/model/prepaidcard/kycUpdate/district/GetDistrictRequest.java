/*
 * Request body for the district lookup; Gson writes the single provinceCode under that JSON key to
 * name the province whose districts are wanted.
 */
package vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.district;

import com.google.gson.annotations.SerializedName;

/**
 * Body of prepaid/kyc/getDistrict.
 */
public class GetDistrictRequest {

    @SerializedName("provinceCode")
    private String provinceCode;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }
}
