/*
 * Drives the idle timer on a real screen by moving the main looper's clock with Robolectric and
 * watching what appears: the warning dialog, the logout intent, and the restart after a tap.
 */
package vn.com.solrirex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import bankserver.BankServer;
import vn.com.solrirex.mobile.activities.LoginActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.UpgradeAccountActivity;

/** MainApplication's five-minute idle timer, as every BaseActivity screen runs it. */
@RunWith(RobolectricTestRunner.class)
public class IdleTimerTest {

    @BeforeClass
    public static void startServer() {
        BankServer.start();
    }

    /**
     * Moves the main looper's clock forward and runs every task that falls due on the way.
     */
    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static Activity openScreen() {
        return Robolectric.buildActivity(UpgradeAccountActivity.class).setup().get();
    }

    @Test
    public void warnsThirtySecondsBeforeTheEnd() {
        openScreen();
        // Nothing shows after 268 idle seconds; the warning appears within the next second, by
        // 269, and its seconds text holds 30.
        idleFor(268);
        assertNull(ShadowDialog.getLatestDialog());
        idleFor(1);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertTrue(((TextView) warning.findViewById(R.id.seconds_text)).getText().toString().contains("30"));
    }

    @Test
    public void logsOutWhenItRunsOut() {
        Activity screen = openScreen();
        idleFor(300);
        // Journeys.nextIntent keeps the clock moving in 10 ms steps until the screen starts
        // another one.
        Intent next = Journeys.nextIntent(screen);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is asked to show an error through the SHOW_ERROR extra.
        assertTrue(next.getBooleanExtra("SHOW_ERROR", false));
    }

    @Test
    public void aTapOnTheWarningRestartsIt() throws Exception {
        Activity screen = openScreen();
        idleFor(270);
        Dialog warning = ShadowDialog.getLatestDialog();
        warning.findViewById(R.id.bg_view).performClick();
        assertFalse(warning.isShowing());
        // At 330 seconds from the start there is still no logout, though one would have come at
        // 300 had the tap not restarted the timer.
        idleFor(60);
        assertNull(shadowOf(screen).getNextStartedActivity());
        // 270 seconds after the tap, the warning shows again.
        idleFor(210);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
