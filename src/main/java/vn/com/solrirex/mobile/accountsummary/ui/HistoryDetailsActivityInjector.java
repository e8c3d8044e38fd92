/*
 * Assigns the given TransactionHistoryPresenter to the presenter field of the
 * HistoryDetailsActivity passed in, with no other work.
 */
package vn.com.solrirex.mobile.accountsummary.ui;

import vn.com.solrirex.mobile.accountsummary.presenter.TransactionHistoryPresenter;

public final class HistoryDetailsActivityInjector {
    public static void inject(HistoryDetailsActivity target, TransactionHistoryPresenter presenter) {
        target.presenter = presenter;
    }
}
