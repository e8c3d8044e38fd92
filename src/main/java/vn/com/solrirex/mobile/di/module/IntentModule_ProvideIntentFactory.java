/*
 * Dagger factory for the Intent binding. get() goes through the static provideIntent, which asks
 * the held IntentModule for its Intent and throws NullPointerException if that is null.
 */
package vn.com.solrirex.mobile.di.module;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks IntentModule.provideIntent on every get(); caching is left to the component's DoubleCheck.
 */
public final class IntentModule_ProvideIntentFactory implements Factory<Intent> {
  private final IntentModule module;

  public IntentModule_ProvideIntentFactory(IntentModule module) {
    this.module = module;
  }

  @Override
  public Intent get() {
    return provideIntent(module);
  }

  /**
   * Equivalent to the constructor.
   */
  public static IntentModule_ProvideIntentFactory create(IntentModule module) {
    return new IntentModule_ProvideIntentFactory(module);
  }

  public static Intent provideIntent(IntentModule instance) {
    return Preconditions.checkNotNull(instance.provideIntent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
