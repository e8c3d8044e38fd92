/*
 * Checks the headers the app puts on its calls to the test server. The first test reads the device
 * print the login screen saves in AppPrefs and compares it with the authenticate call's headers.
 * The second checks the values the start screen's version check sends before any print or token
 * exists. The third fakes a Wi-Fi connection with a non-ASCII network name.
 * LoginRoutes.lastHeaders gives what the server last received on a route, so each test reads it
 * after the call it is about.
 */
package vn.com.solrirex.mobile.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Map;

import bankserver.BankServer;
import bankserver.LoginRoutes;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.utils.AppPrefs;

/** The device print and the other device headers that every call carries. */
@RunWith(RobolectricTestRunner.class)
public class DevicePrintTest {

    @Before
    public void resetServer() {
        BankServer.start();
        BankServer.reset();
    }

    @Test
    public void theLoginScreenCollectsTheDevicePrintAndTheNextCallsCarryIt() {
        Activity login = LoginScreens.loginScreen();
        // The print is built in the background; a non-empty SDK version in the prefs is taken as
        // the sign that it has been saved.
        Journeys.waitFor(() -> !AppPrefs.getString("PREFS_SDK_VERSION").isEmpty());
        // The saved print is a JSON object; its SDK_VERSION and RSA_ApplicationKey fields must
        // come back as the X-SDK-VERSION and X-RSA-APPLICATIONKEY headers.
        JsonObject print = new JsonParser().parse(AppPrefs.getString("pref_device_print")).getAsJsonObject();
        Journeys.submitLogin(login, "linh.tran", "Linh@2024");
        Journeys.next(login);
        Map<String, String> sent = LoginRoutes.lastHeaders("authenticate");
        assertEquals(print.get("SDK_VERSION").getAsString(), sent.get("X-SDK-VERSION"));
        assertEquals(print.get("RSA_ApplicationKey").getAsString(), sent.get("X-RSA-APPLICATIONKEY"));
        // Without this, an empty key on both sides would let the equality above pass.
        assertFalse(sent.get("X-RSA-APPLICATIONKEY").isEmpty());
        // The authorization header is "Bearer " followed by the client id stored in AppPrefs.
        assertEquals("Bearer " + AppPrefs.getClientId(), sent.get("AUTHORIZATION"));
    }

    @Test
    public void beforeAnyDevicePrintOrTokenTheHeadersCarryTheDefaults() {
        LoginScreens.loginScreen();
        Map<String, String> sent = LoginRoutes.lastHeaders("versionChecker");   // asked by the start screen
        assertEquals("Android", sent.get("X-PLATFORM"));
        assertEquals("1.2.1", sent.get("X-APP-VERSION"));
        assertEquals("1", sent.get("X-HARDWAREID"));
        assertEquals("1", sent.get("X-LOC-STATUS"));
        assertEquals("1", sent.get("X-WIFI-MACADDRESS"));
        assertEquals("true", sent.get("X-MULTITASKINGSUPPORTED"));
        // These expect an empty string, not a missing header: get returns null for an absent key,
        // so the check holds only when the header is sent with no value.
        assertEquals("", sent.get("X-RSA-APPLICATIONKEY"));
        assertEquals("", sent.get("X-DEVICE-TOKEN"));
        assertEquals("", sent.get("AUTHORIZATION"));
    }

    /** On a Wi-Fi whose name has Vietnamese letters the calls still go out, the name percent-encoded in its header. */
    @Test
    public void aWifiNameWithVietnameseLettersStillLetsTheUserLogIn() {
        // The active network is faked as connected Wi-Fi so that the app reads the network name
        // from WifiManager.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // The name uses Vietnamese letters outside ASCII.
        shadowOf(wifi).setSSID("Qu\u00e1n C\u00e0 Ph\u00ea");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(wifi);
        Activity login = LoginScreens.loginScreen();
        Journeys.submitLogin(login, "linh.tran", "Linh@2024");
        Journeys.next(login);
        // Each non-ASCII letter is UTF-8 percent-encoded; for example á (U+00E1) becomes %C3%A1.
        // Spaces stay as they are, and the whole value is wrapped in double quotes, so the header
        // stays within ASCII.
        assertEquals("\"Qu%C3%A1n C%C3%A0 Ph%C3%AA\"", LoginRoutes.lastHeaders("authenticate").get("X-SSID"));
    }
}
