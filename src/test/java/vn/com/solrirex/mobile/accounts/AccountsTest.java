/*
 * Logs in as different users of the test bank server and follows a job from the dashboard to an
 * account screen, checking what that screen shows. Accounts.dashboard logs in and waits for the
 * tiles, and Accounts.open taps a list row by its text and opens the screen it starts.
 * Accounts.shown waits for one text and then returns every visible text, which the tests match
 * exactly. Dates in the histories are computed with daysAgo, so the expected dates move with the
 * day the test runs.
 */
package vn.com.solrirex.mobile.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import bankserver.BankServer;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.accounts.AccountDetailsActivity;
import vn.com.solrirex.mobile.activities.accounts.FDReceiptListActivity;
import vn.com.solrirex.mobile.activities.accounts.HistoryDetailsActivity;
import vn.com.solrirex.mobile.activities.accounts.LoanHistoryDetailsActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.etb.PrepaidTransactionDetails;

/** The account jobs from the dashboard after log-in: the summary, CASA history, loan, fixed deposit, prepaid card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")   // a tall phone: every row of a long list is on screen
public class AccountsTest {

    @Before
    public void resetServer() {
        // Starts the server and resets it before each test, not once per class as the other screen
        // tests do.
        BankServer.start();
        BankServer.reset();
    }

    private static String daysAgo(int days, String format) {
        // The device's current date minus the given days, formatted in Locale.ROOT; for example, 0
        // days with dd/MM/yyyy gives today as the history rows show it.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat(format, Locale.ROOT).format(c.getTime());
    }

    @Test
    public void theDashboardShowsEachAccountGroupWithItsTotal() {
        Activity dashboard = Accounts.dashboard("minh.nguyen", "Minh#5678");
        // Waits for Loan, the last tile this test checks, and then reads all the texts at once.
        List<String> shown = Accounts.shown(dashboard, "Loan");
        for (String tile : new String[]{"Current account", "8,000,000", "Saving account", "12,000,000", "Prepaid card", "1,500,000",
                "Fixed deposit", "50,000,000", "Loan", "350,000,000"}) {
            // Each label and each total must be a whole visible text; the headline 71,500,000
            // checked next is 8,000,000 + 12,000,000 + 1,500,000 + 50,000,000.
            assertTrue(tile + " in " + shown, shown.contains(tile));
        }
        // The headline total leaves the loan out.
        assertTrue(shown.toString(), shown.contains("71,500,000"));
    }

    @Test
    public void aSavingAccountFromTheListShowsItsHistoryNewestFirst() {
        Activity dashboard = Accounts.dashboard("linh.tran", "Linh@2024");
        Activity list = Accounts.open(dashboard, Accounts.TILES, "Saving account");
        assertEquals(AccountDetailsActivity.class, list.getClass());
        // Rows on the account list are matched by account number.
        Activity history = Accounts.open(list, R.id.recyclerView, "1001000012345");
        assertEquals(HistoryDetailsActivity.class, history.getClass());
        // Waits until the Salary April entry shows, then reads the whole list once.
        List<String> shown = Accounts.shown(history, "Salary April");
        int today = shown.indexOf("Coffee shop card payment");
        // Each row gives four texts in order (description, date, signed amount, currency), so
        // twelve texts cover three rows: today, one day ago and twelve days ago.
        assertEquals(Arrays.asList("Coffee shop card payment", daysAgo(0, "dd/MM/yyyy"), "-65,000", "VND",
                "Transfer from Nguyen Van Minh", daysAgo(1, "dd/MM/yyyy"), "+1,500,000", "VND",
                "ATM withdrawal", daysAgo(12, "dd/MM/yyyy"), "-2,000,000", "VND"), shown.subList(today, today + 12));
        // The balance and the account number, which the screen shows after a colon and a space.
        assertTrue(shown.toString(), shown.contains("25,000,000") && shown.contains(": 1001000012345"));
        assertEquals(View.GONE, history.findViewById(R.id.noHistoryText).getVisibility());
    }

    @Test
    public void anAccountWithNoTransactionsShowsTheNoHistoryText() {
        Activity dashboard = Accounts.dashboard("linh.tran", "Linh@2024");
        Activity history = Accounts.open(Accounts.open(dashboard, Accounts.TILES, "Saving account"), R.id.recyclerView, "1001000067890");
        // The empty account still shows its balance of 3,500,000 beside the no-history text.
        assertTrue(Accounts.shown(history, "There are no transactions to show.").contains("3,500,000"));
    }

    @Test
    public void aDormantAccountCannotBeOpened() {
        Activity dashboard = Accounts.dashboard("minh.nguyen", "Minh#5678");
        Accounts.tapRow(dashboard, Accounts.TILES, "Current account");
        TextView[] message = new TextView[1];
        // Polls until a message bar's text view exists in the dashboard's window.
        Journeys.waitFor(() -> (message[0] = dashboard.getWindow().getDecorView().findViewById(R.id.snackbar_text)) != null);
        assertEquals("This account is dormant and cannot be viewed.", message[0].getText().toString());
        // The check runs after the message shows, so the tap has been handled and has started no
        // screen.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void aLoanShowsItsDetailsAndLastRepayment() {
        Activity dashboard = Accounts.dashboard("minh.nguyen", "Minh#5678");
        Activity loan = Accounts.open(dashboard, Accounts.TILES, "Loan");
        assertEquals(LoanHistoryDetailsActivity.class, loan.getClass());
        // The text must already show before the tap, since Accounts.tap throws when no visible
        // view has it.
        Accounts.shown(loan, "Show details");
        Accounts.tap(loan, "Show details");
        List<String> shown = Accounts.shown(loan, "Last Payment Date");
        String rows = shown.toString();
        // Some labels end with a space and must match the shown text exactly, space included; the
        // last payment date is thirty days before today.
        for (String row : new String[]{"Home loan", "350,000,000", "Next payment amount (VND) ", "Maturity date", "25/12/2038",
                "Outstanding Balance (VND) ", "Interest rate (%)", "8.5", "Last Payment Date", daysAgo(30, "dd/MM/yyyy"),
                "Last Payment Amount (VND) ", "7,500,000"}) {
            assertTrue(row + " in " + rows, shown.contains(row));
        }
    }

    /** Two loans: the loan group lists each once, though the screen loads the accounts again when it resumes. */
    @Test
    public void theLoanGroupListsEachLoanOnce() {
        Activity dashboard = Accounts.dashboard("tuan.pham", "Tuan@2024");
        // With two loans, the Loan tile opens a list screen, whereas the one-loan user above gets
        // the loan details screen directly.
        Activity loans = Accounts.open(dashboard, Accounts.TILES, "Loan");
        assertEquals(AccountDetailsActivity.class, loans.getClass());
        Accounts.shown(loans, "Personal loan");
        // Waits until every server call has been answered and handled, so a second load of the
        // accounts has landed before the rows are counted.
        Journeys.settle();
        List<String> shown = Accounts.texts(loans);
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "Home loan"));
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "Personal loan"));
    }

    @Test
    public void theFixedDepositOpensItsReceipts() {
        Activity dashboard = Accounts.dashboard("minh.nguyen", "Minh#5678");
        Activity receipts = Accounts.open(dashboard, Accounts.TILES, "Fixed deposit");
        assertEquals(FDReceiptListActivity.class, receipts.getClass());
        // Waits for 20,000,000 to show before unfolding any receipt.
        Accounts.shown(receipts, "20,000,000");
        // Unfolds each receipt by tapping the folded cell around its maturity date.
        Accounts.unfold(receipts, "15/07/2024");
        Accounts.unfold(receipts, "01/03/2025");
        List<String> shown = Accounts.texts(receipts);
        // Each receipt: principal, maturity date, rate (7.2 %, not 7.19 %) and the interest it earns.
        for (String value : new String[]{"50,000,000", "Term deposit", "30,000,000", "15/07/2024", "01/03/2025",
                "6 %", "7.2 %", "900,000 VND", "1,440,000 VND", "21,440,000 VND"}) {
            // 21,440,000 is 20,000,000 plus 1,440,000.
            assertTrue(value + " in " + shown, shown.contains(value));
        }
    }

    @Test
    public void thePrepaidCardShowsItsHistory() {
        Activity dashboard = Accounts.dashboard("minh.nguyen", "Minh#5678");
        Activity card = Accounts.open(dashboard, Accounts.TILES, "Prepaid card");
        assertEquals(PrepaidTransactionDetails.class, card.getClass());
        // Waits for the newest entry; each entry then gives four texts, so eight texts cover the
        // two rows, three and nine days ago.
        List<String> shown = Accounts.shown(card, "Online shopping");
        int newest = shown.indexOf("Online shopping");
        assertEquals(Arrays.asList("Online shopping", daysAgo(3, "dd/MM/yyyy"), "-500,000", "VND",
                "Top-up from savings", daysAgo(9, "dd/MM/yyyy"), "+2,000,000", "VND"), shown.subList(newest, newest + 8));
        // The card number shows in groups of four, and the balance matches the dashboard's Prepaid
        // card tile.
        assertTrue(shown.toString(), shown.contains("9704 1234 5678 0205") && shown.contains("1,500,000"));
    }
}
