/*
 * Tests an existing customer's prepaid card from the dashboard: opening it, topping it up from a
 * saving account, blocking and unblocking it, blocking e-commerce and reissuing it, each confirmed
 * with a TAC from BankServer. Prepaid.fresh resets the server before every test. Each test then
 * saves the user's latest TAC before the action that sends a new one, so enterTac can wait for the
 * new TAC and type it. settings and openSettings reach card settings through the drawer only once
 * the dashboard has loaded its cards and stopped refreshing, and flip presses a switch as a finger
 * does. Outcomes are checked on screen and in the server's records through PrepaidRoutes and
 * BankServer.balance.
 */
package vn.com.solrirex.mobile.prepaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.solrirex.mobile.Journeys.next;
import static vn.com.solrirex.mobile.prepaid.Prepaid.dashboard;
import static vn.com.solrirex.mobile.prepaid.Prepaid.enterTac;
import static vn.com.solrirex.mobile.prepaid.Prepaid.shown;
import static vn.com.solrirex.mobile.prepaid.Prepaid.tap;
import static vn.com.solrirex.mobile.prepaid.Prepaid.tapRow;
import static vn.com.solrirex.mobile.prepaid.Prepaid.texts;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import bankserver.BankServer;
import bankserver.PrepaidRoutes;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.ReviewWithSuccessfulActivity;
import vn.com.solrirex.mobile.activities.accounts.ReceiverInformationActivity;
import vn.com.solrirex.mobile.activities.accounts.ReviewActivity;
import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.etb.PrepaidTransactionDetails;
import vn.com.solrirex.mobile.activities.PostLoginActivity;
import vn.com.solrirex.mobile.activities.topup.TopUpActivity;
import vn.com.solrirex.mobile.activities.prepaid_card.card_settings.BlockCardSuccessActivity;
import vn.com.solrirex.mobile.activities.prepaid_card.card_settings.BlockEcommercePaymentActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.cardSettings.BlockPrepaidCardActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.cardSettings.CardSettingActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.cardSettings.ReissuePrepaidCardActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.etb.OpenPrepaidCardActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.PrepaidSuccessfulActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.tac.PrepaidCardTacActivity;
import vn.com.solrirex.mobile.utils.AppPrefs;

