/*
 * Tests signing up an existing bank customer for online banking. The customer is identified by
 * card, PIN and ID number, or on the account form by other details. A TAC confirms the identity,
 * and a new user name and password are then created. signUpScreen, tacScreen and credentialScreen
 * each build on the one before and assert every class Journeys.next returns, so a test can start
 * at the step it checks. Tests read the server's state back through BankServer, such as the last
 * TAC for a customer key or whether a device is bound to a user name, and force TAC expiry through
 * SignUpRoutes.
 */
package vn.com.solrirex.mobile.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import bankserver.BankServer;
import bankserver.SignUpRoutes;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.CreateCredentialActivity;
import vn.com.solrirex.mobile.activities.LoginActivity;
import vn.com.solrirex.mobile.activities.PostLoginActivity;
import vn.com.solrirex.mobile.activities.SignUpActivity;
import vn.com.solrirex.mobile.activities.SuccessfulActivity;
import vn.com.solrirex.mobile.activities.TacActivity;
import vn.com.solrirex.mobile.localization.MessageResolver;

/** Signing up an existing bank customer for online banking, from the login screen's sign-up link. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Before
    public void resetServer() {
        // Started before reset, so each test begins from the server's starting data.
        BankServer.start();
        BankServer.reset();
    }

    /** The login screen's sign-up link, once the device has registered with the server. */
    private static Activity signUpScreen() {
        Activity login = Steps.loginScreen();
        login.findViewById(R.id.signUpBtn).performClick();
        Activity signUp = Journeys.next(login);
        assertEquals(SignUpActivity.class, signUp.getClass());
        Steps.settle();
        return signUp;
    }

    /** Identifies with the card, its PIN and the ID number; returns the TAC screen. */
    private static Activity tacScreen() {
        Activity signUp = signUpScreen();
        Steps.type(signUp, R.id.edittext_1, "079188000201");
        // The card number goes in with typeKeys, unlike the other fields; the refusal test enters
        // its digits in two halves the same way.
        Steps.typeKeys(signUp, R.id.edittext_2, "9704550011220201");
        Steps.type(signUp, R.id.edittext_3, "246810");
        signUp.findViewById(R.id.nextBtn).performClick();
        Activity tac = Journeys.next(signUp);
        assertEquals(TacActivity.class, tac.getClass());
        return tac;
    }

    private static Activity credentialScreen() {
        Activity tac = tacScreen();
        // The server records this customer's TACs under the key CIF000201, not under a user name.
        Journeys.typeOnPad(tac, R.id.custom_number_pad, BankServer.lastTac("CIF000201"));
        Activity create = Journeys.next(tac);
        assertEquals(CreateCredentialActivity.class, create.getClass());
        return create;
    }

    /** Switches to the account form and identifies the second seed customer with it; the TAC screen opens. */
    private static void signUpWithTheAccountForm(Activity signUp) {
        // The switch reuses the same three field ids for the account form, and idle lets it finish
        // before they are filled.
        signUp.findViewById(R.id.txt_switchaccounts).performClick();
        Journeys.idle();
        Steps.type(signUp, R.id.edittext_1, "H4T8W1");
        Steps.type(signUp, R.id.edittext_2, "079195000202");
        Steps.type(signUp, R.id.edittext_3, "100100000020201");
        signUp.findViewById(R.id.nextBtn).performClick();
        assertEquals(TacActivity.class, Journeys.next(signUp).getClass());
    }

    private static void create(Activity screen, String username, String password, String confirm) {
        Steps.type(screen, R.id.input_username, username);
        Steps.type(screen, R.id.input_password, password);
        Steps.type(screen, R.id.input_confirm_password, confirm);
        screen.findViewById(R.id.createNowBtn).performClick();
        Steps.acceptTerms();
    }

    @Test
    public void signsUpWithACardAndLogsInWithTheNewCredentials() {
        Activity create = credentialScreen();
        create(create, "phamnam88", "Nam2024ok", "Nam2024ok");
        Activity done = Journeys.next(create);
        assertEquals(SuccessfulActivity.class, done.getClass());
        // The success text shows the new user name inside double quotes.
        assertTrue(Steps.text(done, R.id.success_text).contains("\"phamnam88\""));
        // Creating the credentials also binds this device to the new user name.
        assertTrue(BankServer.isDeviceBound("phamnam88"));

        done.findViewById(R.id.doneBtn).performClick();
        Activity login = Journeys.next(done);
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals("phamnam88", Steps.text(login, R.id.input_username));
        // No user name is passed, so the login relies on the name the screen already shows.
        Journeys.submitLogin(login, null, "Nam2024ok");
        assertEquals(PostLoginActivity.class, Journeys.next(login).getClass());
        assertTrue(BankServer.isLoggedIn("phamnam88"));
    }

    @Test
    public void refusesATakenUserNameAMismatchedConfirmationAnEmptyFieldAndWeakCredentials() {
        Activity create = credentialScreen();
        // Every attempt is typed into the same screen; linh.tran is an existing user, so the name
        // is taken.
        create(create, "linh.tran", "Nam2024ok", "Nam2024ok");
        assertEquals("This user name is already taken. Please choose another.", Steps.message(create));
        create(create, "phamnam88", "Nam2024ok", "Nam2024ko");
        assertEquals("The password confirmation does not match.", Steps.message(create));
        create(create, "phamnam88", "Nam2024ok", "");
        assertEquals("Please fill in your user name, password and password confirmation.", Steps.message(create));
        // Letters only, with no digit, unlike the accepted phamnam88.
        create(create, "phamvannam", "Nam2024ok", "Nam2024ok");
        assertEquals("Your user name must be 8-16 letters and numbers.", Steps.message(create));
        // Only the missing capital separates this from the accepted password.
        create(create, "phamnam88", "nam2024ok", "nam2024ok");
        assertEquals("Your password must be 8-16 characters with lowercase and capital letters and numbers.", Steps.message(create));
        assertNull(shadowOf(create).getNextStartedActivity());
        // None of the five attempts bound the device.
        assertFalse(BankServer.isDeviceBound("phamnam88"));
    }

    @Test
    public void checksTheCardOnTheScreenAndTheDetailsOnTheServerAndTakesAnAccountNumberInstead() {
        Activity signUp = signUpScreen();
        Steps.type(signUp, R.id.edittext_1, "079188000201");
        // Only eight digits, so the screen refuses the card before asking the server.
        Steps.typeKeys(signUp, R.id.edittext_2, "97045500");
        Steps.type(signUp, R.id.edittext_3, "246810");
        signUp.findViewById(R.id.nextBtn).performClick();
        assertEquals(MessageResolver.getMessage("text_incorrect_format_simple"), Steps.message(signUp));

        // These eight keys complete the card 9704550011220201 used by tacScreen, so the format
        // check passes; the PIN 135790 differs from tacScreen's 246810, so the server refuses the
        // details.
        Steps.typeKeys(signUp, R.id.edittext_2, "11220201");
        Steps.type(signUp, R.id.edittext_3, "135790");
        signUp.findViewById(R.id.nextBtn).performClick();
        assertEquals("The details you entered do not match our records.", Steps.message(signUp));
        // No TAC was issued for the customer after the mismatch.
        assertNull(BankServer.lastTac("CIF000201"));

        signUpWithTheAccountForm(signUp);
        // The account form identifies the second customer, and a TAC is issued for it.
        assertNotNull(BankServer.lastTac("CIF000202"));
    }

    /** A passport picked on the card form is not carried over: the account form asks for the ID card number again. */
    @Test
    public void aPassportPickedBeforeSwitchingToTheAccountFormIsDropped() {
        Activity signUp = signUpScreen();
        signUp.findViewById(R.id.txt_1).performClick();
        ListView idTypes = ShadowDialog.getLatestDialog().findViewById(R.id.card_type_list);
        // Position 1 is the ID-type list's second entry; the test passes only if the account form
        // still reaches the TAC screen with the ID card number.
        idTypes.performItemClick(null, 1, 1);
        Journeys.idle();
        signUpWithTheAccountForm(signUp);
    }

    @Test
    public void aWrongTacOffersAResendWhoseNewTacIsAccepted() {
        Activity tac = tacScreen();
        String sent = BankServer.lastTac("CIF000201");
        Journeys.typeOnPad(tac, R.id.custom_number_pad, sent.equals("000000") ? "111111" : "000000");
        assertEquals("Invalid TAC. Please try again.", Steps.message(tac));
        // A wrong TAC makes the resend button visible.
        assertEquals(View.VISIBLE, tac.findViewById(R.id.button_resendOTP).getVisibility());

        tac.findViewById(R.id.button_resendOTP).performClick();
        Journeys.waitFor(() -> !sent.equals(BankServer.lastTac("CIF000201")));
        Journeys.typeOnPad(tac, R.id.custom_number_pad, BankServer.lastTac("CIF000201"));
        assertEquals(CreateCredentialActivity.class, Journeys.next(tac).getClass());
    }

    @Test
    public void anExpiredTacClosesTheTacScreen() {
        Activity tac = tacScreen();
        // Expires the server's TACs, so even the right one typed next is refused.
        SignUpRoutes.expireTacs();
        Journeys.typeOnPad(tac, R.id.custom_number_pad, BankServer.lastTac("CIF000201"));
        assertEquals("Your TAC has expired. Please start again.", Steps.message(tac));
        // An expired TAC finishes the screen, so the user must start again.
        assertTrue(tac.isFinishing());
    }

    @Test
    public void theThirdResendEndsAtTheLoginScreen() {
        Activity tac = tacScreen();
        for (int i = 0; i < 3; i++) {
            // Advances the main looper's clock by 60 seconds before each resend, after which the
            // button must be visible again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            assertEquals(View.VISIBLE, tac.findViewById(R.id.button_resendOTP).getVisibility());
            tac.findViewById(R.id.button_resendOTP).performClick();
        }
        // After the third resend the login screen opens instead of another TAC, showing the
        // too-many-attempts message.
        Activity login = Journeys.next(tac);
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals(MessageResolver.getMessage("exceed_tac_attempts"), Steps.message(login));
    }
}
