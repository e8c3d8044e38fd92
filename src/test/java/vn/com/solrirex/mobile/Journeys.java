package vn.com.solrirex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import bankserver.BankServer;
import cat.xojan.numpad.NumPadButton;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import vn.com.solrirex.mobile.activities.PostLoginActivity;
import vn.com.solrirex.mobile.activities.SuccessfulActivity;
import vn.com.solrirex.mobile.activities.TacActivity;
import vn.com.solrirex.mobile.customviews.ticker.TickerView;
import vn.com.solrirex.mobile.network.ApiClient;

/** Walks the real screens from the program's start, as a user does; shared by the tests. */
public final class Journeys {

    private Journeys() {
    }

    /**
     * Runs the main looper (and what the server's answers post to it) until the condition holds.
     * While a call of the app's is waiting for the server's answer, the screen's clock stands still
     * and the wait goes on however long the answer takes on a busy machine (the app's own time-outs
     * end a call); with no call open, the clock moves on in steps of 10 ms, so animations and the
     * app's timers run, and the wait gives up after ten seconds of that clock.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int steps = 0; steps < 1000; ) {
            if (callsOpen()) {
                idle();
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                steps++;
            }
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Whether a call the app made to the server is queued or waiting for its answer. */
    private static boolean callsOpen() {
        ApiClient client = (ApiClient) field(ApiClient.class, null, "instance");
        if (client == null) return false;
        Dispatcher calls = ((OkHttpClient) ((Retrofit) field(ApiClient.class, client, "retrofit")).callFactory()).dispatcher();
        return calls.runningCallsCount() + calls.queuedCallsCount() > 0;
    }

    /** The value of a field the screen keeps to itself and acts on (a static one with no object). */
    public static Object field(Class<?> type, Object of, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(of);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what is due on the main looper now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits while a progress spinner (a dialog holding a ProgressBar) is showing, as a user waits
     * for the screen to be ready; other dialogs (this host's "no Google Play services" notice) don't count.
     */
    public static void waitWhileBusy() {
        waitFor(() -> {
            for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
                ViewGroup content = dialog.findViewById(android.R.id.content);
                if (dialog.isShowing() && content.getChildCount() > 0 && content.getChildAt(0) instanceof ProgressBar) return false;
            }
            return true;
        });
    }

    /** Waits until the screen starts another one and returns its intent, or null. */
    public static Intent nextIntent(Activity screen) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the screen an intent names, as the system does. */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the screen starts another one and opens it. */
    public static Activity next(Activity screen) {
        Intent intent = nextIntent(screen);
        assertNotNull("no next screen after " + screen.getClass().getSimpleName(), intent);
        return open(intent);
    }

    /** Starts the program: SplashActivity, then the screen it opens. */
    public static Activity start() {
        BankServer.start();
        return next(Robolectric.buildActivity(vn.com.solrirex.mobile.activities.SplashActivity.class).setup().get());
    }

    /**
     * Waits until every call the app made to the server has been answered and its answer handled
     * on the main looper (a TAC typed before the app has the TAC request's id would go without it).
     */
    public static void settle() {
        waitFor(() -> !callsOpen());
        idle();
    }

    /** Types on a NumPadView keypad, key by key, once the screen has its answers. */
    public static void typeOnPad(Activity screen, int padId, String digits) {
        settle();
        for (char c : digits.toCharArray()) {
            screen.findViewById(padId).findViewWithTag(NumPadButton.valueOf("NUM_" + c)).performClick();
        }
    }

    /** On the login screen: types the user name (when asked) and password and taps log in. */
    public static void submitLogin(Activity login, String user, String password) {
        waitWhileBusy();
        if (user != null) {
            ((EditText) login.findViewById(R.id.input_username)).setText(user);
        }
        ((EditText) login.findViewById(R.id.input_password)).setText(password);
        login.findViewById(R.id.loginBtn).performClick();
    }

    /**
     * First log-in on a new device, from the program's start with location access already given
     * (so the start opens the sign-up start screen): its "log in", user name and password, then the
     * TAC the server sent, typed on the TAC screen's keypad; the success screen's "done" opens the
     * dashboard, returned.
     */
    public static Activity logIn(String user, String password) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity screen = start();
        screen.findViewById(R.id.loginTxt).performClick();
        screen = next(screen);
        submitLogin(screen, user, password);
        Activity tac = next(screen);
        assertEquals(TacActivity.class, tac.getClass());
        waitFor(() -> BankServer.lastTac(user) != null);
        typeOnPad(tac, R.id.custom_number_pad, BankServer.lastTac(user));
        Activity done = next(tac);
        assertEquals(SuccessfulActivity.class, done.getClass());
        done.findViewById(R.id.doneBtn).performClick();
        return dashboard(done);
    }

    /**
     * Opens the dashboard that the screen starts and waits for it to settle; the screens it opens
     * over itself at once (the e-token offer) are left unopened, so a test's next() sees only what
     * its own taps start.
     */
    private static Activity dashboard(Activity from) {
        Activity dashboard = next(from);
        assertEquals(PostLoginActivity.class, dashboard.getClass());
        waitWhileBusy();
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // dropped
        }
        return dashboard;
    }

    /** A later log-in on a device already bound (by logIn): the start opens the login, which asks only the password. */
    public static Activity logInAgain(String password) {
        Activity login = start();
        submitLogin(login, null, password);
        return dashboard(login);
    }

    /** The texts a user sees on the screen, the animated balances included. */
    public static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** The texts a user sees in the view, the animated balances included. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof TickerView && ((TickerView) view).getText().length() > 0) texts.add(((TickerView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    /** The newest message bar's text, or null when none shows. */
    public static String snackbar(Activity screen) {
        List<View> bars = new ArrayList<>();
        collectBars(screen.getWindow().getDecorView(), bars);
        return bars.isEmpty() ? null : ((TextView) bars.get(bars.size() - 1)).getText().toString();
    }

    private static void collectBars(View view, List<View> bars) {
        if (view.getId() == R.id.snackbar_text) bars.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectBars(((ViewGroup) view).getChildAt(i), bars);
    }
}
