/*
 * Supplies AccountSummaryRepository objects for injection. The factory holds an
 * AccountSummaryModule2 and six providers; each get() pulls one value from every provider and
 * hands them to the module's provideAccountSummaryPresenter, which constructs a new repository.
 * The static provideAccountSummaryPresenter performs that module call and null check so it can run
 * without a factory, and create wraps the constructor. For example, if the session-prefs provider
 * returns a new object per call, two get() calls yield repositories with different SessionPrefs.
 */
package vn.com.solrirex.mobile.di.module.factory;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.accountsummary.data.AccountSummaryRepository;
import vn.com.solrirex.mobile.api.service.AccountOverviewApi;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

public final class AccountSummaryPresenterFactory implements Factory<AccountSummaryRepository>{

    /**
     * Owns the construction logic; this factory only gathers inputs and checks the result.
     */
    private final AccountSummaryModule2 module;
    private final Provider<SessionPrefs> sessionPrefsProvider;
    private final Provider<LogoutController> logoutControllerProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<AccountOverviewApi> accountOverviewApiProvider;
    private final Provider<ResponseValidator> responseValidatorProvider;
    /**
     * Provides the Context that is forwarded as the repository's last constructor argument.
     */
    private final Provider<Context> contextProvider;

    /**
     * No argument is checked here; a null provider surfaces as NullPointerException on the first
     * get().
     */
    public AccountSummaryPresenterFactory(AccountSummaryModule2 module,
                                          Provider<SessionPrefs> sessionPrefsProvider,
                                          Provider<LogoutController> logoutControllerProvider,
                                          Provider<DeviceInfo> deviceInfoProvider,
                                          Provider<AccountOverviewApi> accountOverviewApiProvider,
                                          Provider<ResponseValidator> responseValidatorProvider,
                                          Provider<Context> contextProvider) {
        this.module = module;
        this.sessionPrefsProvider = sessionPrefsProvider;
        this.logoutControllerProvider = logoutControllerProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.accountOverviewApiProvider = accountOverviewApiProvider;
        this.responseValidatorProvider = responseValidatorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AccountSummaryRepository get() {
        // Delegates to providePresenter, so both entry points produce the same kind of result.
        return providePresenter();
    }

    /**
     * Queries the providers in the order session prefs, logout controller, device info, API,
     * validator, context, matching the static method's and the module method's parameter order;
     * each call asks the providers again, so whether instances are reused depends on how those
     * providers are scoped.
     */
    public AccountSummaryRepository providePresenter(){
        return provideAccountSummaryPresenter(module, sessionPrefsProvider.get(), logoutControllerProvider.get(),
                deviceInfoProvider.get(), accountOverviewApiProvider.get(), responseValidatorProvider.get(),
                contextProvider.get());
    }

    public static AccountSummaryPresenterFactory create(AccountSummaryModule2 module,
                                                        Provider<SessionPrefs> sessionPrefsProvider,
                                                        Provider<LogoutController> logoutControllerProvider,
                                                        Provider<DeviceInfo> deviceInfoProvider,
                                                        Provider<AccountOverviewApi> accountOverviewApiProvider,
                                                        Provider<ResponseValidator> responseValidatorProvider,
                                                        Provider<Context> contextProvider){
        // Each call returns a new factory bound to the given module and providers.
        return new AccountSummaryPresenterFactory(module, sessionPrefsProvider, logoutControllerProvider, deviceInfoProvider,
                accountOverviewApiProvider, responseValidatorProvider, contextProvider);
    }

    public static AccountSummaryRepository provideAccountSummaryPresenter(AccountSummaryModule2 instance,
                                                                                   SessionPrefs sessionPrefs,
                                                                                   LogoutController logoutController,
                                                                                   DeviceInfo deviceInfo,
                                                                                   AccountOverviewApi accountOverviewApi,
                                                                                   ResponseValidator responseValidator,
                                                                                   Context context){
        // Rejects a null repository with NullPointerException and this message; any non-null value
        // is returned as is.
        return Preconditions.checkNotNull(
                instance.provideAccountSummaryPresenter(sessionPrefs, logoutController, deviceInfo, accountOverviewApi,
                        responseValidator, context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
