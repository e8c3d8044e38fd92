/*
 * Dagger factory for the ApiMarker binding. get() obtains a Retrofit from its provider and calls
 * the static provideServiceSeven, which asks the held ServiceModule for the proxy and throws
 * NullPointerException if the module gives null.
 */
package vn.com.solrirex.mobile.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import vn.com.solrirex.mobile.api.service.ApiMarker;

/**
 * Asks ServiceModule.provideServiceSeven on every get(); caching is left to the component's DoubleCheck.
 */
public final class ServiceModule_ProvideServiceSevenFactory implements Factory<ApiMarker> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceSevenFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiMarker get() {
    // Each call reads the provider again and builds a new proxy; no instance is kept here.
    return provideServiceSeven(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideServiceSevenFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceSevenFactory(module, retrofitProvider);
  }

  public static ApiMarker provideServiceSeven(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideServiceSeven(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
