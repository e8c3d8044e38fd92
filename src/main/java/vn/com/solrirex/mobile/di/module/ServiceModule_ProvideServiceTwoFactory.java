/*
 * Dagger factory for the RegisterApi binding. get() gets a Retrofit from retrofitProvider and
 * hands it to the static provideServiceTwo. That method calls the held ServiceModule and throws
 * NullPointerException if the module returns null.
 */
package vn.com.solrirex.mobile.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import vn.com.solrirex.mobile.api.service.RegisterApi;

/**
 * Asks ServiceModule.provideServiceTwo on every get(); caching is left to the component's DoubleCheck.
 */
public final class ServiceModule_ProvideServiceTwoFactory implements Factory<RegisterApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceTwoFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegisterApi get() {
    // The provider is read on every call, and a new proxy is built each time; this class stores
    // none.
    return provideServiceTwo(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideServiceTwoFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceTwoFactory(module, retrofitProvider);
  }

  public static RegisterApi provideServiceTwo(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideServiceTwo(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
