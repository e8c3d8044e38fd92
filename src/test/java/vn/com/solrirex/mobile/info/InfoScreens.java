package vn.com.solrirex.mobile.info;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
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
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity screen = Journeys.start();
        if (screen.findViewById(R.id.loginTxt) != null) {
            screen.findViewById(R.id.loginTxt).performClick();
            screen = Journeys.next(screen);
        }
        return (LoginActivity) screen;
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
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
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
        dashboard.findViewById(R.id.hamburger_menu).performClick();
        Journeys.idle();
        dashboard.findViewById(entry).performClick();
        return Journeys.next(dashboard);
    }

    /** Waits until the screen shows the text. */
    static boolean shows(Activity screen, String text) {
        return Journeys.waitFor(() -> texts(screen).contains(text));
    }
}
