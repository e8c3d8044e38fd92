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
        tapRow(dashboard, R.id.accountTypesList, "Prepaid card");
        Activity open = next(dashboard);
        assertEquals(OpenPrepaidCardActivity.class, open.getClass());
        String loginTac = BankServer.lastTac("linh.tran");
        tap(open, R.id.openNowLayout);
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_button2).performClick();   // accepts the terms
        Activity tac = next(open);
        assertEquals(PrepaidCardTacActivity.class, tac.getClass());
        Activity done = enterTac(tac, "linh.tran", loginTac);
        assertEquals(PrepaidSuccessfulActivity.class, done.getClass());
        assertEquals("9704123456780001/A", PrepaidRoutes.cardOf("linh.tran"));
        List<String> card = shown(done, "9704 1234 5678 0001");
        assertTrue(card.toString(), card.contains("Tran Thi Linh"));

        done.onBackPressed();
        Activity home = next(done);
        assertEquals(PostLoginActivity.class, home.getClass());
        List<String> tiles = shown(home, "Total of 1 Account");
        assertTrue(tiles.toString(), tiles.contains("Prepaid card") && false);
    }
}
