/*
 * Returns the TopUpView held by a TopUpModule. getView reads a final field, so every get() gives
 * back the same view object, and a module built with a null view makes get() throw
 * NullPointerException.
 */
package vn.com.solrirex.mobile.di.module.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.topup.contract.TopUpContracts.TopUpView;

public final class TopUpViewFactory implements Factory<TopUpView> {
  private final TopUpModule module;

  @Override
  public TopUpView get() {
    return this.createInstance();
  }

  public TopUpViewFactory(TopUpModule module) {
    this.module = module;
  }

  public TopUpView createInstance() {
    return provideTopUpView(module);
  }

  public static TopUpViewFactory create(TopUpModule module) {
    return new TopUpViewFactory(module);
  }

  public static TopUpView provideTopUpView(TopUpModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
