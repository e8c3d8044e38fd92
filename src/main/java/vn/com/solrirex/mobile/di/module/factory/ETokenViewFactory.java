/*
 * Exposes the ETokenRouter that ETokenNavigationModule.getNavigator returns. Each get() calls the
 * module again and caches nothing. A null from the module becomes a NullPointerException carrying
 * the shared message instead of a null router.
 */
package vn.com.solrirex.mobile.di.module.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.etoken.view.ETokenRouteContract.ETokenRouter;

public final class ETokenViewFactory implements Factory<ETokenRouter> {
  private final ETokenNavigationModule module;

  @Override
  public ETokenRouter get() {
    return this.createInstance();
  }

  public ETokenViewFactory(ETokenNavigationModule module) {
    this.module = module;
  }

  public ETokenRouter createInstance() {
    return provideETokenView(module);
  }

  public static ETokenViewFactory create(ETokenNavigationModule module) {
    return new ETokenViewFactory(module);
  }

  public static ETokenRouter provideETokenView(ETokenNavigationModule module) {
    return Preconditions.checkNotNull(module.getNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
