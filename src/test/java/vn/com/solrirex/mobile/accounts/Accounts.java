package vn.com.solrirex.mobile.accounts;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ramotion.foldingcell.FoldingCell;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.ticker.TickerView;

/** The account screens' tests: the dashboard after log-in, what a screen shows, a tap on a list row. */
final class Accounts {

    private Accounts() {
    }

    /**
     * Logs in from the program's start (the user let the app use the location earlier) and waits
     * for the dashboard's account tiles; the screens the dashboard offers on its own are left alone.
     */
    static Activity dashboard(String user, String password) {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity dashboard = Journeys.logIn(user, password);
        Journeys.waitFor(() -> texts(dashboard).contains("Prepaid card"));
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            Journeys.idle();
        }
        return dashboard;
    }

    /** The texts a user sees on the screen, the animated balances included. */
    static List<String> texts(Activity screen) {
        return Journeys.texts(screen);
    }

    /** Waits for a text on the screen and taps the list row that shows it; returns the screen it opens. */
    static Activity open(Activity screen, int list, String text) {
        tapRow(screen, list, text);
        return Journeys.next(screen);
    }

    /** Waits for a text on the screen and taps the list row that shows it. */
    static void tapRow(Activity screen, int list, String text) {
        View view = screen.findViewById(list);   // a PullZoomRecyclerView holds its RecyclerView
        RecyclerView rows = view instanceof RecyclerView ? (RecyclerView) view : (RecyclerView) ((ViewGroup) view).getChildAt(0);
        View[] row = new View[1];
        Journeys.waitFor(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (Journeys.texts(rows.getChildAt(i)).contains(text)) {
                    row[0] = rows.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        if (row[0] == null) {
            throw new AssertionError("no row \"" + text + "\" on " + screen.getClass().getSimpleName() + ": " + texts(screen));
        }
        row[0].performClick();
    }

    /** Taps the view on the screen that shows the text. */
    static void tap(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown()) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" on " + screen.getClass().getSimpleName() + ": " + texts(screen));
    }

    /** Taps the folded cell (an FD receipt) that shows the text, to unfold it. */
    static void unfold(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            for (View cell = v; v.isShown() && cell != null; cell = (View) cell.getParent()) {
                if (cell instanceof FoldingCell) {
                    cell.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no folded \"" + text + "\" on " + screen.getClass().getSimpleName() + ": " + texts(screen));
    }

    /** Waits until the screen shows the text (or ten seconds pass) and returns what it shows. */
    static List<String> shown(Activity screen, String text) {
        Journeys.waitFor(() -> texts(screen).contains(text));
        return texts(screen);
    }

    static final int TILES = R.id.accountTypesList;
}
