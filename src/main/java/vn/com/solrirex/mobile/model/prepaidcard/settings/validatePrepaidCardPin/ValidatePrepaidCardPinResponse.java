/*
 * Wraps a ValidatePrepaidCardPinData under the JSON key data, alongside whatever the parent
 * Response class maps. Gson fills the field when it reads the body; toString shows only that
 * nested data.
 */
package vn.com.solrirex.mobile.model.prepaidcard.settings.validatePrepaidCardPin;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class ValidatePrepaidCardPinResponse extends Response {

    @SerializedName("data")
    private ValidatePrepaidCardPinData data;

    public void setData(ValidatePrepaidCardPinData data){
        this.data = data;
    }

    public ValidatePrepaidCardPinData getData(){
        return data;
    }

    @Override
    public String toString(){
        return
                "ValidatePrepaidCardPinResponse{" +
                        "data = '" + data + '\'' +
                        "}";
    }
}
