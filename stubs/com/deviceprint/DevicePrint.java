// Stand-in for the device-print SDK client (proprietary, obfuscated as com.a.a.a.h; real name
// unknown), built on the app's own collector com.velraria.collect.DeviceDataCollector.
// configure(Properties) takes the SDK keys: "Configuration-key" is the collection level (0 basic,
// 1 + device properties, 2 + network data), "Timeout-key" the SafetyNet timeout in seconds and
// "Add-timestamp-key" 1 to add TIMESTAMP to the print; the location keys are accepted and unused.
// start() starts collecting with that configuration, getDevicePrint() returns the collected data
// as JSON (starting collection first if needed).
package com.deviceprint;

import android.app.Activity;
import android.content.Context;

import com.velraria.collect.DeviceDataCollector;

import java.util.Properties;

public final class DevicePrint {

    private final Context context;
    private int collectionLevel = 2;
    private int timeoutMs = 2000;
    private boolean addTimestamp = true;
    private DeviceDataCollector collector;

    private DevicePrint(Context context) {
        this.context = context;
    }

    public static DevicePrint create(Activity activity) {
        return new DevicePrint(activity);
    }

    /** Takes a new configuration; the next collection uses it. */
    public void configure(Properties properties) {
        collectionLevel = Integer.parseInt(properties.getProperty("Configuration-key", "" + collectionLevel));
        timeoutMs = 1000 * Integer.parseInt(properties.getProperty("Timeout-key", "" + timeoutMs / 1000));
        addTimestamp = "1".equals(properties.getProperty("Add-timestamp-key", addTimestamp ? "1" : "0"));
        if (collector != null) {
            collector.release();
            collector = null;
        }
    }

    public void start() {
        if (collector == null) {
            collector = new DeviceDataCollector.DeviceCollectorBuilder()
                    .setCollectionLevel(collectionLevel)
                    .setSafetyNetTimeoutMs(timeoutMs)
                    .build(context);
        }
    }

    public String getDevicePrint() throws Exception {
        start();
        return collector.buildPayload(addTimestamp, null);
    }
}
