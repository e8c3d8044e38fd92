/*
 * Robolectric tests that pay bills through the app's screens and then check both what those
 * screens show and the balances and due bills that BankServer and BillRoutes report. Each test
 * logs in through payBill and walks the category grid and the operator list in billerInformation.
 * It then enters a customer code in getBill, optionally picks an account in chooseAccount, and
 * confirms with the server's TAC in payWithTac. The helpers tap, tapRow, openRow and childShowing
 * press views either by id or by the text a row shows. The server's accounts are shared across
 * tests, and the @Before hook runs before each one.
 */
package vn.com.solrirex.mobile.billpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.solrirex.mobile.Journeys.next;
import static vn.com.solrirex.mobile.Journeys.snackbar;
import static vn.com.solrirex.mobile.Journeys.texts;
import static vn.com.solrirex.mobile.Journeys.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import bankserver.BankServer;
import bankserver.BillRoutes;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.PostLoginActivity;
import vn.com.solrirex.mobile.activities.TransactionTacActivity;
import vn.com.solrirex.mobile.activities.accounts.HistoryDetailsActivity;
import vn.com.solrirex.mobile.activities.accounts.ReceiptActivity;
import vn.com.solrirex.mobile.activities.paybills.BillPayOperatorActivity;
import vn.com.solrirex.mobile.activities.paybills.BillerCategorySelectionActivity;
import vn.com.solrirex.mobile.activities.paybills.BillerInformationActivity;
import vn.com.solrirex.mobile.activities.paybills.GetBillActivity;
import vn.com.solrirex.mobile.activities.paybills.PayBillActivity;
import vn.com.solrirex.mobile.activities.paybills.PayBillSuccessfulActivity;
import vn.com.solrirex.mobile.customviews.ticker.TickerView;

