/*
 * Receives a result on the given Handler and reports it to the owning AlarmTimer's listener as a
 * timeout. It logs twice: first the call, then the current elapsed-realtime clock minus the stored
 * timeout value.
 */
package vn.com.solrirex.mobile.TimerSession;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.util.Log;

/**
 * Notifies the timer's listener when a result is received.
 */

class AlarmTimer$1 extends ResultReceiver {
  final AlarmTimer alarmTimer;
  final int val$timeoutInMillis;

  AlarmTimer$1(AlarmTimer alarmTimer, Handler handler, int timeoutInMillis) {
    super(handler);
    this.alarmTimer = alarmTimer;
    this.val$timeoutInMillis = timeoutInMillis;
  }

  @Override
  protected void onReceiveResult(int resultCode, Bundle resultData) {
    super.onReceiveResult(resultCode, resultData);
    Log.d(AlarmTimer.TAG, "onReceiveResult()");
    String tag = AlarmTimer.TAG;
    Object value = Long.valueOf(SystemClock.elapsedRealtime() - val$timeoutInMillis);
    Log.d(tag, String.valueOf(value));
    // The listener is read when the result arrives, so the one stored by the latest start call is
    // notified.
    value = alarmTimer.listener;
    ((AlarmTimer.TimeoutListener) value).onTimeout();
  }
}
