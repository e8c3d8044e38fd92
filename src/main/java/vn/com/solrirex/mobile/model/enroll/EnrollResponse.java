/*
 * Gson decodes the enrol reply into this class. The "data" object goes to data, which is null when
 * the reply has none, so check it before reading the tokens.
 */
package vn.com.solrirex.mobile.model.enroll;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of deviceBinding/enroll: the new tokens under "data".
 */
public class EnrollResponse extends Response {

    @SerializedName("data")
    private EnrollResponseData data;

    public EnrollResponseData getData() {
        return data;
    }

    public void setData(EnrollResponseData data) {
        this.data = data;
    }
}
