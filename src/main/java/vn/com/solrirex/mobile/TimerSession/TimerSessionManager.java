/*
 * Keeps one process-wide session instance. Every constructor run, including a subclass's, stores
 * the new object as the shared instance under LOCK, so the most recently built one wins.
 * ActiveSession reads that instance back, cast to its own type, and passes start and stop to its
 * AlarmTimer with its timeout listener.
 */
package vn.com.solrirex.mobile.TimerSession;

import android.util.Log;

public class TimerSessionManager {

    private static final Object LOCK = new Object();

    private static TimerSessionManager instance;

    private static final String TAG = "b";

    private TimerSessionManager() {
        synchronized (LOCK) {
            instance = this;
        }
    }


    private static TimerSessionManager getInstance() {
        synchronized (LOCK) {
            return instance;
        }
    }

    static class ActiveSession extends TimerSessionManager {

        private AlarmTimer alarmTimer;
        private AlarmTimer.TimeoutListener timeoutListener;


        static TimerSessionManager.ActiveSession getInstance() {
            return (ActiveSession) TimerSessionManager.getInstance();

        }

        void startTimer() {
            alarmTimer.start(timeoutListener);
            Log.d(TAG, "timerStarted");
        }

        void stopTimer() {
            alarmTimer.stop();
        }

        protected ActiveSession() {
        }

    }


}
