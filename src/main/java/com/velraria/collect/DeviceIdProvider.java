// The device-data collector's DeviceIdProvider: a random
// identifier made on first use and kept in the app's preferences, so it stays the same per install.
package com.velraria.collect;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

final class DeviceIdProvider {
    private DeviceIdProvider() {
    }

    static synchronized String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("DeviceIdProvider", Context.MODE_PRIVATE);
        String id = prefs.getString("deviceId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("deviceId", id).apply();
        }
        return id;
    }
}
