// The device-data collector's DeviceConstants: the value stored
// when a device property cannot be read.
package com.velraria.collect;

final class DeviceConstants {
    static final String UNKNOWN = "UNKNOWN";

    private DeviceConstants() {
    }
}
