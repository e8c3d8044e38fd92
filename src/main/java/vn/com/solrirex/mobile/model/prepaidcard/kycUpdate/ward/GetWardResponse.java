/*
 * Reply to the ward lookup: the shared Response fields plus the ward Data holding wardList, or
 * null when "data" is absent.
 */
package vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.ward;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of prepaid/kyc/getWard.
 */
public class GetWardResponse extends Response {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
