/*
 * Dagger factory for the TopUpApi binding. get() pulls a Retrofit from its provider and passes it,
 * with the held ServiceModule, to the static provideServiceFive. That method calls the module and
 * throws NullPointerException if the module returns null.
 */
package vn.com.solrirex.mobile.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import vn.com.solrirex.mobile.api.service.TopUpApi;

/**
 * Asks ServiceModule.provideServiceFive on every get(); caching is left to the component's DoubleCheck.
 */
public final class ServiceModule_ProvideServiceFiveFactory implements Factory<TopUpApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceFiveFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopUpApi get() {
    // Nothing is stored here, so each get() asks the provider for a Retrofit again and yields a
    // new proxy from ServiceModule.
    return provideServiceFive(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideServiceFiveFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceFiveFactory(module, retrofitProvider);
  }

  public static TopUpApi provideServiceFive(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideServiceFive(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
