/*
 * Exposes the SetupView stored in an ETokenModule to dependency injection, fetching it from the
 * module through getView on every get() call.
 */
package vn.com.solrirex.mobile.di.module.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.etoken.view.ETokenSetupContract.SetupView;

public final class ETokenViewFactory2 implements Factory<SetupView> {
  private final ETokenModule module;

  public ETokenViewFactory2(ETokenModule module) {
    this.module = module;
  }

  @Override
  public SetupView get() {
    return provideView(module);
  }

  public static ETokenViewFactory2 create(ETokenModule module) {
    return new ETokenViewFactory2(module);
  }

  public static SetupView provideView(ETokenModule module) {
    // getView returns the view given to the module's constructor, so a null there surfaces here as
    // a NullPointerException.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
