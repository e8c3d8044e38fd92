package vn.com.solrirex.mobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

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
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> screen =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The texts a user sees on the screen. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void grantLocation() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The start command: the first screen of a fresh install, with its texts. */
    @Test
    public void startsTheProgram() throws Exception {
        Activity screen = start();
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : texts(screen.getWindow().getDecorView())) {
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
        AppPrefs.setFirstTimeRun(true);
        AppPrefs.setFullName("Tran Thi Linh");
        assertEquals(LoginActivity.class, start().getClass());
    }
}
