// The device-data collector's SafetyNetAttestation: the
// SafetyNet client library is not in the build, so a request records "ERR" under
// DecodedPayload/decodedPayload, the key that DeviceDataCollector polls for the verdict.
package com.velraria.collect;

import android.content.Context;

final class SafetyNetAttestation {
    private SafetyNetAttestation() {
    }

    static void request(Context context, String apiKey) {
        context.getSharedPreferences("DecodedPayload", Context.MODE_PRIVATE).edit()
                .putString("decodedPayload", "ERR").apply();
    }
}
