/*
 * Returns the LoginScreen held by a LoginPresenterModule. module.getView() yields the same object
 * on each call, so every get() hands out the view given to the module's constructor. A null view
 * turns into NullPointerException with the shared message.
 */
package vn.com.solrirex.mobile.di.module.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.login.contract.TopUpContract.LoginScreen;

public final class LoginScreenFactory implements Factory<LoginScreen> {
  private final LoginPresenterModule module;

  @Override
  public LoginScreen get() {
    return this.createInstance();
  }

  public LoginScreenFactory(LoginPresenterModule module) {
    this.module = module;
  }

  public LoginScreen createInstance() {
    return provideLoginScreen(module);
  }

  public static LoginScreenFactory create(LoginPresenterModule module) {
    return new LoginScreenFactory(module);
  }

  public static LoginScreen provideLoginScreen(LoginPresenterModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
