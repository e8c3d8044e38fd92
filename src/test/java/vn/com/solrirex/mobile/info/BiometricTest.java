/*
 * Tests fingerprint log-in using Robolectric's fingerprint shadow. InfoScreens.fingerprintSensor
 * makes the phone report a sensor with a finger enrolled, and firstLogInOfferingFingerprint
 * answers the offer the app makes after the TAC. InfoRoutes.fingerprintOn reads the server's
 * setting. A later log-in is simulated by logInWithFingerprint, which starts the program again and
 * has the shadow report a successful scan. The sensor is set up before the first log-in, because
 * each test expects the offer screen to follow the TAC.
 */
package vn.com.solrirex.mobile.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowFingerprintManager;

import bankserver.BankServer;
import bankserver.InfoRoutes;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.ManageBiometricActivity;
import vn.com.solrirex.mobile.activities.PostLoginActivity;
import vn.com.solrirex.mobile.activities.SettingPasswordConfirmationActivity;
import vn.com.solrirex.mobile.utils.AppPrefs;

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
        // Without this, next(login) could return a screen started earlier in the test, such as one
        // the dashboard opened.
        InfoScreens.forgetStartedScreens();
        Activity login = Journeys.start();
        long now = SystemClock.uptimeMillis();
        // The touch-ID icon gets a touch-down event, with the current uptime as both its down and
        // event time, rather than performClick.
        login.findViewById(R.id.imageTouchId).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Journeys.idle();
        // Journeys.idle runs first so that the app has asked the shadow to authenticate before the
        // shadow reports success.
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
        // The second log-in took no password, yet the server counts the user as logged in.
        assertTrue(BankServer.isLoggedIn("linh.tran"));
    }

    @Test
    public void theSettingsSwitchTurnsItOnAndOff() {
        InfoScreens.fingerprintSensor();
        // maybeLater leaves the setting off on the server.
        Activity dashboard = InfoScreens.firstLogInOfferingFingerprint("linh.tran", "Linh@2024", R.id.maybeLater);
        assertFalse(InfoRoutes.fingerprintOn("linh.tran"));
        Activity settings = InfoScreens.fromDashboardMenu(dashboard, R.id.bimetric_layout);
        assertEquals(ManageBiometricActivity.class, settings.getClass());
        settings.findViewById(R.id.manageBiometricSwitch).performClick();
        // Turning it on must show both on the server and in AppPrefs as an enrolled device.
        assertTrue(Journeys.waitFor(() -> InfoRoutes.fingerprintOn("linh.tran") && AppPrefs.isEnrollDevice()));
        settings.findViewById(R.id.manageBiometricSwitch).performClick();
        assertTrue(Journeys.waitFor(() -> !InfoRoutes.fingerprintOn("linh.tran")));
    }

    /** After a fingerprint log-in, changing the setting first asks for the password, which the server checks. */
    @Test
    public void afterAFingerprintLogInTheSwitchAsksForThePassword() {
        ShadowFingerprintManager sensor = InfoScreens.fingerprintSensor();
        InfoScreens.firstLogInOfferingFingerprint("linh.tran", "Linh@2024", R.id.turnOnFingerprint);
        Activity settings = InfoScreens.fromDashboardMenu(logInWithFingerprint(sensor), R.id.bimetric_layout);
        settings.findViewById(R.id.manageBiometricSwitch).performClick();
        Activity confirm = Journeys.next(settings);
        assertEquals(SettingPasswordConfirmationActivity.class, confirm.getClass());
        EditText password = confirm.findViewById(R.id.enterPassword);
        // A wrong password: Linh@2025 instead of Linh@2024.
        password.setText("Linh@2025");
        // Started screens are forgotten so that next(confirm) below returns only what the correct
        // password opens.
        InfoScreens.forgetStartedScreens();
        confirm.findViewById(R.id.okBtn).performClick();
        // A refused password shows as the field being cleared, with no screen opened.
        assertTrue(Journeys.waitFor(() -> password.getText().length() == 0));
        password.setText("Linh@2024");
        confirm.findViewById(R.id.okBtn).performClick();
        assertEquals(ManageBiometricActivity.class, Journeys.next(confirm).getClass());
        // The setting is still on when the confirmation leads back to the settings screen.
        assertTrue(InfoRoutes.fingerprintOn("linh.tran"));
    }
}
