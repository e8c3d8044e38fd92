package vn.com.solrirex.mobile.model.signup.registerValidateAccount;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.authenticate.LoginResponseDataType;
import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of register/account/validate: a token and the authorizationUUID of the TAC sent.
 */
public class RegisterAccountValidateResponse extends Response {

    @SerializedName("data")
    private LoginResponseDataType data;

    public LoginResponseDataType getData() {
        return data;
    }

    public void setData(LoginResponseDataType data) {
        this.data = data;
    }
}
