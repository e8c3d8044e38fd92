/*
 * Drives the app's fixed deposit screens end to end under Robolectric against BankServer, and
 * checks both what the screens show and the balances the server then holds. Each test starts at
 * the dashboard's fixed deposit tile through receipts, goes on through openDeposit or redeem,
 * fills the form with amount and tenure, and ends with placeWithTac or redeemWithTac, which type
 * the TAC the server issued. The screens load their data from the server after they open, so every
 * check goes through Journeys.waitFor, Journeys.idle or waitWhileBusy. The @Before hook resets the
 * server, so each test compares balances against the same starting figures.
 */
package vn.com.solrirex.mobile.fd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.solrirex.mobile.Journeys.next;
import static vn.com.solrirex.mobile.Journeys.snackbar;
import static vn.com.solrirex.mobile.Journeys.texts;
import static vn.com.solrirex.mobile.Journeys.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import bankserver.BankServer;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.PostLoginActivity;
import vn.com.solrirex.mobile.activities.SuccessfulActivity;
import vn.com.solrirex.mobile.activities.TransactionTacActivity;
import vn.com.solrirex.mobile.activities.accounts.FDReceiptListActivity;
import vn.com.solrirex.mobile.activities.accounts.HistoryDetailsActivity;
import vn.com.solrirex.mobile.activities.accounts.fd.FDRedeemActivity;
import vn.com.solrirex.mobile.activities.accounts.fd.FDReviewActivity;
import vn.com.solrirex.mobile.activities.accounts.fd.OpenFixedDepositActivity;
import vn.com.solrirex.mobile.customviews.ticker.TickerView;

