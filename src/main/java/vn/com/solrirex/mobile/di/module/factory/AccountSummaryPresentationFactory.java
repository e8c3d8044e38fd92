/*
 * Supplies TransactionRepository instances for injection. It keeps an
 * AccountSummaryPresentationModule plus four providers; get() pulls one value from each provider
 * and passes them to the module's provideAccountSummaryPresentationPresenter, which builds the
 * repository. The static create and static provide methods let a caller build the factory or run
 * the module call without holding a factory. A null from the module is turned into a
 * NullPointerException.
 */
package vn.com.solrirex.mobile.di.module.factory;

import android.content.Intent;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.accountsummary.data.TransactionRepository;
import vn.com.solrirex.mobile.api.service.AccountOverviewApi;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;

public final class AccountSummaryPresentationFactory implements Factory<TransactionRepository> {
    /**
     * Builds the repository; the factory itself adds only provider lookups and the null check.
     */
    private final AccountSummaryPresentationModule module;
    private final Provider<LogoutController> logoutControllerProvider;
    private final Provider<AccountOverviewApi> accountOverviewApiProvider;
    private final Provider<ResponseValidator> responseValidatorProvider;
    /**
     * Supplies the Intent passed to the repository; it is read anew on every get().
     */
    private final Provider<Intent> intentProvider;

    /**
     * Stores the arguments without checking them; a null module or provider fails only later,
     * inside get(), with a NullPointerException.
     */
    public AccountSummaryPresentationFactory(AccountSummaryPresentationModule module,
                                             Provider<LogoutController> logoutControllerProvider,
                                             Provider<AccountOverviewApi> accountOverviewApiProvider,
                                             Provider<ResponseValidator> responseValidatorProvider,
                                             Provider<Intent> intentProvider) {
        this.module = module;
        this.logoutControllerProvider = logoutControllerProvider;
        this.accountOverviewApiProvider = accountOverviewApiProvider;
        this.responseValidatorProvider = responseValidatorProvider;
        this.intentProvider = intentProvider;
    }

    @Override
    public TransactionRepository get() {
        return provideAccountSummaryPresentationPresenter();
    }

    public TransactionRepository provideAccountSummaryPresentationPresenter() {
        // Providers are queried in field order (logout controller, API, validator, then Intent),
        // and the values go in that same order to the static method, which matches the module
        // method's parameter order.
        return provideAccountSummaryPresentationPresenter(module, logoutControllerProvider.get(),
                accountOverviewApiProvider.get(), responseValidatorProvider.get(), intentProvider.get());
    }

    public static AccountSummaryPresentationFactory create(AccountSummaryPresentationModule module,
                                                           Provider<LogoutController> logoutControllerProvider,
                                                           Provider<AccountOverviewApi> accountOverviewApiProvider,
                                                           Provider<ResponseValidator> responseValidatorProvider,
                                                           Provider<Intent> intentProvider) {
        // Returns a new factory each time; no instance is shared between calls.
        return new AccountSummaryPresentationFactory(module, logoutControllerProvider, accountOverviewApiProvider,
                responseValidatorProvider, intentProvider);
    }

    public static TransactionRepository provideAccountSummaryPresentationPresenter(AccountSummaryPresentationModule instance,
                                                                                             LogoutController logoutController,
                                                                                             AccountOverviewApi accountOverviewApi,
                                                                                             ResponseValidator responseValidator,
                                                                                             Intent intent) {
        // Throws NullPointerException with the message below when the module returns null;
        // otherwise returns the repository unchanged.
        return Preconditions.checkNotNull(
                instance.provideAccountSummaryPresentationPresenter(logoutController, accountOverviewApi,
                        responseValidator, intent),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
