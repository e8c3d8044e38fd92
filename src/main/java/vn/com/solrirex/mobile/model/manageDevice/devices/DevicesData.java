package vn.com.solrirex.mobile.model.manageDevice.devices;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of deviceBinding/devices: the devices bound to the user.
 */
public class DevicesData {

    @SerializedName("devices")
    private List<Devices> devices;

    public List<Devices> getDevices() {
        return devices;
    }

    public void setDevices(List<Devices> devices) {
        this.devices = devices;
    }
}
