/*
 * Wires the objects MainActivity needs and injects an AccountSummaryListPresenter into it. A
 * caller gets a Builder from newBuilder and supplies the two required modules; build() fills in
 * defaults for the rest, and the private constructor runs initialize once to create every
 * provider. The providers form one chain: Context leads to SharedPreferences and SessionPrefs, and
 * those, together with interceptors and trust managers, lead to an OkHttpClient and a single
 * Retrofit. That Retrofit yields the LogoutApi and AccountOverviewApi services the repository is
 * built on, and each inject call builds a fresh presenter over these cached objects.
 */
package vn.com.solrirex.mobile.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.TrustManager;

import retrofit2.Retrofit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import vn.com.solrirex.mobile.accountsummary.presenter.AccountSummaryListPresenter;
import vn.com.solrirex.mobile.accountsummary.contract.AccountDetailsContract;
import vn.com.solrirex.mobile.accountsummary.data.AccountSummaryRepository;
import vn.com.solrirex.mobile.accountsummary.ui.MainActivity;
import vn.com.solrirex.mobile.accountsummary.ui.MainActivityInjector;
import vn.com.solrirex.mobile.api.service.AccountOverviewApi;
import vn.com.solrirex.mobile.api.service.LogoutApi;
import vn.com.solrirex.mobile.di.module.ApiClientFactory;
import vn.com.solrirex.mobile.di.module.ContextModule;
import vn.com.solrirex.mobile.di.module.ContextModule_ProvideContextFactory;
import vn.com.solrirex.mobile.di.module.PreferencesModule;
import vn.com.solrirex.mobile.di.module.RetrofitModule;
import vn.com.solrirex.mobile.di.module.RetrofitModule_ProvideRetrofitFactory;
import vn.com.solrirex.mobile.di.module.ServiceModule;
import vn.com.solrirex.mobile.di.module.ServiceModule_ProvideServiceFourFactory;
import vn.com.solrirex.mobile.di.module.ServiceModule_ProvideServiceThreeFactory;
import vn.com.solrirex.mobile.di.module.SharedPreferencesFactory;
import vn.com.solrirex.mobile.di.module.PreferenceStoreFactory;
import vn.com.solrirex.mobile.di.module.TrustManagersFactory;
import vn.com.solrirex.mobile.di.module.ApiInterceptorFactory;
import vn.com.solrirex.mobile.di.module.OkHttpClientFactory;
import vn.com.solrirex.mobile.di.module.RetrofitFactory;
import vn.com.solrirex.mobile.di.module.UtilsModule;
import vn.com.solrirex.mobile.di.module.UtilsModule_ProvideUtilityOneFactory;
import vn.com.solrirex.mobile.di.module.UtilsModule_ProvideUtilityThreeFactory;
import vn.com.solrirex.mobile.di.module.UtilsModule_ProvideUtilityTwoFactory;
import vn.com.solrirex.mobile.di.module.factory.AccountSummaryModule2;
import vn.com.solrirex.mobile.di.module.factory.AccountSummaryPresenterFactory;
import vn.com.solrirex.mobile.di.module.factory.AccountSummaryViewFactory;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

/**
 * Every Provider field below is assigned once in initialize and wrapped by DoubleCheck, so on one
 * component instance each get() after the first returns the same object.
 */
public final class AccountSummaryComponentImpl implements MainComponent {
  private Provider<AccountDetailsContract.AccountDetailsView> accountSummaryProvider;

  private Provider<Context> contextProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SessionPrefs> preferenceStoreProvider;

  private Provider<HttpLoggingInterceptor> cacheProvider;

  private Provider<TrustManager[]> trustManagersProvider;

  private Provider<DeviceInfo> sessionManagerProvider;

  private Provider<ResponseValidator> networkConfigProvider;

  private Provider<Interceptor> okHttpClientProvider;

  /**
   * Supplies the OkHttpClient built from the logging interceptor, the trust managers and the
   * Interceptor held in okHttpClientProvider; the Retrofit provider reads only this one.
   */
  private Provider<OkHttpClient> okHttpClientBuilderProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<LogoutApi> apiServiceProvider;

  private Provider<LogoutController> errorHandlerProvider;

  private Provider<AccountOverviewApi> apiRepositoryProvider;

