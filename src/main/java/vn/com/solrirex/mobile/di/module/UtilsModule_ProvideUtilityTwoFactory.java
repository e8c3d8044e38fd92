/*
 * Dagger factory for the DeviceInfo binding. On each get() it reads a Context and a SessionPrefs
 * from their providers and passes them to the static provideUtilityTwo. That method builds the
 * DeviceInfo through the held UtilsModule and throws NullPointerException if the module returns
 * null.
 */
package vn.com.solrirex.mobile.di.module;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

/**
 * Asks UtilsModule.provideUtilityTwo on every get(); caching is left to the component's DoubleCheck.
 */
public final class UtilsModule_ProvideUtilityTwoFactory implements Factory<DeviceInfo> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionPrefs> sessionPrefsProvider;

  public UtilsModule_ProvideUtilityTwoFactory(UtilsModule module, Provider<Context> contextProvider, Provider<SessionPrefs> sessionPrefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionPrefsProvider = sessionPrefsProvider;
  }

  @Override
  public DeviceInfo get() {
    // The context is read before the session prefs, both on every call, and a new DeviceInfo is
    // built each time; no result is kept.
    return provideUtilityTwo(module, contextProvider.get(), sessionPrefsProvider.get());
  }

  public static UtilsModule_ProvideUtilityTwoFactory create(UtilsModule module, Provider<Context> contextProvider, Provider<SessionPrefs> sessionPrefsProvider) {
    return new UtilsModule_ProvideUtilityTwoFactory(module, contextProvider, sessionPrefsProvider);
  }

  public static DeviceInfo provideUtilityTwo(UtilsModule instance, Context context, SessionPrefs sessionPrefs) {
    return Preconditions.checkNotNull(instance.provideUtilityTwo(context, sessionPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