/** Bill payment from the dashboard's pay-bill quick link, against the stand-in server's billers. */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentTest {

    /**
     * Reset follows start so that the balances and due bills each test asserts are measured from
     * the server's starting figures, not from payments an earlier test made.
     */
    @Before
    public void resetServer() {
        BankServer.start();
        BankServer.reset();
        // The result screen plays the app's "definite" sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @Test
    public void paysABillForANewBillerFromTheChosenAccount() {
        Activity getBill = getBill(billerInformation("Electricity", "Sunrise Power"), "PE01000012345");
        assertTrue(texts(getBill).containsAll(List.of("There is 1 bill(s) you have not paid", "Tran Thi Linh", "05/2024", "452,000")));
        chooseAccount(getBill, "3,500,000 VND");
        Activity receipt = payWithTac(getBill);
        assertTrue(texts(receipt).containsAll(List.of("PE01000012345", "05/2024", "452,000")));
        // The chosen account showed 3,500,000, and 3,500,000 - 452,000 = 3,048,000; the first
        // account keeps its 25,000,000, so the bill was charged only to the account picked in the
        // dialog.
        assertEquals(3048000, BankServer.balance("1001000067890"), 0.001);
        assertEquals(25000000, BankServer.balance("1001000012345"), 0.001);
        // The server tracks the bill by its own reference, which differs from the customer code
        // typed on the screen.
        assertFalse(BillRoutes.isDue("PE2405-0012345"));
        tap(receipt, R.id.receiptBtn);
        Activity slip = next(receipt);
        assertEquals(ReceiptActivity.class, slip.getClass());
        assertTrue(texts(slip).toString(), waitFor(() -> texts(slip).containsAll(List.of("Sunrise Power", "1001000067890", "PE01000012345", "452,000"))));

        // The slip is closed so the flow goes back to the result screen, whose Done frame is then
        // clicked.
        slip.finish();
        receipt.findViewById(R.id.doneFrame).performClick();
        Activity dashboard = next(receipt);
        assertEquals(PostLoginActivity.class, dashboard.getClass());
        while (shadowOf(dashboard).getNextStartedActivity() != null) ;
        // Two hops: the Saving account row opens the account list, and the row showing the account
        // number opens its history.
        Activity history = openRow(openRow(dashboard, R.id.accountTypesList, "Saving account"), R.id.recyclerView, "1001000067890");
        assertEquals(HistoryDetailsActivity.class, history.getClass());
        assertTrue(waitFor(() -> texts(history).contains("Bill payment Sunrise Power PE01000012345")));
        // The history row shows the debit as -452,000 and the balance left after it, which matches
        // the 3,048,000 asserted on the server.
        assertTrue(texts(history).toString(), texts(history).containsAll(List.of("-452,000", "3,048,000")));
    }

    @Test
    public void paysASavedBillerPayee() {
        Activity payBill = payBill();
        RecyclerView favourites = payBill.findViewById(R.id.favoritePayBillView);
        // The favourites list fills only after the server answers, so its children are awaited
        // before they are read.
        assertTrue(waitFor(() -> favourites.getChildCount() > 0));
        assertEquals("the top-up payee is left out", List.of("Home internet"), texts(favourites));
        favourites.getChildAt(0).performClick();
        Activity getBill = next(payBill);
        assertEquals(GetBillActivity.class, getBill.getClass());
        assertTrue(waitFor(() -> texts(getBill).containsAll(List.of("SK778899", "220,000"))));
        Activity receipt = payWithTac(getBill);
        assertTrue(texts(receipt).containsAll(List.of("SK778899", "220,000")));
        // No account was chosen here, so the first account pays: 25,000,000 - 220,000 =
        // 24,780,000.
        assertEquals(25000000 - 220000, BankServer.balance("1001000012345"), 0.001);
        assertFalse(BillRoutes.isDue("SK2405-778899"));

        tap(receipt, R.id.makeAnotherBill);   // the saved payee again: nothing is due now
        Activity again = next(receipt);
        RecyclerView saved = again.findViewById(R.id.favoritePayBillView);
        assertTrue(waitFor(() -> saved.getChildCount() > 0));
        saved.getChildAt(0).performClick();
        Activity paid = next(again);
        // Once the bill is paid, the same payee leads to a screen with no bill, only the code and
        // a Done action.
        assertTrue(waitFor(() -> texts(paid).containsAll(List.of("No outstanding bill", "SK778899", "Done"))));
    }

    /** The customer code: blank or spaces only is refused on the screen; one the biller does not know, by the server. */
    @Test
    public void theCustomerCodeMustBeGivenAndKnownToTheBiller() {
        Activity info = billerInformation("Electricity", "Sunrise Power");
        // The empty code and the spaces-only code both get the same screen message, and neither
        // opens a screen.
        for (String code : new String[] {"", "   "}) {
            ((TextView) info.findViewById(R.id.customerCareEditTxt)).setText(code);
            tap(info, R.id.getBillBtn);
            assertEquals("Incorrect format.", snackbar(info));
        }
        ((TextView) info.findViewById(R.id.customerCareEditTxt)).setText("PE0100001234");
        tap(info, R.id.getBillBtn);
        assertTrue(waitFor(() -> "The customer code was not found. Please check it and try again.".equals(snackbar(info))));
        // After the refusal, no screen follows the customer code screen.
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    /** A customer with several contracts chooses one before the bill shows; none chosen is refused. */
    @Test
    public void aContractMustBeChosenBeforeItsBillShows() {
        Activity info = billerInformation("Water", "Clearwater Supply");
        ((TextView) info.findViewById(R.id.customerCareEditTxt)).setText("KH0001");
        tap(info, R.id.getBillBtn);
        Activity contracts = next(info);
        assertEquals(BillerCategorySelectionActivity.class, contracts.getClass());
        // Asking for the bill before any contract is picked gives the same format message as a
        // blank customer code.
        tap(contracts, R.id.getBillBtn);
        assertEquals("Incorrect format.", snackbar(contracts));
        // Opens the contract picker dialog; its rows take touches, so tapRow presses the wanted
        // contract.
        tap(contracts, R.id.row_cat_layout);
        tapRow(ShadowDialog.getLatestDialog(), "Meter 2 - 5 Hai Ba Trung");
        tap(contracts, R.id.getBillBtn);
        Activity getBill = next(contracts);
        assertEquals(GetBillActivity.class, getBill.getClass());
        assertTrue(waitFor(() -> texts(getBill).containsAll(List.of("There is 1 bill(s) you have not paid", "95,000"))));
    }

    /** The review: a bill above the chosen account's balance is refused; a paid bill is no longer due and Done goes home. */
    @Test
    public void theReviewRefusesABillAboveTheBalanceAndShowsNothingDueOncePaid() {
        Activity info = billerInformation("Electricity", "Sunrise Power");
        // This bill is 5,200,000, worked out from the later balance check, which is above the
        // 3,500,000 of the account chosen next.
        Activity getBill = getBill(info, "PE01000099999");
        chooseAccount(getBill, "3,500,000 VND");
        tap(getBill, R.id.payNowBtn);
        assertTrue(waitFor(() -> "Your account balance is not enough for this payment.".equals(snackbar(getBill))));
        assertNull(shadowOf(getBill).getNextStartedActivity());
        // The refused payment leaves the chosen account's balance unchanged.
        assertEquals(3500000, BankServer.balance("1001000067890"), 0.001);

        getBill.finish();   // back to the customer code, and this time from the first account
        Activity receipt = payWithTac(getBill(info, "PE01000099999"));
        // With no account picked, the first account pays: 25,000,000 - 5,200,000 = 19,800,000.
        assertEquals(25000000 - 5200000, BankServer.balance("1001000012345"), 0.001);
        tap(receipt, R.id.makeAnotherBill);
        Activity payBill = next(receipt);
        assertEquals(PayBillActivity.class, payBill.getClass());
        // Reuses the pay bill screen that makeAnotherBill opened rather than logging in again.
        Activity paid = getBill(billerInformation(payBill, "Electricity", "Sunrise Power"), "PE01000099999");
        assertTrue(texts(paid).containsAll(List.of("No outstanding bill", "Done")));
        // With nothing due, the account picker row is hidden, and the pay button acts as Done and
        // returns to the dashboard.
        assertEquals(View.GONE, paid.findViewById(R.id.from_list).getVisibility());
        tap(paid, R.id.payNowBtn);
        assertEquals(PostLoginActivity.class, next(paid).getClass());
    }

    // ---------------------------------------------------------------- steps

    /** Logs in as linh.tran and opens pay bill from the dashboard's quick link. */
    private static Activity payBill() {
        // Journeys.logIn returns the dashboard activity that this helper then works from.
        Activity dashboard = Journeys.logIn("linh.tran", "Linh@2024");
        // The dashboard's own offers (the e-token prompt) open over it; the user comes back from them.
        while (shadowOf(dashboard).getNextStartedActivity() != null) ;
        dashboard.findViewById(R.id.quicklink_paybill).performClick();
        Activity payBill = next(dashboard);
        assertEquals(PayBillActivity.class, payBill.getClass());
        return payBill;
    }

    /** Pay bill from the dashboard, the category tile, then the biller; returns the customer code screen. */
    private static Activity billerInformation(String category, String biller) {
        return billerInformation(payBill(), category, biller);
    }

    /**
     * The grid and the operator list both fill asynchronously, so each is awaited before
     * childShowing searches it by its shown text.
     */
    private static Activity billerInformation(Activity payBill, String category, String biller) {
        RecyclerView grid = payBill.findViewById(R.id.grid_view);
        assertTrue(waitFor(() -> grid.getChildCount() > 0));
        childShowing(grid, category).performClick();
        Activity operators = next(payBill);
        assertEquals(BillPayOperatorActivity.class, operators.getClass());
        ListView list = operators.findViewById(R.id.selectOperatorListView);
        assertTrue(waitFor(() -> list.getChildCount() > 0));
        // The inner opertorLayout view of the matched row is clicked, not the row view itself.
        childShowing(list, biller).findViewById(R.id.opertorLayout).performClick();
        Activity info = next(operators);
        assertEquals(BillerInformationActivity.class, info.getClass());
        return info;
    }

    /** Types the customer code and gets the bill. */
    private static Activity getBill(Activity info, String customerCode) {
        ((TextView) info.findViewById(R.id.customerCareEditTxt)).setText(customerCode);
        tap(info, R.id.getBillBtn);
        Activity getBill = next(info);
        assertEquals(GetBillActivity.class, getBill.getClass());
        // The content block becomes visible once the server's answer arrives; the paid-bill case
        // in the review test passes through here too, so it is also shown when nothing is due.
        assertTrue(waitFor(() -> getBill.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE));
        return getBill;
    }

    /** Opens the account picker and taps the account showing this balance. */
    private static void chooseAccount(Activity getBill, String balance) {
        tap(getBill, R.id.row_from_layout);
        tapRow(ShadowDialog.getLatestDialog(), balance);
        // Reading the balance back confirms that the dialog tap selected the account rather than
        // missing the row.
        assertEquals(balance, ((TextView) getBill.findViewById(R.id.accountBalance)).getText().toString());
    }

    /** Pay now, then the TAC the server sent, on the TAC screen's keypad; returns the result screen after its animation. */
    private static Activity payWithTac(Activity getBill) {
        // The TAC issued at login is recorded first, so the wait below holds until the server has
        // sent a different one for this payment; without it, the pad could type the stale login
        // TAC.
        String loginTac = BankServer.lastTac("linh.tran");
        tap(getBill, R.id.payNowBtn);
        Activity tac = next(getBill);
        assertEquals(TransactionTacActivity.class, tac.getClass());
        assertTrue(waitFor(() -> !BankServer.lastTac("linh.tran").equals(loginTac)));
        Journeys.typeOnPad(tac, R.id.custom_number_pad, BankServer.lastTac("linh.tran"));
        Activity receipt = next(tac);
        assertEquals(PayBillSuccessfulActivity.class, receipt.getClass());
        // Advances the main looper's clock by five seconds so the result screen's animation
        // completes before the tests read its texts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return receipt;
    }

    /** Taps a view and lets the main looper run (the views' click guard lets the next tap through only then). */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Journeys.idle();
    }

    /** Taps, with a finger, the row of the dialog's list that shows the text (the list reads touches, not clicks). */
    private static void tapRow(Dialog dialog, String text) {
        RecyclerView rows = dialog.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> rows.getChildCount() > 0));
        View row = childShowing(rows, text);
        // getLeft and getTop are relative to the list, which is the coordinate space the touch
        // events use; for example, a row at top 120 with height 80 gives y = 160.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up land at the same point, with the up 50 ms later, so the list reads them as a
        // single tap.
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Journeys.idle();
    }

    /** Taps the row of a list that shows the text and returns the screen it opens. */
    private static Activity openRow(Activity screen, int listId, String text) {
        View list = screen.findViewById(listId);
        // A RecyclerView holds the rows directly; for any other list, its first child is taken as
        // the group that holds them.
        ViewGroup rows = list instanceof RecyclerView ? (ViewGroup) list : (ViewGroup) ((ViewGroup) list).getChildAt(0);
        assertTrue(waitFor(() -> texts(rows).contains(text)));
        childShowing(rows, text).performClick();
        return next(screen);
    }

    /**
     * Scans only the children currently attached, returning the first whose texts contain the
     * given text; the error lists every text found, so a failure shows what the list held instead.
     */
    private static View childShowing(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row shows \"" + text + "\": " + texts(list));
    }
}
