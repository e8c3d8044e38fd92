/*
 * Builds an AccountSummaryPresenter and hands it to an AccountDetailsActivity. The Builder
 * collects the AccountSummaryModule and IntentModule, and the private constructor wires three
 * providers from them. Each inject call creates a new presenter from those providers' values and
 * passes it to AccountDetailsActivityInjector. Every provider is wrapped in DoubleCheck, so the
 * view, Intent and AccountSummaryArgs are created once per component and reused by later
 * injections.
 */
package vn.com.solrirex.mobile.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import vn.com.solrirex.mobile.accountsummary.contract.AccountSummaryContract;
import vn.com.solrirex.mobile.accountsummary.data.AccountSummaryArgs;
import vn.com.solrirex.mobile.accountsummary.presenter.AccountSummaryPresenter;
import vn.com.solrirex.mobile.accountsummary.ui.AccountDetailsActivity;
import vn.com.solrirex.mobile.accountsummary.ui.AccountDetailsActivityInjector;
import vn.com.solrirex.mobile.di.module.IntentModule;
import vn.com.solrirex.mobile.di.module.IntentModule_ProvideIntentFactory;
import vn.com.solrirex.mobile.di.module.factory.AccountDetailFactory;
import vn.com.solrirex.mobile.di.module.factory.AccountSummaryInteractorFactory;
import vn.com.solrirex.mobile.di.module.factory.AccountSummaryModule;

/**
 * Account Details Component
 */
public final class DaggerAccountDetailsComponent implements AccountDetailsInjector {

    private javax.inject.Provider<AccountSummaryContract.AccountSummaryView> providesInteractorImplProvider;

    private javax.inject.Provider<android.content.Intent> provideIntentProvider;

    private javax.inject.Provider<AccountSummaryArgs> provideAccountDetailsRepoImplProvider;

    private DaggerAccountDetailsComponent(AccountSummaryModule accountSummaryModule, IntentModule intentModule) {
        initialize(accountSummaryModule, intentModule);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Order matters here: provideIntentProvider is assigned before AccountDetailFactory.create
     * receives it, and swapping the steps would hand that factory a null provider. No object is
     * built at this point, because DoubleCheck only calls a factory on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AccountSummaryModule accountSummaryModule, final IntentModule intentModule) {

        this.providesInteractorImplProvider =
                DoubleCheck.provider(AccountSummaryInteractorFactory.create(accountSummaryModule));

        this.provideIntentProvider =
                DoubleCheck.provider(IntentModule_ProvideIntentFactory.create(intentModule));

        this.provideAccountDetailsRepoImplProvider =
                DoubleCheck.provider(AccountDetailFactory.create(accountSummaryModule,
                        provideIntentProvider));
    }

    /**
     * Called once per inject, so each activity gets a new presenter even though both constructor
     * arguments are the same cached instances.
     */
    private AccountSummaryPresenter accountSummaryPresenter() {
        return new AccountSummaryPresenter(providesInteractorImplProvider.get(), provideAccountDetailsRepoImplProvider.get());
    }

    @Override
    public void inject(AccountDetailsActivity accountDetailsActivity) {
        injectAccountDetailsActivity(accountDetailsActivity);
    }

    private AccountDetailsActivity injectAccountDetailsActivity(AccountDetailsActivity accountDetailsActivity) {
        AccountDetailsActivityInjector.inject(accountDetailsActivity, accountSummaryPresenter());
        return accountDetailsActivity;
    }


    public static final class Builder {
        private AccountSummaryModule accountDetailsModule;

        private IntentModule appModule;

        private Builder() {
        }

        public Builder accountSummaryModule(AccountSummaryModule accountDetailsModule) {
            this.accountDetailsModule = Preconditions.checkNotNull(accountDetailsModule);
            return this;
        }

        public Builder intentModule(IntentModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Both modules must have been set through their setters; a missing one makes
         * checkBuilderRequirement throw IllegalStateException, while the setters themselves reject
         * null with NullPointerException.
         */
        public AccountDetailsInjector build() {
            Preconditions.checkBuilderRequirement(accountDetailsModule, AccountSummaryModule.class);
            Preconditions.checkBuilderRequirement(appModule, IntentModule.class);
            return new DaggerAccountDetailsComponent(accountDetailsModule, appModule);
        }
    }
}
