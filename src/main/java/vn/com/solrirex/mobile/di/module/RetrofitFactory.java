package vn.com.solrirex.mobile.di.module;

import javax.inject.Provider;
import javax.net.ssl.TrustManager;

import d.t;
import d.w;
import d.b.a_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces w from an a_2, the trust manager array and a t. This factory caches none of them, so
 * any sharing depends on the providers it is given.
 */
public final class RetrofitFactory implements Factory<w> {
  private final ApiClientFactory module;

  private final Provider<a_2> apiInterceptorProvider;

  private final Provider<TrustManager[]> trustManagersProvider;

  private final Provider<t> okHttpClientProvider;

  @Override
  public w get() {
    return this.createInstance();
  }

  public RetrofitFactory(ApiClientFactory module, Provider<a_2> apiInterceptorProvider,
      Provider<TrustManager[]> trustManagersProvider,
      Provider<t> okHttpClientProvider) {
    this.module = module;
    this.apiInterceptorProvider = apiInterceptorProvider;
    this.trustManagersProvider = trustManagersProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public w createInstance() {
    // All three dependencies are resolved before createHttpClient runs. If any of them fails, the
    // module method is never reached.
    return provideRetrofit(module, apiInterceptorProvider.get(), trustManagersProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitFactory create(ApiClientFactory module,
      Provider<a_2> apiInterceptorProvider,
      Provider<TrustManager[]> trustManagersProvider,
      Provider<t> okHttpClientProvider) {
    return new RetrofitFactory(module, apiInterceptorProvider, trustManagersProvider, okHttpClientProvider);
  }

  /**
   * Static, so a caller that already holds the values can skip the providers. It applies the same
   * null check as get().
   */
  public static w provideRetrofit(ApiClientFactory module,
      a_2 apiInterceptor, TrustManager[] trustManagers, t okHttpClient) {
    return Preconditions.checkNotNull(module.createHttpClient(apiInterceptor, trustManagers, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
