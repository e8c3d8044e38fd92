/*
 * Supplies a LoginIntentReader by reading the SessionPrefs and Intent providers and passing them
 * to LoginModule.providePresenter. That method swaps them into the reader's constructor order.
 * Every get() reads both providers again and builds a new reader, so no reader is shared between
 * injections.
 */
package vn.com.solrirex.mobile.di.module.factory;

import android.content.Intent;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.login.b.LoginIntentReader;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

public final class LoginPresenterFactory implements Factory<LoginIntentReader> {
  private final LoginModule module;

  private final Provider<SessionPrefs> preferenceStoreProvider;

  private final Provider<Intent> intentProvider;

  @Override
  public LoginIntentReader get() {
    return this.createInstance();
  }

  public LoginPresenterFactory(LoginModule module,
      Provider<SessionPrefs> preferenceStoreProvider, Provider<Intent> intentProvider) {
    this.module = module;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.intentProvider = intentProvider;
  }

  public LoginIntentReader createInstance() {
    // SessionPrefs is read before the Intent. If the preference provider throws, the Intent
    // provider is never called.
    return provideLoginPresenter(module, preferenceStoreProvider.get(), intentProvider.get());
  }

  public static LoginPresenterFactory create(LoginModule module,
      Provider<SessionPrefs> preferenceStoreProvider, Provider<Intent> intentProvider) {
    return new LoginPresenterFactory(module, preferenceStoreProvider, intentProvider);
  }

  public static LoginIntentReader provideLoginPresenter(LoginModule module,
      SessionPrefs sharedPrefs, Intent intent) {
    // The module shown returns the result of new, so this check passes for it.
    return Preconditions.checkNotNull(module.providePresenter(sharedPrefs, intent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
