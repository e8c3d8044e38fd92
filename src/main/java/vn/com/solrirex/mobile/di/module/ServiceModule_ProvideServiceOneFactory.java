/*
 * Dagger factory for the DeviceBindingApi binding. Each get() takes a Retrofit from the provider
 * and hands it to the static provideServiceOne. That method calls ServiceModule and throws
 * NullPointerException with the message shown when the result is null.
 */
package vn.com.solrirex.mobile.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import vn.com.solrirex.mobile.api.service.DeviceBindingApi;

/**
 * Asks ServiceModule.provideServiceOne on every get(); caching is left to the component's DoubleCheck.
 */
public final class ServiceModule_ProvideServiceOneFactory implements Factory<DeviceBindingApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceOneFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceBindingApi get() {
    // Holds no instance of its own, so every get() returns a new proxy built from whatever
    // Retrofit the provider returns.
    return provideServiceOne(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideServiceOneFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceOneFactory(module, retrofitProvider);
  }

  public static DeviceBindingApi provideServiceOne(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideServiceOne(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
