/*
 * Extends Response with a single data field that Gson fills from the data key as a
 * PrepaidTopUpMakeData; it defines no toString.
 */
package vn.com.solrirex.mobile.model.prepaidcard.topup.make;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class PrePaidCardTopUpMakeResponse extends Response {

    @SerializedName("data")
    private PrepaidTopUpMakeData data;

    public void setData(PrepaidTopUpMakeData data){
        this.data = data;
    }

    public PrepaidTopUpMakeData getData(){
        return data;
    }
}
