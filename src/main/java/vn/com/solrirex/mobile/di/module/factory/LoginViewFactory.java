/*
 * Hands out the LoginRepository stored in a LoginModule. The module's field is final, so every
 * get() returns the identical object, and a module constructed with null makes each get() throw
 * NullPointerException.
 */
package vn.com.solrirex.mobile.di.module.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.login.contract.LoginInputContract.LoginRepository;

public final class LoginViewFactory implements Factory<LoginRepository> {
  private final LoginModule module;

  @Override
  public LoginRepository get() {
    return this.createInstance();
  }

  public LoginViewFactory(LoginModule module) {
    this.module = module;
  }

  public LoginRepository createInstance() {
    return provideLoginView(module);
  }

  public static LoginViewFactory create(LoginModule module) {
    return new LoginViewFactory(module);
  }

  public static LoginRepository provideLoginView(LoginModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