/** Fixed deposits from the dashboard's fixed deposit tile, against the stand-in server's deposit products. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")   // a tall phone: every row of the screens is on it
public class FixedDepositTest {
    /**
     * Minh's saving and deposit account numbers. The balance assertions show the figures reset
     * restores: 12,000,000 on SAVINGS and 50,000,000 on DEPOSIT, the latter held as receipts of
     * 30,000,000 and 20,000,000.
     */
    private static final String SAVINGS = "1001000024680", DEPOSIT = "3001000024680";

    @Before
    public void resetServer() {
        // Start comes first so that reset acts on a running server; the offline tests stop the
        // server and start it again in their finally blocks.
        BankServer.start();
        BankServer.reset();
    }

    @Test
    public void opensADepositFromASavingAccount() {
        Activity open = openDeposit(receipts("minh.nguyen", "Minh#5678"));
        // 10,000,000 at 6% for 6 months earns 10,000,000 × 0.06 × 6/12 = 300,000, so the screen
        // shows a maturity amount of 10,300,000.
        amount(open, "10000000");
        tenure(open, "6");
        assertTrue(texts(open).toString(), texts(open).containsAll(List.of("6%", "10,300,000", " VND")));
        tap(open, R.id.button_frameLayout);
        Activity review = next(open);
        assertEquals(FDReviewActivity.class, review.getClass());
        // The review screen repeats those figures with their units: the principal, the maturity
        // amount of 10,300,000, the interest of 300,000, the term and the rate.
        assertTrue(texts(review).toString(), texts(review).containsAll(List.of("10,000,000 VND", "10,300,000 VND", "300,000 VND", "6 months", "6 %")));
        Activity done = placeWithTac(review, "minh.nguyen");
        assertTrue(texts(done).toString(), texts(done).contains("You have successfully opened a fixed deposit of 10,000,000 VND"));
        done.findViewById(R.id.doneBtn).performClick();
        Activity dashboard = next(done);
        assertEquals(PostLoginActivity.class, dashboard.getClass());
        // SAVINGS drops from 12,000,000 to 2,000,000 and DEPOSIT rises from 50,000,000 to
        // 60,000,000. waitFor is needed because the dashboard loads its accounts after it opens.
        assertTrue(texts(dashboard).toString(), waitFor(() -> texts(dashboard).containsAll(List.of("60,000,000", "2,000,000"))));
        assertEquals(2000000, BankServer.balance(SAVINGS), 0.001);
        assertEquals(60000000, BankServer.balance(DEPOSIT), 0.001);
        Activity receipts = openRow(dashboard, R.id.accountTypesList, "Fixed deposit");
        // The new 10,000,000 receipt sits beside the 30,000,000 and 20,000,000 receipts, under the
        // 60,000,000 total.
        assertTrue(texts(receipts).toString(), waitFor(() -> texts(receipts).containsAll(List.of("60,000,000", "10,000,000", "30,000,000", "20,000,000"))));
    }

    @Test
    public void redeemsAReceiptInFullIntoTheSavingAccountAndItsHistoryShowsIt() {
        // The receipt that matures on 15/07/2024 is the 30,000,000 one. No radio button is tapped,
        // so the screen offers the full redemption.
        Activity redeem = redeem(receipts("minh.nguyen", "Minh#5678"), "15/07/2024");
        assertTrue(texts(redeem).toString(), texts(redeem).containsAll(List.of("Full redeem:  30,000,000 VND", "6 %", "Redeem at maturity date 15/07/2024")));
        Activity done = redeemWithTac(redeem);
        assertTrue(texts(done).toString(), texts(done).contains("You have successfully redeemed 30,000,000 VND has been moved to your account."));
        // 12,000,000 + 30,000,000 = 42,000,000 on SAVINGS, and 50,000,000 − 30,000,000 =
        // 20,000,000 left on DEPOSIT.
        assertEquals(42000000, BankServer.balance(SAVINGS), 0.001);
        assertEquals(20000000, BankServer.balance(DEPOSIT), 0.001);
        done.findViewById(R.id.doneBtn).performClick();
        Activity history = openRow(next(done), R.id.accountTypesList, "Saving account");
        assertEquals(HistoryDetailsActivity.class, history.getClass());
        // The history row names the redeemed receipt's number, the credit and the resulting
        // balance.
        assertTrue(texts(history).toString(), waitFor(() -> texts(history).containsAll(List.of("Fixed deposit redemption 9001000024680001", "+30,000,000", "42,000,000"))));
    }

    /** A user with no deposit yet opens one from the dashboard's tile; the server opens the deposit account for it. */
    @Test
    public void theFirstDepositOpensADepositAccount() {
        // linh.tran has no deposit yet, so the tile opens the open-deposit screen directly rather
        // than a receipt list.
        Activity dashboard = Journeys.logIn("linh.tran", "Linh@2024");
        Activity open = openRow(dashboard, R.id.accountTypesList, "Fixed deposit");
        assertEquals(OpenFixedDepositActivity.class, open.getClass());
        Journeys.waitWhileBusy();
        amount(open, "5000000");
        tenure(open, "3");
        tap(open, R.id.button_frameLayout);
        Activity done = placeWithTac(next(open), "linh.tran");
        done.findViewById(R.id.doneBtn).performClick();
        Activity receipts = openRow(next(done), R.id.accountTypesList, "Fixed deposit");
        assertEquals(FDReceiptListActivity.class, receipts.getClass());
        assertTrue(texts(receipts).toString(), waitFor(() -> texts(receipts).containsAll(List.of("5,000,000", "Term deposit", "VND"))));
        // Linh's savings went from 25,000,000 down to 20,000,000, and the new deposit account
        // holds exactly the 5,000,000 placed.
        assertEquals(20000000, BankServer.balance("1001000012345"), 0.001);
        assertEquals(5000000, BankServer.balance("3001000012345"), 0.001);
    }

    /** No amount; an amount under the minimum placement; an amount above the chosen account's balance. */
    @Test
    public void theAmountMustBeAtLeastTheMinimumAndWithinTheBalance() {
        Activity open = openDeposit(receipts("minh.nguyen", "Minh#5678"));
        tap(open, R.id.button_frameLayout);
        assertEquals("Please select Amount (VND)", snackbar(open));
        // The amount checks run when a term is tapped, so a tenure is tapped after each amount
        // before its snackbar is read.
        amount(open, "500000");
        tenure(open, "6");
        assertEquals("The minimum amount must be 1,000,000 VND", snackbar(open));
        // 12,000,001 is one dong above SAVINGS' 12,000,000, the smallest amount the balance check
        // refuses.
        amount(open, "12000001");
        tenure(open, "6");
        assertEquals("Insufficient balance.", snackbar(open));
        // Once the amount is refused, the maturity field shows N/A and Next starts no screen.
        assertTrue(texts(open).contains("N/A"));
        tap(open, R.id.button_frameLayout);
        assertEquals(null, shadowOf(open).getNextStartedActivity());
        assertEquals(12000000, BankServer.balance(SAVINGS), 0.001);
    }

    /** A term must be tapped before Next, and tapped again after the amount changes; each term has its own rate. */
    @Test
    public void aTenureMustBeChosenForTheAmountTyped() {
        Activity open = openDeposit(receipts("minh.nguyen", "Minh#5678"));
        amount(open, "10000000");
        tap(open, R.id.button_frameLayout);
        assertEquals("Please select tenure", snackbar(open));
        tenure(open, "12");
        // 10,000,000 × 0.072 × 12/12 = 720,000 interest, giving 10,720,000; the 12-month term has
        // its own rate, above the 6-month one.
        assertTrue(texts(open).toString(), texts(open).containsAll(List.of("7.2%", "10,720,000")));
        amount(open, "5000000");
        // Changing the amount puts the maturity back to N/A, so the term tapped earlier no longer
        // counts.
        assertTrue(texts(open).contains("N/A"));
        tap(open, R.id.button_frameLayout);
        // assertEquals compares the exact text, capital T included.
        assertEquals("Please select Tenure", snackbar(open));
        assertEquals(null, shadowOf(open).getNextStartedActivity());
    }

    /** Turned while the terms show, the screen comes back with them, and a term can be chosen. */
    @Test
    public void theTermsComeBackWhenTheScreenIsTurned() {
        Activity receipts = receipts("minh.nguyen", "Minh#5678");
        assertTrue(waitFor(() -> receipts.findViewById(R.id.openFd) != null));
        tap(receipts, R.id.openFd);
        // Builds the open screen itself from the intent the receipts screen started, instead of
        // using next, so that an ActivityController is at hand for recreate.
        ActivityController<OpenFixedDepositActivity> screen = Robolectric.buildActivity(OpenFixedDepositActivity.class, Journeys.nextIntent(receipts)).setup();
        Journeys.waitWhileBusy();
        // A term is tapped first so that the terms are on screen when it turns.
        tenure(screen.get(), "6");
        // recreate destroys the activity and creates a new instance, as a configuration change
        // does; screen.get() then returns the new instance.
        screen.recreate();
        Journeys.waitWhileBusy();
        amount(screen.get(), "10000000");
        // This tap works only if the new instance rebuilt the grid of terms.
        tenure(screen.get(), "6");
        assertTrue(texts(screen.get()).toString(), texts(screen.get()).containsAll(List.of("6%", "10,300,000")));
    }

    /** A partial redemption: none typed; the whole deposit or more; one leaving less than the minimum; then one that fits. */
    @Test
    public void aPartialRedemptionLeavesAtLeastTheMinimumOnTheDeposit() {
        Activity receipts = receipts("minh.nguyen", "Minh#5678");
        // The receipt that matures on 01/03/2025 is the 20,000,000 one.
        Activity redeem = redeem(receipts, "01/03/2025");
        tap(redeem, R.id.radioButton2);
        tap(redeem, R.id.blue_buttonText);
        assertEquals("Please enter an amount.", snackbar(redeem));
        // 20,000,000 is the whole receipt and is refused; 19,500,000 would leave 500,000, under
        // the 1,000,000 minimum. The message is awaited because it may show after the tap returns.
        for (String[] refused : new String[][]{{"20000000", "A partial redemption must be less than the deposit."},
                {"19500000", "At least 1,000,000 VND must stay on the deposit."}}) {
            ((TextView) redeem.findViewById(R.id.editext_amountToDeposit)).setText(refused[0]);
            tap(redeem, R.id.blue_buttonText);
            assertTrue(snackbar(redeem), waitFor(() -> refused[1].equals(snackbar(redeem))));
        }
        ((TextView) redeem.findViewById(R.id.editext_amountToDeposit)).setText("5000000");
        Activity done = redeemWithTac(redeem);
        // 12,000,000 + 5,000,000 = 17,000,000 on SAVINGS; 50,000,000 − 5,000,000 = 45,000,000 on
        // DEPOSIT.
        assertEquals(17000000, BankServer.balance(SAVINGS), 0.001);
        assertEquals(45000000, BankServer.balance(DEPOSIT), 0.001);
        done.findViewById(R.id.doneBtn).performClick();
        Activity again = openRow(next(done), R.id.accountTypesList, "Fixed deposit");
        // The redeemed receipt now shows its 15,000,000 remainder beside the untouched 30,000,000.
        assertTrue(texts(again).toString(), waitFor(() -> texts(again).containsAll(List.of("15,000,000", "30,000,000"))));
    }

    // ---------------------------------------------------------------- steps

    /** Logs in and taps the dashboard's fixed deposit tile: the user's one deposit opens its receipts. */
    private static Activity receipts(String user, String password) {
        Activity dashboard = Journeys.logIn(user, password);
        Activity receipts = openRow(dashboard, R.id.accountTypesList, "Fixed deposit");
        assertEquals(FDReceiptListActivity.class, receipts.getClass());
        return receipts;
    }

    /** The receipts screen's "open fixed deposit"; waits until the accounts, terms and rates are loaded. */
    private static Activity openDeposit(Activity receipts) {
        // The button is awaited because it shows only once the receipt list has loaded.
        assertTrue(waitFor(() -> receipts.findViewById(R.id.openFd) != null));
        tap(receipts, R.id.openFd);
        Activity open = next(receipts);
        assertEquals(OpenFixedDepositActivity.class, open.getClass());
        Journeys.waitWhileBusy();
        return open;
    }

    /** Unfolds the receipt that matures on the date and taps its redeem button; waits for the accounts to load. */
    private static Activity redeem(Activity receipts, String maturity) {
        assertTrue(waitFor(() -> texts(receipts).contains(maturity)));
        // The receipt rows are the children of the recycler view's first child, not of the
        // recycler view itself.
        View row = childShowing((ViewGroup) ((ViewGroup) receipts.findViewById(R.id.recyclerView)).getChildAt(0), maturity);
        row.findViewById(R.id.foldingCell).performClick();
        tap(row, R.id.redeem_btn);
        Activity redeem = next(receipts);
        assertEquals(FDRedeemActivity.class, redeem.getClass());
        Journeys.waitWhileBusy();
        return redeem;
    }

    /** Redeem, then the TAC the server sent; returns the success screen. */
    private static Activity redeemWithTac(Activity redeem) {
        // The TAC left over from log-in is read first, so the wait below can tell the new TAC for
        // this redemption apart from it. Only minh.nguyen redeems in these tests.
        String user = "minh.nguyen", loginTac = BankServer.lastTac(user);
        tap(redeem, R.id.blue_buttonText);
        Activity tac = next(redeem);
        assertEquals(TransactionTacActivity.class, tac.getClass());
        assertTrue(waitFor(() -> !BankServer.lastTac(user).equals(loginTac)));
        Journeys.typeOnPad(tac, R.id.custom_number_pad, BankServer.lastTac(user));
        Activity done = next(tac);
        assertEquals(SuccessfulActivity.class, done.getClass());
        // Advances the main looper's clock by two seconds, so work the success screen posts with a
        // delay runs before the caller taps done.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return done;
    }

    /**
     * Sets the amount, then lets the main looper run the screen's reaction to it.
     */
    private static void amount(Activity open, String amount) {
        ((TextView) open.findViewById(R.id.editext_amount_to_deposit)).setText(amount);
        Journeys.idle();
    }

    /** Taps the term (in months) on the tenure grid. */
    private static void tenure(Activity open, String months) {
        ViewPager pager = open.findViewById(R.id.pager);
        // The pager's first page must exist and already hold cells; both appear only once the
        // terms have loaded.
        assertTrue(waitFor(() -> pager.getChildCount() > 0 && ((ViewGroup) pager.getChildAt(0)).getChildCount() > 0));
        GridView grid = (GridView) pager.getChildAt(0);
        View cell = childShowing(grid, months);
        // The child's index in the grid is passed as both position and id. This matches the
        // adapter position only while the grid shows its items from the first one.
        grid.performItemClick(cell, grid.indexOfChild(cell), grid.indexOfChild(cell));
        Journeys.idle();
    }

    /** Open now, accept the terms, then the TAC the server sent; returns the success screen. */
    private static Activity placeWithTac(Activity review, String user) {
        // As in redeemWithTac, the log-in TAC is kept so that the new TAC can be recognised.
        String loginTac = BankServer.lastTac(user);
        tap(review, R.id.buttonFrameLayout);
        // This relies on the terms dialog being the latest one shown; button2 accepts the terms.
        Dialog terms = ShadowDialog.getLatestDialog();
        terms.findViewById(R.id.custom_dialog_button2).performClick();
        Activity tac = next(review);
        assertEquals(TransactionTacActivity.class, tac.getClass());
        assertTrue(waitFor(() -> !BankServer.lastTac(user).equals(loginTac)));
        Journeys.typeOnPad(tac, R.id.custom_number_pad, BankServer.lastTac(user));
        Activity done = next(tac);
        assertEquals(SuccessfulActivity.class, done.getClass());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return done;
    }

    private static void tap(Activity screen, int id) {
        // Searching from the decor view covers the whole window, not only the content view.
        tap(screen.getWindow().getDecorView(), id);
    }

    private static void tap(View screen, int id) {
        screen.findViewById(id).performClick();
        // Idling after each click lets the work the click posts run before the next step.
        Journeys.idle();
    }

    /** Taps the row of a list that shows the text and returns the screen it opens. */
    private static Activity openRow(Activity screen, int listId, String text) {
        View list = screen.findViewById(listId);
        // A RecyclerView is searched directly; any other list is a wrapper whose first child holds
        // the rows.
        ViewGroup rows = list instanceof RecyclerView ? (ViewGroup) list : (ViewGroup) ((ViewGroup) list).getChildAt(0);
        assertTrue(waitFor(() -> texts(rows).contains(text)));
        while (shadowOf(screen).getNextStartedActivity() != null) ;   // the dashboard's own offers (the e-token prompt)
        // With the started queue drained, next(screen) returns the screen this click opens and not
        // an earlier one.
        childShowing(rows, text).performClick();
        return next(screen);
    }

    private static View childShowing(ViewGroup list, String text) {
        // Only direct children are checked, each by every text its subtree shows, and the first
        // match wins. No match fails with the texts that are there.
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row shows \"" + text + "\": " + texts(list));
    }
}
