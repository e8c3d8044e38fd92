/*
 * Supplies an HttpLoggingInterceptor to Dagger. Both get() and createInstance() route to the
 * static provideApiInterceptor, which asks the ApiClientFactory module for the interceptor.
 * Nothing is cached, so each get() makes a new module call.
 */
package vn.com.solrirex.mobile.di.module;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ApiClientFactory module;

  @Override
  public HttpLoggingInterceptor get() {
    return this.createInstance();
  }

  public ApiInterceptorFactory(ApiClientFactory module) {
    this.module = module;
  }

  public HttpLoggingInterceptor createInstance() {
    return provideApiInterceptor(module);
  }

  public static ApiInterceptorFactory create(ApiClientFactory module) {
    return new ApiInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideApiInterceptor(ApiClientFactory module) {
    // A null from createLoggingInterceptor throws NullPointerException with this message instead
    // of returning null.
    return Preconditions.checkNotNull(module.createLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
