package vn.com.solrirex.mobile.prepaid;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import bankserver.BankServer;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.customviews.ticker.TickerView;

/** Steps of the prepaid card tests: the dashboard, what a screen shows, taps and the TAC. */
final class Prepaid {

    private Prepaid() {
    }

    /** A fresh server and no account summary kept from an earlier test; the location was allowed earlier. */
    static void fresh() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BankServer.start();
        BankServer.reset();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        MainApplication.clearAccountSummary();
    }

    /** Logs in from the program's start; waits for the account tiles, past the screens the dashboard offers on its own. */
    static Activity dashboard(String user, String password) {
        Activity dashboard = Journeys.logIn(user, password);
        Journeys.waitFor(() -> texts(dashboard).contains("Prepaid card"));
        while (shadowOf(dashboard).getNextStartedActivity() != null) Journeys.idle();
        return dashboard;
    }

    /** Types, on the TAC screen's keypad, the new TAC the server sent to the user (after the one given); returns the next screen. */
    static Activity enterTac(Activity tac, String user, String before) {
        typeTac(tac, user, before);
        return Journeys.next(tac);
    }

    static void typeTac(Activity tac, String user, String before) {
        assertTrue(Journeys.waitFor(() -> BankServer.lastTac(user) != null && !BankServer.lastTac(user).equals(before)));
        Journeys.typeOnPad(tac, R.id.custom_number_pad, BankServer.lastTac(user));
    }

    /** Taps the view and lets the main looper run. */
    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Journeys.idle();
    }

    /** Waits for a list row showing the text and taps it. */
    static void tapRow(Activity screen, int list, String text) {
        View view = screen.findViewById(list);
        RecyclerView rows = view instanceof RecyclerView ? (RecyclerView) view : (RecyclerView) ((ViewGroup) view).getChildAt(0);
        View[] row = new View[1];
        Journeys.waitFor(() -> {
            for (int i = 0; i < rows.getChildCount(); i++)
                if (Journeys.texts(rows.getChildAt(i)).contains(text)) return (row[0] = rows.getChildAt(i)) != null;
            return false;
        });
        if (row[0] == null) throw new AssertionError("no row \"" + text + "\": " + texts(screen));
        row[0].performClick();
    }

    /** Waits until the screen shows the text (ten seconds at most); returns what it shows. */
    static List<String> shown(Activity screen, String text) {
        Journeys.waitFor(() -> texts(screen).contains(text));
        return texts(screen);
    }

    /** The newest message bar's text, once one shows. */
    static String snackbar(Activity screen) {
        TextView[] bar = new TextView[1];
        Journeys.waitFor(() -> (bar[0] = screen.getWindow().getDecorView().findViewById(R.id.snackbar_text)) != null);
        return bar[0] == null ? null : bar[0].getText().toString();
    }

    static List<String> texts(Activity screen) {
        return Journeys.texts(screen);
    }
}
