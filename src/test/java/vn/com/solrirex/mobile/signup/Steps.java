package vn.com.solrirex.mobile.signup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.LoginActivity;
import vn.com.solrirex.mobile.utils.snackbar.HLBSnackBar;

/** Steps of the sign-up and forgot-password journeys, shared by their tests. */
final class Steps {

    private Steps() {
    }

    /**
     * From the program's start on a new device with location access given: the start screen's
     * "log in", once the login screen has its own answer to registering the device (its sign-up
     * link opens sign-up only then; the start screen's registration has set a client id before).
     */
    static Activity loginScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity screen = Journeys.start();
        screen.findViewById(R.id.loginTxt).performClick();
        Activity login = Journeys.next(screen);
        assertEquals(LoginActivity.class, login.getClass());
        Journeys.waitFor(() -> (Boolean) Journeys.field(LoginActivity.class, login, "deviceRegistered"));
        return login;
    }

    /** Lets the server's answers to what the screen asked on opening arrive. */
    static void settle() {
        Journeys.settle();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Types key by key, as the card number field groups the digits while they come. */
    static void typeKeys(Activity screen, int id, String text) {
        for (char c : text.toCharArray()) {
            ((EditText) screen.findViewById(id)).append(String.valueOf(c));
        }
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The message bar's text once it shows (or null), then dismisses it as a tap elsewhere does. */
    static String message(Activity screen) {
        TextView[] shown = new TextView[1];
        Journeys.waitFor(() -> (shown[0] = screen.getWindow().getDecorView().findViewById(R.id.snackbar_text)) != null);
        HLBSnackBar.dismiss();
        return shown[0] == null ? null : shown[0].getText().toString();
    }

    /** Taps "accept" on the terms-and-conditions dialog that is showing. */
    static void acceptTerms() {
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_button2).performClick();
    }
}
