/*
 * Dagger factory for the AccountOverviewApi binding. get() fetches a Retrofit from
 * retrofitProvider and passes it to the static provideServiceFour, which asks the held
 * ServiceModule for the service and rejects a null one with NullPointerException.
 */
package vn.com.solrirex.mobile.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import vn.com.solrirex.mobile.api.service.AccountOverviewApi;

/**
 * Asks ServiceModule.provideServiceFour on every get(); caching is left to the component's DoubleCheck.
 */
public final class ServiceModule_ProvideServiceFourFactory implements Factory<AccountOverviewApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceFourFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountOverviewApi get() {
    // No result is cached at this level; every call reaches retrofit.create again through the
    // module.
    return provideServiceFour(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideServiceFourFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceFourFactory(module, retrofitProvider);
  }

  public static AccountOverviewApi provideServiceFour(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideServiceFour(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
