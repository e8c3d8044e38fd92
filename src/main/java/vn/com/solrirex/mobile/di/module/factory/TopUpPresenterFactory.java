/*
 * Supplies a PriceListPresenter by reading five providers (TopUpApi, SessionPrefs,
 * LogoutController, ResponseValidator, Intent) and passing their values to
 * TopUpModule.providePresenter. The module builds a new presenter each time and this factory
 * caches nothing, so each get() yields a fresh presenter tied to the Intent current at that call.
 * A null from the module surfaces as NullPointerException with the shared message.
 */
package vn.com.solrirex.mobile.di.module.factory;

import android.content.Intent;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.api.service.TopUpApi;
import vn.com.solrirex.mobile.topup.presenter.PriceListPresenter;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

public final class TopUpPresenterFactory implements Factory<PriceListPresenter> {
  private final TopUpModule module;

  private final Provider<TopUpApi> sessionProvider;

  private final Provider<SessionPrefs> preferenceStoreProvider;

  private final Provider<LogoutController> errorHandlerProvider;

  private final Provider<ResponseValidator> analyticsProvider;

  private final Provider<Intent> intentProvider;

  @Override
  public PriceListPresenter get() {
    return this.createInstance();
  }

  public TopUpPresenterFactory(TopUpModule module, Provider<TopUpApi> sessionProvider,
      Provider<SessionPrefs> preferenceStoreProvider,
      Provider<LogoutController> errorHandlerProvider,
      Provider<ResponseValidator> analyticsProvider, Provider<Intent> intentProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.intentProvider = intentProvider;
  }

  public PriceListPresenter createInstance() {
    // The providers are read left to right in the module's parameter order, with LogoutController
    // before ResponseValidator. If any get() throws, the later providers and the module are
    // skipped.
    return provideTopUpPresenter(module, sessionProvider.get(), preferenceStoreProvider.get(), errorHandlerProvider.get(), analyticsProvider.get(), intentProvider.get());
  }

  public static TopUpPresenterFactory create(TopUpModule module,
      Provider<TopUpApi> sessionProvider, Provider<SessionPrefs> preferenceStoreProvider,
      Provider<LogoutController> errorHandlerProvider,
      Provider<ResponseValidator> analyticsProvider, Provider<Intent> intentProvider) {
    // Equivalent to the constructor; the providers are stored and none is read here.
    return new TopUpPresenterFactory(module, sessionProvider, preferenceStoreProvider, errorHandlerProvider, analyticsProvider, intentProvider);
  }

  /**
   * The parameter names follow TopUpModule, not this class's fields: errorHandlerProvider's value
   * arrives as responseChecker and analyticsProvider's as resources. Position decides which value
   * goes where.
   */
  public static PriceListPresenter provideTopUpPresenter(TopUpModule module, TopUpApi session,
      SessionPrefs sharedPrefs, LogoutController responseChecker, ResponseValidator resources,
      Intent intent) {
    return Preconditions.checkNotNull(module.providePresenter(session, sharedPrefs, responseChecker, resources, intent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
