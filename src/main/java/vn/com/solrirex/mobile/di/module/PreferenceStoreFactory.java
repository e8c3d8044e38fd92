/*
 * Supplies SessionPrefs by taking a SharedPreferences from its provider and handing it to
 * PreferencesModule.providePreferenceStore. That method wraps it in a new SessionPrefs. With
 * SharedPreferencesFactory as the provider, this forms the chain from Context to preference file
 * to SessionPrefs. No instance is kept, so every get() builds a new wrapper.
 */
package vn.com.solrirex.mobile.di.module;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

public final class PreferenceStoreFactory implements Factory<SessionPrefs> {
  private final PreferencesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  @Override
  public SessionPrefs get() {
    return this.createInstance();
  }

  public PreferenceStoreFactory(PreferencesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public SessionPrefs createInstance() {
    // The provider is read on each call, and its value goes to the module without a null check
    // here.
    return providePreferenceStore(module, sharedPreferencesProvider.get());
  }

  public static PreferenceStoreFactory create(PreferencesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferenceStoreFactory(module, sharedPreferencesProvider);
  }

  public static SessionPrefs providePreferenceStore(PreferencesModule module,
      SharedPreferences sharedPreferences) {
    // providePreferenceStore returns the result of new, so the check passes on the module shown
    // here. It throws only if the module's result is null.
    return Preconditions.checkNotNull(module.providePreferenceStore(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
