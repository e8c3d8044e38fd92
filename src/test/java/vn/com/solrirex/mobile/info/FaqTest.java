/*
 * Tests the FAQ screen, opened from the login drawer and from the dashboard menu, and what it
 * keeps in HlbDatabase. Online the screen shows the server's FAQ as topics whose questions and
 * answers unfold on taps, and the database afterwards holds the server's topics. Offline it falls
 * back to the FAQ built into the app, which the database then holds.
 */
package vn.com.solrirex.mobile.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankServer;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.FaqActivity;
import vn.com.solrirex.mobile.activities.LoginActivity;
import vn.com.solrirex.mobile.storage.HlbDatabase;

/** The FAQ: from the login screen's drawer and the dashboard's menu, kept in the local database. */
@RunWith(RobolectricTestRunner.class)
public class FaqTest {

    @Before
    public void freshServer() {
        BankServer.start();
        BankServer.reset();
    }

    @Test
    public void theLoginDrawerShowsTheServersFaqAndKeepsIt() {
        Activity faq = InfoScreens.fromLoginDrawer(R.id.faq_layout);
        assertEquals(FaqActivity.class, faq.getClass());
        assertTrue(InfoScreens.shows(faq, "Fingerprint log-in"));
        // A topic's questions stay hidden until the topic is tapped.
        assertFalse(InfoScreens.texts(faq).contains("How do I turn on fingerprint log-in?"));
        InfoScreens.tap(faq, "Fingerprint log-in");
        InfoScreens.tap(faq, "How do I turn on fingerprint log-in?");
        assertTrue(InfoScreens.shows(faq, "Open the menu, choose Biometric and turn the switch on."));
        // The database's first topic is the server's, which shows that the FAQ fetched was stored.
        assertEquals("Logging in", HlbDatabase.getInstance(faq).loadFaq().getData().getFaqs().get(0).getTopic());
    }

    @Test
    public void theDashboardMenuOpensTheFaq() {
        Activity faq = InfoScreens.fromDashboardMenu(Journeys.logIn("linh.tran", "Linh@2024"), R.id.faq_layout);
        assertEquals(FaqActivity.class, faq.getClass());
        assertTrue(InfoScreens.shows(faq, "Devices"));
    }

    /** Offline, the screen says so and shows the FAQ the app keeps built in, from the local database. */
    @Test
    public void offlineItShowsTheBuiltInFaqFromTheDatabase() {
        LoginActivity login = InfoScreens.loginScreen();
        BankServer.stop();
        try {
            login.findViewById(R.id.hamburger_menu).performClick();
            Journeys.idle();
            login.findViewById(R.id.faq_layout).performClick();
            Activity faq = Journeys.next(login);
            // "Test Functionality 1" is the built-in list's first topic, unlike the server's
            // "Logging in", on both the screen and in the database.
            assertTrue(InfoScreens.shows(faq, "Test Functionality 1"));
            assertEquals("Test Functionality 1", HlbDatabase.getInstance(faq).loadFaq().getData().getFaqs().get(0).getTopic());
        } finally {
            BankServer.start();
        }
    }
}
