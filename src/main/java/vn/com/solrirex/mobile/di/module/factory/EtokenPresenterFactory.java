/*
 * Supplies ETokenRegisterPresenter objects for injection. It stores an EtokenModule and four
 * providers; get() reads one value from each provider and hands them to the module's
 * provideEtokenPresenter, which constructs the presenter. The static provideEtokenPresenter does
 * that call plus a null check so it can be used without a factory, and create wraps the
 * constructor.
 */
package vn.com.solrirex.mobile.di.module.factory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.api.service.ApiMarker;
import vn.com.solrirex.mobile.etoken.interactor.ETokenRegisterPresenter;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;

public final class EtokenPresenterFactory implements Factory<ETokenRegisterPresenter> {
    /**
     * Builds the presenter; this factory only collects inputs and checks the result.
     */
    private final EtokenModule module;
    private final Provider<ApiMarker> apiMarkerProvider;
    private final Provider<LogoutController> logoutControllerProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<ResponseValidator> responseValidatorProvider;

    /**
     * The arguments are stored unchecked; a null provider fails only when get() runs.
     */
    public EtokenPresenterFactory(EtokenModule module,
                                  Provider<ApiMarker> apiMarkerProvider,
                                  Provider<LogoutController> logoutControllerProvider,
                                  Provider<DeviceInfo> deviceInfoProvider,
                                  Provider<ResponseValidator> responseValidatorProvider) {
        this.module = module;
        this.apiMarkerProvider = apiMarkerProvider;
        this.logoutControllerProvider = logoutControllerProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.responseValidatorProvider = responseValidatorProvider;
    }

    @Override
    public ETokenRegisterPresenter get() {
        // Same result as providePresenter, which it calls.
        return providePresenter();
    }

    public ETokenRegisterPresenter providePresenter() {
        // Providers are read in the order API marker, logout controller, device info, validator,
        // matching the parameters of both the static method and the module method; they are read
        // again on every call.
        return provideEtokenPresenter(module, apiMarkerProvider.get(), logoutControllerProvider.get(),
                deviceInfoProvider.get(), responseValidatorProvider.get());
    }

    public static EtokenPresenterFactory create(EtokenModule module,
                                                Provider<ApiMarker> apiMarkerProvider,
                                                Provider<LogoutController> logoutControllerProvider,
                                                Provider<DeviceInfo> deviceInfoProvider,
                                                Provider<ResponseValidator> responseValidatorProvider) {
        // Each call returns a separate factory instance.
        return new EtokenPresenterFactory(module, apiMarkerProvider, logoutControllerProvider, deviceInfoProvider,
                responseValidatorProvider);
    }

    public static ETokenRegisterPresenter provideEtokenPresenter(EtokenModule instance,
                                                                          ApiMarker apiMarker,
                                                                          LogoutController logoutController,
                                                                          DeviceInfo deviceInfo,
                                                                          ResponseValidator responseValidator) {
        // Throws NullPointerException with this message if the module returns null; otherwise the
        // presenter is returned as is.
        return Preconditions.checkNotNull(
                instance.provideEtokenPresenter(apiMarker, logoutController, deviceInfo, responseValidator),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
