/*
 * Extends Response with the registration "data" object. The JSON key is "data" while the accessors
 * are named after RegisterETokenData, so renaming the accessors does not affect parsing.
 */
package vn.com.solrirex.mobile.model.etoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class RegisterETokenResponse extends Response{
    @SerializedName("data")
    @Expose
    private RegisterETokenData registerETokenData;

    public RegisterETokenData getRegisterETokenData() {
        return registerETokenData;
    }

    public void setRegisterETokenData(RegisterETokenData registerETokenData) {
        this.registerETokenData = registerETokenData;
    }
}
