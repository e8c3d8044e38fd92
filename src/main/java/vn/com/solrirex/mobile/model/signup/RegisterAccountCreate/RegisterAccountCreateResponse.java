/*
 * Reply to account creation: the shared Response fields plus the EnrollResponseData that Gson
 * reads from "data", or null when that key is missing.
 */
package vn.com.solrirex.mobile.model.signup.RegisterAccountCreate;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.enroll.EnrollResponseData;
import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of register/account/create: the new tokens under "data".
 */
public class RegisterAccountCreateResponse extends Response {

    @SerializedName("data")
    private EnrollResponseData data;

    public EnrollResponseData getData() {
        return data;
    }

    public void setData(EnrollResponseData data) {
        this.data = data;
    }
}
