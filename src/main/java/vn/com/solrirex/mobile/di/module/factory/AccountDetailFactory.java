/*
 * Builds AccountSummaryArgs for injection: get() reads an Intent from the provider and hands it,
 * with the stored module, to the module's providePresenter, failing fast if that returns null.
 */
package vn.com.solrirex.mobile.di.module.factory;

import android.content.Intent;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.accountsummary.data.AccountSummaryArgs;

public final class AccountDetailFactory implements Factory<AccountSummaryArgs>{


    private final AccountSummaryModule module;
    private final Provider<Intent> intentProvider;

    public AccountDetailFactory(AccountSummaryModule module,
                                Provider<Intent> intentProvider) {
        this.module = module;
        this.intentProvider = intentProvider;
    }

    @Override
    public AccountSummaryArgs get() {
        return provideAccountArgs();
    }

    public AccountSummaryArgs provideAccountArgs() {
        // The Intent is fetched at each call rather than at construction, so every result uses
        // whatever the provider yields at that moment.
        return provideAccountArgs(module, intentProvider.get());
    }

    public static AccountDetailFactory create(AccountSummaryModule module,
                                              Provider<Intent> intentProvider) {
        return new AccountDetailFactory(module, intentProvider);
    }

    public static AccountSummaryArgs provideAccountArgs(AccountSummaryModule instance, Intent intent) {
        // A null from the module raises NullPointerException here instead of reaching the caller.
        return Preconditions.checkNotNull(
                instance.providePresenter(intent),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
