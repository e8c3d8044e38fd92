/*
 * Extends the shared Response type with a "data" object parsed into DevicesData, alongside
 * whatever Response itself maps from the same JSON.
 */
package vn.com.solrirex.mobile.model.manageDevice.devices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class DevicesResponse extends Response {

    @SerializedName("data")
    @Expose
    private DevicesData data;

    public DevicesData getData() {
        return data;
    }

    public void setData(DevicesData data) {
        this.data = data;
    }
}
