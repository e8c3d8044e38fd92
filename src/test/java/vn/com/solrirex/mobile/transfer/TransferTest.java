/*
 * Runs each fund transfer journey under Robolectric against BankServer, using the steps statically
 * imported from Transfers. Each test starts with fresh(), enters through sendMoney(), picks a
 * favourite with payee or a menu entry with menu, fills the form with type, then goes through
 * review, TAC and result with nextWithName, confirm, enterTac and receipt. The assertions read the
 * server's balances, last TAC and transfer history, so each test relies on the reset that fresh()
 * performs.
 */
package vn.com.solrirex.mobile.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.solrirex.mobile.Journeys.next;
import static vn.com.solrirex.mobile.Journeys.waitFor;
import static vn.com.solrirex.mobile.transfer.Transfers.*;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankServer;
import vn.com.solrirex.mobile.Journeys;
import bankserver.TransferRoutes;
import vn.com.solrirex.mobile.activities.ft.ReceiverInformationReviewActivity;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.ReviewWithSuccessfulActivity;
import vn.com.solrirex.mobile.activities.accounts.CitadBankDetailsActivity;
import vn.com.solrirex.mobile.activities.accounts.ReceiverInformationActivity;
import vn.com.solrirex.mobile.activities.accounts.ReviewActivity;

