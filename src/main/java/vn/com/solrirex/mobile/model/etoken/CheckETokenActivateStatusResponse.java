/*
 * Extends Response with a "data" object of type CheckETokenData, which Gson fills from JSON and
 * getData returns.
 */
package vn.com.solrirex.mobile.model.etoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class CheckETokenActivateStatusResponse extends Response {
    @SerializedName("data")
    @Expose
    private CheckETokenData data;

    public CheckETokenData getData() {
        return data;
    }

    public void setData(CheckETokenData data) {
        this.data = data;
    }
}
