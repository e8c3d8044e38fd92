/*
 * Supplies ValidatePresenter objects for injection. The factory keeps a TopupModule and six
 * providers; get() reads one value from each provider and hands them to the module's
 * provideTopupPresenter, which builds the presenter. The static provideTopupPresenter performs
 * that module call and rejects a null result so it can be used without a factory, and create wraps
 * the constructor.
 */
package vn.com.solrirex.mobile.di.module.factory;

import android.content.Intent;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.api.service.AccountOverviewApi;
import vn.com.solrirex.mobile.api.service.TopUpApi;
import vn.com.solrirex.mobile.topup.presenter.ValidatePresenter;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;

public final class TopupPresenterFactory implements Factory<ValidatePresenter> {
    /**
     * Constructs the presenter; this factory only gathers inputs and checks the result.
     */
    private final TopupModule module;
    private final Provider<AccountOverviewApi> accountOverviewApiProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<TopUpApi> topUpApiProvider;
    private final Provider<LogoutController> logoutControllerProvider;
    private final Provider<ResponseValidator> responseValidatorProvider;
    /**
     * Supplies the Intent for the presenter; it is read on each get(), not at construction.
     */
    private final Provider<Intent> intentProvider;

    /**
     * Arguments are stored without null checks; a null provider fails only once get() runs.
     */
    public TopupPresenterFactory(TopupModule module,
                                 Provider<AccountOverviewApi> accountOverviewApiProvider,
                                 Provider<DeviceInfo> deviceInfoProvider,
                                 Provider<TopUpApi> topUpApiProvider,
                                 Provider<LogoutController> logoutControllerProvider,
                                 Provider<ResponseValidator> responseValidatorProvider,
                                 Provider<Intent> intentProvider) {
        this.module = module;
        this.accountOverviewApiProvider = accountOverviewApiProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.topUpApiProvider = topUpApiProvider;
        this.logoutControllerProvider = logoutControllerProvider;
        this.responseValidatorProvider = responseValidatorProvider;
        this.intentProvider = intentProvider;
    }

    @Override
    public ValidatePresenter get() {
        // Same result as providePresenter, which it calls.
        return providePresenter();
    }

    public ValidatePresenter providePresenter() {
        // Providers are read in field order (account API, device info, top-up API, logout
        // controller, validator, Intent), which matches the parameter order of the static method
        // and of the module method; if a provider hands out a new object per call, two get() calls
        // build presenters with different instances of that dependency.
        return provideTopupPresenter(module, accountOverviewApiProvider.get(), deviceInfoProvider.get(),
                topUpApiProvider.get(), logoutControllerProvider.get(), responseValidatorProvider.get(),
                intentProvider.get());
    }

    public static TopupPresenterFactory create(TopupModule module,
                                               Provider<AccountOverviewApi> accountOverviewApiProvider,
                                               Provider<DeviceInfo> deviceInfoProvider,
                                               Provider<TopUpApi> topUpApiProvider,
                                               Provider<LogoutController> logoutControllerProvider,
                                               Provider<ResponseValidator> responseValidatorProvider,
                                               Provider<Intent> intentProvider) {
        // Each call returns a new factory.
        return new TopupPresenterFactory(module, accountOverviewApiProvider, deviceInfoProvider, topUpApiProvider,
                logoutControllerProvider, responseValidatorProvider, intentProvider);
    }

    /**
     * Public and static so the module call can be made directly with dependencies already
     * obtained.
     */
    public static ValidatePresenter provideTopupPresenter(TopupModule instance,
                                                                   AccountOverviewApi accountOverviewApi,
                                                                   DeviceInfo deviceInfo,
                                                                   TopUpApi topUpApi,
                                                                   LogoutController logoutController,
                                                                   ResponseValidator responseValidator,
                                                                   Intent intent) {
        // Throws NullPointerException with this message if the module returns null; otherwise the
        // presenter is returned unchanged.
        return Preconditions.checkNotNull(
                instance.provideTopupPresenter(accountOverviewApi, deviceInfo, topUpApi,
                        logoutController, responseValidator, intent),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
