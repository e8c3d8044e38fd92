/*
 * Sits at the end of the networking chain in this package. Its three providers yield the same
 * types that ApiInterceptorFactory, TrustManagersFactory and OkHttpClientFactory produce.
 * createInstance passes those values in that order to the module's createHttpClient.
 */
package vn.com.solrirex.mobile.di.module;

import javax.inject.Provider;
import javax.net.ssl.TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces an OkHttpClient from an HttpLoggingInterceptor, the trust manager array and an
 * Interceptor. This factory caches none of them, so
 * any sharing depends on the providers it is given.
 */
public final class RetrofitFactory implements Factory<OkHttpClient> {
  private final ApiClientFactory module;

  /**
   * Supplies the logging interceptor, which becomes createHttpClient's first argument.
   */
  private final Provider<HttpLoggingInterceptor> apiInterceptorProvider;

  /**
   * Supplies the trust manager array. Java passes the array by reference, so the module receives
   * the same array object this provider returned.
   */
  private final Provider<TrustManager[]> trustManagersProvider;

  /**
   * Supplies the plain Interceptor, which becomes createHttpClient's third argument.
   */
  private final Provider<Interceptor> okHttpClientProvider;

  @Override
  public OkHttpClient get() {
    return this.createInstance();
  }

  public RetrofitFactory(ApiClientFactory module, Provider<HttpLoggingInterceptor> apiInterceptorProvider,
      Provider<TrustManager[]> trustManagersProvider,
      Provider<Interceptor> okHttpClientProvider) {
    this.module = module;
    this.apiInterceptorProvider = apiInterceptorProvider;
    this.trustManagersProvider = trustManagersProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public OkHttpClient createInstance() {
    // The providers are read left to right: logging interceptor, then trust managers, then
    // Interceptor. If any of them throws, the module is not called.
    return provideRetrofit(module, apiInterceptorProvider.get(), trustManagersProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitFactory create(ApiClientFactory module,
      Provider<HttpLoggingInterceptor> apiInterceptorProvider,
      Provider<TrustManager[]> trustManagersProvider,
      Provider<Interceptor> okHttpClientProvider) {
    return new RetrofitFactory(module, apiInterceptorProvider, trustManagersProvider, okHttpClientProvider);
  }

  public static OkHttpClient provideRetrofit(ApiClientFactory module,
      HttpLoggingInterceptor apiInterceptor, TrustManager[] trustManagers, Interceptor okHttpClient) {
    // None of the three arguments is checked for null here; they reach createHttpClient as they
    // are. Only a null client from the module is turned into NullPointerException.
    return Preconditions.checkNotNull(module.createHttpClient(apiInterceptor, trustManagers, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
