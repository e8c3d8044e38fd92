/*
 * Wires the top-up screen's dependencies and injects them into TopUpActivity. The Builder collects
 * eight modules and creates defaults for the optional ones. The private constructor hands them to
 * initialize, which wraps every factory in DoubleCheck, so each binding is built at most once per
 * component and only on its first get. Data flows from Context through shared preferences, session
 * prefs, an OkHttp interceptor and client, then Retrofit and two API services, and ends in the
 * PriceListPresenter. Each inject call then builds a new TopUpPresenter from three of these
 * providers.
 */
package vn.com.solrirex.mobile.injection;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import javax.inject.Provider;
import javax.net.ssl.TrustManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import vn.com.solrirex.mobile.di.module.ApiClientFactory;
import vn.com.solrirex.mobile.di.module.ApiInterceptorFactory;
import vn.com.solrirex.mobile.di.module.ContextModule;
import vn.com.solrirex.mobile.di.module.ContextModule_ProvideContextFactory;
import vn.com.solrirex.mobile.di.module.IntentModule;
import vn.com.solrirex.mobile.di.module.IntentModule_ProvideIntentFactory;
import vn.com.solrirex.mobile.di.module.OkHttpClientFactory;
import vn.com.solrirex.mobile.di.module.PreferenceStoreFactory;
import vn.com.solrirex.mobile.di.module.PreferencesModule;
import vn.com.solrirex.mobile.di.module.RetrofitFactory;
import vn.com.solrirex.mobile.di.module.RetrofitModule;
import vn.com.solrirex.mobile.di.module.RetrofitModule_ProvideRetrofitFactory;
import vn.com.solrirex.mobile.di.module.ServiceModule;
import vn.com.solrirex.mobile.di.module.ServiceModule_ProvideServiceFiveFactory;
import vn.com.solrirex.mobile.di.module.ServiceModule_ProvideServiceThreeFactory;
import vn.com.solrirex.mobile.di.module.SharedPreferencesFactory;
import vn.com.solrirex.mobile.di.module.TrustManagersFactory;
import vn.com.solrirex.mobile.di.module.UtilsModule;
import vn.com.solrirex.mobile.di.module.UtilsModule_ProvideUtilityOneFactory;
import vn.com.solrirex.mobile.di.module.UtilsModule_ProvideUtilityThreeFactory;
import vn.com.solrirex.mobile.di.module.UtilsModule_ProvideUtilityTwoFactory;
import vn.com.solrirex.mobile.di.module.factory.TopUpModule;
import vn.com.solrirex.mobile.di.module.factory.TopUpPresenterFactory;
import vn.com.solrirex.mobile.di.module.factory.TopUpViewFactory;
import vn.com.solrirex.mobile.api.service.LogoutApi;
import vn.com.solrirex.mobile.api.service.TopUpApi;
import vn.com.solrirex.mobile.topup.contract.TopUpContracts;
import vn.com.solrirex.mobile.topup.presenter.PriceListPresenter;
import vn.com.solrirex.mobile.topup.presenter2.TopUpPresenter;
import vn.com.solrirex.mobile.topup.ui.TopUpActivity;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

/**
 * Callers reach an instance only through Builder.build, typed as TopUpActivityInjector, because
 * the constructor is private.
 */
public final class TopUpComponent implements TopUpActivityInjector {
    /**
     * Supplies the logging interceptor, which is read only when the OkHttpClient provider is set
     * up in initialize.
     */
    private Provider<okhttp3.logging.HttpLoggingInterceptor> okHttpBuilderProvider;

    /**
     * Supplies the TopUpView from TopUpModule. Because it is memoized, every TopUpPresenter that
     * createPresenter builds on this component receives the same view object.
     */
    private Provider<TopUpContracts.TopUpView> topUpApiProvider;

    /**
     * Supplies the PriceListPresenter. It is wrapped in DoubleCheck, so two inject calls on one
     * component share one PriceListPresenter while each call gets its own TopUpPresenter.
     */
    private Provider<PriceListPresenter> topUpPresenterProvider;

    private Provider<DeviceInfo> cryptoHelperProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<Context> contextProvider;

    private Provider<TrustManager[]> trustManagersProvider;

