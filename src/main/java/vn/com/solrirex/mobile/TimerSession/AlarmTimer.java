/*
 * Schedules and cancels one wake-up alarm on the elapsed-realtime clock, and that alarm broadcasts
 * timerIntent. start stores the listener and sets the alarm timeoutMillis from now. stop rebuilds
 * a PendingIntent with the same request code and intent so that AlarmManager can match and cancel
 * the pending alarm.
 */
package vn.com.solrirex.mobile.TimerSession;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * Abstraction for {@link AlarmManager} to simplify the calls to {@link android.os.SystemClock#elapsedRealtime()}
 * used by android.
 */
public class AlarmTimer {

    static final String TAG = "c";

    TimeoutListener listener;
    Intent timerIntent;
    private Context context;
    private AlarmManager alarmManager;
    private int timeoutMillis;

    interface TimeoutListener {
        void onTimeout();
    }

    void start(TimeoutListener listener) {
        this.listener = listener;
        // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for this code and intent, so only
        // the newest start can fire.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, 6544, timerIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        // For example, with the clock at 1000000 and timeoutMillis 300000, the alarm fires at
        // 1300000. It counts time asleep and wakes the device.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + timeoutMillis, pendingIntent);

    }

    void stop() {
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, 6544, timerIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        alarmManager.cancel(pendingIntent);
        pendingIntent.cancel();
    }
}
