/*
 * Runs a new customer's prepaid sign-up from the program's start through the three pages of
 * SignUpPrepaidCardActivity: personal details, account details, then a TAC sent to the mobile
 * number. personal and account each fill one page and press next. The tests then wait on the
 * pager's page index, or read the message bar through Ntb.message to check refusals. The full run
 * also checks the card the server issued, the bound device and a later password-only login.
 */
package vn.com.solrirex.mobile.ntb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static vn.com.solrirex.mobile.ntb.Ntb.pickDate;
import static vn.com.solrirex.mobile.ntb.Ntb.tap;
import static vn.com.solrirex.mobile.ntb.Ntb.type;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankServer;
import bankserver.PrepaidRoutes;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.PostLoginActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.PrepaidSuccessfulActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.SignUpPrepaidCardActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.fragment.SignupStepOne;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.fragment.SignupStepThree;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.fragment.SignupStepTwo;

/** A new customer signs up for a prepaid card account from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class NtbSignUpTest {

    @Before
    public void fresh() {
        // Each test starts from a reset server with no account summary left over, so the ID
        // numbers and user name used here are free again.
        Ntb.fresh();
    }

    /** Step one: name, birth date and ID number; "next". */
    private static void personal(SignUpPrepaidCardActivity s, String name, String id) {
        type(s, SignupStepOne.class, R.id.edittext_full_name, name);
        // Months are one-based here, as pickDate subtracts one.
        pickDate(s, SignupStepOne.class, R.id.edittext_dob, 1994, 5, 20);
        type(s, SignupStepOne.class, R.id.edittext_id_number, id);
        tap(s, SignupStepOne.class, R.id.nextBtn);
    }

    /** Step two: user name, password twice, mobile and tag name; "next". */
    private static void account(SignUpPrepaidCardActivity s, String user, String password, String mobile, String tag) {
        type(s, SignupStepTwo.class, R.id.input_username, user);
        type(s, SignupStepTwo.class, R.id.input_password, password);
        type(s, SignupStepTwo.class, R.id.edittext_confirm_password, password);
        type(s, SignupStepTwo.class, R.id.edittext_mobile, mobile);
        type(s, SignupStepTwo.class, R.id.edittext_tag, tag);
        tap(s, SignupStepTwo.class, R.id.nextBtn);
    }

    @Test
    public void signsUpAsANewCustomerGetsACardAndLogsIn() {
        SignUpPrepaidCardActivity s = Ntb.signUp();
        personal(s, "Dang Thu Ha", "079197001234");
        // Page index 1 is the account page, reached only after the server has accepted the
        // personal details.
        assertTrue(Journeys.waitFor(() -> s.viewPager.getCurrentItem() == 1));
        account(s, "thuha1997", "ThuHa2024", "0987001122", "thuha97");
        // The prepaid card's terms: accept.
        assertTrue(Journeys.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_button2) != null));
        // Accepts the prepaid card's terms; the TAC is sent only after this.
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_button2).performClick();
        // Waits for both the move to the TAC page and the TAC issued to the new user, because the
        // pad needs the TAC to type.
        assertTrue(Journeys.waitFor(() -> s.viewPager.getCurrentItem() == 2 && BankServer.lastTac("thuha1997") != null));
        // The label masks the mobile number to its first two and last three digits: 0987001122
        // shows as 09xxxx122.
        assertTrue(((TextView) Ntb.in(s, SignupStepThree.class, R.id.lbl)).getText().toString().contains(" 09xxxx122. "));
        Journeys.typeOnPad(s, R.id.custom_number_pad, BankServer.lastTac("thuha1997"));

        Activity done = Journeys.next(s);
        assertEquals(PrepaidSuccessfulActivity.class, done.getClass());
        // The holder name is shown in capitals, whatever case was typed.
        assertEquals("DANG THU HA", ((TextView) done.findViewById(R.id.tv_card_holder_name)).getText().toString());
        assertEquals("9704 9000 0000 0001", ((TextView) done.findViewById(R.id.tv_card_number)).getText().toString());
        // The same number as on screen, without spaces; the /A suffix is also how the prepaid
        // tests see an active card.
        assertEquals("9704900000000001/A", PrepaidRoutes.cardOf("thuha1997"));
        assertTrue(BankServer.isDeviceBound("thuha1997"));
        // Maybe later skips the next offer and goes straight to the dashboard.
        done.findViewById(R.id.maybe_later_text).performClick();
        assertEquals(PostLoginActivity.class, Journeys.next(done).getClass());

        // The next start of the program asks the new user only for the password.
        Journeys.logInAgain("ThuHa2024");
        assertTrue(BankServer.isLoggedIn("thuha1997"));
    }

    @Test
    public void refusesAnEmptyNameAWrongOrTakenIdNumberAndAMinor() {
        SignUpPrepaidCardActivity s = Ntb.signUp();
        personal(s, "", "079197001234");
        assertEquals("Incorrect format: Please enter your full name as shown on your ID.", Ntb.message(s));
        // Eleven digits, one short of the valid ID number.
        personal(s, "Dang Thu Ha", "07919700123");
        assertTrue(Ntb.message(s).startsWith("Invalid details entered."));
        // The ID number is set back to a valid one and only the birth date changes, so the age
        // rule is the one that fails.
        type(s, SignupStepOne.class, R.id.edittext_id_number, "079197001234");
        pickDate(s, SignupStepOne.class, R.id.edittext_dob, 2015, 1, 2);
        tap(s, SignupStepOne.class, R.id.nextBtn);
        assertEquals("You must be at least 18 years old.", Ntb.message(s));
        // The server knows this ID number: its holder is a customer already.
        personal(s, "Tran Thi Linh", "079190000101");
        // The server already holds this ID number, so sign-up must refuse it.
        assertEquals("You are already a customer of the bank. Please log in or sign up with your account.", Ntb.message(s));
        // After every refusal the pager is still on the first page.
        assertEquals(0, s.viewPager.getCurrentItem());
    }

    @Test
    public void refusesAMobileNumberWrittenWithAPlus() {
        SignUpPrepaidCardActivity s = Ntb.signUp();
        personal(s, "Dang Thu Ha", "079197001234");
        assertTrue(Journeys.waitFor(() -> s.viewPager.getCurrentItem() == 1));
        // Same number as the full run but in +84 form, so only the leading-zero rule can fail.
        account(s, "thuha1997", "ThuHa2024", "+84987001122", "thuha97");
        assertEquals("The mobile number must start with 0.", Ntb.message(s));
        // The refusal keeps the user on the account page; no terms dialog or TAC follows.
        assertEquals(1, s.viewPager.getCurrentItem());
    }
}
