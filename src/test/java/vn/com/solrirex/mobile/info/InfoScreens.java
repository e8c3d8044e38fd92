package vn.com.solrirex.mobile.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.util.ArrayList;
import java.util.List;

import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import bankserver.BankServer;
import vn.com.solrirex.mobile.activities.FingerPrintPermissionActivity;
import vn.com.solrirex.mobile.activities.LoginActivity;

/** The information screens' tests: the way to the login screen and what a screen shows. */
final class InfoScreens {

    private InfoScreens() {
    }

    /**
     * From the program's start on a new device whose user has let the app use the location (so the
     * location screen, and its root check that the host's own su fails, stay away): the start screen's "log in".
     */
    static LoginActivity loginScreen() {
        grantLocation();
        return toLogin(Journeys.start());
    }

    static void grantLocation() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** From the start screen (sign-up or login), its "log in". */
    static LoginActivity toLogin(Activity screen) {
        if (screen.findViewById(R.id.loginTxt) != null) {
            screen.findViewById(R.id.loginTxt).performClick();
            screen = Journeys.next(screen);
        }
        return (LoginActivity) screen;
    }

    /** Forgets the screens started so far (say the e-token offer the dashboard opens over itself), so that the next one waited for is new. */
    static void forgetStartedScreens() {
        while (shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            Journeys.idle();
        }
    }

    /** The phone has a fingerprint sensor with a finger enrolled and a secure lock screen. */
    static ShadowFingerprintManager fingerprintSensor() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        return sensor;
    }

    /**
     * First log-in on a phone with a fingerprint sensor: user name, password and TAC, then the
     * offer of fingerprint log-in ("turn on" or "maybe later") and the success screen's "done".
     */
    static Activity firstLogInOfferingFingerprint(String user, String password, int choice) {
        LoginActivity login = loginScreen();
        Journeys.submitLogin(login, user, password);
        Activity tac = Journeys.next(login);
        Journeys.waitFor(() -> BankServer.lastTac(user) != null);
        Journeys.typeOnPad(tac, R.id.custom_number_pad, BankServer.lastTac(user));
        Activity offer = Journeys.next(tac);
        assertEquals(FingerPrintPermissionActivity.class, offer.getClass());
        offer.findViewById(choice).performClick();
        Activity done = Journeys.next(offer);
        done.findViewById(R.id.doneBtn).performClick();
        return Journeys.next(done);
    }

    /** Opens the login screen's drawer and taps one of its entries; returns the screen it opens. */
    static Activity fromLoginDrawer(int entry) {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.hamburger_menu).performClick();
        Journeys.idle();   // butterknife takes one click at a time
        login.findViewById(entry).performClick();
        return Journeys.next(login);
    }

    /** The texts a user sees on the screen. */
    static List<String> texts(Activity screen) {
        return Journeys.texts(screen);
    }

    /** Taps the first view on the screen that shows the text. */
    static void tap(Activity screen, String text) {
        Journeys.idle();   // butterknife takes one click at a time
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) {
            throw new AssertionError("no \"" + text + "\" on " + screen.getClass().getSimpleName() + ": " + texts(screen));
        }
        found.get(0).performClick();
        Journeys.idle();
    }

    /** Opens the dashboard's menu and taps one of its entries; returns the screen it opens. */
    static Activity fromDashboardMenu(Activity dashboard, int entry) {
        SwipeRefreshLayout refresh = dashboard.findViewById(R.id.swiperefresh);
        Journeys.waitFor(() -> !refresh.isRefreshing());   // the menu waits for the accounts
        forgetStartedScreens();
        dashboard.findViewById(R.id.hamburger_menu).performClick();
        Journeys.idle();
        dashboard.findViewById(entry).performClick();
        return Journeys.next(dashboard);
    }

    /** The row at this adapter position of a PullZoomRecyclerView list, once it shows. */
    static View row(Activity screen, int listId, int position) {
        RecyclerView list = (RecyclerView) ((ViewGroup) screen.findViewById(listId)).getChildAt(0);
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        Journeys.waitFor(() -> (holder[0] = list.findViewHolderForAdapterPosition(position)) != null);
        return holder[0].itemView;
    }

    /** Waits until the screen shows the text. */
    static boolean shows(Activity screen, String text) {
        return Journeys.waitFor(() -> texts(screen).contains(text));
    }
}
