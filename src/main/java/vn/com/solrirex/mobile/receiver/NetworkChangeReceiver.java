package vn.com.solrirex.mobile.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import vn.com.solrirex.mobile.session.SessionFlag;

/**
 * Each time the broadcast arrives, posts a SessionFlag that holds the result of a one-packet ping.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, final Intent intent) {
        boolean status = isInternetReachable();
        EventBus.getDefault().post(new SessionFlag(status));
    }

    private boolean isInternetReachable() {
        boolean internetStatus = false;
        boolean status;

        try {
            // The host counts as reachable only when the ping process exits with status 0 within
            // five seconds, so a poor network can't hold the main thread. Any exception gives false.
            Process ping = Runtime.getRuntime().exec("ping -c 1 google.com");
            status = ping.waitFor(5, TimeUnit.SECONDS) && ping.exitValue() == 0;
            ping.destroy();
            return status;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return internetStatus;
    }
}
