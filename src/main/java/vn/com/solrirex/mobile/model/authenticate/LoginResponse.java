/*
 * Gson decodes the authenticate reply into this class and puts the "data" object in data; if the
 * reply has no "data", getData returns null, so check it before use.
 */
package vn.com.solrirex.mobile.model.authenticate;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of the "authenticate" call.
 */
public class LoginResponse extends Response {

    @SerializedName("data")
    private LoginResponseDataType data;

    public LoginResponseDataType getData() {
        return data;
    }

    public void setData(LoginResponseDataType data) {
        this.data = data;
    }
}
