/*
 * Drives two journeys through the app's screens under Robolectric, then checks the result on the
 * bank server the tests can query: giving a logged-in user a new tag name confirmed with a TAC,
 * and activating an ATM card by typing its number, then a PIN and its confirmation. Private
 * helpers walk from the dashboard to the screen under test. Each step opens the next activity with
 * next and asserts its class, so a wrong screen fails at the step that opened it. Each test ends
 * by reading the tag or PIN back from PrepaidRoutes, and the refusal tests also check that no
 * further activity started.
 */
package vn.com.solrirex.mobile.prepaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.solrirex.mobile.Journeys.next;
import static vn.com.solrirex.mobile.prepaid.Prepaid.dashboard;
import static vn.com.solrirex.mobile.prepaid.Prepaid.enterTac;
import static vn.com.solrirex.mobile.prepaid.Prepaid.snackbar;
import static vn.com.solrirex.mobile.prepaid.Prepaid.tap;
import static vn.com.solrirex.mobile.prepaid.Prepaid.tapRow;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankServer;
import bankserver.PrepaidRoutes;
import cat.xojan.numpad.NumPadButton;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.accounts.HistoryDetailsActivity;
import vn.com.solrirex.mobile.activities.prepaid_card.ntb.activate.SimpleSuccessActivity;
import vn.com.solrirex.mobile.atmcard.ui.ActivateAtmCard;
import vn.com.solrirex.mobile.atmcard.ui.CreatePinActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.ManageTagNameActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.tac.PrepaidCardTacActivity;

/** The tag name from the drawer's profile, and the activation of an ATM card from its account's history. */
@RunWith(RobolectricTestRunner.class)
public class TagAndAtmTest {

    @Before
    public void freshServer() {
        // Runs before every test; the tests change linh.tran's tag and a card's PIN, so each
        // depends on the starting state this call sets up.
        Prepaid.fresh();
    }

    @Test
    public void setsANewTagNameWithATac() {
        Activity tags = tagScreen();
        // Read before the update is tapped and handed to enterTac with the user name, so the TAC
        // step has the value that was current before this request.
        String tacBefore = BankServer.lastTac("linh.tran");
        ((EditText) tags.findViewById(R.id.inputSearch)).setText("Linh2024");   // typed in capitals, kept in lowercase
        tap(tags, R.id.updateBtn);
        Activity tac = next(tags);
        assertEquals(PrepaidCardTacActivity.class, tac.getClass());
        Activity done = enterTac(tac, "linh.tran", tacBefore);
        assertEquals(SimpleSuccessActivity.class, done.getClass());
        assertEquals("linh2024", PrepaidRoutes.tagOf("linh.tran"));
    }

    /** The screen refuses a tag name without a digit or under 5 characters; the server, one another user has. */
    @Test
    public void aTagNameMustKeepTheRulesAndBeFree() {
        Activity tags = tagScreen();
        // The same screen takes every try: "linhtran" has no digit and "ab12" has only four
        // characters, and both get the same snackbar.
        for (String tag : new String[]{"linhtran", "ab12"}) {
            ((EditText) tags.findViewById(R.id.inputSearch)).setText(tag);
            tap(tags, R.id.updateBtn);
            assertEquals("Invalid details entered. Please check and try again.", snackbar(tags));
        }
        ((EditText) tags.findViewById(R.id.inputSearch)).setText("hoale92");
        tap(tags, R.id.updateBtn);
        // Unlike the local checks above, this refusal comes from the server, so the snackbar is
        // polled with waitFor instead of read at once.
        assertTrue(Journeys.waitFor(() -> "This tag name already exists. Please choose another one.".equals(snackbar(tags))));
        assertNull(shadowOf(tags).getNextStartedActivity());
        // After three refusals the server still holds the user's starting tag, "linhtran".
        assertEquals("linhtran", PrepaidRoutes.tagOf("linh.tran"));
    }

