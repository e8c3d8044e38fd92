/*
 * Drives the app's mobile top-up journey under Robolectric against BankServer, which is started
 * and reset before each test. priceListFor logs in, opens top-up from the dashboard and sends a
 * number, prices waits until the price list is fully bound, and review picks a price and opens the
 * review screen once it shows an account. The tests then tap confirm, wait for the server to issue
 * a new TAC, type it on the keypad and check the screens, the balances and the top-ups recorded by
 * TopUpRoutes.
 */
package vn.com.solrirex.mobile.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import bankserver.BankServer;
import bankserver.TopUpRoutes;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.PostLoginActivity;
import vn.com.solrirex.mobile.activities.accounts.HistoryDetailsActivity;
import vn.com.solrirex.mobile.activities.topup.ReceiptTopUpActivity;
import vn.com.solrirex.mobile.activities.topup.TopUpActivity;
import vn.com.solrirex.mobile.activities.topup.TopUpReviewActivity;
import vn.com.solrirex.mobile.activities.topup.TopUpReviewSuccessfulActivity;
import vn.com.solrirex.mobile.activities.topup.TopUpTransactionTacActivity;

/** Mobile top-up from the dashboard's quick link: number, price list, account, review, TAC, result and receipt. */
@RunWith(RobolectricTestRunner.class)
public class TopUpTest {

    /**
     * Each test begins from the server's reset data, so the 25,000,000 VND balance and an empty
     * top-up record are what the assertions count from.
     */
    @Before
    public void resetServer() {
        BankServer.start();
        BankServer.reset();
        // MediaInfo(500, 0) gives every media source a 500 ms length and no preparation delay, so
        // the shadow player can play the result screen's sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));   // the success sound
    }

    /** Logs in, opens top-up from the quick links and asks for the price list of this number. */
    private static Activity priceListFor(String user, String password, String number) {
        Activity dashboard = Journeys.logIn(user, password);
        dashboard.findViewById(R.id.quicklink_topup).performClick();
        Activity topUp = Journeys.next(dashboard);
        assertEquals(TopUpActivity.class, topUp.getClass());
        prices(topUp);   // the user's own number comes filled in, with its prices
        EditText phone = topUp.findViewById(R.id.phoneNumberEditText);
        phone.setText(number);
        // The keyboard's done action is what sends the number; the caller then waits for the new
        // prices through prices().
        phone.onEditorAction(EditorInfo.IME_ACTION_DONE);
        return topUp;
    }

