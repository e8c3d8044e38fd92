/*
 * Feeds the ApiClientFactory module the current SessionPrefs, DeviceInfo and ResponseValidator,
 * and gets back an Interceptor. That is the type RetrofitFactory takes through its third provider.
 * The factory keeps only the module and provider references, and the providers are not touched
 * until createInstance runs. The create method and the constructor build the same object.
 */
package vn.com.solrirex.mobile.di.module;

import javax.inject.Provider;

import okhttp3.Interceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

/**
 * Builds an Interceptor through createHeaderInterceptor. The three providers are read on every
 * get(), so each
 * result uses whatever instances they hand out at that moment.
 */
public final class OkHttpClientFactory implements Factory<Interceptor> {
  private final ApiClientFactory module;

  private final Provider<SessionPrefs> preferenceStoreProvider;

  private final Provider<DeviceInfo> networkConfigProvider;

  private final Provider<ResponseValidator> analyticsProvider;

  @Override
  public Interceptor get() {
    return this.createInstance();
  }

  public OkHttpClientFactory(ApiClientFactory module,
      Provider<SessionPrefs> preferenceStoreProvider,
      Provider<DeviceInfo> networkConfigProvider,
      Provider<ResponseValidator> analyticsProvider) {
    this.module = module;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public Interceptor createInstance() {
    // The providers are read left to right (SessionPrefs, then DeviceInfo, then ResponseValidator)
    // before createHeaderInterceptor runs. If any get() throws, the later providers and the module
    // are never called.
    return provideOkHttpClient(module, preferenceStoreProvider.get(), networkConfigProvider.get(), analyticsProvider.get());
  }

  /**
   * Neither this method nor the constructor checks for null, so a null provider fails only later,
   * when createInstance calls get() on it.
   */
  public static OkHttpClientFactory create(ApiClientFactory module,
      Provider<SessionPrefs> preferenceStoreProvider,
      Provider<DeviceInfo> networkConfigProvider,
      Provider<ResponseValidator> analyticsProvider) {
    return new OkHttpClientFactory(module, preferenceStoreProvider, networkConfigProvider, analyticsProvider);
  }

  /**
   * A null from the module ends in NullPointerException rather than a null Interceptor.
   */
  public static Interceptor provideOkHttpClient(ApiClientFactory module,
      SessionPrefs preferenceStore, DeviceInfo networkConfig, ResponseValidator analytics) {
    return Preconditions.checkNotNull(module.createHeaderInterceptor(preferenceStore, networkConfig, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
