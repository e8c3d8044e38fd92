package vn.com.solrirex.mobile.model.deviceregistration;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of register/device: the client id and the RSA key parts under "data".
 */
public class DeviceRegistartionResponseData extends Response {

    @SerializedName("data")
    private DeviceRegistrationData data;

    public DeviceRegistrationData getData() {
        return data;
    }

    public void setData(DeviceRegistrationData data) {
        this.data = data;
    }
}
