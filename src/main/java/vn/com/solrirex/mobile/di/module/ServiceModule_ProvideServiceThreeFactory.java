/*
 * Dagger factory for the LogoutApi binding. get() takes a Retrofit from its provider and calls the
 * static provideServiceThree, which asks the held ServiceModule for the service and throws
 * NullPointerException with the message shown on null.
 */
package vn.com.solrirex.mobile.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import vn.com.solrirex.mobile.api.service.LogoutApi;

/**
 * Asks ServiceModule.provideServiceThree on every get(); caching is left to the component's DoubleCheck.
 */
public final class ServiceModule_ProvideServiceThreeFactory implements Factory<LogoutApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceThreeFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogoutApi get() {
    // No caching at this level: each call asks the provider again and returns a new proxy.
    return provideServiceThree(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideServiceThreeFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceThreeFactory(module, retrofitProvider);
  }

  public static LogoutApi provideServiceThree(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideServiceThree(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
