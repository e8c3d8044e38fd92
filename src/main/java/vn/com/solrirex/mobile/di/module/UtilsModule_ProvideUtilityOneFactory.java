/*
 * Dagger factory for the ResponseValidator binding. It has no dependencies: get() goes through the
 * static provideUtilityOne, which asks the held UtilsModule and throws NullPointerException if the
 * module returns null.
 */
package vn.com.solrirex.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;

/**
 * Asks UtilsModule.provideUtilityOne on every get(); caching is left to the component's DoubleCheck.
 */
public final class UtilsModule_ProvideUtilityOneFactory implements Factory<ResponseValidator> {
  private final UtilsModule module;

  public UtilsModule_ProvideUtilityOneFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public ResponseValidator get() {
    // A new ResponseValidator comes from the module on each call; nothing is kept here.
    return provideUtilityOne(module);
  }

  public static UtilsModule_ProvideUtilityOneFactory create(UtilsModule module) {
    return new UtilsModule_ProvideUtilityOneFactory(module);
  }

  public static ResponseValidator provideUtilityOne(UtilsModule instance) {
    return Preconditions.checkNotNull(instance.provideUtilityOne(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
