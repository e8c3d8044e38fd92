// Stand-in for Firebase's FirebaseMessagingService (com.google.firebase:firebase-messaging, not
// served by the registry): a Service whose subclasses receive push messages and new tokens. No
// messaging connection is made; a test or caller delivers messages through onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
