package vn.com.solrirex.mobile.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static vn.com.solrirex.mobile.Journeys.next;
import static vn.com.solrirex.mobile.Journeys.waitFor;
import static vn.com.solrirex.mobile.transfer.Transfers.*;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankServer;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.ReviewWithSuccessfulActivity;
import vn.com.solrirex.mobile.activities.accounts.ReceiverInformationActivity;
import vn.com.solrirex.mobile.activities.accounts.ReviewActivity;

/** The fund transfer jobs, from the dashboard's quick link "send money", against the stand-in bank server. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    @Before
    public void freshServer() {
        fresh();
    }

    @Test
    public void transfersBetweenOwnAccounts() {
        Activity send = sendMoney();
        Activity form = payee(send, "Savings", 1);
        assertEquals(ReceiverInformationActivity.class, form.getClass());
        type(form, R.id.amountEditext, "1500000");
        form.findViewById(R.id.nextBtn).performClick();
        Activity review = next(form);
        assertEquals(ReviewActivity.class, review.getClass());
        assertTrue(shows(review, "1,500,000"));
        review.findViewById(R.id.confirmBtn).performClick();
        Activity result = next(review);
        assertEquals(ReviewWithSuccessfulActivity.class, result.getClass());
        assertEquals(23500000.0, BankServer.balance("1001000012345"), 0.1);
        assertEquals(5000000.0, BankServer.balance("1001000067890"), 0.1);
    }
}
