/*
 * Reply shared by fingerprint registration and account TAC validation: the shared Response fields
 * plus an EnrollResponseData read from "data", the same payload type account creation and password
 * validation return.
 */
package vn.com.solrirex.mobile.model.registerFingerprint;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.enroll.EnrollResponseData;
import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of deviceBinding/registerFingerPrint and register/account/tac/validate: new tokens
 * under "data".
 */
public class RegisterFingerprintResponse extends Response {

    @SerializedName("data")
    private EnrollResponseData data;

    public EnrollResponseData getData() {
        return data;
    }

    public void setData(EnrollResponseData data) {
        this.data = data;
    }
}
