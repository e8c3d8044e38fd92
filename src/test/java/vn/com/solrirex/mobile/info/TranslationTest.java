/*
 * Checks that a text changed on the server reaches the screen. The splash screen starts
 * CallingTranslationApiService, and the test runs that service by hand because Robolectric does
 * not run it. The test then waits until MessageResolver returns the new text and follows the
 * splash to the login screen. The server is reset after the test as well as before it.
 */
package vn.com.solrirex.mobile.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bankserver.BankServer;
import bankserver.InfoRoutes;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.LoginActivity;
import vn.com.solrirex.mobile.activities.SplashActivity;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.service.CallingTranslationApiService;

/** The texts the app shows come from the server's translator answer, loaded at the start. */
@RunWith(RobolectricTestRunner.class)
public class TranslationTest {

    @Before
    public void freshServer() {
        BankServer.start();
        BankServer.reset();
    }

    @After
    public void forgetTheChange() {
        BankServer.reset();
    }

    @Test
    public void aTextTheServerChangesShowsOnTheLoginScreen() {
        InfoRoutes.setTranslation("text_login", "Sign in securely");
        // Location is granted first so the splash does not stop at a permission step.
        InfoScreens.grantLocation();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first service the splash starts must be the translation call; the test fails if
        // anything else comes first.
        Intent service = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(CallingTranslationApiService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildIntentService(CallingTranslationApiService.class, service).create().handleIntent();
        // Loading is asynchronous, so the test polls MessageResolver before opening the login
        // screen that reads from it.
        assertTrue(Journeys.waitFor(() -> "Sign in securely".equals(MessageResolver.getMessage("text_login"))));
        LoginActivity login = InfoScreens.toLogin(Journeys.next(splash));
        assertEquals("Sign in securely", ((TextView) login.findViewById(R.id.buttonLogin)).getText().toString());
    }
}
