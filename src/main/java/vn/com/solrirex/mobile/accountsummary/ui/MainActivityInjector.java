/*
 * Assigns the given AccountSummaryListPresenter to the presenter field of the MainActivity passed
 * in, with no other work.
 */
package vn.com.solrirex.mobile.accountsummary.ui;

import vn.com.solrirex.mobile.accountsummary.presenter.AccountSummaryListPresenter;

public final class MainActivityInjector {
    public static void inject(MainActivity target, AccountSummaryListPresenter presenter) {
        target.presenter = presenter;
    }
}
