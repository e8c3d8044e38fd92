package vn.com.solrirex.mobile.billpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vn.com.solrirex.mobile.Journeys.next;
import static vn.com.solrirex.mobile.Journeys.waitFor;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankServer;
import bankserver.BillRoutes;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.TransactionTacActivity;
import vn.com.solrirex.mobile.activities.paybills.BillPayOperatorActivity;
import vn.com.solrirex.mobile.activities.paybills.BillerInformationActivity;
import vn.com.solrirex.mobile.activities.paybills.GetBillActivity;
import vn.com.solrirex.mobile.activities.paybills.PayBillActivity;
import vn.com.solrirex.mobile.activities.paybills.PayBillSuccessfulActivity;

/** Bill payment from the dashboard's pay-bill quick link, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentTest {

    @Before
    public void resetServer() {
        BankServer.start();
        BankServer.reset();
    }

    @Test
    public void paysABillForANewBiller() {
        Activity getBill = billFor("linh.tran", "Linh@2024", "Electricity", "Sunrise Power", "PE01000012345");
        assertEquals(GetBillActivity.class, getBill.getClass());
        assertEquals("452,000", text(getBill, R.id.totalAmount));
        Activity tac = next(tapPayNow(getBill));
        assertEquals(TransactionTacActivity.class, tac.getClass());
        waitFor(() -> BankServer.lastTac("linh.tran") != null);
        Journeys.typeOnPad(tac, R.id.custom_number_pad, BankServer.lastTac("linh.tran"));
        Activity receipt = next(tac);
        assertEquals(PayBillSuccessfulActivity.class, receipt.getClass());
        assertEquals("PE01000012345", text(receipt, R.id.customerCode));
        assertEquals(25000000 - 452000, BankServer.balance("1001000012345"), 0.001);
        assertFalse(BillRoutes.isDue("PE2405-0012345"));
    }

    // ---------------------------------------------------------------- steps

    /** Logs in, opens pay bill from the dashboard, picks the category and biller, types the customer code and gets the bill. */
    private static Activity billFor(String user, String password, String category, String biller, String customerCode) {
        Activity info = billerInformation(user, password, category, biller);
        ((TextView) info.findViewById(R.id.customerCareEditTxt)).setText(customerCode);
        info.findViewById(R.id.getBillBtn).performClick();
        Activity getBill = next(info);
        assertEquals(GetBillActivity.class, getBill.getClass());
        waitFor(() -> getBill.findViewById(R.id.ll_content).getVisibility() == android.view.View.VISIBLE);
        return getBill;
    }

    private static Activity billerInformation(String user, String password, String category, String biller) {
        Activity payBill = payBill(user, password);
        RecyclerView grid = payBill.findViewById(R.id.grid_view);
        assertTrue(waitFor(() -> grid.getAdapter() != null && grid.getChildCount() > 0));
        childWithText(grid, category).performClick();
        Activity operators = next(payBill);
        assertEquals(BillPayOperatorActivity.class, operators.getClass());
        ListView list = operators.findViewById(R.id.selectOperatorListView);
        assertTrue(waitFor(() -> list.getAdapter() != null));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            if (biller.equals(((TextView) row.findViewById(R.id.operatorName)).getText().toString()))
                row.findViewById(R.id.opertorLayout).performClick();
        }
        Activity info = next(operators);
        assertEquals(BillerInformationActivity.class, info.getClass());
        return info;
    }

    private static Activity payBill(String user, String password) {
        Activity dashboard = Journeys.logIn(user, password);
        dashboard.findViewById(R.id.quicklink_paybill).performClick();
        Activity payBill = next(dashboard);
        assertEquals(PayBillActivity.class, payBill.getClass());
        return payBill;
    }

    private static Activity tapPayNow(Activity getBill) {
        getBill.findViewById(R.id.payNowBtn).performClick();
        return getBill;
    }

    private static android.view.View childWithText(android.view.ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View child = group.getChildAt(i);
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            child.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return child;
        }
        throw new AssertionError("nothing shows " + text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
