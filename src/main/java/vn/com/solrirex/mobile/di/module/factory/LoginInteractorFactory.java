/*
 * Supplies a LoginPresenter by reading eight providers and passing their values to
 * LoginPresenterModule.providePresenter, which builds a new presenter each time. An Intent and a
 * Context are among the inputs, so each result reflects whatever those providers return when get()
 * is called. The factory keeps only the module and the provider references. Nothing is cached, and
 * a null from the module surfaces as NullPointerException with the shared message.
 */
package vn.com.solrirex.mobile.di.module.factory;

import android.content.Context;
import android.content.Intent;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.api.service.DeviceBindingApi;
import vn.com.solrirex.mobile.api.service.RegisterApi;
import vn.com.solrirex.mobile.login.b.LoginPresenter;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

public final class LoginInteractorFactory implements Factory<LoginPresenter> {
  private final LoginPresenterModule module;

  private final Provider<SessionPrefs> preferenceStoreProvider;

  private final Provider<ResponseValidator> analyticsProvider;

  private final Provider<LogoutController> errorHandlerProvider;

  /**
   * The Intent is read on each get(). The module moves it to the second position of the
   * LoginPresenter constructor.
   */
  private final Provider<Intent> intentProvider;

  private final Provider<DeviceInfo> networkConfigProvider;

  /**
   * The value of this provider and the next one reach the presenter as its sixth and seventh
   * constructor arguments.
   */
  private final Provider<RegisterApi> repositoryProvider;

  private final Provider<DeviceBindingApi> databaseProvider;

  private final Provider<Context> contextProvider;

  @Override
  public LoginPresenter get() {
    return this.createInstance();
  }

  /**
   * Stores the providers without reading them; no provider is called until get() or createInstance
   * runs.
   */
  public LoginInteractorFactory(LoginPresenterModule module,
      Provider<SessionPrefs> preferenceStoreProvider,
      Provider<ResponseValidator> analyticsProvider,
      Provider<LogoutController> errorHandlerProvider, Provider<Intent> intentProvider,
      Provider<DeviceInfo> networkConfigProvider, Provider<RegisterApi> repositoryProvider,
      Provider<DeviceBindingApi> databaseProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.intentProvider = intentProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.repositoryProvider = repositoryProvider;
    this.databaseProvider = databaseProvider;
    this.contextProvider = contextProvider;
  }

  public LoginPresenter createInstance() {
    // The order here follows providePresenter's parameter list, not the LoginPresenter
    // constructor, which the module fills as sharedPrefs, intent, analytics, networkConfig,
    // errorHandler, repository, database, context. All eight providers are read left to right
    // before anything is constructed. If one get() throws, the providers after it are not called.
    return provideLoginInteractor(module, preferenceStoreProvider.get(), analyticsProvider.get(), errorHandlerProvider.get(), intentProvider.get(), networkConfigProvider.get(), repositoryProvider.get(), databaseProvider.get(), contextProvider.get());
  }

  public static LoginInteractorFactory create(LoginPresenterModule module,
      Provider<SessionPrefs> preferenceStoreProvider,
      Provider<ResponseValidator> analyticsProvider,
      Provider<LogoutController> errorHandlerProvider, Provider<Intent> intentProvider,
      Provider<DeviceInfo> networkConfigProvider, Provider<RegisterApi> repositoryProvider,
      Provider<DeviceBindingApi> databaseProvider, Provider<Context> contextProvider) {
    // Equivalent to the constructor, and neither checks its arguments for null.
    return new LoginInteractorFactory(module, preferenceStoreProvider, analyticsProvider, errorHandlerProvider, intentProvider, networkConfigProvider, repositoryProvider, databaseProvider, contextProvider);
  }

  /**
   * The parameter names differ from the field names, for example sharedPrefs holds
   * preferenceStoreProvider's value. Position, not name, decides where each value goes.
   */
  public static LoginPresenter provideLoginInteractor(LoginPresenterModule module,
      SessionPrefs sharedPrefs, ResponseValidator analytics, LogoutController errorHandler,
      Intent intent, DeviceInfo networkConfig, RegisterApi repository, DeviceBindingApi database,
      Context context) {
    return Preconditions.checkNotNull(module.providePresenter(sharedPrefs, analytics, errorHandler, intent, networkConfig, repository, database, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
