package vn.com.solrirex.mobile.etoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.solrirex.mobile.Journeys.logIn;
import static vn.com.solrirex.mobile.Journeys.next;
import static vn.com.solrirex.mobile.Journeys.nextIntent;
import static vn.com.solrirex.mobile.Journeys.typeOnPad;
import static vn.com.solrirex.mobile.Journeys.waitFor;
import static vn.com.solrirex.mobile.Journeys.waitWhileBusy;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ezmcom.sdk.eztoken.EzToken;
import com.kaopiz.kprogresshud.KProgressHUD;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import bankserver.BankServer;
import bankserver.ETokenRoutes;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.LoginActivity;
import vn.com.solrirex.mobile.activities.ReviewWithSuccessfulActivity;
import vn.com.solrirex.mobile.activities.SuccessfulActivity;
import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.etoken.ui.ActivateETokenActivity;
import vn.com.solrirex.mobile.etoken.ui.ActivityManualVerifyEtoken;
import vn.com.solrirex.mobile.etoken.ui.ConfirmAccountETokenActivity;
import vn.com.solrirex.mobile.etoken.ui.ConfirmETokenActivity;
import vn.com.solrirex.mobile.etoken.ui.CreateETokenActivity;
import vn.com.solrirex.mobile.etoken.ui.ManageETokenActivity;
import vn.com.solrirex.mobile.etoken.ui.PendingEtokenReviewActivity;
import vn.com.solrirex.mobile.login.ui.TacActivity;
import vn.com.solrirex.mobile.utils.AppPrefs;

/** The e-token jobs, from the dashboard's e-token menu and a transfer's review, against the stand-in bank server. */
@RunWith(RobolectricTestRunner.class)
public class ETokenTest {
    static final String USER = "linh.tran", PASSWORD = "Linh@2024", PIN = "246810";

