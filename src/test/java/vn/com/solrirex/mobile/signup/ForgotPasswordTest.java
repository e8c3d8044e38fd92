/*
 * Walks the forgot-password journey from the login screen's link along the prepaid-card path: an
 * ID number and birth date find the customer, a new user name and password are entered, and a TAC
 * confirms them. Helpers chain the screens in that order, each asserting the class Journeys.next
 * returns. The tests check both the messages each screen shows and what the server recorded, such
 * as the last TAC sent to a user or who is logged in. The happy path proves the change by logging
 * in again: the old password fails under both names and only the new pair succeeds.
 */
package vn.com.solrirex.mobile.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;

import java.util.Objects;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankServer;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.LoginActivity;
import vn.com.solrirex.mobile.activities.PostLoginActivity;
import vn.com.solrirex.mobile.activities.SuccessfulActivity;
import vn.com.solrirex.mobile.activities.TacActivity;
import vn.com.solrirex.mobile.forgotPassword.ui.ForgotInitialActivity;
import vn.com.solrirex.mobile.forgotPassword.ui.ForgotPasswordPCActivity;
import vn.com.solrirex.mobile.forgotPassword.ui.NewCredentialsActivity;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.tac.PrepaidCardTacActivity;

/** Forgot password, from the login screen's link: the prepaid-card path (ID and birth date, new credentials, TAC). */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @Before
    public void resetServer() {
        // Started before it is reset, so each test gets a running server holding its starting
        // data.
        BankServer.start();
        BankServer.reset();
    }

    /** The login screen's forgot-password link, then the prepaid-card choice. */
    private static Activity idScreen(Activity login) {
        login.findViewById(R.id.forgetCredential).performClick();
        Activity initial = Journeys.next(login);
        assertEquals(ForgotInitialActivity.class, initial.getClass());
        initial.findViewById(R.id.next_pc).performClick();
        Activity id = Journeys.next(initial);
        assertEquals(ForgotPasswordPCActivity.class, id.getClass());
        return id;
    }

    /** Picks the birth date on the date picker the field opens (month counted from 0). */
    private static void pickBirthDate(Activity screen, int year, int month, int day) {
        screen.findViewById(R.id.edittext_dob).performClick();
        // The click on the birth-date field opened this picker, so it is the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Journeys.idle();
        ShadowDialog.getLatestDialog().dismiss();
    }

    private static void identify(Activity screen, String idNumber, int year, int month, int day) {
        Steps.type(screen, R.id.edittext_id_number, idNumber);
        pickBirthDate(screen, year, month, day);
        screen.findViewById(R.id.next).performClick();
    }

    private static Activity newCredentialsScreen(Activity login) {
        Activity id = idScreen(login);
        // Month 3 counts from 0, so the birth date sent is 12 April 1990.
        identify(id, "079190000101", 1990, 3, 12);
        Activity credentials = Journeys.next(id);
        assertEquals(NewCredentialsActivity.class, credentials.getClass());
        return credentials;
    }

    private static void submit(Activity screen, String username, String password, String confirm) {
        Steps.type(screen, R.id.input_username, username);
        Steps.type(screen, R.id.input_password, password);
        Steps.type(screen, R.id.edittext_confirm_password, confirm);
        screen.findViewById(R.id.nextBtn).performClick();
    }

    /** The TAC screen the new credentials open, once the TAC it asks for has been sent. */
    private static Activity tacScreen(Activity credentials) {
        // lastTac can still be null here, as the third test shows before any TAC request, so the
        // later comparison uses Objects.equals.
        String before = BankServer.lastTac("linh.tran");
        Activity tac = Journeys.next(credentials);
        assertEquals(PrepaidCardTacActivity.class, tac.getClass());
        // Waits until the server holds a TAC different from the one read above, so the caller
        // types the TAC this screen asked for.
        Journeys.waitFor(() -> !Objects.equals(before, BankServer.lastTac("linh.tran")));
        Steps.settle();
        return tac;
    }

    @Test
    public void setsNewCredentialsAfterTheTacSoOnlyTheNewPasswordLogsIn() {
        Journeys.logIn("linh.tran", "Linh@2024");
        Activity login = Journeys.start();
        assertEquals(LoginActivity.class, login.getClass());
        Activity credentials = newCredentialsScreen(login);
        submit(credentials, "linhtran90", "Linh2025ok", "Linh2025ok");
        Activity tac = tacScreen(credentials);
        // Before the change takes effect, the TAC is looked up under the old user name.
        Journeys.typeOnPad(tac, R.id.custom_number_pad, BankServer.lastTac("linh.tran"));
        Activity done = Journeys.next(tac);
        assertEquals(SuccessfulActivity.class, done.getClass());
        assertTrue(Steps.text(done, R.id.success_text).contains("linhtran90"));

        done.findViewById(R.id.doneBtn).performClick();
        Activity relogin = Journeys.next(done);
        assertEquals(LoginActivity.class, relogin.getClass());
        Journeys.waitWhileBusy();
        // The old password fails under the old name and under the new one, so both the name and
        // the password were replaced.
        Journeys.submitLogin(relogin, "linh.tran", "Linh@2024");
        assertEquals("Invalid username or password.", Steps.message(relogin));
        Journeys.submitLogin(relogin, "linhtran90", "Linh@2024");
        assertEquals("Invalid username or password.", Steps.message(relogin));
        Journeys.submitLogin(relogin, "linhtran90", "Linh2025ok");
        Activity loginTac = Journeys.next(relogin);
        assertEquals(TacActivity.class, loginTac.getClass());
        // After the change, the server keys the login TAC by the new name.
        Journeys.typeOnPad(loginTac, R.id.custom_number_pad, BankServer.lastTac("linhtran90"));
        Activity welcome = Journeys.next(loginTac);
        welcome.findViewById(R.id.doneBtn).performClick();
        assertEquals(PostLoginActivity.class, Journeys.next(welcome).getClass());
        assertTrue(BankServer.isLoggedIn("linhtran90"));
    }

    @Test
    public void checksTheIdAndBirthDateOnTheScreenThenLooksForTheCustomer() {
        Activity id = idScreen(Steps.loginScreen());
        id.findViewById(R.id.next).performClick();
        // Nothing typed: the message is the format text followed by the ID-number label.
        assertEquals(MessageResolver.getMessage("text_incorrect_format_simple") + " " + MessageResolver.getMessage("text_id_number"), Steps.message(id));
        // Ten digits, against the twelve of the ID that finds the customer, give the
        // invalid-details message.
        Steps.type(id, R.id.edittext_id_number, "0791900001");
        id.findViewById(R.id.next).performClick();
        assertEquals(MessageResolver.getMessage("error_invalid_details_entered"), Steps.message(id));
        // Month 0 is January, so the birth date is 1 January 2015 and the screen refuses an
        // under-18 customer.
        identify(id, "079190000101", 2015, 0, 1);
        assertEquals(MessageResolver.getMessage("error_18_years"), Steps.message(id));
        // The right ID with 12 April 1991, a year off the matching date, reaches the server and
        // finds no customer.
        identify(id, "079190000101", 1991, 3, 12);
        assertEquals("We found no customer with this ID number and date of birth.", Steps.message(id));
        assertNull(shadowOf(id).getNextStartedActivity());
    }

    @Test
    public void checksTheNewUserNameAndPasswordBeforeTheTac() {
        Activity credentials = newCredentialsScreen(Steps.loginScreen());
        submit(credentials, "", "", "");
        assertEquals(MessageResolver.getMessage("text_incorrect_format_simple") + " Username", Steps.message(credentials));
        submit(credentials, "linhtran", "Linh2025ok", "Linh2025ok");
        assertEquals(MessageResolver.getMessage("error_invalid_details_entered"), Steps.message(credentials));
        // Differs from the accepted password only in its lowercase first letter, and is refused.
        submit(credentials, "linhtran90", "linh2025ok", "linh2025ok");
        assertEquals(MessageResolver.getMessage("error_invalid_details_entered"), Steps.message(credentials));
        // The confirmation swaps the last two letters.
        submit(credentials, "linhtran90", "Linh2025ok", "Linh2025ko");
        assertEquals(MessageResolver.getMessage("text_confirm_password_mismatch"), Steps.message(credentials));
        assertNull(shadowOf(credentials).getNextStartedActivity());
        // No TAC was requested for linh.tran, so none of these attempts reached the server's TAC
        // step.
        assertNull(BankServer.lastTac("linh.tran"));
    }

    @Test
    public void aWrongTacIsRefusedAndAfterAResendTheCurrentPasswordIsRefused() {
        Activity credentials = newCredentialsScreen(Steps.loginScreen());
        // The current password passes the screen's checks; it is refused only after a valid TAC.
        submit(credentials, "linhtran90", "Linh@2024", "Linh@2024");
        Activity tac = tacScreen(credentials);
        String sent = BankServer.lastTac("linh.tran");
        // Picks a six-digit code sure to differ from the one sent.
        Journeys.typeOnPad(tac, R.id.custom_number_pad, sent.equals("000000") ? "111111" : "000000");
        assertEquals("Invalid TAC. Please try again.", Steps.message(tac));

        tac.findViewById(R.id.button_resendOTP).performClick();
        // The resend is confirmed by the server's last TAC changing, and that new TAC is then
        // typed.
        Journeys.waitFor(() -> !sent.equals(BankServer.lastTac("linh.tran")));
        Journeys.typeOnPad(tac, R.id.custom_number_pad, BankServer.lastTac("linh.tran"));
        assertEquals("Please choose a password you have not used before.", Steps.message(tac));
        assertNull(shadowOf(tac).getNextStartedActivity());
        // The refusal keeps the TAC screen open.
        assertFalse(tac.isFinishing());
    }
}
