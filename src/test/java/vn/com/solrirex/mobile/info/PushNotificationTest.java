/*
 * Checks the push path from log-in to a shown notification. After log-in the app starts
 * PushNotificationApiService, which sends the device's Firebase instance-id token to the server. A
 * data message handed to FirebaseServices then posts a notification whose tap opens the eToken
 * screen. Robolectric does not run started services by itself, so the test takes the intent from
 * the started-services queue and runs the service by hand.
 */
package vn.com.solrirex.mobile.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bankserver.BankServer;
import bankserver.InfoRoutes;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.etoken.ui.CreateETokenActivity;
import vn.com.solrirex.mobile.fcm.FirebaseServices;
import vn.com.solrirex.mobile.service.PushNotificationApiService;

/** Push notifications: the device subscribes with its instance-id token; a message shows a notification. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Before
    public void freshServer() {
        BankServer.start();
        BankServer.reset();
    }

    @Test
    public void theBoundDeviceSubscribesAndAMessageShowsANotification() {
        Application app = RuntimeEnvironment.getApplication();
        Journeys.logIn("linh.tran", "Linh@2024");
        Intent service;
        // Log-in may start other services first; the loop skips them until it reaches the
        // push-registration intent, and the test fails if the queue runs out first.
        do {
            service = shadowOf(app).getNextStartedService();
        } while (!PushNotificationApiService.class.getName().equals(service.getComponent().getClassName()));
        Robolectric.buildIntentService(PushNotificationApiService.class, service).create().handleIntent();
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        // The server must end up storing the same token the test's Firebase instance hands out, as
        // the user's push id.
        assertTrue(Journeys.waitFor(() -> token.equals(InfoRoutes.pushId("linh.tran"))));

        Bundle message = new Bundle();
        // The payload travels as one JSON string under the "data" key; the transaction id set here
        // is looked for again in the tap intent's extra.
        message.putString("data", "{\"transactionId\":\"TX1001\",\"payeeName\":\"Nguyen Van Minh\",\"txnAmount\":\"500000\",\"txnType\":\"D\"}");
        Robolectric.buildService(FirebaseServices.class).create().get().onMessageReceived(new RemoteMessage(message));
        // The notification is read by id 1, the id the service is expected to post it under.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("Transaction Confirmation", shadowOf(shown).getContentTitle().toString());
        // getSavedIntent returns the Intent wrapped by the PendingIntent, so the test can check
        // which screen and extra a tap would open.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(CreateETokenActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getStringExtra("pendingEtoken").contains("TX1001"));
    }
}
