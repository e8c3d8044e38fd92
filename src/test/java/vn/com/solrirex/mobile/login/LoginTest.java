/*
 * Covers the main log-in paths against a reset test server. A first log-in binds the device
 * through a TAC, and a later one on the bound device issues no new TAC. A wrong password is
 * refused by the server, and empty fields are refused on the device. Server-side checks (bound,
 * logged in, last TAC) back each screen check, so a test cannot pass on the UI alone.
 */
package vn.com.solrirex.mobile.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankServer;
import bankserver.LoginRoutes;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.PostLoginActivity;
import vn.com.solrirex.mobile.localization.MessageResolver;

/** Log-in from the program's start: first on a new device with a TAC, then on the bound device. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void resetServer() {
        BankServer.start();
        BankServer.reset();
    }

    @Test
    public void firstLoginOnANewDeviceBindsItWithTheTac() {
        Activity dashboard = Journeys.logIn("linh.tran", "Linh@2024");
        assertEquals(PostLoginActivity.class, dashboard.getClass());
        assertTrue(BankServer.isDeviceBound("linh.tran"));
        assertTrue(BankServer.isLoggedIn("linh.tran"));
    }

    @Test
    public void aLaterLoginOnTheBoundDeviceAsksOnlyThePassword() {
        Journeys.logIn("minh.nguyen", "Minh#5678");
        // Keeping the first log-in's TAC shows whether the second log-in issued another, since
        // lastTac would then change.
        String tacBefore = BankServer.lastTac("minh.nguyen");
        Activity dashboard = Journeys.logInAgain("Minh#5678");
        assertEquals(PostLoginActivity.class, dashboard.getClass());
        assertEquals(tacBefore, BankServer.lastTac("minh.nguyen"));
        assertTrue(BankServer.isLoggedIn("minh.nguyen"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        Activity login = LoginScreens.loginScreen();
        Journeys.submitLogin(login, "linh.tran", "Linh@2023");
        assertEquals("Invalid username or password.", LoginScreens.message(login));
        // No activity was started, so the refused log-in leaves the user on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(BankServer.lastTac("linh.tran"));
        assertFalse(BankServer.isDeviceBound("linh.tran"));
    }

    @Test
    public void anEmptyUserNameOrPasswordIsRefusedBeforeAnyCall() {
        Activity login = LoginScreens.loginScreen();
        Journeys.submitLogin(login, "", "Linh@2024");
        // The expected message is MessageResolver's text for the key, so the check holds whatever
        // translation is loaded.
        assertEquals(MessageResolver.getMessage("text_username_is_not_valid"), LoginScreens.message(login));
        Journeys.submitLogin(login, "linh.tran", "");
        assertEquals(MessageResolver.getMessage("text_password_is_not_valid"), LoginScreens.message(login));
        // The typed user name is kept after the empty-password refusal.
        assertEquals("linh.tran", ((EditText) login.findViewById(R.id.input_username)).getText().toString());
        // A null result means the authenticate route was never called, so both refusals happened
        // on the device.
        assertNull(LoginRoutes.lastHeaders("authenticate"));
    }
}