    /** A fresh server; the user has let the app use the location, so the location screen (whose root check the host's own su fails) stays away. */
    @Before
    public void fresh() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BankServer.start();
        BankServer.reset();
        MainApplication.clearAccountSummary();
    }

    /** Whether a visible text on the screen contains the given text. */
    static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** The dashboard ignores taps while it loads the accounts. */
    static void settle(Activity dashboard) {
        assertTrue(waitFor(() -> !((SwipeRefreshLayout) dashboard.findViewById(R.id.swiperefresh)).isRefreshing()));
        waitWhileBusy();
    }

    /** The dashboard's e-token menu item: the server's status decides the screen it opens. */
    static Activity openETokenMenu(Activity dashboard) {
        settle(dashboard);
        dashboard.findViewById(R.id.etoken_layout).performClick();
        return next(dashboard);
    }

    /** Types the TAC the server sends for the TAC screen's request. */
    static void typeNewTac(Activity tac, String previousTac) {
        assertTrue(waitFor(() -> BankServer.lastTac(USER) != null && !BankServer.lastTac(USER).equals(previousTac)));
        typeOnPad(tac, R.id.custom_number_pad, BankServer.lastTac(USER));
    }

    /** Activation from the e-token menu: activate, the PIN twice, the TAC; returns the success screen. */
    static Activity registerEToken(Activity dashboard) {
        Activity activate = openETokenMenu(dashboard);
        assertEquals(ActivateETokenActivity.class, activate.getClass());
        activate.findViewById(R.id.activateBtn).performClick();
        Activity pin = next(activate);
        assertEquals(CreateETokenActivity.class, pin.getClass());
        typeOnPad(pin, R.id.custom_number_pad, PIN);
        String loginTac = BankServer.lastTac(USER);
        typeOnPad(pin, R.id.custom_number_pad, PIN);
        Activity tac = next(pin);
        assertEquals(TacActivity.class, tac.getClass());
        typeNewTac(tac, loginTac);
        return next(tac);
    }

    @Test
    public void registersAndActivatesAnETokenWithItsPin() throws Exception {
        Activity done = registerEToken(logIn(USER, PASSWORD));

        assertEquals(SuccessfulActivity.class, done.getClass());
        assertTrue(shows(done, "has been enrolled to receive e-Token"));
        assertTrue(ETokenRoutes.hasToken(USER));
        // The token kept on the device answers to its PIN only.
        assertNotNull(EzToken.generateOtp(AppPrefs.getEzAccount(), PIN));
        assertNull(EzToken.generateOtp(AppPrefs.getEzAccount(), "135790"));
        done.findViewById(R.id.doneBtn).performClick();
        assertEquals(ManageETokenActivity.class, openETokenMenu(next(done)).getClass());
    }

    @Test
    public void aPinConfirmationThatDiffersIsRefused() {
        Activity activate = openETokenMenu(logIn(USER, PASSWORD));
        activate.findViewById(R.id.activateBtn).performClick();
        Activity pin = next(activate);
        typeOnPad(pin, R.id.custom_number_pad, PIN);
        typeOnPad(pin, R.id.custom_number_pad, "135790");

        assertTrue(shows(pin, "do not match"));
        assertFalse(pin.isFinishing());
        assertFalse(ETokenRoutes.hasToken(USER));
    }

    /** The network reads as down when the activation's answer lands: the spinner still goes away. */
    @Test
    public void anAnswerThatLandsWhileTheNetworkReadsDownStillEndsTheSpinner() {
        Activity activate = openETokenMenu(logIn(USER, PASSWORD));
        shadowOf((ConnectivityManager) activate.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activate.findViewById(R.id.activateBtn).performClick();
        waitWhileBusy();

        assertFalse(((KProgressHUD) Journeys.field(ActivateETokenActivity.class, activate, "progressHud")).isShowing());
    }

    /** Registers an e-token from the dashboard, then opens the e-token menu again: the settings screen. */
    static Activity manageNewEToken() {
        Activity done = registerEToken(logIn(USER, PASSWORD));
        done.findViewById(R.id.doneBtn).performClick();
        Activity manage = openETokenMenu(next(done));
        assertEquals(ManageETokenActivity.class, manage.getClass());
        return manage;
    }

    /** Manage: change the PIN (current PIN, new PIN twice, TAC); the token then answers to the new PIN only. */
    @Test
    public void changesTheETokenPin() throws Exception {
        Activity manage = manageNewEToken();
        manage.findViewById(R.id.changepin).performClick();
        Activity pin = next(manage);
        typeOnPad(pin, R.id.custom_number_pad, PIN);
        typeOnPad(pin, R.id.custom_number_pad, "975310");
        String previousTac = BankServer.lastTac(USER);
        typeOnPad(pin, R.id.custom_number_pad, "975310");
        Activity tac = next(pin);
        typeNewTac(tac, previousTac);
        Activity done = next(tac);

        assertTrue(shows(done, "Your e-Token PIN has been successfully changed"));
        assertNotNull(EzToken.generateOtp(AppPrefs.getEzAccount(), "975310"));
        assertNull(EzToken.generateOtp(AppPrefs.getEzAccount(), PIN));
        done.findViewById(R.id.doneBtn).performClick();
        assertEquals(ManageETokenActivity.class, next(done).getClass());
    }

    /** Manage: de-register (TAC), then the menu offers activation again and a new e-token registers. */
    @Test
    public void deregistersAndRegistersAgain() {
        Activity manage = manageNewEToken();
        String previousTac = BankServer.lastTac(USER);
        manage.findViewById(R.id.unenroll).performClick();
        Activity tac = next(manage);
        typeNewTac(tac, previousTac);
        Activity done = next(tac);

        assertTrue(shows(done, "has been Unenrolled for e-Token"));
        assertFalse(ETokenRoutes.hasToken(USER));
        assertNull(AppPrefs.getEzAccount());
        done.findViewById(R.id.doneBtn).performClick();
        Activity again = registerEToken(next(done));
        assertTrue(shows(again, "has been enrolled to receive e-Token"));
        assertTrue(ETokenRoutes.hasToken(USER));
    }

    /** From the dashboard's "send money": a saved payee of this bank, its amount, the review; returns the review screen. */
    static Activity reviewTransferToMinh(Activity dashboard, String amount) {
        settle(dashboard);
        dashboard.getWindow().getDecorView().findViewWithTag("sendmoney").performClick();
        Activity send = next(dashboard);
        RecyclerView list = send.findViewById(R.id.rv_fav_account);
        View[] row = new View[1];
        assertTrue(waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 5000);
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                if (h != null && shows(h.itemView, "Minh")) row[0] = h.itemView;
            }
            return row[0] != null;
        }));
        row[0].performClick();
        Activity form = next(send);
        ((TextView) form.findViewById(R.id.amountEditext)).setText(amount);
        ((TextView) form.findViewById(R.id.descriptionEdittext)).setText("Rent");
        form.findViewById(R.id.nextBtn).performClick();
        return next(form);
    }

    /** A transfer from the e-token device: its PIN signs the transaction, the account is confirmed, the code goes with the transfer. */
    @Test
    public void signsATransferWithTheEToken() {
        Activity done = registerEToken(logIn(USER, PASSWORD));
        done.findViewById(R.id.doneBtn).performClick();
        Activity review = reviewTransferToMinh(next(done), "2000000");
        review.findViewById(R.id.confirmBtn).performClick();
        Activity pin = next(review);
        assertEquals(CreateETokenActivity.class, pin.getClass());
        typeOnPad(pin, R.id.custom_number_pad, PIN);
        Activity account = next(pin);
        assertEquals(ConfirmAccountETokenActivity.class, account.getClass());
        assertTrue(shows(account, "Nguyen Van Minh"));
        assertTrue(shows(account, "024680"));
        account.findViewById(R.id.confirmBtn).performClick();
        Activity code = next(account);
        assertEquals(ConfirmETokenActivity.class, code.getClass());
        code.findViewById(R.id.confirmBtn).performClick();
        Activity result = next(code);

        assertEquals(ReviewWithSuccessfulActivity.class, result.getClass());
        assertEquals(23000000.0, BankServer.balance("1001000012345"), 0.1);
        assertEquals(14000000.0, BankServer.balance("1001000024680"), 0.1);
    }

    /** Signing with a wrong PIN gives no code but a message; the third wrong PIN locks the token and logs out. */
    @Test
    public void aWrongPinSignsNothingAndTheThirdLocks() {
        Activity done = registerEToken(logIn(USER, PASSWORD));
        done.findViewById(R.id.doneBtn).performClick();
        Activity review = reviewTransferToMinh(next(done), "2000000");
        review.findViewById(R.id.confirmBtn).performClick();
        Activity pin = next(review);
        typeOnPad(pin, R.id.custom_number_pad, "135790");

        assertTrue(shows(pin, "do not match"));
        assertNull(nextIntent(pin));
        waitFor(() -> ((TextView) pin.findViewById(R.id.txt_pin_entry)).length() == 0);
        typeOnPad(pin, R.id.custom_number_pad, "135790");
        waitFor(() -> ((TextView) pin.findViewById(R.id.txt_pin_entry)).length() == 0);
        typeOnPad(pin, R.id.custom_number_pad, "135790");
        Intent locked = nextIntent(pin);
        assertEquals(LoginActivity.class.getName(), locked.getComponent().getClassName());
        assertEquals("Your e-token is locked after too many wrong PINs", locked.getStringExtra("SHOW_ERROR_TEXT"));
        assertEquals(25000000.0, BankServer.balance("1001000012345"), 0.1);
    }

    /** On the manual verification screen a code the e-token did not compute is refused: no money moves. */
    @Test
    public void aCodeTheETokenDidNotComputeIsRefused() {
        usePhone("phone-a", keep());
        registerEToken(logIn(USER, PASSWORD));
        usePhone("phone-b", new HashMap<>());
        Activity review = reviewTransferToMinh(logIn(USER, PASSWORD), "2000000");
        review.findViewById(R.id.confirmBtn).performClick();
        Activity manual = next(review);
        typeOnPad(manual, R.id.custom_number_pad, "123456");

        assertTrue(waitFor(() -> shows(manual, "Invalid e-Token code")));
        assertNull(nextIntent(manual));
        assertEquals(25000000.0, BankServer.balance("1001000012345"), 0.1);
    }

    private static SharedPreferences appData() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("vn_hlbb_connect_preferences", Context.MODE_PRIVATE);
    }

    /** The app's data on this phone, to be put back by usePhone. */
    static Map<String, Object> keep() {
        return new HashMap<>(appData().getAll());
    }

    /** Acts as the phone with this id, holding this app data (an empty map: a new install). */
    static void usePhone(String androidId, Map<String, Object> data) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        SharedPreferences.Editor editor = appData().edit().clear();
        for (Map.Entry<String, Object> e : data.entrySet()) {
            if (e.getValue() instanceof String) editor.putString(e.getKey(), (String) e.getValue());
            else if (e.getValue() instanceof Boolean) editor.putBoolean(e.getKey(), (Boolean) e.getValue());
            else if (e.getValue() instanceof Integer) editor.putInt(e.getKey(), (Integer) e.getValue());
            else if (e.getValue() instanceof Long) editor.putLong(e.getKey(), (Long) e.getValue());
            else if (e.getValue() instanceof Float) editor.putFloat(e.getKey(), (Float) e.getValue());
        }
        editor.commit();
        MainApplication.clearAccountSummary();
    }

    /**
     * A transfer started on a second phone waits for the e-token: the e-token phone's start shows
     * the waiting transaction, its PIN gives the code, and that code typed on the second phone's
     * manual verification screen completes the transfer.
     */
    @Test
    public void verifiesATransferFromAnotherPhoneWithTheCodeTheETokenPhoneShows() {
        usePhone("phone-a", keep());
        registerEToken(logIn(USER, PASSWORD));
        Map<String, Object> phoneA = keep();
        usePhone("phone-b", new HashMap<>());
        Activity review = reviewTransferToMinh(logIn(USER, PASSWORD), "2000000");
        review.findViewById(R.id.confirmBtn).performClick();
        Activity manual = next(review);
        assertEquals(ActivityManualVerifyEtoken.class, manual.getClass());

        Map<String, Object> phoneB = keep();
        usePhone("phone-a", phoneA);
        Activity pin = next(Journeys.start());
        assertEquals(CreateETokenActivity.class, pin.getClass());
        typeOnPad(pin, R.id.custom_number_pad, PIN);
        Activity account = next(pin);
        assertTrue(shows(account, "Nguyen Van Minh"));
        account.findViewById(R.id.confirmBtn).performClick();
        Activity shown = next(account);
        assertEquals(PendingEtokenReviewActivity.class, shown.getClass());
        assertTrue(shows(shown, "2,000,000"));
        String code = ((TextView) shown.findViewById(R.id.txt_pin_entry)).getText().toString();

        usePhone("phone-b", phoneB);
        typeOnPad(manual, R.id.custom_number_pad, code);
        Activity result = next(manual);
        assertEquals(ReviewWithSuccessfulActivity.class, result.getClass());
        assertEquals(23000000.0, BankServer.balance("1001000012345"), 0.1);
        assertEquals(14000000.0, BankServer.balance("1001000024680"), 0.1);
    }
}
