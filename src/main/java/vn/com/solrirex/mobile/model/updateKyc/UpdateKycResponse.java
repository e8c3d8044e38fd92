/*
 * Gson target for a KYC update reply. It adds a status code and a reject reason code to the fields
 * it inherits from Response. Each new field stays null when the reply lacks its JSON key.
 */
package vn.com.solrirex.mobile.model.updateKyc;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class UpdateKycResponse extends Response {

    @SerializedName("kycStatusCode")
    private String kycStatusCode;

    @SerializedName("kycRejectReasonCode")
    private String kycRejectReasonCode;

    public String getKycStatusCode() {
        return kycStatusCode;
    }

    public void setKycStatusCode(String kycStatusCode) {
        this.kycStatusCode = kycStatusCode;
    }

    public String getKycRejectReasonCode() {
        return kycRejectReasonCode;
    }

    public void setKycRejectReasonCode(String kycRejectReasonCode) {
        this.kycRejectReasonCode = kycRejectReasonCode;
    }
}
