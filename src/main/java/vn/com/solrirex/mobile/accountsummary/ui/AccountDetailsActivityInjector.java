/*
 * Assigns the given AccountSummaryPresenter to the presenter field of the AccountDetailsActivity
 * passed in, with no other work.
 */
package vn.com.solrirex.mobile.accountsummary.ui;

import vn.com.solrirex.mobile.accountsummary.presenter.AccountSummaryPresenter;

public final class AccountDetailsActivityInjector {
    public static void inject(AccountDetailsActivity target, AccountSummaryPresenter presenter) {
        target.presenter = presenter;
    }
}
