/*
 * Receives push messages, turns their JSON payload into a pending-transaction object and posts a
 * system notification that opens CreateETokenActivity with it. onMessageReceived parses the "data"
 * entry with Gson, copies its fields into a ETokenPedingTransactionResponseDataType and hands the
 * wrapper to showNotification. showNotification serializes the wrapper back to JSON as an intent
 * extra behind a tap-to-open notification. onNewToken stores each refreshed push token in
 * AppPrefs.
 */
package vn.com.solrirex.mobile.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.etoken.ui.CreateETokenActivity;
import vn.com.solrirex.mobile.model.enroll.ETokenPedingTransactionResponse;
import vn.com.solrirex.mobile.model.enroll.ETokenPedingTransactionResponseDataType;
import vn.com.solrirex.mobile.model.fcm.GetNotificationResponse;
import vn.com.solrirex.mobile.utils.AppPrefs;

public class FirebaseServices extends FirebaseMessagingService {

    /**
     * The same channel id is used to create the channel and to build the notification; on API 26
     * and later a notification only shows if its channel id exists.
     */
    final String channelId = "HlB_channel_id_01";
    final String channelName = "HlB_channel_name";
    final int channelImportance = 1;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("notificationResponse", remoteMessage.getData().toString());

        ETokenPedingTransactionResponse eTokenPedingTransactionResponse = new ETokenPedingTransactionResponse();

        // Expects a "data" entry holding a JSON object with the notification fields; Gson returns
        // null when that entry is missing.
        GetNotificationResponse getNotificationResponse = new Gson().fromJson(remoteMessage.getData().get("data"), GetNotificationResponse.class);

        ETokenPedingTransactionResponseDataType eTokenPedingTransactionResponseDataType = new ETokenPedingTransactionResponseDataType();

        eTokenPedingTransactionResponseDataType.setAccountNumber(getNotificationResponse.getAccountNumber());
        eTokenPedingTransactionResponseDataType.setBankName(getNotificationResponse.getBankName());
        eTokenPedingTransactionResponseDataType.setPayeeName(getNotificationResponse.getPayeeName());
        // Only a non-null amount is copied, so a payload without an amount leaves the data type's
        // own default in place.
        if (getNotificationResponse.getTxnAmount() != null) {
            eTokenPedingTransactionResponseDataType.setTransactionAmount(getNotificationResponse.getTxnAmount());
        }
        eTokenPedingTransactionResponseDataType.setTransactionId(getNotificationResponse.getTransactionId());
        eTokenPedingTransactionResponseDataType.setTxnDescription(getNotificationResponse.getTxnDescription());
        // The payload's txnType is stored as the data type's type field.
        eTokenPedingTransactionResponseDataType.setType(getNotificationResponse.getTxnType());

        eTokenPedingTransactionResponse.setData(eTokenPedingTransactionResponseDataType);

        showNotification(eTokenPedingTransactionResponse);
    }

    private void showNotification(final ETokenPedingTransactionResponse eTokenPedingTransactionResponse) {
        Intent intent = new Intent(this, CreateETokenActivity.class);
        // CLEAR_TOP makes an existing CreateETokenActivity in the task come to the top instead of
        // a second copy being stacked over it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("COMING_FROM", "pendingEtoken");
        // The whole transaction travels as one JSON string extra, next to the COMING_FROM marker.
        intent.putExtra("pendingEtoken", new Gson().toJson(eTokenPedingTransactionResponse));

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26; re-creating a channel with an existing id does not
        // reset its importance, so calling this on every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Build greater or equal to Oreo

            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH));

        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher) // drawable small icon
                .setAutoCancel(true) //auto cancel
                .setContentTitle("Transaction Confirmation")
                .setContentText("You are transferring money on another device. Please tap here to review and confirm");

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(intent);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
        // extras, so the notification opens the latest transaction; FLAG_ONE_SHOT lets it fire
        // once.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        notificationBuilder.setContentIntent(pendingIntent);

        // The fixed id 1 makes each new message replace the notification already shown instead of
        // adding another.
        notificationManager.notify(1, notificationBuilder.build());
    }

    @Override
    public void onNewToken(String s) {
        // Firebase calls this whenever the registration token changes, so AppPrefs always holds
        // the newest one.
        AppPrefs.setFcmDevicePush(s);
    }

}
