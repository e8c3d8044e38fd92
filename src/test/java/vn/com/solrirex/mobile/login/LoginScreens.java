package vn.com.solrirex.mobile.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import bankserver.BankServer;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.LoginActivity;
import vn.com.solrirex.mobile.activities.TacActivity;
import vn.com.solrirex.mobile.utils.snackbar.HLBSnackBar;

/** Steps of the log-in journeys, shared by this area's tests. */
final class LoginScreens {

    private LoginScreens() {
    }

    /** The login screen of a new device: the program's start (location given), then "log in". */
    static Activity loginScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity start = Journeys.start();
        start.findViewById(R.id.loginTxt).performClick();
        Activity login = Journeys.next(start);
        assertEquals(LoginActivity.class, login.getClass());
        Journeys.waitWhileBusy();
        return login;
    }

    /** The TAC screen that the user name and password lead to on a new device. */
    static Activity tacScreen(String user, String password) {
        Activity login = loginScreen();
        Journeys.submitLogin(login, user, password);
        Activity tac = Journeys.next(login);
        assertEquals(TacActivity.class, tac.getClass());
        return tac;
    }

    /** Types the TAC on the keypad; the sixth digit sends it. */
    static void typeTac(Activity tac, String code) {
        Journeys.typeOnPad(tac, R.id.custom_number_pad, code);
        Journeys.waitWhileBusy();
    }

    static String lastTac(String user) {
        return BankServer.lastTac(user);
    }

    /** The message bar's text once it shows (or null), then dismisses it as a tap elsewhere does. */
    static String message(Activity screen) {
        TextView[] shown = new TextView[1];
        Journeys.waitFor(() -> (shown[0] = screen.getWindow().getDecorView().findViewById(R.id.snackbar_text)) != null);
        HLBSnackBar.dismiss();
        return shown[0] == null ? null : shown[0].getText().toString();
    }
}
