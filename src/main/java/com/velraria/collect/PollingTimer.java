package com.velraria.collect;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Calls onTick every tickMs until timeoutMs has passed, then calls onFinish, unless cancel() comes
 * first. Callbacks run on the Looper of the thread that created the instance.
 */
public abstract class PollingTimer {
    /**
     * time out in milliseconds
     */
    private final long timeoutMs;

    /**
     * timer interval in milliseconds
     */
    private final long tickMs;

    /**
     * finish time for timer
     */
    private long deadline;

    /**
     * boolean for cancelling current timer
     */
    private boolean cancelled = false;

    /**
     * timer handler for manage timer cancellation & finish
     */
    private Handler tickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            synchronized (PollingTimer.this) {
                if (cancelled) {
                    return;
                }
                // elapsedRealtime is monotonic, so wall-clock changes do not shift the deadline.
                final long millisLeft = deadline - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < tickMs) {
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(1), millisLeft);
                } else {
                    // For the catch-up below, tickMs 500 and an onTick taking 1200 ms give a delay
                    // of -700, then -200, then 300.
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + tickMs - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) delay += tickMs;

                    // A cancel() made inside onTick takes effect here, so neither another tick nor
                    // onFinish follows.
                    if (!cancelled) {
                        sendMessageDelayed(obtainMessage(1), delay);
                    }
                }
            }
        }
    };

    /**
     * constructor method for storing timer properties
     *
     * @param timeout     duration or total timeout in milliseconds
     * @param tickTimeout tick interval in milliseconds
     */
    public PollingTimer(long timeout, long tickTimeout) {
        this.timeoutMs = timeout;
        this.tickMs = tickTimeout;
    }

    /**
     * Cancel the countdown.
     */
    public synchronized final void cancel() {
        // MSG equals the 1 used by the handler, so this removes every pending tick.
        tickHandler.removeMessages(MSG);
        cancelled = true;
    }

    /**
     * Start the timer running. Client it programmed to receive onTick()
     * callbacks at a given interval as set in the constructor and a
     * onFinish() upon timer completion.
     */
    public synchronized final PollingTimer start() {
        // A timeout of zero or less calls onFinish at once, synchronously, without any onTick.
        if (timeoutMs <= 0) {
            onFinish();
        } else {
            deadline = SystemClock.elapsedRealtime() + timeoutMs;
            Message msg = tickHandler.obtainMessage(MSG);
            tickHandler.sendMessage(msg);
            // The posted message is handled only later on the Looper, so resetting cancelled here
            // lets a timer restarted after cancel() poll again.
            cancelled = false;
        }

        return this;
    }

    /**
     * Callback fired on regular interval.
     *
     * @param timeUntilFinish The amount of time until finished.
     */
    public abstract void onTick(long timeUntilFinish);

    /**
     * Callback fired upon completion of timer.
     */
    public abstract void onFinish();

    /**
     * Timer identifier
     */
    private static final int MSG = 1;
}