  /**
   * Supplies the AccountSummaryRepository that createPresenter passes as the presenter's second
   * argument; directly or through other providers it depends on every provider here except
   * accountSummaryProvider.
   */
  private Provider<AccountSummaryRepository> presenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which ensures no module argument is null
   * before initialize runs.
   */
  private AccountSummaryComponentImpl(AccountSummaryModule2 accountSummaryModuleParam, PreferencesModule preferencesModuleParam, ContextModule contextModuleParam, UtilsModule utilsModuleParam, ServiceModule serviceModuleParam, RetrofitModule retrofitModuleParam, ApiClientFactory apiClientFactoryParam) {

    initialize(accountSummaryModuleParam, preferencesModuleParam, contextModuleParam, utilsModuleParam, serviceModuleParam, retrofitModuleParam, apiClientFactoryParam);

  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on every call, but the view, repository and ResponseValidator it
   * receives come from DoubleCheck providers, so presenters from the same component share those
   * three objects.
   */
  private AccountSummaryListPresenter createPresenter() {
    return new AccountSummaryListPresenter(accountSummaryProvider.get(), presenterProvider.get(), networkConfigProvider.get());
  }

  /**
   * Assignment order follows dependencies: each factory receives the provider objects themselves,
   * read from the fields at that moment, so a field must be set before any line that passes it on.
   * Moving the contextProvider line below the sharedPreferencesProvider line, for example, would
   * hand that factory null instead of a provider. DoubleCheck defers creating each object until
   * its first get().
   */
  private void initialize(final AccountSummaryModule2 accountSummaryModuleParam, final PreferencesModule preferencesModuleParam, final ContextModule contextModuleParam, final UtilsModule utilsModuleParam, final ServiceModule serviceModuleParam, final RetrofitModule retrofitModuleParam, final ApiClientFactory apiClientFactoryParam) {




    this.accountSummaryProvider = DoubleCheck.provider(AccountSummaryViewFactory.create(accountSummaryModuleParam));

    // This one Context provider feeds the SharedPreferences, DeviceInfo, LogoutController and
    // repository factories, so all of them receive a single Context object.
    this.contextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));

    this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(preferencesModuleParam, this.contextProvider));

    this.preferenceStoreProvider = DoubleCheck.provider(PreferenceStoreFactory.create(preferencesModuleParam, this.sharedPreferencesProvider));

    this.cacheProvider = DoubleCheck.provider(ApiInterceptorFactory.create(apiClientFactoryParam));

    this.trustManagersProvider = DoubleCheck.provider(TrustManagersFactory.create(apiClientFactoryParam));

    this.sessionManagerProvider = DoubleCheck.provider(UtilsModule_ProvideUtilityTwoFactory.create(utilsModuleParam, contextProvider, preferenceStoreProvider));

    this.networkConfigProvider = DoubleCheck.provider(UtilsModule_ProvideUtilityOneFactory.create(utilsModuleParam));

    // The Interceptor is built from the session preferences, the DeviceInfo and the
    // ResponseValidator, so those three providers must already be assigned above.
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(apiClientFactoryParam, preferenceStoreProvider, sessionManagerProvider, networkConfigProvider));

    this.okHttpClientBuilderProvider = DoubleCheck.provider(RetrofitFactory.create(apiClientFactoryParam, cacheProvider, trustManagersProvider, okHttpClientProvider));

    // One cached Retrofit backs both service providers below, so LogoutApi and AccountOverviewApi
    // calls go through the same OkHttpClient.
    this.retrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(retrofitModuleParam, okHttpClientBuilderProvider));

    this.apiServiceProvider = DoubleCheck.provider(ServiceModule_ProvideServiceThreeFactory.create(serviceModuleParam, retrofitProvider));

    // LogoutController takes the LogoutApi provider, so this line can only come after
    // apiServiceProvider is assigned.
    this.errorHandlerProvider = DoubleCheck.provider(UtilsModule_ProvideUtilityThreeFactory.create(utilsModuleParam, contextProvider, preferenceStoreProvider, apiServiceProvider));

    this.apiRepositoryProvider = DoubleCheck.provider(ServiceModule_ProvideServiceFourFactory.create(serviceModuleParam, retrofitProvider));

    this.presenterProvider = DoubleCheck.provider(AccountSummaryPresenterFactory.create(accountSummaryModuleParam, preferenceStoreProvider, errorHandlerProvider, sessionManagerProvider, apiRepositoryProvider, networkConfigProvider, contextProvider));

  }

  /**
   * Entry point for MainActivity; it delegates to injectActivity, which hands the activity a newly
   * created presenter through MainActivityInjector.
   */
  @Override
  public void inject(MainActivity activity) {
    injectActivity(activity);
  }

  private MainActivity injectActivity(MainActivity instance) {
    MainActivityInjector.inject(instance, createPresenter());
    return instance;
  }

  /**
   * Collects modules for build(). accountSummaryModule and contextModule must be set by the
   * caller, and the others fall back to new default instances. serviceModule, retrofitModule and
   * apiClientFactory have no setter, so build() always creates them itself.
   */
  public static final class Builder {
    private AccountSummaryModule2 accountSummaryModule;

    private PreferencesModule preferencesModule;

    private ContextModule contextModule;

    private UtilsModule utilsModule;

    private ServiceModule serviceModule;

    private RetrofitModule retrofitModule;

    private ApiClientFactory apiClientFactory;

    private Builder() {
    }

    /**
     * Each setter rejects null at once through Preconditions.checkNotNull, which throws
     * NullPointerException, and returns this for chaining; calling a setter again replaces the
     * earlier module.
     */
    public Builder accountSummaryModule2(AccountSummaryModule2 accountSummaryModule) {
      this.accountSummaryModule = Preconditions.checkNotNull(accountSummaryModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }

    public MainComponent build() {
      // Throws IllegalStateException if accountSummaryModule was never set, and the same check
      // guards contextModule below, so a missing required module fails here before any provider is
      // created.
      Preconditions.checkBuilderRequirement(accountSummaryModule, AccountSummaryModule2.class);
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (apiClientFactory == null) {
        this.apiClientFactory = new ApiClientFactory();
      }
      return new AccountSummaryComponentImpl(accountSummaryModule, preferencesModule, contextModule, utilsModule, serviceModule, retrofitModule, apiClientFactory);
    }
  }
}
