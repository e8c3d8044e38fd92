package vn.com.solrirex.mobile.di.module;

import d.b.a_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls createLoggingInterceptor anew, and no instance is kept between calls.
 */
public final class ApiInterceptorFactory implements Factory<a_2> {
  private final ApiClientFactory module;

  @Override
  public a_2 get() {
    return this.createInstance();
  }

  public ApiInterceptorFactory(ApiClientFactory module) {
    this.module = module;
  }

  public a_2 createInstance() {
    return provideApiInterceptor(module);
  }

  public static ApiInterceptorFactory create(ApiClientFactory module) {
    return new ApiInterceptorFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static a_2 provideApiInterceptor(ApiClientFactory module) {
    return Preconditions.checkNotNull(module.createLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
