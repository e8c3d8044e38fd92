package vn.com.solrirex.mobile.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankServer;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.CreateCredentialActivity;
import vn.com.solrirex.mobile.activities.LoginActivity;
import vn.com.solrirex.mobile.activities.PostLoginActivity;
import vn.com.solrirex.mobile.activities.SignUpActivity;
import vn.com.solrirex.mobile.activities.SuccessfulActivity;
import vn.com.solrirex.mobile.activities.TacActivity;

/** Signing up an existing bank customer for online banking, from the login screen's sign-up link. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Before
    public void resetServer() {
        BankServer.start();
        BankServer.reset();
    }

    /** The login screen's sign-up link, once the device has registered with the server. */
    private static Activity signUpScreen() {
        Activity login = Steps.loginScreen();
        Steps.settle();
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
        Steps.typeKeys(signUp, R.id.edittext_2, "9704550011220201");
        Steps.type(signUp, R.id.edittext_3, "246810");
        System.out.println("DBG card=[" + Steps.text(signUp, R.id.edittext_2) + "] id=[" + Steps.text(signUp, R.id.edittext_1) + "] pin=[" + Steps.text(signUp, R.id.edittext_3) + "]");
        signUp.findViewById(R.id.nextBtn).performClick();
        System.out.println("DBG msg=" + Steps.message(signUp));
        Activity tac = Journeys.next(signUp);
        assertEquals(TacActivity.class, tac.getClass());
        return tac;
    }

    private static Activity credentialScreen() {
        Activity tac = tacScreen();
        Journeys.typeOnPad(tac, R.id.custom_number_pad, BankServer.lastTac("CIF000201"));
        Activity create = Journeys.next(tac);
        assertEquals(CreateCredentialActivity.class, create.getClass());
        return create;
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
        assertTrue(BankServer.isDeviceBound("phamnam88"));

        done.findViewById(R.id.doneBtn).performClick();
        Activity login = Journeys.next(done);
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals("phamnam88", Steps.text(login, R.id.inputUsername));
        Journeys.submitLogin(login, null, "Nam2024ok");
        assertEquals(PostLoginActivity.class, Journeys.next(login).getClass());
        assertTrue(BankServer.isLoggedIn("phamnam88"));
    }
}
