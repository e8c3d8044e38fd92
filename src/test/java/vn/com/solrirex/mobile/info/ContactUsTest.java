/*
 * Tests the contact-us screen, reached from the login drawer and from the dashboard menu, and its
 * offline behaviour. Online it shows what BankServer returns, and a branch's "View map" opens
 * MapViewActivity, whose mapView the test reads as text. For the offline test the server is
 * stopped only after the login screen is up.
 */
package vn.com.solrirex.mobile.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankServer;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.LoginActivity;
import vn.com.solrirex.mobile.activities.contactus.ContactUsActivity;
import vn.com.solrirex.mobile.activities.contactus.MapViewActivity;

/** Contact us and locate us: the bank's contact details and its branches, each with its point on a map. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    @Before
    public void freshServer() {
        BankServer.start();
        BankServer.reset();
    }

    @Test
    public void aBranchFromTheListOpensOnTheMap() {
        Activity contact = InfoScreens.fromLoginDrawer(R.id.contactUs_layout);
        assertEquals(ContactUsActivity.class, contact.getClass());
        // shows waits because the details load after the screen opens; once it returns, texts can
        // be read directly.
        assertTrue(InfoScreens.shows(contact, "Saigon Centre Branch"));
        assertTrue(InfoScreens.texts(contact).contains("(+84 28) 3900 1234"));
        assertTrue(InfoScreens.texts(contact).contains("Tel:(028) 3821 0001"));
        InfoScreens.tap(contact, "View map");
        Activity map = Journeys.next(contact);
        assertEquals(MapViewActivity.class, map.getClass());
        // The map view's text holds three lines: the branch's name, its address and its
        // coordinates.
        assertEquals("Saigon Centre Branch\n65 Le Loi, District 1, Ho Chi Minh City\n10.7769, 106.7009",
                ((TextView) map.findViewById(R.id.mapView)).getText().toString());
    }

    @Test
    public void theDashboardMenuOpensIt() {
        Activity contact = InfoScreens.fromDashboardMenu(Journeys.logIn("linh.tran", "Linh@2024"), R.id.contactUs_layout);
        assertEquals(ContactUsActivity.class, contact.getClass());
        assertTrue(InfoScreens.shows(contact, "Saigon Centre Branch"));
    }

    /** Offline, the contact details built into the app are shown from the local database. */
    @Test
    public void offlineItShowsTheBuiltInContactDetails() {
        // The login screen is reached while the server still runs; only the contact screen is
        // opened offline.
        LoginActivity login = InfoScreens.loginScreen();
        BankServer.stop();
        try {
            login.findViewById(R.id.hamburger_menu).performClick();
            Journeys.idle();
            login.findViewById(R.id.contactUs_layout).performClick();
            Activity contact = Journeys.next(login);
            // This number differs from the server's, so seeing it shows the local copy was used.
            assertTrue(InfoScreens.shows(contact, "(+84 28) 0000 0000"));
        } finally {
            // finally restarts the server even when an assertion fails.
            BankServer.start();
        }
    }
}
