package vn.com.solrirex.mobile.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowFingerprintManager;

import bankserver.BankServer;
import bankserver.InfoRoutes;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.ManageBiometricActivity;
import vn.com.solrirex.mobile.activities.PostLoginActivity;

/** Fingerprint log-in: turned on when offered or in the dashboard's settings, then used to log in. */
@RunWith(RobolectricTestRunner.class)
public class BiometricTest {

    @Before
    public void freshServer() {
        BankServer.start();
        BankServer.reset();
    }

    /** A later start of the program on this phone: the login screen's touch-ID icon, then a finger on the sensor. */
    private static Activity logInWithFingerprint(ShadowFingerprintManager sensor) {
        while (shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the dashboard opened over itself (the e-token offer) are left behind
        }
        Activity login = Journeys.start();
        long now = SystemClock.uptimeMillis();
        login.findViewById(R.id.imageTouchId).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Journeys.idle();
        sensor.authenticationSucceeds();
        return Journeys.next(login);
    }

    @Test
    public void turnedOnWhenOfferedItLogsInWithAFinger() {
        ShadowFingerprintManager sensor = InfoScreens.fingerprintSensor();
        Activity dashboard = InfoScreens.firstLogInOfferingFingerprint("linh.tran", "Linh@2024", R.id.turnOnFingerprint);
        assertEquals(PostLoginActivity.class, dashboard.getClass());
        assertTrue(InfoRoutes.fingerprintOn("linh.tran"));
        assertEquals(PostLoginActivity.class, logInWithFingerprint(sensor).getClass());
        assertTrue(BankServer.isLoggedIn("linh.tran"));
    }

    @Test
    public void theSettingsSwitchTurnsItOnAndOff() {
        InfoScreens.fingerprintSensor();
        Activity dashboard = InfoScreens.firstLogInOfferingFingerprint("linh.tran", "Linh@2024", R.id.maybeLater);
        assertFalse(InfoRoutes.fingerprintOn("linh.tran"));
        Activity settings = InfoScreens.fromDashboardMenu(dashboard, R.id.bimetric_layout);
        assertEquals(ManageBiometricActivity.class, settings.getClass());
        settings.findViewById(R.id.manageBiometricSwitch).performClick();
        assertTrue(Journeys.waitFor(() -> InfoRoutes.fingerprintOn("linh.tran")));
        settings.findViewById(R.id.manageBiometricSwitch).performClick();
        assertTrue(Journeys.waitFor(() -> !InfoRoutes.fingerprintOn("linh.tran")));
    }
}
