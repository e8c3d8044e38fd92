/*
 * Sends this device's push token to the server's subscribe endpoint with the platform set to
 * ANDROID. A token stored in AppPrefs is used directly. Otherwise one is requested from
 * FirebaseInstanceId and sent from the completion listener when it arrives. The subscription is
 * sent only when an authorization header is stored, and the server's reply and any failure are
 * ignored.
 */
package vn.com.solrirex.mobile.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import retrofit2.Call;
import retrofit2.Callback;

import vn.com.solrirex.mobile.model.fcm.SubscribePushRequest;
import vn.com.solrirex.mobile.model.parent_response.Response;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;

public class PushNotificationApiService extends IntentService {

    public PushNotificationApiService() {
        super("PushNotificationApiService");
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {
        // A null or empty stored token falls through to the Firebase request. The fetched token is
        // not written back to AppPrefs here.
        if (AppPrefs.getFcmDevicePush() != null && !AppPrefs.getFcmDevicePush().equals("")) {
            String deviceToken = AppPrefs.getFcmDevicePush();
            subscribePush(deviceToken);
        } else {
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                        @Override
                        public void onComplete(Task<InstanceIdResult> task) {
                            // If Firebase fails, the error is logged and no subscription is sent.
                            if (!task.isSuccessful()) {
                                Log.d("TAG", "getInstanceId failed", task.getException());
                                return;
                            }

                            // Get new Instance ID token
                            String token = task.getResult().getToken();
                            subscribePush(token);
                        }
                    });
        }
    }

    public void subscribePush(String deviceToken) {
        // Without a stored authorization header the method returns without a request, so a call
        // made before one is stored has no effect.
        if (AppUtils.isNotEmpty(AppPrefs.getAuthorizationHeader())) {
            SubscribePushRequest request = new SubscribePushRequest();
            request.setDevicePushId(deviceToken);
            request.setPlatform("ANDROID");
            ApiClient.getInstance().getApiService().subscribePush(request).enqueue(new Callback<Response>() {
                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {

                }

                @Override
                public void onFailure(Call<Response> call, Throwable t) {

                }
            });
        }
    }
}
