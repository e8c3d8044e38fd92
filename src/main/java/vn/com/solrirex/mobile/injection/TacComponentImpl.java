/*
 * Injects a TacPresenter into TacActivity. Builder.build() demands a LoginPresenterModule,
 * ContextModule and IntentModule, creates default instances of the other modules, and the private
 * constructor runs initialize once. initialize builds a chain of DoubleCheck providers: Context
 * leads to SharedPreferences and SessionPrefs, and those, together with DeviceInfo,
 * ResponseValidator, a logging interceptor and trust managers, lead to an OkHttpClient and a
 * single Retrofit. From that Retrofit come LogoutApi, RegisterApi and DeviceBindingApi, and those
 * services, the LogoutController, the Intent and the shared utilities converge on the
 * LoginPresenter that each fresh TacPresenter receives.
 */
package vn.com.solrirex.mobile.injection;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.TrustManager;

import retrofit2.Retrofit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import vn.com.solrirex.mobile.api.service.DeviceBindingApi;
import vn.com.solrirex.mobile.api.service.LogoutApi;
import vn.com.solrirex.mobile.api.service.RegisterApi;
import vn.com.solrirex.mobile.di.module.ApiClientFactory;
import vn.com.solrirex.mobile.di.module.ContextModule;
import vn.com.solrirex.mobile.di.module.ContextModule_ProvideContextFactory;
import vn.com.solrirex.mobile.di.module.IntentModule;
import vn.com.solrirex.mobile.di.module.IntentModule_ProvideIntentFactory;
import vn.com.solrirex.mobile.di.module.PreferencesModule;
import vn.com.solrirex.mobile.di.module.PreferenceStoreFactory;
import vn.com.solrirex.mobile.di.module.RetrofitModule;
import vn.com.solrirex.mobile.di.module.RetrofitModule_ProvideRetrofitFactory;
import vn.com.solrirex.mobile.di.module.ServiceModule;
import vn.com.solrirex.mobile.di.module.ServiceModule_ProvideServiceOneFactory;
import vn.com.solrirex.mobile.di.module.ServiceModule_ProvideServiceThreeFactory;
import vn.com.solrirex.mobile.di.module.ServiceModule_ProvideServiceTwoFactory;
import vn.com.solrirex.mobile.di.module.SharedPreferencesFactory;
import vn.com.solrirex.mobile.di.module.TrustManagersFactory;
import vn.com.solrirex.mobile.di.module.ApiInterceptorFactory;
import vn.com.solrirex.mobile.di.module.OkHttpClientFactory;
import vn.com.solrirex.mobile.di.module.RetrofitFactory;
import vn.com.solrirex.mobile.di.module.UtilsModule;
import vn.com.solrirex.mobile.di.module.UtilsModule_ProvideUtilityOneFactory;
import vn.com.solrirex.mobile.di.module.UtilsModule_ProvideUtilityThreeFactory;
import vn.com.solrirex.mobile.di.module.UtilsModule_ProvideUtilityTwoFactory;
import vn.com.solrirex.mobile.di.module.factory.LoginInteractorFactory;
import vn.com.solrirex.mobile.di.module.factory.LoginPresenterModule;
import vn.com.solrirex.mobile.di.module.factory.LoginScreenFactory;
import vn.com.solrirex.mobile.login.b.LoginPresenter;
import vn.com.solrirex.mobile.login.contract.TopUpContract;
import vn.com.solrirex.mobile.login.presenter.TacPresenter;
import vn.com.solrirex.mobile.login.ui.TacActivity;
import vn.com.solrirex.mobile.login.ui.TacActivityBinder;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

/**
 * Each Provider field is set once in initialize and wrapped in DoubleCheck, so after its first
 * get() it keeps returning the same object for this component instance.
 */
public final class TacComponentImpl implements TacComponent {
  private Provider<TopUpContract.LoginScreen> tacRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SessionPrefs> preferenceStoreProvider;

  private Provider<ResponseValidator> networkConfigProvider;

  private Provider<HttpLoggingInterceptor> apiInterceptorProvider;

  private Provider<TrustManager[]> trustManagersProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<Interceptor> okHttpClientProvider;

  /**
   * Supplies the OkHttpClient made from the logging interceptor, the trust managers and the
   * Interceptor in okHttpClientProvider; Retrofit is built from this provider alone.
   */
  private Provider<OkHttpClient> okHttpClientBuilderProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<LogoutApi> apiServiceProvider;

  private Provider<LogoutController> errorHandlerProvider;

  private Provider<Intent> intentProvider;

  private Provider<RegisterApi> registerApiProvider;

  private Provider<DeviceBindingApi> deviceBindingApiProvider;

  /**
   * Holds the LoginPresenter built from the module and eight providers; through them it depends on
   * every other provider in this class except tacRepositoryProvider.
   */
  private Provider<LoginPresenter> presenterFactoryProvider;

