/*
 * Gson decodes the validateUser reply here. Data is the same-package class holding accessToken and
 * mobileNumber, and data is null when the reply has none.
 */
package vn.com.solrirex.mobile.model.prepaidcard.forgotpassword;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of prepaid/resetpassword/validateUser.
 */
public class PCValidateUserResponse extends Response {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
