/*
 * Tests the TAC step that follows the password on a new device. Each test reaches the TAC screen
 * through LoginScreens.tacScreen and reads the code the test server issued with
 * BankServer.lastTac. It then types that code, or a different one, on the keypad. Time is moved
 * forward on the main looper to get past the resend wait, and server state shows whether the
 * device got bound.
 */
package vn.com.solrirex.mobile.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import bankserver.BankServer;
import bankserver.LoginRoutes;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.LoginActivity;
import vn.com.solrirex.mobile.activities.SuccessfulActivity;
import vn.com.solrirex.mobile.localization.MessageResolver;

/** The TAC step of a first log-in: a wrong code, an expired one, and asking for a new one. */
@RunWith(RobolectricTestRunner.class)
public class TacTest {

    @Before
    public void resetServer() {
        BankServer.start();
        BankServer.reset();
    }

    private static String wrong(String tac) {
        // Returns a code sure to differ from the sent one: "000000", unless that was the code
        // sent, in which case "111111".
        return tac.equals("000000") ? "111111" : "000000";
    }

    @Test
    public void aWrongTacIsRefusedAndTheThirdWrongOneEndsTheAttempt() {
        Activity tac = LoginScreens.tacScreen("linh.tran", "Linh@2024");
        String sent = BankServer.lastTac("linh.tran");
        LoginScreens.typeTac(tac, wrong(sent));
        assertEquals("Invalid TAC. Please try again.", LoginScreens.message(tac));
        // A refused code clears the entry field, so the next six digits start fresh.
        assertEquals("", ((TextView) tac.findViewById(R.id.txt_pin_entry)).getText().toString());
        // After a wrong code the resend button becomes visible.
        assertEquals(View.VISIBLE, tac.findViewById(R.id.button_resendOTP).getVisibility());
        LoginScreens.typeTac(tac, wrong(sent));
        // The second refusal's message is read only to dismiss the bar before the third try.
        LoginScreens.message(tac);
        LoginScreens.typeTac(tac, wrong(sent));
        // The third wrong code closes the TAC screen; its message is read from that closing
        // screen.
        assertTrue(Journeys.waitFor(tac::isFinishing));
        assertEquals("You have entered a wrong TAC too many times.", LoginScreens.message(tac));
        assertFalse(BankServer.isDeviceBound("linh.tran"));
    }

    @Test
    public void aTacTypedAfterItsTwoMinutesClosesTheTacScreen() {
        Activity tac = LoginScreens.tacScreen("linh.tran", "Linh@2024");
        // The codes are expired on the server instead of waiting two minutes; the code typed is
        // the right one, so only its age can make it fail.
        LoginRoutes.expireTacs();
        LoginScreens.typeTac(tac, BankServer.lastTac("linh.tran"));
        assertTrue(Journeys.waitFor(tac::isFinishing));
        assertEquals("Your TAC has expired. Please start again.", LoginScreens.message(tac));
        assertFalse(BankServer.isDeviceBound("linh.tran"));
    }

    @Test
    public void aResentTacReplacesTheFirstOne() {
        Activity tac = LoginScreens.tacScreen("minh.nguyen", "Minh#5678");
        String first = BankServer.lastTac("minh.nguyen");
        // The resend button starts hidden; the 60 seconds moved on the main looper's clock make it
        // usable for the click that follows.
        assertEquals(View.GONE, tac.findViewById(R.id.button_resendOTP).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        tac.findViewById(R.id.button_resendOTP).performClick();
        assertTrue(Journeys.waitFor(() -> !first.equals(BankServer.lastTac("minh.nguyen"))));
        // After a resend the button hides again, starting a new wait.
        assertEquals(View.GONE, tac.findViewById(R.id.button_resendOTP).getVisibility());
        // Once a new code is sent, the first one is refused.
        LoginScreens.typeTac(tac, first);
        assertEquals("Invalid TAC. Please try again.", LoginScreens.message(tac));
        LoginScreens.typeTac(tac, BankServer.lastTac("minh.nguyen"));
        assertEquals(SuccessfulActivity.class, Journeys.next(tac).getClass());
        assertTrue(BankServer.isDeviceBound("minh.nguyen"));
    }

    @Test
    public void theThirdResendEndsTheLoginWithTheReason() {
        Activity tac = LoginScreens.tacScreen("minh.nguyen", "Minh#5678");
        String first = BankServer.lastTac("minh.nguyen");
        // Three rounds of waiting 60 seconds and resending; the third resend ends the attempt and
        // returns to the login screen.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            tac.findViewById(R.id.button_resendOTP).performClick();
        }
        Activity login = Journeys.next(tac);
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(tac.isFinishing());
        assertEquals(MessageResolver.getMessage("exceed_tac_attempts"), LoginScreens.message(login));
        // At least one resend reached the server before the limit, so the last code differs from
        // the first.
        assertNotEquals(first, BankServer.lastTac("minh.nguyen"));
    }
}
