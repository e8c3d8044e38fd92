/*
 * Launches the program in Robolectric as a fresh start and checks which screen SplashActivity
 * sends the user to under three setups: nothing stored, location access granted, and a stored name
 * with the first-run flag set. start() builds SplashActivity and reads the intent it started. It
 * then builds that screen from the same intent, so the screen gets its extras.
 */
package vn.com.solrirex.mobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import bankserver.BankServer;
import vn.com.solrirex.mobile.activities.LocationPermissionActivity;
import vn.com.solrirex.mobile.activities.LoginActivity;
import vn.com.solrirex.mobile.activities.SplashActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.StartSignUpPrepaidCardActivity;
import vn.com.solrirex.mobile.utils.AppPrefs;

/** Starts the program as its host does: MainApplication, then the launcher SplashActivity. */
@RunWith(RobolectricTestRunner.class)
public class ProgramStartTest {

    @BeforeClass
    public static void startServer() {
        BankServer.start();
    }

    /** Launches SplashActivity and opens the screen it asks for. */
    static Activity start() throws ClassNotFoundException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Read at once, with no waiting, so the splash must start its next screen during setup.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> screen =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static void grantLocation() {
        // Grants both location permissions to the application, as if the user had allowed them
        // earlier.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The start command: the first screen of a fresh install, with its texts. */
    @Test
    public void startsTheProgram() throws Exception {
        Activity screen = start();
        // Prints the screen class and each visible text to standard output before the check.
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : Journeys.texts(screen)) {
            System.out.println("  " + text);
        }
        assertEquals(LocationPermissionActivity.class, screen.getClass());
    }

    @Test
    public void aGrantedLocationWithNoStoredNameOpensTheSignUpStart() throws Exception {
        grantLocation();
        assertEquals(StartSignUpPrepaidCardActivity.class, start().getClass());
    }

    @Test
    public void aBoundDeviceWithAStoredNameOpensTheLogin() throws Exception {
        // No location grant here; the first-run flag and a stored full name alone lead to the
        // login.
        AppPrefs.setFirstTimeRun(true);
        AppPrefs.setFullName("Tran Thi Linh");
        assertEquals(LoginActivity.class, start().getClass());
    }
}
