/*
 * Reply to the password check: the shared Response fields plus an EnrollResponseData read from
 * "data".
 */
package vn.com.solrirex.mobile.model.validatePwdFingurprint;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.enroll.EnrollResponseData;
import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of deviceBinding/validatePassword: new tokens under "data".
 */
public class ValidatePwdResponse extends Response {

    @SerializedName("data")
    private EnrollResponseData data;

    /**
     * The getter and setter are named differently from the field, but Gson maps by the field and
     * its "data" key, not by these names.
     */
    public EnrollResponseData getValidatePwdRespDataType() {
        return data;
    }

    public void setValidatePwdRespDataType(EnrollResponseData data) {
        this.data = data;
    }
}