/** The prepaid card of an existing customer, from the dashboard, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PrepaidCardTest {

    @Before
    public void freshServer() {
        // Resets the server and the kept account summary, so balances and card states start from
        // the same values in every test.
        Prepaid.fresh();
    }

    @Test
    public void opensAPrepaidCardWithATacAndTheSummaryListsIt() {
        Activity dashboard = dashboard("linh.tran", "Linh@2024");
        // For a user without a card, the Prepaid card tile opens the offer to open one.
        tapRow(dashboard, R.id.accountTypesList, "Prepaid card");
        Activity open = next(dashboard);
        assertEquals(OpenPrepaidCardActivity.class, open.getClass());
        // The TAC sent at login; enterTac waits for one that differs from it.
        String loginTac = BankServer.lastTac("linh.tran");
        tap(open, R.id.openNowLayout);
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_button2).performClick();   // accepts the terms
        Activity tac = next(open);
        assertEquals(PrepaidCardTacActivity.class, tac.getClass());
        Activity done = enterTac(tac, "linh.tran", loginTac);
        assertEquals(PrepaidSuccessfulActivity.class, done.getClass());
        // The server records the new card as active with the /A suffix.
        assertEquals("9704123456780001/A", PrepaidRoutes.cardOf("linh.tran"));
        // On screen the card number is grouped in fours.
        List<String> card = shown(done, "9704 1234 5678 0001");
        assertTrue(card.toString(), card.contains("Tran Thi Linh"));

        // Going back from the success screen must land on the dashboard.
        done.onBackPressed();
        Activity home = next(done);
        assertEquals(PostLoginActivity.class, home.getClass());
        // The summary now counts one account, and it is the new card.
        List<String> tiles = shown(home, "Total of 1 Account");
        assertTrue(tiles.toString(), tiles.contains("Prepaid card"));
        // the card number and CVV2 shown stay out of the preferences file
        SharedPreferences prefs = home.getSharedPreferences("vn_hlbb_connect_preferences", 0);
        assertFalse(prefs.getAll().toString(), prefs.contains(AppPrefs.PREFS_PREPAID_CARD_NUMBER) || prefs.contains(AppPrefs.PREFS_PREPAID_CVV2));
    }

    /** Send money, the own prepaid card as payee: both balances change, and the card's history shows the top-up first. */
    @Test
    public void topsUpThePrepaidCardFromASavingAccountAndItsHistoryShowsIt() {
        Activity dashboard = dashboard("minh.nguyen", "Minh#5678");
        dashboard.getWindow().getDecorView().findViewWithTag("sendmoney").performClick();
        Activity send = next(dashboard);
        // The customer's own card is listed among the favourite payees, so no account number is
        // typed.
        tapRow(send, R.id.rv_fav_account, "Prepaid card");
        Activity form = next(send);
        assertEquals(ReceiverInformationActivity.class, form.getClass());
        ((TextView) form.findViewById(R.id.amountEditext)).setText("500000");
        ((TextView) form.findViewById(R.id.descriptionEdittext)).setText("Card top-up");
        tap(form, R.id.nextBtn);
        Activity review = next(form);
        assertEquals(ReviewActivity.class, review.getClass());
        // The review shows the amount with a thousands separator.
        assertTrue(shown(review, "500,000").toString(), texts(review).contains("500,000"));
        tap(review, R.id.confirmBtn);
        assertEquals(ReviewWithSuccessfulActivity.class, next(review).getClass());
        // Worked numbers: the saving account drops from 12,000,000 to 11,500,000 and the card
        // rises from 1,500,000 to 2,000,000; the 0.1 tolerance is there because the balances are
        // compared as doubles.
        assertEquals(11500000, BankServer.balance("1001000024680"), 0.1);
        assertEquals(2000000, BankServer.balance("9704000024680"), 0.1);

        MainApplication.clearAccountSummary();   // the dashboard, opened again, loads the summary anew
        Activity again = Journeys.logInAgain("Minh#5678");
        tapRow(again, R.id.accountTypesList, "Prepaid card");
        Activity history = next(again);
        assertEquals(PrepaidTransactionDetails.class, history.getClass());
        // shown waits until the history has loaded the top-up before its texts are read.
        List<String> lines = shown(history, "Card top-up");
        int newest = lines.indexOf("Card top-up");
        // The newest top-up is found by its first index; the text right after the description is
        // skipped, then come the signed amount, the currency and the description of the next older
        // transaction.
        assertEquals(lines.toString(), Arrays.asList("Card top-up", "+500,000", "VND", "Online shopping"),
                Arrays.asList(lines.get(newest), lines.get(newest + 2), lines.get(newest + 3), lines.get(newest + 4)));
        // The card's new balance also appears in the history.
        assertTrue(lines.toString(), lines.contains("2,000,000"));
    }

    /**
     * A card holder with no bank account whose card is closed to e-commerce: the card's "top up"
     * offers a mobile top-up (the card's own top-up is greyed) and opens it.
     */
    @Test
    public void withNoAccountToPayFromTheCardsTopUpOffersAMobileTopUp() {
        Activity settings = openSettings(dashboard("lanvo1996", "Lan2024ok"));
        String tacBefore = BankServer.lastTac("lanvo1996");
        // E-commerce is blocked first, which is what turns the card's own top-up grey in this
        // test.
        Activity confirm = flip(settings, R.id.ecommerceSwitch);
        tap(confirm, R.id.blockCardLayout);
        Activity done = enterTac(next(confirm), "lanvo1996", tacBefore);
        done.findViewById(R.id.confirmBtn).performClick();
        Activity home = next(done);
        tapRow(home, R.id.accountTypesList, "Prepaid card");
        Activity card = next(home);
        assertEquals(PrepaidTransactionDetails.class, card.getClass());
        // The top-up control appears only after the card screen has loaded, so the tap waits for
        // it.
        assertTrue(Journeys.waitFor(() -> card.findViewById(R.id.wrapperTopUp) != null));
        tap(card, R.id.wrapperTopUp);
        Dialog choice = ShadowDialog.getLatestDialog();
        // The choice dialog must offer both the mobile top-up and the card's own top-up.
        assertTrue(Journeys.texts(choice.getWindow().getDecorView()).containsAll(Arrays.asList("Top up a mobile number", "Top up the prepaid card")));
        choice.findViewById(R.id.topUpMobileNoLayout).performClick();
        // Choosing mobile top-up closes the dialog before the top-up screen opens.
        assertFalse(choice.isShowing());
        assertEquals(TopUpActivity.class, next(card).getClass());
    }

    /** A top-up above the source account's balance is refused on the form; no money moves. */
    @Test
    public void aTopUpAboveTheBalanceIsRefused() {
        Activity dashboard = dashboard("minh.nguyen", "Minh#5678");
        dashboard.getWindow().getDecorView().findViewWithTag("sendmoney").performClick();
        Activity send = next(dashboard);
        tapRow(send, R.id.rv_fav_account, "Prepaid card");
        Activity form = next(send);
        ((TextView) form.findViewById(R.id.amountEditext)).setText("13000000");
        tap(form, R.id.nextBtn);
        assertEquals("Insufficient balance.", Prepaid.snackbar(form));
        // No started activity means the form stayed open and nothing was sent.
        assertNull(shadowOf(form).getNextStartedActivity());
        // Both balances keep their starting values: 12,000,000 and 1,500,000.
        assertEquals(12000000, BankServer.balance("1001000024680"), 0.1);
        assertEquals(1500000, BankServer.balance("9704000024680"), 0.1);
    }

    /** On the prepaid TAC screen a wrong TAC is refused and nothing is opened; the right one then opens the card. */
    @Test
    public void aWrongTacOpensNoCard() {
        Activity dashboard = dashboard("linh.tran", "Linh@2024");
        tapRow(dashboard, R.id.accountTypesList, "Prepaid card");
        Activity open = next(dashboard);
        String loginTac = BankServer.lastTac("linh.tran");
        tap(open, R.id.openNowLayout);
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_button2).performClick();
        Activity tac = next(open);
        // The wrong TAC is typed only after the new one exists, so the refusal comes from a wrong
        // value and not from a TAC that has not been sent yet.
        assertTrue(Journeys.waitFor(() -> !loginTac.equals(BankServer.lastTac("linh.tran"))));
        String right = BankServer.lastTac("linh.tran");
        // Picks 000000 unless that is the right TAC, then 111111, so the typed TAC always differs
        // from the right one.
        Journeys.typeOnPad(tac, R.id.custom_number_pad, right.equals("000000") ? "111111" : "000000");
        assertEquals("Invalid TAC. Please try again.", Prepaid.snackbar(tac));
        // The refused TAC must leave the server without a card for this user.
        assertNull(PrepaidRoutes.cardOf("linh.tran"));
        // Waits until the pad's entry field has been cleared, so the right TAC is typed into an
        // empty field.
        assertTrue(Journeys.waitFor(() -> ((TextView) tac.findViewById(R.id.txt_pin_entry)).getText().length() == 0));
        Journeys.typeOnPad(tac, R.id.custom_number_pad, right);
        assertEquals(PrepaidSuccessfulActivity.class, next(tac).getClass());
        assertEquals("9704123456780001/A", PrepaidRoutes.cardOf("linh.tran"));
    }

    /** Card settings from the drawer: the card's details; blocking asks first, then a TAC; unblocking needs only the TAC. */
    @Test
    public void blocksAndUnblocksTheCardWithATac() {
        Activity settings = settings();
        // The limit text is the last detail to show, so waiting for it means the card's details
        // have loaded.
        List<String> card = shown(settings, "(Limit: 20,000,000 VND)");
        assertTrue(card.toString(), card.containsAll(Arrays.asList("1,500,000", "VND", "(Limit: 20,000,000 VND)")));
        String tacBefore = BankServer.lastTac("minh.nguyen");
        // Blocking opens a confirmation screen before any TAC.
        Activity confirm = flip(settings, R.id.blockSwitch);
        assertEquals(BlockPrepaidCardActivity.class, confirm.getClass());
        tap(confirm, R.id.blockCardLayout);
        Activity blocked = enterTac(next(confirm), "minh.nguyen", tacBefore);
        assertEquals(BlockCardSuccessActivity.class, blocked.getClass());
        // A blocked card carries the /B suffix instead of /A.
        assertEquals("9704123456780205/B", PrepaidRoutes.cardOf("minh.nguyen"));
        assertTrue(texts(blocked).contains("Your prepaid card has been blocked."));

        blocked.findViewById(R.id.confirmBtn).performClick();
        Activity home = next(blocked);
        assertEquals(PostLoginActivity.class, home.getClass());
        tacBefore = BankServer.lastTac("minh.nguyen");
        // The switch of the now blocked card goes straight to the TAC screen, with no
        // confirmation.
        Activity tac = flip(openSettings(home), R.id.blockSwitch);
        assertEquals(PrepaidCardTacActivity.class, tac.getClass());
        Prepaid.typeTac(tac, "minh.nguyen", tacBefore);
        // The TAC screen finishes itself instead of opening a success screen, so the test waits
        // for that.
        assertTrue(Journeys.waitFor(tac::isFinishing));
        // Unblocking sets the suffix back to /A.
        assertEquals("9704123456780205/A", PrepaidRoutes.cardOf("minh.nguyen"));
    }

    @Test
    public void blocksECommercePaymentsWithATac() {
        Activity settings = settings();
        String tacBefore = BankServer.lastTac("minh.nguyen");
        Activity confirm = flip(settings, R.id.ecommerceSwitch);
        assertEquals(BlockEcommercePaymentActivity.class, confirm.getClass());
        tap(confirm, R.id.blockCardLayout);
        Activity done = enterTac(next(confirm), "minh.nguyen", tacBefore);
        assertEquals(BlockCardSuccessActivity.class, done.getClass());
        // The e-commerce flag is Y, while the card itself stays active with /A.
        assertEquals("Y", PrepaidRoutes.ecommerceBlock("PC0205"));
        assertEquals("9704123456780205/A", PrepaidRoutes.cardOf("minh.nguyen"));
    }

    @Test
    public void reissuesTheCardWithATac() {
        Activity settings = settings();
        String tacBefore = BankServer.lastTac("minh.nguyen");
        // Reissue is a plain row, not a switch, so it is tapped rather than flipped.
        Activity reissue = tapAndNext(settings, R.id.reissueLayout);
        assertEquals(ReissuePrepaidCardActivity.class, reissue.getClass());
        tap(reissue, R.id.blockCardLayout);
        Activity done = enterTac(next(reissue), "minh.nguyen", tacBefore);
        assertEquals(BlockCardSuccessActivity.class, done.getClass());
        // The reissued card has a new number ending 0206, active, instead of the one ending 0205.
        assertEquals("9704123456780206/A", PrepaidRoutes.cardOf("minh.nguyen"));
    }

    /** Logs in as the card holder and opens the drawer's "manage prepaid card". */
    private static Activity settings() {
        return openSettings(dashboard("minh.nguyen", "Minh#5678"));
    }

    /** Once this dashboard has its prepaid cards and their expiry and is not refreshing (it ignores the drawer's taps before). */
    private static Activity openSettings(Activity dashboard) {
        // Waits for the dashboard's prepaidCards field to be non-empty, the pull-to-refresh to
        // have stopped and the card's expiry to be stored.
        Journeys.waitFor(() -> {
            List<?> cards = (List<?>) Journeys.field(PostLoginActivity.class, dashboard, "prepaidCards");
            return cards != null && !cards.isEmpty() && !((SwipeRefreshLayout) dashboard.findViewById(R.id.swiperefresh)).isRefreshing()
                    && AppPrefs.getPrepaidCardExpDate() != null && !AppPrefs.getPrepaidCardExpDate().isEmpty();
        });
        while (shadowOf(dashboard).getNextStartedActivity() != null) ;   // the dashboard's own offers (e-token) stay unopened
        // The queue of started activities has been drained just before, so next returns the
        // settings screen and not one of the dashboard's own offers.
        Activity settings = tapAndNext(dashboard, R.id.prepaidCardSettings_layout);
        assertEquals(CardSettingActivity.class, settings.getClass());
        return settings;
    }

    /** Waits for the view, taps it and returns the screen it opens. */
    private static Activity tapAndNext(Activity screen, int id) {
        // The view may appear only after the screen has loaded, so the tap waits for it.
        assertTrue(Journeys.waitFor(() -> screen.findViewById(id) != null));
        tap(screen, id);
        return next(screen);
    }

    /** Flips a switch of the settings with a finger (the screen reacts to pressed switches only); returns the screen it opens. */
    private static Activity flip(Activity settings, int id) {
        // The switch is flipped only once the progress view is gone, so the tap is not made while
        // the screen is still loading.
        assertTrue(Journeys.waitFor(() -> settings.findViewById(id) != null && settings.findViewById(R.id.include_progress).getVisibility() == View.GONE));
        View knob = settings.findViewById(id);
        // Pressed is set only around the click and cleared afterwards, so later flips on the same
        // screen start from an unpressed switch.
        knob.setPressed(true);
        knob.performClick();
        knob.setPressed(false);
        return next(settings);
    }
}
