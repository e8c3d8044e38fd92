/*
 * Supplies an AccountSummaryView by asking the stored AccountSummaryModule for its view through
 * getView(); it needs no other inputs, so get() and the instance provideView() simply forward to
 * the static form.
 */
package vn.com.solrirex.mobile.di.module.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.accountsummary.contract.AccountSummaryContract.AccountSummaryView;

public final class AccountSummaryInteractorFactory implements Factory<AccountSummaryView> {

    private final AccountSummaryModule module;

    public AccountSummaryInteractorFactory(AccountSummaryModule module) {
        this.module = module;
    }

    @Override
    public AccountSummaryView get() {
        return provideView();
    }

    public AccountSummaryView provideView() {
        return provideView(module);
    }

    public static AccountSummaryInteractorFactory create(AccountSummaryModule module) {
        return new AccountSummaryInteractorFactory(module);
    }

    public static AccountSummaryView provideView(AccountSummaryModule instance) {
        // Preconditions.checkNotNull throws NullPointerException with this message when getView()
        // returns null, and otherwise returns the view unchanged.
        return Preconditions.checkNotNull(instance.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
