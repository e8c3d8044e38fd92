/*
 * Supplies the app's SharedPreferences. The Context from contextProvider is passed to
 * PreferencesModule.providePreferences, which opens a private preferences file under a fixed name.
 * Because the name is fixed, each call opens the same file for the app's Context.
 */
package vn.com.solrirex.mobile.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  @Override
  public SharedPreferences get() {
    return this.createInstance();
  }

  public SharedPreferencesFactory(PreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public SharedPreferences createInstance() {
    // The Context is read again on every call, because this factory does not cache.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new SharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(PreferencesModule module,
      Context context) {
    // A null Context reaches providePreferences unchecked and fails there, when
    // getSharedPreferences is called on it.
    return Preconditions.checkNotNull(module.providePreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
