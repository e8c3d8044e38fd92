// The device-data collector's NetworkSampler: takes the last
// known location into the given GeoLocationInfo (status 0 read, 1 no permission) and tells the
// listener, once per start; the per-source sample intervals are not used by this one-shot sample.
package com.velraria.collect;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

class NetworkSampler {
    interface SampleListener {
        void onSampled();
    }

    private boolean running;

    void startSampling(Context context, int wifiMs, int cellMs, int gpsMs, int bluetoothMs,
            int locationMs, DeviceInfo.GeoLocationInfo location, SampleListener listener) {
        running = true;
        if (location != null) {
            try {
                LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                Location best = null;
                for (String provider : manager.getProviders(true)) {
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null && (best == null || last.getTime() > best.getTime())) {
                        best = last;
                    }
                }
                location.setFromLocation(best, 0);
            } catch (SecurityException e) {
                location.setFromLocation(null, 1);
            }
        }
        if (running && listener != null) {
            listener.onSampled();
        }
    }

    void stop() {
        running = false;
    }
}
