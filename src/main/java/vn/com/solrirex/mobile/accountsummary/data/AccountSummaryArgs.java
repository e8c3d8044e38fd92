/*
 * Reads the account summary screen's arguments from the injected Intent each time a getter is
 * called, rather than caching them.
 */
package vn.com.solrirex.mobile.accountsummary.data;

import android.content.Intent;

import java.util.List;

import javax.inject.Inject;

import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummaryData;

public class AccountSummaryArgs {

    private Intent intent;

    @Inject
    public AccountSummaryArgs(Intent intent) {

        this.intent = intent;
    }

    public String getAccountType() {
        // Precondition: the Intent carries an extras Bundle, because getExtras() returns null
        // otherwise and this dereference fails.
        return intent.getExtras().getString("ACCOUNT_TYPE");
    }

    public AccountSummaryData getAccountSummaryData() {
        return intent.getExtras().getParcelable("ACCOUNT_SUMMARY_DATA");
    }

    public double getTotalBalance() {
        // Bundle.getDouble gives 0.0 when the key is absent.
        return intent.getExtras().getDouble("TOTAL_BAL");
    }

    public List<?> getFdItems() {

        return intent.getParcelableArrayListExtra("FD_ITEM_LIST");
    }
}
