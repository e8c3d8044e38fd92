// The device-data collector's ConfigLoader: holds the
// collector's tracking, logging and SafetyNet settings and the listener that takes score changes.
package com.velraria.collect;

import android.content.Context;
import android.util.Log;

class ConfigLoader {
    interface ScoreListener {
        void onScoreChanged(int scoreChange);
    }

    private final Context context;
    private final ScoreListener listener;
    private boolean trackingEnabled;
    private boolean loggingEnabled;
    /**
     * Boxed so null can stand apart from true and false; the setter stores whatever it is given,
     * null included.
     */
    private Boolean safetyNetEnabled;

    /**
     * context and listener are fixed here; the two flags start false and safetyNetEnabled null
     * until their setters run.
     */
    ConfigLoader(Context context, ScoreListener listener) {
        this.context = context;
        this.listener = listener;
    }

    void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
    }

    void setLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }

    /**
     * Logs only if logging was enabled beforehand, so setLoggingEnabled must come first for this
     * message to appear.
     */
    void setSafetyNetEnabled(Boolean safetyNetEnabled) {
        this.safetyNetEnabled = safetyNetEnabled;
        if (loggingEnabled) {
            Log.d("ConfigLoader", "SafetyNet enabled: " + safetyNetEnabled);
        }
    }
}