    /**
     * Supplies a ResponseValidator built from UtilsModule alone. It feeds the interceptor and the
     * PriceListPresenter, and createPresenter also passes it directly.
     */
    private Provider<ResponseValidator> deviceInfoProvider;

    /**
     * Supplies SessionPrefs layered on the SharedPreferences provider. The DeviceInfo,
     * Interceptor, LogoutController and PriceListPresenter factories all take this provider, so
     * they share one instance.
     */
    private Provider<SessionPrefs> preferenceStoreProvider;

    /**
     * Supplies the OkHttpClient assembled from the logging interceptor, the trust managers and the
     * custom interceptor. Only the Retrofit provider consumes it.
     */
    private Provider<okhttp3.OkHttpClient> httpConfigProvider;

    private Provider<okhttp3.Interceptor> okHttpClientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<LogoutApi> tokenServiceProvider;

    private Provider<LogoutController> dateHelperProvider;

    private Provider<Intent> intentProvider;

    private Provider<TopUpApi> sessionApiProvider;

    /**
     * Reached only from Builder.build, after the required modules have been checked and the
     * optional ones defaulted. All wiring is left to initialize.
     */
    private TopUpComponent(
            TopUpModule topUpModuleParam,
            ServiceModule networkModuleParam,
            RetrofitModule apiModuleParam,
            ApiClientFactory httpModuleParam,
            PreferencesModule securityModuleParam,
            ContextModule contextModuleParam,
            UtilsModule cryptoModuleParam,
            IntentModule deviceModuleParam) {
        initialize(topUpModuleParam, networkModuleParam, apiModuleParam, httpModuleParam, securityModuleParam, contextModuleParam, cryptoModuleParam, deviceModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * This result is not memoized, so each call builds a new TopUpPresenter, while its three
     * arguments come from DoubleCheck providers and repeat across calls. The first call starts the
     * whole lazy chain: getting the PriceListPresenter forces the APIs, Retrofit, the HTTP client
     * and the preference store to be built.
     */
    private TopUpPresenter createPresenter() {
        return new TopUpPresenter(topUpApiProvider.get(), topUpPresenterProvider.get(), deviceInfoProvider.get());
    }

    /**
     * Assigns providers in dependency order. Each factory receives provider fields that must
     * already be set, because a field read before its own assignment is still null when the
     * factory captures it. DoubleCheck defers every factory call until the first get, so this
     * method builds no dependency object itself.
     */
    private void initialize(
            final TopUpModule topUpModuleParam,
            final ServiceModule networkModuleParam,
            final RetrofitModule apiModuleParam,
            final ApiClientFactory httpModuleParam,
            final PreferencesModule securityModuleParam,
            final ContextModule contextModuleParam,
            final UtilsModule cryptoModuleParam,
            final IntentModule deviceModuleParam) {
        this.topUpApiProvider = DoubleCheck.provider(TopUpViewFactory.create(topUpModuleParam));
        this.okHttpBuilderProvider = DoubleCheck.provider(ApiInterceptorFactory.create(httpModuleParam));
        this.trustManagersProvider = DoubleCheck.provider(TrustManagersFactory.create(httpModuleParam));
        this.contextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
        // SharedPreferences needs the context provider from the line above, and the next line
        // wraps these preferences in SessionPrefs, so these three assignments must keep this
        // order.
        this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(securityModuleParam, contextProvider));
        this.preferenceStoreProvider = DoubleCheck.provider(PreferenceStoreFactory.create(securityModuleParam, sharedPreferencesProvider));
        this.cryptoHelperProvider = DoubleCheck.provider(UtilsModule_ProvideUtilityTwoFactory.create(cryptoModuleParam, contextProvider, preferenceStoreProvider));
        this.deviceInfoProvider = DoubleCheck.provider(UtilsModule_ProvideUtilityOneFactory.create(cryptoModuleParam));
        // The interceptor takes session prefs, DeviceInfo and ResponseValidator, which is why
        // those three providers are set up just above it.
        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(httpModuleParam, preferenceStoreProvider, cryptoHelperProvider, deviceInfoProvider));
        this.httpConfigProvider = DoubleCheck.provider(RetrofitFactory.create(httpModuleParam, okHttpBuilderProvider, trustManagersProvider, okHttpClientProvider));
        // Retrofit is built from the OkHttpClient provider. TopUpApi and LogoutApi below are both
        // created from this one memoized Retrofit instance.
        this.retrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(apiModuleParam, httpConfigProvider));
        this.sessionApiProvider = DoubleCheck.provider(ServiceModule_ProvideServiceFiveFactory.create(networkModuleParam, retrofitProvider));
        this.tokenServiceProvider = DoubleCheck.provider(ServiceModule_ProvideServiceThreeFactory.create(networkModuleParam, retrofitProvider));
        // LogoutController depends on LogoutApi, so this line must follow the assignment of
        // tokenServiceProvider.
        this.dateHelperProvider = DoubleCheck.provider(UtilsModule_ProvideUtilityThreeFactory.create(cryptoModuleParam, contextProvider, preferenceStoreProvider, tokenServiceProvider));
        this.intentProvider = DoubleCheck.provider(IntentModule_ProvideIntentFactory.create(deviceModuleParam));
        // Placed last because it consumes five earlier providers: TopUpApi, SessionPrefs,
        // LogoutController, ResponseValidator and Intent.
        this.topUpPresenterProvider = DoubleCheck.provider(TopUpPresenterFactory.create(topUpModuleParam, sessionApiProvider, preferenceStoreProvider, dateHelperProvider, deviceInfoProvider, intentProvider));
    }

    /**
     * The filled-in activity returned by the helper is discarded here, and every call injects a
     * freshly built TopUpPresenter.
     */
    @Override
    public void inject(TopUpActivity arg0) {
        injectTopUpActivity(arg0);
    }

    /**
     * Passes the activity and a new presenter to the TopUpActivityInjector in the topup.ui
     * package, which is a different type from the interface this class implements. Returns the
     * same instance it was given.
     */
    private TopUpActivity injectTopUpActivity(TopUpActivity instance) {
        vn.com.solrirex.mobile.topup.ui.TopUpActivityInjector.inject(instance, createPresenter());
        return instance;
    }

    /**
     * Collects modules through fluent setters that reject null via checkNotNull. ServiceModule,
     * RetrofitModule and ApiClientFactory have no setter here, so build always creates new ones
     * for them.
     */
    public static final class Builder {
        private TopUpModule topUpModule;

        private IntentModule deviceModule;

        private ServiceModule networkModule;

        private RetrofitModule apiModule;

        private PreferencesModule securityModule;

        private UtilsModule cryptoModule;

        private ContextModule contextModule;

        private ApiClientFactory httpModule;

        private Builder() {
        }

        public Builder topUpModule(TopUpModule topUpModule) {
            this.topUpModule = Preconditions.checkNotNull(topUpModule);
            return this;
        }

        public Builder preferencesModule(PreferencesModule securityModule) {
            this.securityModule = Preconditions.checkNotNull(securityModule);
            return this;
        }

        public Builder contextModule(ContextModule contextModule) {
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        public Builder utilsModule(UtilsModule cryptoModule) {
            this.cryptoModule = Preconditions.checkNotNull(cryptoModule);
            return this;
        }

        public Builder intentModule(IntentModule deviceModule) {
            this.deviceModule = Preconditions.checkNotNull(deviceModule);
            return this;
        }

        /**
         * TopUpModule, ContextModule and IntentModule are required, and checkBuilderRequirement
         * throws if any of them was never set. The others fall back to new instances. For example,
         * setting only topUpModule, contextModule and intentModule leaves five modules to be
         * created here. Defaults are stored in the builder's fields, so a second build call reuses
         * those same module objects.
         */
        public TopUpActivityInjector build() {
            Preconditions.checkBuilderRequirement(topUpModule, TopUpModule.class);
            if (networkModule == null) {
                this.networkModule = new ServiceModule();
            }
            if (apiModule == null) {
                this.apiModule = new RetrofitModule();
            }
            if (httpModule == null) {
                this.httpModule = new ApiClientFactory();
            }
            if (securityModule == null) {
                this.securityModule = new PreferencesModule();
            }
            Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
            if (cryptoModule == null) {
                this.cryptoModule = new UtilsModule();
            }
            Preconditions.checkBuilderRequirement(deviceModule, IntentModule.class);
            return new TopUpComponent(topUpModule, networkModule, apiModule, httpModule, securityModule, contextModule, cryptoModule, deviceModule);
        }
    }
}
