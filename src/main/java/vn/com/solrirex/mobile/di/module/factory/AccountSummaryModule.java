/*
 * Holds the AccountSummaryView given at construction and returns that same object from getView.
 * providePresenter wraps a supplied Intent in a new AccountSummaryArgs on each call.
 */
package vn.com.solrirex.mobile.di.module.factory;

import android.content.Intent;

import vn.com.solrirex.mobile.accountsummary.contract.AccountSummaryContract.AccountSummaryView;
import vn.com.solrirex.mobile.accountsummary.data.AccountSummaryArgs;

public class AccountSummaryModule {

    private final AccountSummaryView view;

    public AccountSummaryModule(AccountSummaryView view) {
        this.view = view;
    }

    AccountSummaryView getView() {
        return view;
    }

    AccountSummaryArgs providePresenter(Intent intent) {
        return new AccountSummaryArgs(intent);
    }
}
