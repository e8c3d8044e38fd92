/*
 * Looks up the Google advertising ID on a background thread and stores it in the given
 * DeviceInfo's advertiserId. Both the context and the DeviceInfo are held weakly, so if either is
 * gone by the time the task runs, nothing is looked up. Any failure, such as a missing Play
 * Services library, is logged and swallowed, and the task always returns null.
 */
package com.velraria.collect;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;

public class AdvertisingIdTask extends AsyncTask<Void, Boolean, String> {

    private WeakReference<Context> contextRef;
    private WeakReference<DeviceInfo> deviceInfoRef;

    public AdvertisingIdTask(Context context, DeviceInfo deviceInfo) {
        this.contextRef = new WeakReference<>(context);
        this.deviceInfoRef = new WeakReference<>(deviceInfo);
    }

    @Override
    protected String doInBackground(Void... nada) {
        try {
            Context context = this.contextRef.get();
            DeviceInfo deviceInfo = this.deviceInfoRef.get();

            if (context != null && deviceInfo != null) {
                deviceInfo.advertiserId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                Log.d("AdvertisementTask", "Collected Advertisement ID");
            }
        }
        catch (Throwable error) {
            Log.e("AdvertisementTask", "Exception while getting Advertisement ID" + ":" + "Either necessary dependency is not added or Play Services is not available");
        }
        return null;
    }
}
