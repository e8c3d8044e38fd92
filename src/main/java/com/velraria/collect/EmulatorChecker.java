// The device-data collector's EmulatorChecker: checks the build
// properties for emulator signs and returns 1 (emulated) or 0; when SafetyNet is in use its verdict
// later adjusts this lowest bit (DeviceDataCollector.checkEmulator).
package com.velraria.collect;

import android.content.Context;
import android.os.Build;

class EmulatorChecker {
    private final Context context;

    EmulatorChecker(Context context) {
        this.context = context;
    }

    int checkEmulator(boolean useSafetyNet) {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        boolean emulated = fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || model.contains("google_sdk") || model.contains("Emulator")
                || model.contains("Android SDK built for")
                || String.valueOf(Build.MANUFACTURER).contains("Genymotion")
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE)
                || String.valueOf(Build.PRODUCT).startsWith("sdk");
        return emulated ? 1 : 0;
    }
}