    @Test
    public void activatesTheAtmCardAndSetsItsPin() {
        Activity pin = pinScreen(activateScreen(), "9704550033446802");
        // Entered twice: first the PIN, then its confirmation on the same screen.
        typePin(pin, "135790");
        typePin(pin, "135790");
        assertEquals(SimpleSuccessActivity.class, next(pin).getClass());
        assertEquals("135790", PrepaidRoutes.atmPin("9704550033446802"));
    }

    /** The card number needs all 16 digits; the PIN's confirmation must be the same PIN. */
    @Test
    public void theCardNumberMustBeWholeAndThePinConfirmed() {
        Activity activate = activateScreen();
        // Twelve of the sixteen digits, so the screen refuses it before any activity starts.
        type(activate, "970455003344");
        tap(activate, R.id.activateBtn);
        assertEquals("Incorrect format.", snackbar(activate));
        assertNull(shadowOf(activate).getNextStartedActivity());

        ((EditText) activate.findViewById(R.id.cardNumberEditTxt)).setText("");
        Activity pin = pinScreen(activate, "9704550033446802");
        typePin(pin, "135790");
        typePin(pin, "135791");
        assertEquals("The PIN and its confirmation are not the same.", snackbar(pin));
        assertNull(shadowOf(pin).getNextStartedActivity());
        // A failed confirmation leaves no PIN stored for the card.
        assertNull(PrepaidRoutes.atmPin("9704550033446802"));
    }

    /** Logs in as linh.tran and opens the drawer's profile header. */
    private static Activity tagScreen() {
        Activity dashboard = dashboard("linh.tran", "Linh@2024");
        tap(dashboard, R.id.ll_user_profile);
        Activity tags = next(dashboard);
        assertEquals(ManageTagNameActivity.class, tags.getClass());
        return tags;
    }

    /** The saving account's history of a user whose ATM card is not active yet, then its "activate ATM card" link. */
    private static Activity activateScreen() {
        Activity dashboard = dashboard("tuan.pham", "Tuan@2024");
        tapRow(dashboard, R.id.accountTypesList, "Saving account");
        Activity history = next(dashboard);
        assertEquals(HistoryDetailsActivity.class, history.getClass());
        // Polled rather than checked once: the link must both exist and be on screen before it can
        // be tapped.
        assertTrue(Journeys.waitFor(() -> history.findViewById(R.id.tv_activate_atm) != null && history.findViewById(R.id.tv_activate_atm).isShown()));
        tap(history, R.id.tv_activate_atm);
        Activity activate = next(history);
        assertEquals(ActivateAtmCard.class, activate.getClass());
        return activate;
    }

    /** Types the card number, digit by digit as the field groups them, and taps activate; returns the PIN screen. */
    private static Activity pinScreen(Activity activate, String cardNumber) {
        type(activate, cardNumber);
        // The regex puts a space after each group of four digits that another digit follows, so
        // 9704550033446802 must read 9704 5500 3344 6802 in the field.
        assertEquals(cardNumber.replaceAll("(\\d{4})(?=\\d)", "$1 "), ((TextView) activate.findViewById(R.id.cardNumberEditTxt)).getText().toString());
        tap(activate, R.id.activateBtn);
        Activity pin = next(activate);
        assertEquals(CreatePinActivity.class, pin.getClass());
        return pin;
    }

    private static void type(Activity screen, String digits) {
        EditText field = screen.findViewById(R.id.cardNumberEditTxt);
        // append keeps what the field already holds, so a caller that needs an empty field clears
        // it first.
        for (char c : digits.toCharArray()) field.append(String.valueOf(c));
    }

    /** Six digits on the PIN screen's keypad, then its confirm key. */
    private static void typePin(Activity pin, String digits) {
        Journeys.typeOnPad(pin, R.id.custom_number_pad, digits);
        // The confirm key is found by its tag inside the keypad view.
        pin.findViewById(R.id.custom_number_pad).findViewWithTag(NumPadButton.CUSTOM_BUTTON_2).performClick();
        Journeys.idle();
    }
}
