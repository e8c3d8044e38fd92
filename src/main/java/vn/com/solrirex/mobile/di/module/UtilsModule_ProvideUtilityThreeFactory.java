/*
 * Dagger factory for the LogoutController binding. It holds the UtilsModule and three providers.
 * On each get() it pulls a Context, a SessionPrefs and a LogoutApi and passes them to the static
 * provideUtilityThree. That method builds the controller through the module and throws
 * NullPointerException with the message shown if the result is null.
 */
package vn.com.solrirex.mobile.di.module;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.api.service.LogoutApi;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

/**
 * Asks UtilsModule.provideUtilityThree on every get(); caching is left to the component's DoubleCheck.
 */
public final class UtilsModule_ProvideUtilityThreeFactory implements Factory<LogoutController> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionPrefs> sessionPrefsProvider;

  /**
   * Through the LogoutApi binding this factory depends on the Retrofit chain, so getting a
   * controller also makes the LogoutApi provider run.
   */
  private final Provider<LogoutApi> logoutApiProvider;

  public UtilsModule_ProvideUtilityThreeFactory(UtilsModule module, Provider<Context> contextProvider, Provider<SessionPrefs> sessionPrefsProvider, Provider<LogoutApi> logoutApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionPrefsProvider = sessionPrefsProvider;
    this.logoutApiProvider = logoutApiProvider;
  }

  @Override
  public LogoutController get() {
    // Providers are read in argument order (context, then session prefs, then logout API) on every
    // call, and each call builds a new controller.
    return provideUtilityThree(module, contextProvider.get(), sessionPrefsProvider.get(), logoutApiProvider.get());
  }

  public static UtilsModule_ProvideUtilityThreeFactory create(UtilsModule module, Provider<Context> contextProvider, Provider<SessionPrefs> sessionPrefsProvider, Provider<LogoutApi> logoutApiProvider) {
    return new UtilsModule_ProvideUtilityThreeFactory(module, contextProvider, sessionPrefsProvider, logoutApiProvider);
  }

  public static LogoutController provideUtilityThree(UtilsModule instance, Context context, SessionPrefs sessionPrefs, LogoutApi logoutApi) {
    return Preconditions.checkNotNull(instance.provideUtilityThree(context, sessionPrefs, logoutApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
