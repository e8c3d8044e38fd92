package vn.com.solrirex.mobile.prepaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static vn.com.solrirex.mobile.Journeys.next;
import static vn.com.solrirex.mobile.prepaid.Prepaid.dashboard;
import static vn.com.solrirex.mobile.prepaid.Prepaid.enterTac;
import static vn.com.solrirex.mobile.prepaid.Prepaid.shown;
import static vn.com.solrirex.mobile.prepaid.Prepaid.tap;
import static vn.com.solrirex.mobile.prepaid.Prepaid.tapRow;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import bankserver.BankServer;
import bankserver.PrepaidRoutes;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.PostLoginActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.etb.OpenPrepaidCardActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.PrepaidSuccessfulActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.tac.PrepaidCardTacActivity;

/** The prepaid card of an existing customer, from the dashboard, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PrepaidCardTest {

    @Before
    public void freshServer() {
        Prepaid.fresh();
    }

    @Test
    public void opensAPrepaidCardWithATacAndTheSummaryListsIt() {
        Activity dashboard = dashboard("linh.tran", "Linh@2024");
        System.out.println("T " + System.currentTimeMillis() + " 41");
        tapRow(dashboard, R.id.accountTypesList, "Prepaid card");
        System.out.println("T " + System.currentTimeMillis() + " 43");
        Activity open = next(dashboard);
        System.out.println("T " + System.currentTimeMillis() + " 45");
        assertEquals(OpenPrepaidCardActivity.class, open.getClass());
        System.out.println("T " + System.currentTimeMillis() + " 47");
        String loginTac = BankServer.lastTac("linh.tran");
        System.out.println("T " + System.currentTimeMillis() + " 49");
        tap(open, R.id.openNowLayout);
        System.out.println("T " + System.currentTimeMillis() + " 51");
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_button2).performClick();   // accepts the terms
        Activity tac = next(open);
        System.out.println("T " + System.currentTimeMillis() + " 54");
        assertEquals(PrepaidCardTacActivity.class, tac.getClass());
        System.out.println("T " + System.currentTimeMillis() + " 56");
        Activity done = enterTac(tac, "linh.tran", loginTac);
        System.out.println("T " + System.currentTimeMillis() + " 58");
        assertEquals(PrepaidSuccessfulActivity.class, done.getClass());
        System.out.println("T " + System.currentTimeMillis() + " 60");
        assertEquals("9704123456780001/A", PrepaidRoutes.cardOf("linh.tran"));
        System.out.println("T " + System.currentTimeMillis() + " 62");
        List<String> card = shown(done, "9704 1234 5678 0001");
        System.out.println("T " + System.currentTimeMillis() + " 64");
        assertTrue(card.toString(), card.contains("Tran Thi Linh"));
        System.out.println("T " + System.currentTimeMillis() + " 66");

        done.onBackPressed();
        System.out.println("T " + System.currentTimeMillis() + " 69");
        Activity home = next(done);
        System.out.println("T " + System.currentTimeMillis() + " 71");
        assertEquals(PostLoginActivity.class, home.getClass());
        System.out.println("T " + System.currentTimeMillis() + " 73");
        List<String> tiles = shown(home, "Total of 1 account");
        System.out.println("T " + System.currentTimeMillis() + " 75");
        assertTrue(tiles.toString(), tiles.contains("Prepaid card"));
        System.out.println("T " + System.currentTimeMillis() + " 77");
    }
}