/** The fund transfer jobs, from the dashboard's quick link "send money", against the stand-in bank server. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    /**
     * fresh() also clears the account summary kept by MainApplication and Constants.lastError, so
     * the summary sendMoney waits for comes from this test's server.
     */
    @Before
    public void freshServer() {
        fresh();
    }

    @Test
    public void transfersBetweenOwnAccounts() {
        Activity send = sendMoney();
        // nth counts from 0, so 1 taps the second favourite whose row shows "Savings".
        Activity form = payee(send, "Savings", 1);
        assertEquals(ReceiverInformationActivity.class, form.getClass());
        type(form, R.id.amountEditext, "1500000");
        type(form, R.id.descriptionEdittext, "Savings top-up");
        form.findViewById(R.id.nextBtn).performClick();
        Activity review = next(form);
        assertEquals(ReviewActivity.class, review.getClass());
        assertTrue(shows(review, "1,500,000"));
        // Between own accounts, confirm opens the result screen directly, with no TAC step, unlike
        // the other journeys that go through confirm().
        review.findViewById(R.id.confirmBtn).performClick();
        Activity result = next(review);
        assertEquals(ReviewWithSuccessfulActivity.class, result.getClass());
        // 25,000,000 minus 1,500,000 leaves 23,500,000 on the sending account.
        assertEquals(23500000.0, BankServer.balance("1001000012345"), 0.1);
        assertEquals(5000000.0, BankServer.balance("1001000067890"), 0.1);
        // The sender's history line starts with D, the receiver's with C as checked below,
        // followed by amount and description.
        assertTrue(TransferRoutes.history("1001000012345").contains("D 1500000 Savings top-up"));
    }

    @Test
    public void transfersToAnotherCustomerWithTac() {
        // Menu position 0 is a transfer within this bank, 1 another bank and 2 a card.
        Activity form = menu(sendMoney(), 0);
        type(form, R.id.accountNumberEditext, "1001000024680");
        type(form, R.id.amountEditext, "2000000");
        type(form, R.id.descriptionEdittext, "Rent May");
        // "next" first looks up the receiver's name; the review opens only after the name shows
        // and the spinner is gone.
        Activity review = nextWithName(form, "Nguyen Van Minh");
        assertEquals(ReceiverInformationReviewActivity.class, review.getClass());
        assertTrue(shows(review, "Nguyen Van Minh"));
        Activity tac = confirm(review);
        // The TAC typed is the one the server last issued for the user, which confirm() has waited
        // to change.
        Activity result = enterTac(tac, BankServer.lastTac(USER));
        assertEquals(ReviewWithSuccessfulActivity.class, result.getClass());
        Activity receipt = receipt(result);
        assertTrue(shows(receipt, "Rent May"));
        // 25,000,000 minus 2,000,000 leaves 23,000,000, and the receiver gains the 2,000,000.
        assertEquals(23000000.0, BankServer.balance("1001000012345"), 0.1);
        assertEquals(14000000.0, BankServer.balance("1001000024680"), 0.1);
        assertTrue(TransferRoutes.history("1001000024680").contains("C 2000000 Rent May"));
    }

    @Test
    public void transfersToAnotherBankFast() {
        // For another bank, the bank is chosen by tapping its name in the list that menu entry 1
        // opens.
        Activity form = tap(menu(sendMoney(), 1), "Asia Commerce Bank");
        type(form, R.id.accountNumberEditext, "0071000123456");
        type(form, R.id.amountEditext, "1000000");
        type(form, R.id.descriptionEdittext, "Books");
        Activity review = nextWithName(form, "PHAM VAN AN");
        assertEquals(ReceiverInformationReviewActivity.class, review.getClass());
        Activity result = enterTac(confirm(review), BankServer.lastTac(USER));
        assertEquals(ReviewWithSuccessfulActivity.class, result.getClass());
        assertTrue(shows(receipt(result), "PHAM VAN AN"));
        // The fast transfer's fee is taken as well.
        assertEquals(25000000.0 - 1000000 - 3300, BankServer.balance("1001000012345"), 0.1);
        assertTrue(TransferRoutes.history("1001000012345").contains("D 1000000 Books"));
    }

    @Test
    public void transfersToAnotherBankByBranch() {
        Activity form = tap(menu(sendMoney(), 1), "River Delta Bank");
        type(form, R.id.accountNumberEditext, "5500112233");
        type(form, R.id.amountEditext, "3000000");
        type(form, R.id.descriptionEdittext, "Deposit");
        // This bank goes through the branch details screen instead of a name lookup, so a plain
        // "next" is used.
        form.findViewById(R.id.nextBtn).performClick();
        Activity branch = next(form);
        assertEquals(CitadBankDetailsActivity.class, branch.getClass());
        // A branch is asked for only once the province is chosen.
        branch.findViewById(R.id.nextBtn).performClick();
        assertTrue(waitFor(() -> shows(branch, "Please enter the province.")));
        // pick taps each field until its list dialog opens, so the province list has to load
        // before the branch list can.
        pick(branch, R.id.provinceEditext, "Ha Noi");
        pick(branch, R.id.branchEditext, "River Delta Bank - Hoan Kiem");
        type(branch, R.id.accountOwnerNameEditext, "Dang Minh Khoa");
        branch.findViewById(R.id.nextBtn).performClick();
        Activity review = next(branch);
        assertEquals(ReviewActivity.class, review.getClass());
        assertTrue(shows(review, "Dang Minh Khoa"));
        Activity result = enterTac(confirm(review), BankServer.lastTac(USER));
        assertEquals(ReviewWithSuccessfulActivity.class, result.getClass());
        // 25,000,000 minus 3,000,000 and the 11,000 fee leaves 21,989,000.
        assertEquals(25000000.0 - 3000000 - 11000, BankServer.balance("1001000012345"), 0.1);
        assertTrue(TransferRoutes.history("1001000012345").contains("D 3000000 Deposit"));
    }

    @Test
    public void paysToACardNumber() {
        Activity form = menu(sendMoney(), 2);
        // Appending one digit at a time lets the field regroup after each key; the 16 digits end
        // as four groups of four.
        for (char c : "9704123456781234".toCharArray()) {
            android.widget.EditText number = form.findViewById(R.id.accountNumberEditext);
            number.append(String.valueOf(c));
        }
        assertEquals("9704 1234 5678 1234", ((android.widget.EditText) form.findViewById(R.id.accountNumberEditext)).getText().toString().trim());
        type(form, R.id.amountEditext, "500000");
        type(form, R.id.descriptionEdittext, "Gift");
        Activity review = nextWithName(form, "HOANG THI MAI");
        Activity result = enterTac(confirm(review), BankServer.lastTac(USER));
        assertEquals(ReviewWithSuccessfulActivity.class, result.getClass());
        // 25,000,000 minus 500,000 and the 3,300 fee leaves 24,496,700.
        assertEquals(25000000.0 - 500000 - 3300, BankServer.balance("1001000012345"), 0.1);
    }

    @Test
    public void transfersToASavedPayee() {
        // nth 0 taps the first saved row showing "Minh", the same receiver as in the TAC test.
        Activity form = payee(sendMoney(), "Minh", 0);
        type(form, R.id.amountEditext, "700000");
        type(form, R.id.descriptionEdittext, "Lunch");
        form.findViewById(R.id.nextBtn).performClick();
        Activity review = next(form);
        assertTrue(shows(review, "Nguyen Van Minh"));
        Activity result = enterTac(confirm(review), BankServer.lastTac(USER));
        assertEquals(ReviewWithSuccessfulActivity.class, result.getClass());
        // The receiver starts at 12,000,000 (it ends at 14,000,000 after a 2,000,000 credit
        // above), so 700,000 more gives 12,700,000.
        assertEquals(12700000.0, BankServer.balance("1001000024680"), 0.1);
    }

    /** The form refuses an empty amount, an amount above the balance and an empty account number, each with the code's message. */
    @Test
    public void formRefusesWrongValues() {
        // The three checks run in order on one form: no amount, then 26,000,000 against a
        // 25,000,000 balance, then an empty account number.
        Activity form = menu(sendMoney(), 0);
        type(form, R.id.accountNumberEditext, "1001000024680");
        type(form, R.id.descriptionEdittext, "Rent");
        form.findViewById(R.id.nextBtn).performClick();
        assertTrue(waitFor(() -> shows(form, "Incorrect format.")));
        type(form, R.id.amountEditext, "26000000");
        form.findViewById(R.id.nextBtn).performClick();
        assertTrue(waitFor(() -> shows(form, "Insufficient balance.")));
        type(form, R.id.accountNumberEditext, "");
        type(form, R.id.amountEditext, "100000");
        form.findViewById(R.id.nextBtn).performClick();
        assertTrue(waitFor(() -> shows(form, "Incorrect format.")));
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals(25000000.0, BankServer.balance("1001000012345"), 0.1);
    }

    /** An amount past two billion is checked against the balance like any other, not left to crash the form. */
    @Test
    public void refusesAnAmountPastTwoBillionAsAboveTheBalance() {
        Activity form = menu(sendMoney(), 0);
        type(form, R.id.accountNumberEditext, "1001000024680");
        // 3,000,000,000 is past Integer.MAX_VALUE (2,147,483,647), yet the test expects the
        // balance message, as for any amount above the balance.
        type(form, R.id.amountEditext, "3000000000");
        type(form, R.id.descriptionEdittext, "Rent");
        form.findViewById(R.id.nextBtn).performClick();
        assertTrue(waitFor(() -> shows(form, "Insufficient balance.")));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** A wrong TAC is refused by the server: the TAC screen stays, shows its message and no money moves. */
    @Test
    public void wrongTacIsRefused() {
        Activity form = menu(sendMoney(), 0);
        type(form, R.id.accountNumberEditext, "1001000024680");
        type(form, R.id.amountEditext, "2000000");
        type(form, R.id.descriptionEdittext, "Rent");
        Activity tac = confirm(nextWithName(form, "Nguyen Van Minh"));
        // Picks a six-digit code that always differs from the real TAC: 111111 if the TAC is
        // 000000, otherwise 000000.
        String wrong = BankServer.lastTac(USER).equals("000000") ? "111111" : "000000";
        Journeys.typeOnPad(tac, R.id.custom_number_pad, wrong);
        assertTrue(waitFor(() -> shows(tac, "Invalid TAC")));
        // The TAC screen stays open and the 25,000,000 balance is untouched.
        assertNull(shadowOf(tac).getNextStartedActivity());
        assertEquals(25000000.0, BankServer.balance("1001000012345"), 0.1);
    }
}
