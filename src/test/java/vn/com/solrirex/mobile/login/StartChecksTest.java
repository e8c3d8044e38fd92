/*
 * Checks what the program's start does before the login screen. A server minimum version above the
 * app's, a server in maintenance, and a rooted device each send the user to a different screen
 * instead. Each test sets one condition on the server or the build, starts the program, and checks
 * the next activity and whether the start screen closes.
 */
package vn.com.solrirex.mobile.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import bankserver.BankServer;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.DowntimeActivity;
import vn.com.solrirex.mobile.activities.ForceUpdateActivity;
import vn.com.solrirex.mobile.activities.JailBrokenActivity;
import vn.com.solrirex.mobile.utils.Constants;

/** What the program's start checks before the log-in: the app's version, the server's state, a rooted device. */
@RunWith(RobolectricTestRunner.class)
public class StartChecksTest {

    @Before
    public void resetServer() {
        BankServer.start();
        BankServer.reset();
    }

    private static Activity startWithLocationGiven() {
        // Location is granted so the start does not stop to ask for it; the rooted-device test
        // leaves this out and still reaches the jail-broken screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return Journeys.start();
    }

    @Test
    public void aVersionTheServerFindsTooOldOpensTheForcedUpdate() {
        // 1.3 is above the app version the headers report (1.2.1 in DevicePrintTest), so the
        // server finds the app too old.
        BankServer.setMinAppVersion("1.3");
        Activity start = startWithLocationGiven();
        Activity update = Journeys.next(start);
        assertEquals(ForceUpdateActivity.class, update.getClass());
        assertTrue(start.isFinishing());
    }

    @Test
    public void aServerInMaintenanceOpensTheDowntimeScreen() {
        BankServer.setMaintenance(true);
        Constants.isAnimationEnabled = true; // as in a new process: the screen shows once until it is closed
        Activity start = startWithLocationGiven();
        Activity downtime = Journeys.next(start);
        assertEquals(DowntimeActivity.class, downtime.getClass());
        assertTrue(Journeys.texts(downtime).contains("Our service is under maintenance. Please try again later."));
        assertTrue(Journeys.texts(downtime).contains("Check status"));
        downtime.findViewById(R.id.checkStatusBtn).performClick();
        // Tapping "Check status" closes the downtime screen.
        assertTrue(downtime.isFinishing());
    }

    @Test
    public void aRootedDeviceOpensTheJailBrokenScreenInsteadOfTheLogin() {
        // With "test-keys" in the build tags, the start treats the device as rooted, as the
        // assertions below expect.
        ShadowBuild.setTags("test-keys");
        Activity permission = Journeys.start();
        Activity jailBroken = Journeys.next(permission);
        assertEquals(JailBrokenActivity.class, jailBroken.getClass());
        assertTrue(Journeys.texts(jailBroken).contains("This app can't be used on a rooted device."));
        assertTrue(permission.isFinishing());
    }
}
