/*
 * Supplies registration presenters for dependency injection. get() takes one value from each of
 * its four providers and passes them, with the ETokenModule, to the static providePresenter. That
 * method asks the module to build the presenter and rejects a null result. The static create and
 * providePresenter let callers make the factory, or a presenter, without an existing factory
 * instance.
 */
package vn.com.solrirex.mobile.di.module.factory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.api.service.ApiMarker;
import vn.com.solrirex.mobile.etoken.interactor.EtokenRegisterPresenter;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;

/**
 * Factory for EtokenRegisterPresenter. It holds no presenter itself, so every get() builds a fresh
 * one through the module.
 */
public final class ETokenPresenterFactory implements Factory<EtokenRegisterPresenter> {
  private final ETokenModule module;

  /**
   * The providers are read only inside get(), so each call sees whatever value its provider yields
   * at that moment rather than one fixed at construction.
   */
  private final Provider<ApiMarker> sessionManagerProvider;

  private final Provider<LogoutController> preferencesProvider;

  private final Provider<DeviceInfo> networkMonitorProvider;

  private final Provider<ResponseValidator> responseValidatorProvider;

  public ETokenPresenterFactory(ETokenModule module, Provider<ApiMarker> sessionManagerProvider,
                           Provider<LogoutController> preferencesProvider, Provider<DeviceInfo> networkMonitorProvider, Provider<ResponseValidator> responseValidatorProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.responseValidatorProvider = responseValidatorProvider;
  }

  @Override
  public EtokenRegisterPresenter get() {
    // The providers are queried left to right before the module is called, so if one throws, no
    // presenter is built.
    return providePresenter(
        module, sessionManagerProvider.get(), preferencesProvider.get(), networkMonitorProvider.get(), responseValidatorProvider.get());
  }

  public static ETokenPresenterFactory create(ETokenModule module,
                                              Provider<ApiMarker> sessionManagerProvider, Provider<LogoutController> preferencesProvider, Provider<DeviceInfo> networkMonitorProvider, Provider<ResponseValidator> responseValidatorProvider) {
    return new ETokenPresenterFactory(module, sessionManagerProvider, preferencesProvider, networkMonitorProvider, responseValidatorProvider);
  }

  public static EtokenRegisterPresenter providePresenter(
      ETokenModule instance, ApiMarker sessionManager, LogoutController preferences,
      DeviceInfo networkMonitor, ResponseValidator responseValidator) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePresenter(sessionManager, preferences, networkMonitor, responseValidator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
