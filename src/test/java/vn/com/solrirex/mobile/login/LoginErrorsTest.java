/*
 * Checks how the login screen reacts to three refusals from the test server: an account that is
 * already locked, a fifth wrong password, and a device binding the server no longer has. Each case
 * reads the message bar through LoginScreens.message, then checks which screen follows and what
 * the server recorded.
 */
package vn.com.solrirex.mobile.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankServer;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.activities.LoginActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.StartSignUpPrepaidCardActivity;
import vn.com.solrirex.mobile.utils.AppPrefs;

/** How the login screen takes the server's refusals (network/ResponseHandler's log-in branches). */
@RunWith(RobolectricTestRunner.class)
public class LoginErrorsTest {

    @Before
    public void resetServer() {
        BankServer.start();
        BankServer.reset();
    }

    @Test
    public void aLockedUserIsToldSoAndLoggedOut() {
        Activity login = LoginScreens.loginScreen();
        Journeys.submitLogin(login, "hoa.le", "Hoa!0000");
        assertEquals("Your user ID is locked. Please contact the bank.", LoginScreens.message(login));
        assertEquals(LoginActivity.class, Journeys.next(login).getClass());
        // No TAC was issued, so the refusal came before the device-binding step.
        assertNull(BankServer.lastTac("hoa.le"));
    }

    @Test
    public void theFifthWrongPasswordLocksTheUser() {
        Activity login = LoginScreens.loginScreen();
        // Attempts 1 to 4 each get the plain wrong-password message; the lock message is expected
        // only on the fifth.
        for (int i = 1; i < 5; i++) {
            Journeys.submitLogin(login, "minh.nguyen", "wrong" + i);
            assertEquals("Invalid username or password.", LoginScreens.message(login));
        }
        Journeys.submitLogin(login, "minh.nguyen", "wrong5");
        assertEquals("Too many wrong passwords: your user ID is locked.", LoginScreens.message(login));
        assertEquals(LoginActivity.class, Journeys.next(login).getClass());
    }

    @Test
    public void aBindingTheServerNoLongerKnowsSendsTheDeviceBackToTheStart() {
        Journeys.logIn("linh.tran", "Linh@2024");
        // Resetting the server after a full log-in leaves the app holding a binding that the
        // server no longer knows.
        BankServer.reset();   // the bank has dropped this device's binding
        Activity login = Journeys.start();
        // The user name is passed as null, as on a bound device where only the password is
        // entered.
        Journeys.submitLogin(login, null, "Linh@2024");
        Activity again = Journeys.next(login);
        assertEquals(LoginActivity.class, again.getClass());
        // After the refusal the app goes on to the sign-up start, treating the device as new
        // again; isFirstTimeRun staying false shows the first-run flow is not restarted.
        assertEquals(StartSignUpPrepaidCardActivity.class, Journeys.next(again).getClass());
        assertFalse(AppPrefs.isFirstTimeRun());
        assertFalse(BankServer.isLoggedIn("linh.tran"));
    }
}
