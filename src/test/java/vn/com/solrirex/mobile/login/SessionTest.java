/*
 * Checks how a session opened by a full log-in ends: by logging out through the dashboard's side
 * menu, or by the idle timer. Both tests check that the server ends the session too, not only that
 * the login screen appears.
 */
package vn.com.solrirex.mobile.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import bankserver.BankServer;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.LoginActivity;
import vn.com.solrirex.mobile.localization.MessageResolver;

/** The session the log-in opens: logging out from the dashboard, and the idle timeout. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Before
    public void resetServer() {
        BankServer.start();
        BankServer.reset();
    }

    @Test
    public void logOutFromTheDashboardEndsTheSessionAndShowsTheLogin() {
        Activity dashboard = Journeys.logIn("linh.tran", "Linh@2024");
        dashboard.findViewById(R.id.hamburger_menu).performClick();
        // Runs the pending main-thread work so the opened menu is in place before its logout entry
        // is clicked.
        Journeys.idle();
        dashboard.findViewById(R.id.logout).performClick();
        Activity login = Journeys.next(dashboard);
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(dashboard.isFinishing());
        assertFalse(BankServer.isLoggedIn("linh.tran"));
        // The login screen that comes back is ready for the password to be entered.
        assertEquals(View.VISIBLE, login.findViewById(R.id.input_password).getVisibility());
    }

    @Test
    public void fiveIdleMinutesOnTheDashboardLogOutWithTheReason() {
        Activity dashboard = Journeys.logIn("minh.nguyen", "Minh#5678");
        // Moving the main looper's clock forward five minutes runs the timers posted on it, so the
        // idle timeout fires without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        Activity login = Journeys.next(dashboard);
        assertEquals(LoginActivity.class, login.getClass());
        assertFalse(BankServer.isLoggedIn("minh.nguyen"));
        // The reason is shown on the login screen, as the text the idle-time key resolves to.
        assertEquals(MessageResolver.getMessage("text_idle_time_exceed"), LoginScreens.message(login));
    }
}
