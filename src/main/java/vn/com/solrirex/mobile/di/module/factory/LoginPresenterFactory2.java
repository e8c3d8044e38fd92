/*
 * Supplies LoginFlagSetter presenters for injection. get() takes the SessionPrefs from
 * utilsProvider and passes it to LoginModule2.providePresenter through the static
 * providePresenter, which rejects a null result.
 */
package vn.com.solrirex.mobile.di.module.factory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.login.b.LoginFlagSetter;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

public final class LoginPresenterFactory2 implements Factory<LoginFlagSetter> {
  private final LoginModule2 module;

  private final Provider<SessionPrefs> utilsProvider;

  public LoginPresenterFactory2(LoginModule2 module, Provider<SessionPrefs> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public LoginFlagSetter get() {
    // LoginModule2.providePresenter constructs a new LoginFlagSetter each time, so every get()
    // returns a distinct presenter built on the SessionPrefs the provider gives at that call.
    return providePresenter(module, utilsProvider.get());
  }

  public static LoginPresenterFactory2 create(LoginModule2 module, Provider<SessionPrefs> utilsProvider) {
    return new LoginPresenterFactory2(module, utilsProvider);
  }

  public static LoginFlagSetter providePresenter(LoginModule2 instance, SessionPrefs sessionPrefs) {
    return Preconditions.checkNotNull(
        instance.providePresenter(sessionPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
