/*
 * Supplies a TedPermission.Builder for injection. get() takes a Context from its provider and
 * hands it, with the LoginModule2, to the static providePermission. That method has the module
 * call TedPermission.with on that context and rejects a null builder.
 */
package vn.com.solrirex.mobile.di.module.factory;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginPermissionFactory implements Factory<com.gun0912.tedpermission.TedPermission.Builder> {
  private final LoginModule2 module;

  private final Provider<Context> contextProvider;

  public LoginPermissionFactory(LoginModule2 module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public com.gun0912.tedpermission.TedPermission.Builder get() {
    // The Context is read from its provider on each call, so the builder is tied to whatever
    // context the provider yields at that moment.
    return providePermission(module, contextProvider.get());
  }

  public static LoginPermissionFactory create(LoginModule2 module, Provider<Context> contextProvider) {
    return new LoginPermissionFactory(module, contextProvider);
  }

  public static com.gun0912.tedpermission.TedPermission.Builder providePermission(LoginModule2 instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providePermission(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
