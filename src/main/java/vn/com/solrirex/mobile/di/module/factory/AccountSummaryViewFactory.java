/*
 * Supplies the AccountDetailsView stored in an AccountSummaryModule2, reading it through the
 * module's package-private getter; get() and provideView() forward to the static provideView.
 */
package vn.com.solrirex.mobile.di.module.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.accountsummary.contract.AccountDetailsContract.AccountDetailsView;

public final class AccountSummaryViewFactory implements Factory<AccountDetailsView> {
    private final AccountSummaryModule2 module;

    public AccountSummaryViewFactory(AccountSummaryModule2 module) {
        this.module = module;
    }

    @Override
    public AccountDetailsView get() {
        return provideView();
    }

    public AccountDetailsView provideView() {
        return provideView(module);
    }

    public static AccountSummaryViewFactory create(AccountSummaryModule2 module){
        return new AccountSummaryViewFactory(module);
    }

    public static AccountDetailsView provideView(AccountSummaryModule2 instance){
        // A module built with a null view makes this throw NullPointerException with the message
        // below, rather than injecting null.
        return Preconditions.checkNotNull(instance.getAccountSummaryView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