    /**
     * Returns the price list only once it has an adapter, is visible and has bound its last row,
     * so any position can be clicked; with 6 prices this waits for position 5.
     */
    private static RecyclerView prices(Activity topUp) {
        RecyclerView list = topUp.findViewById(R.id.topup_recycler_view);
        Journeys.waitFor(() -> list.getAdapter() != null && list.getVisibility() == View.VISIBLE
                && list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1) != null);
        return list;
    }

    /** Picks the price at this position and goes on to the review screen, once the accounts show. */
    private static Activity review(Activity topUp, int position) {
        // Picking a row only selects a price; the top-up button then opens the review screen.
        prices(topUp).findViewHolderForAdapterPosition(position).itemView.performClick();
        topUp.findViewById(R.id.topUpBtn).performClick();
        Activity review = Journeys.next(topUp);
        assertEquals(TopUpReviewActivity.class, review.getClass());
        // The source account loads after the review screen opens, so an empty account number means
        // it has not arrived yet.
        Journeys.waitFor(() -> text(review, R.id.accountNumber).length() > 0);
        return review;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of the last message bar shown on the screen, or null. */
    private static String message(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        // Walks the content's children from last to first, so the most recently added message bar
        // wins; it returns null when none is shown.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            TextView shown = content.getChildAt(i).findViewById(R.id.snackbar_text);
            if (shown != null) return shown.getText().toString();
        }
        return null;
    }

    @Test
    public void topsUpANumberFromTheDashboardAndTheBalanceFalls() {
        Activity topUp = priceListFor("linh.tran", "Linh@2024", "0987654321");
        RecyclerView list = prices(topUp);
        assertEquals(6, list.getAdapter().getItemCount());
        // Position 3 of the 6 prices is the 100,000 one that review(topUp, 3) picks below.
        assertEquals("100,000", ((TextView) list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.top_up_rate)).getText().toString());

        Activity review = review(topUp, 3);
        assertEquals("0987654321", text(review, R.id.tvPhoneNo));
        assertEquals("100,000", text(review, R.id.totalPaymentAmountTxt));
        assertEquals("25,000,000 VND", text(review, R.id.accountBalance));
        // The TAC sent at login is kept so that the wait after confirming can tell the top-up's
        // new TAC from it.
        String loginTac = BankServer.lastTac("linh.tran");
        review.findViewById(R.id.actionFrame).performClick();

        Activity tac = Journeys.next(review);
        assertEquals(TopUpTransactionTacActivity.class, tac.getClass());
        Journeys.waitFor(() -> !BankServer.lastTac("linh.tran").equals(loginTac));
        Journeys.typeOnPad(tac, R.id.custom_number_pad, BankServer.lastTac("linh.tran"));

        Activity done = Journeys.next(tac);
        assertEquals(TopUpReviewSuccessfulActivity.class, done.getClass());
        // Five seconds of main-looper time let the result screen's delayed steps run before its
        // result layout is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, done.findViewById(R.id.resultLayout).getVisibility());
        assertEquals("0987654321", text(done, R.id.payeeBankName));
        assertEquals("100,000", text(done, R.id.totalPaymentAmountTxt));
        // 25,000,000 minus the 100,000 top-up leaves 24,900,000.
        assertEquals(24900000.0, BankServer.balance("1001000012345"), 0.001);
        // One record per top-up: user, source account, number, amount and operator code.
        assertEquals(Collections.singletonList("linh.tran 1001000012345 0987654321 100000 NOVA"), TopUpRoutes.topUps());

        done.findViewById(R.id.receiptBtn).performClick();
        Activity receipt = Journeys.next(done);
        assertEquals(ReceiptTopUpActivity.class, receipt.getClass());
        assertTrue(text(receipt, R.id.transactionTxt).startsWith("TU"));
        // The receipt shows the amount as plain double text, "100000.0", not in the review's
        // grouped form.
        assertEquals("100000.0", text(receipt, R.id.totalAmount));

        done.findViewById(R.id.actionFrame).performClick();
        Activity dashboard = Journeys.next(done);
        assertEquals(PostLoginActivity.class, dashboard.getClass());
        // Taps the "Saving account" row on the dashboard, then the account's row on the next
        // screen, which opens its history.
        Activity history = Journeys.next(tapRow(Journeys.next(tapRow(dashboard, "Saving account")), "1001000012345"));
        assertEquals(HistoryDetailsActivity.class, history.getClass());
        assertTrue(Journeys.waitFor(() -> shows(history, "Nova Mobile top-up 100000 to 0987654321")));
    }

    /**
     * findViewsWithText matches any view whose text contains the given text, ignoring case.
     */
    private static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Waits for a list row that shows the text and taps it. */
    private static Activity tapRow(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // found is reused on every poll and findViewsWithText adds to it, so the wait ends on the
        // first poll that sees the text.
        Journeys.waitFor(() -> {
            screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        // The row is the ancestor whose parent is the RecyclerView; clicking it fires the row's
        // own click handling rather than the inner text's.
        View row = found.get(0);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        // Returns the same screen so the caller reads the screen it opens with Journeys.next.
        return screen;
    }

    /** A key pressed after the six TAC digits does not send the top-up again. */
    @Test
    public void aKeyAfterTheFullTacDoesNotSendTheTopUpAgain() {
        Activity review = review(priceListFor("linh.tran", "Linh@2024", "0987654321"), 3);
        String loginTac = BankServer.lastTac("linh.tran");
        review.findViewById(R.id.actionFrame).performClick();
        Activity tac = Journeys.next(review);
        Journeys.waitFor(() -> !BankServer.lastTac("linh.tran").equals(loginTac));
        // A seventh key, "0", follows the six TAC digits; the assertions then expect a single
        // top-up record and no message bar on the TAC screen.
        Journeys.typeOnPad(tac, R.id.custom_number_pad, BankServer.lastTac("linh.tran") + "0");
        assertEquals(TopUpReviewSuccessfulActivity.class, Journeys.next(tac).getClass());
        // waitFor gives false when its condition never holds within its wait, so this asserts no
        // message bar appeared.
        assertFalse(Journeys.waitFor(() -> Journeys.snackbar(tac) != null));
        assertEquals(Collections.singletonList("linh.tran 1001000012345 0987654321 100000 NOVA"), TopUpRoutes.topUps());
    }

    @Test
    public void anEmptyOrTooShortNumberIsRefused() {
        // An empty number leaves the price list hidden, which the loop below relies on.
        Activity topUp = priceListFor("linh.tran", "Linh@2024", "");
        // Both an empty number and the 8-digit "09876543" fail the format check with the same
        // message.
        for (String number : Arrays.asList("", "09876543")) {
            ((EditText) topUp.findViewById(R.id.phoneNumberEditText)).setText(number);
            topUp.findViewById(R.id.topUpBtn).performClick();
            // Idling runs the queued main-looper work, so the message bar is on screen before it
            // is read.
            Journeys.idle();
            assertEquals("Incorrect format.", message(topUp));
            assertEquals(View.GONE, topUp.findViewById(R.id.topup_recycler_view).getVisibility());
        }
        ((EditText) topUp.findViewById(R.id.phoneNumberEditText)).setText("0123456789");
        topUp.findViewById(R.id.topUpBtn).performClick();
        Journeys.waitFor(() -> "No mobile operator serves this number.".equals(message(topUp)));
        assertEquals("No mobile operator serves this number.", message(topUp));
        assertEquals(View.GONE, topUp.findViewById(R.id.topup_recycler_view).getVisibility());
        // No screen was started, so the journey stayed on top-up.
        assertNull(shadowOf(topUp).getNextStartedActivity());
    }

    @Test
    public void anAmountAboveTheBalanceIsRefused() {
        // Position 5 is 500,000, more than the 150,000 in this user's account.
        Activity review = review(priceListFor("tuan.pham", "Tuan@2024", "0331234567"), 5);
        assertEquals("500,000", text(review, R.id.totalPaymentAmountTxt));
        review.findViewById(R.id.actionFrame).performClick();
        Journeys.waitFor(() -> message(review) != null);
        assertEquals("Your account balance is not enough for this top-up.", message(review));
        assertNull(shadowOf(review).getNextStartedActivity());
        // The refused top-up leaves the balance at 150,000 and records nothing.
        assertEquals(150000.0, BankServer.balance("1001000046802"), 0.001);
        assertTrue(TopUpRoutes.topUps().isEmpty());
    }
}
