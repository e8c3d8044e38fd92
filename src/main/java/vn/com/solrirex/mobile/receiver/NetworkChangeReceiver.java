package vn.com.solrirex.mobile.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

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
            // The host counts as reachable only when the ping process exits with status 0. Any
            // exception gives false.
            status = Runtime.getRuntime().exec("ping -c 1 google.com").waitFor() == 0;
            return status;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return internetStatus;
    }
}
