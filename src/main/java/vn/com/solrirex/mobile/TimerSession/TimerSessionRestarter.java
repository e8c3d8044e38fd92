/*
 * Restarts the session countdown. When a shared ActiveSession exists, its alarm is cancelled and
 * then set again, so the full timeout runs anew from this call.
 */
package vn.com.solrirex.mobile.TimerSession;

import vn.com.solrirex.mobile.utils.AppLogger;
import vn.com.solrirex.mobile.utils.AppUtils;

public class TimerSessionRestarter {
    private static final String TAG = "a";

    public static void restartTimerSession() {
        AppLogger.logInfo(TAG, "onRestarted");

        if (!AppUtils.isNull(TimerSessionManager.ActiveSession.getInstance())) {
            TimerSessionManager.ActiveSession.getInstance().stopTimer();
            TimerSessionManager.ActiveSession.getInstance().startTimer();
        }
    }
}