  /**
   * Private; only Builder.build() calls it, after making sure no module argument is null.
   */
  private TacComponentImpl(LoginPresenterModule loginPresenterModuleParam, PreferencesModule preferencesModuleParam, ContextModule contextModuleParam, UtilsModule utilsModuleParam, ServiceModule serviceModuleParam, RetrofitModule retrofitModuleParam, ApiClientFactory apiClientFactoryParam, IntentModule intentModuleParam) {

    initialize(loginPresenterModuleParam, preferencesModuleParam, contextModuleParam, utilsModuleParam, serviceModuleParam, retrofitModuleParam, apiClientFactoryParam, intentModuleParam);

  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Creates a new TacPresenter on each call from the cached LoginScreen and LoginPresenter, so
   * presenters built by one component share both objects.
   */
  private TacPresenter createPresenter() {
    return new TacPresenter(tacRepositoryProvider.get(), presenterFactoryProvider.get());
  }

  /**
   * Lines are ordered so each provider is assigned before any factory that takes it; the factories
   * are handed the current field value, so a provider used before its assignment would be passed
   * as null. Independent providers such as intentProvider or networkConfigProvider could move, as
   * long as they stay above the lines that use them.
   */
  private void initialize(final LoginPresenterModule loginPresenterModuleParam, final PreferencesModule preferencesModuleParam, final ContextModule contextModuleParam, final UtilsModule utilsModuleParam, final ServiceModule serviceModuleParam, final RetrofitModule retrofitModuleParam, final ApiClientFactory apiClientFactoryParam, final IntentModule intentModuleParam) {




    this.tacRepositoryProvider = DoubleCheck.provider(LoginScreenFactory.create(loginPresenterModuleParam));

    // This one Context provider feeds the SharedPreferences, DeviceInfo, LogoutController and
    // LoginPresenter factories, so all of them share a single Context.
    this.contextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));

    this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(preferencesModuleParam, this.contextProvider));

    this.preferenceStoreProvider = DoubleCheck.provider(PreferenceStoreFactory.create(preferencesModuleParam, this.sharedPreferencesProvider));

    this.networkConfigProvider = DoubleCheck.provider(UtilsModule_ProvideUtilityOneFactory.create(utilsModuleParam));

    this.apiInterceptorProvider = DoubleCheck.provider(ApiInterceptorFactory.create(apiClientFactoryParam));

    this.trustManagersProvider = DoubleCheck.provider(TrustManagersFactory.create(apiClientFactoryParam));

    this.deviceInfoProvider = DoubleCheck.provider(UtilsModule_ProvideUtilityTwoFactory.create(utilsModuleParam, contextProvider, preferenceStoreProvider));

    // The Interceptor needs the session preferences, DeviceInfo and ResponseValidator, which is
    // why networkConfigProvider and deviceInfoProvider are assigned before it.
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(apiClientFactoryParam, preferenceStoreProvider, deviceInfoProvider, networkConfigProvider));

    this.okHttpClientBuilderProvider = DoubleCheck.provider(RetrofitFactory.create(apiClientFactoryParam, apiInterceptorProvider, trustManagersProvider, okHttpClientProvider));

    // One cached Retrofit backs all three service providers below, so LogoutApi, RegisterApi and
    // DeviceBindingApi share the same OkHttpClient.
    this.retrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(retrofitModuleParam, okHttpClientBuilderProvider));

    this.apiServiceProvider = DoubleCheck.provider(ServiceModule_ProvideServiceThreeFactory.create(serviceModuleParam, retrofitProvider));

    // LogoutController takes the LogoutApi provider, so this line must follow apiServiceProvider.
    this.errorHandlerProvider = DoubleCheck.provider(UtilsModule_ProvideUtilityThreeFactory.create(utilsModuleParam, contextProvider, preferenceStoreProvider, apiServiceProvider));

    this.intentProvider = DoubleCheck.provider(IntentModule_ProvideIntentFactory.create(intentModuleParam));

    this.registerApiProvider = DoubleCheck.provider(ServiceModule_ProvideServiceTwoFactory.create(serviceModuleParam, retrofitProvider));

    this.deviceBindingApiProvider = DoubleCheck.provider(ServiceModule_ProvideServiceOneFactory.create(serviceModuleParam, retrofitProvider));

    this.presenterFactoryProvider = DoubleCheck.provider(LoginInteractorFactory.create(loginPresenterModuleParam, preferenceStoreProvider, networkConfigProvider, errorHandlerProvider, intentProvider, deviceInfoProvider, registerApiProvider, deviceBindingApiProvider, contextProvider));

  }

  /**
   * Entry point used for TacActivity; it delegates to injectActivity, which passes a newly created
   * presenter to TacActivityBinder.bindModel.
   */
  @Override
  public void inject(TacActivity activity) {
    injectActivity(activity);
  }

  private TacActivity injectActivity(TacActivity instance) {
    TacActivityBinder.bindModel(instance, createPresenter());
    return instance;
  }

  /**
   * Gathers modules for build(). Setters exist only for the four modules the caller may supply;
   * utilsModule, serviceModule, retrofitModule and apiClientFactory have none, so build() always
   * creates them with their no-argument constructors.
   */
  public static final class Builder {
    private LoginPresenterModule loginPresenterModule;

    private PreferencesModule preferencesModule;

    private ContextModule contextModule;

    private UtilsModule utilsModule;

    private ServiceModule serviceModule;

    private RetrofitModule retrofitModule;

    private ApiClientFactory apiClientFactory;

    private IntentModule intentModule;

    private Builder() {
    }

    /**
     * Setters reject null at once via Preconditions.checkNotNull, which throws
     * NullPointerException, and return this so calls can be chained in any order.
     */
    public Builder loginPresenterModule(LoginPresenterModule loginPresenterModule) {
      this.loginPresenterModule = Preconditions.checkNotNull(loginPresenterModule);
      return this;
    }

    public Builder intentModule(IntentModule intentModule) {
      this.intentModule = Preconditions.checkNotNull(intentModule);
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

    public TacComponent build() {
      // Required modules are checked in this order: loginPresenterModule, contextModule, then
      // intentModule, each throwing IllegalStateException if unset. Defaulting the optional
      // modules between the checks never hides a missing required one.
      Preconditions.checkBuilderRequirement(loginPresenterModule, LoginPresenterModule.class);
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
      Preconditions.checkBuilderRequirement(intentModule, IntentModule.class);
      return new TacComponentImpl(loginPresenterModule, preferencesModule, contextModule, utilsModule, serviceModule, retrofitModule, apiClientFactory, intentModule);
    }
  }
}
