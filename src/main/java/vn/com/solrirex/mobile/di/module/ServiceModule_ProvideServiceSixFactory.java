/*
 * Dagger factory for the BillPaymentApi binding. get() draws a Retrofit from retrofitProvider and
 * passes it, with the held ServiceModule, to the static provideServiceSix, which turns a null
 * result into a NullPointerException.
 */
package vn.com.solrirex.mobile.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import vn.com.solrirex.mobile.api.service.BillPaymentApi;

/**
 * Asks ServiceModule.provideServiceSix on every get(); caching is left to the component's DoubleCheck.
 */
public final class ServiceModule_ProvideServiceSixFactory implements Factory<BillPaymentApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceSixFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillPaymentApi get() {
    // Nothing is remembered between calls, so a new service proxy comes back each time.
    return provideServiceSix(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideServiceSixFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceSixFactory(module, retrofitProvider);
  }

  public static BillPaymentApi provideServiceSix(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideServiceSix(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
