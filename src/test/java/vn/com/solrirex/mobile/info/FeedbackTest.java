/*
 * Tests the rating dialog that the login screen shows after a log-out when the server asks for
 * feedback, and what then reaches InfoRoutes. rateAfterLogOut logs in, logs out through the
 * dashboard menu and sets the stars. Each test then submits and reads InfoRoutes.feedback, whose
 * entries read user, kind, stars and note. A rating of 2 leads to a written note, a rating of 5 to
 * the app store.
 */
package vn.com.solrirex.mobile.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.RatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import bankserver.BankServer;
import bankserver.InfoRoutes;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.LoginActivity;

/** Feedback: when the log-out answer asks for it, the login screen offers a rating and a note. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Before
    public void freshServer() {
        BankServer.start();
        BankServer.reset();
        // With the threshold at one, the single log-out in each test gets an answer that asks for
        // feedback.
        InfoRoutes.askForFeedbackAfter(1);
    }

    /** Logs in and out again; the login screen it ends on shows the rating dialog, whose bar gets the stars. */
    private static Dialog rateAfterLogOut(float stars) {
        Activity login = InfoScreens.fromDashboardMenu(Journeys.logIn("linh.tran", "Linh@2024"), R.id.logout);
        assertEquals(LoginActivity.class, login.getClass());
        ((RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.rate_bar)).setRating(stars);
        // The caller gets whichever dialog is latest after the stars are set, and taps its submit
        // button.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aLowRatingSendsTheNoteTheUserWrites() {
        Dialog note = rateAfterLogOut(2);
        note.findViewById(R.id.three_star_text_submit).performClick();
        Journeys.idle();
        assertEquals(Collections.emptyList(), InfoRoutes.feedback());   // an empty note is not sent
        ((EditText) note.findViewById(R.id.rating_desc)).setText("Transfers take too many steps");
        note.findViewById(R.id.three_star_text_submit).performClick();
        // The toast is awaited because the note is sent asynchronously.
        assertTrue(Journeys.waitFor(() -> "Thank you".equals(ShadowToast.getTextOfLatestToast())));
        // The entry holds the user, the kind, the 2 stars and the note typed.
        assertEquals(Arrays.asList("linh.tran feedback 2 Transfers take too many steps"), InfoRoutes.feedback());
    }

    @Test
    public void aHighRatingOpensTheStoreAndTellsTheServer() {
        Dialog rate = rateAfterLogOut(5);
        rate.findViewById(R.id.three_star_text_submit).performClick();
        assertTrue(Journeys.waitFor(() -> !InfoRoutes.feedback().isEmpty()));
        // The app-store path records 0 stars and a null note, not the 5 set on the bar.
        assertEquals(Arrays.asList("linh.tran appStore 0 null"), InfoRoutes.feedback());
    }
}
