/*
 * Supplies the TrustManager array by calling the ApiClientFactory module's createTrustManagers on
 * every get(), with no caching. A null result becomes a NullPointerException carrying the shared
 * message.
 */
package vn.com.solrirex.mobile.di.module;

import javax.net.ssl.TrustManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrustManagersFactory implements Factory<TrustManager[]> {
  private final ApiClientFactory module;

  @Override
  public TrustManager[] get() {
    return this.createInstance();
  }

  public TrustManagersFactory(ApiClientFactory module) {
    this.module = module;
  }

  public TrustManager[] createInstance() {
    return provideTrustManagers(module);
  }

  public static TrustManagersFactory create(ApiClientFactory module) {
    return new TrustManagersFactory(module);
  }

  public static TrustManager[] provideTrustManagers(ApiClientFactory module) {
    // Only null is rejected, so an empty array passes through unchanged.
    return Preconditions.checkNotNull(module.createTrustManagers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
