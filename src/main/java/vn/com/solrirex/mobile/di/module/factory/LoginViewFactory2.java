/*
 * Passes the LocationPermissionView held by a LoginModule2 to dependency injection, reading it
 * from the module's getView on each get() call.
 */
package vn.com.solrirex.mobile.di.module.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.login.contract.LoginCallbacks.LocationPermissionView;

public final class LoginViewFactory2 implements Factory<LocationPermissionView> {
  private final LoginModule2 module;

  public LoginViewFactory2(LoginModule2 module) {
    this.module = module;
  }

  @Override
  public LocationPermissionView get() {
    return provideView(module);
  }

  public static LoginViewFactory2 create(LoginModule2 module) {
    return new LoginViewFactory2(module);
  }

  public static LocationPermissionView provideView(LoginModule2 instance) {
    // The module returns the view from its constructor, so building the module with null leads to
    // a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
