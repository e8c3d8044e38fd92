/*
 * Reply to the district lookup: the shared Response fields plus this package's Data payload, read
 * by Gson from "data" and left null when that key is missing.
 */
package vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.district;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of prepaid/kyc/getDistrict.
 */
public class GetDistrictResponse extends Response {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
