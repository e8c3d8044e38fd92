/*
 * Wires the dependencies of the top-up review screen and injects them into TopUpReviewActivity.
 * The Builder gathers eight modules, requiring three and defaulting the rest. initialize wraps
 * each factory in DoubleCheck, so each binding is created lazily and once per component. Context
 * leads to shared preferences and session prefs, which feed an OkHttp interceptor and client, then
 * Retrofit, then three API services. AccountOverviewApi, TopUpApi, LogoutController and others
 * then feed a memoized ValidatePresenter. Each inject call wraps the HoldAccountView and that
 * ValidatePresenter in a new AccountSelectionPresenter.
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
import vn.com.solrirex.mobile.di.module.ServiceModule_ProvideServiceFourFactory;
import vn.com.solrirex.mobile.di.module.ServiceModule_ProvideServiceThreeFactory;
import vn.com.solrirex.mobile.di.module.SharedPreferencesFactory;
import vn.com.solrirex.mobile.di.module.TrustManagersFactory;
import vn.com.solrirex.mobile.di.module.UtilsModule;
import vn.com.solrirex.mobile.di.module.UtilsModule_ProvideUtilityOneFactory;
import vn.com.solrirex.mobile.di.module.UtilsModule_ProvideUtilityThreeFactory;
import vn.com.solrirex.mobile.di.module.UtilsModule_ProvideUtilityTwoFactory;
import vn.com.solrirex.mobile.di.module.factory.TopupModule;
import vn.com.solrirex.mobile.di.module.factory.TopupPresenterFactory;
import vn.com.solrirex.mobile.di.module.factory.TopupViewFactory;
import vn.com.solrirex.mobile.api.service.AccountOverviewApi;
import vn.com.solrirex.mobile.api.service.LogoutApi;
import vn.com.solrirex.mobile.api.service.TopUpApi;
import vn.com.solrirex.mobile.topup.contract.HoldAccountContracts;
import vn.com.solrirex.mobile.topup.presenter.ValidatePresenter;
import vn.com.solrirex.mobile.topup.presenter2.AccountSelectionPresenter;
import vn.com.solrirex.mobile.topup.ui.TopUpReviewActivity;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

/**
 * Instances come only from Builder.build, typed as TopUpReviewActivityInjector, because the
 * constructor is private.
 */
public final class TopUpReviewComponent implements TopUpReviewActivityInjector {
    private Provider<okhttp3.logging.HttpLoggingInterceptor> okHttpBuilderProvider;

    /**
     * Supplies the ValidatePresenter. It is memoized, so repeated inject calls on one component
     * hand the same ValidatePresenter to each new AccountSelectionPresenter.
     */
    private Provider<ValidatePresenter> topUpReviewPresenterProvider;

    /**
     * Supplies DeviceInfo, built from context and session prefs. Here it feeds both the
     * interceptor and the ValidatePresenter.
     */
    private Provider<DeviceInfo> cryptoHelperProvider;

    /**
     * Supplies AccountOverviewApi from Retrofit. Only the ValidatePresenter factory reads it.
     */
    private Provider<AccountOverviewApi> paymentApiProvider;

    private Provider<Intent> intentProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Supplies the HoldAccountView from TopupModule, the first argument of every
     * AccountSelectionPresenter.
     */
    private Provider<HoldAccountContracts.HoldAccountView> topUpReviewApiProvider;

    private Provider<TrustManager[]> trustManagersProvider;

    /**
     * Supplies a ResponseValidator from UtilsModule alone, used by the interceptor and the
     * ValidatePresenter.
     */
    private Provider<ResponseValidator> deviceInfoProvider;

    private Provider<SessionPrefs> preferenceStoreProvider;

    /**
     * Supplies the OkHttpClient built from the logging interceptor, the trust managers and the
     * custom interceptor. It is read only by the Retrofit provider.
     */
    private Provider<okhttp3.OkHttpClient> httpConfigProvider;

    private Provider<okhttp3.Interceptor> okHttpClientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<LogoutApi> tokenServiceProvider;

    private Provider<LogoutController> dateHelperProvider;

    private Provider<Context> contextProvider;

    private Provider<TopUpApi> sessionApiProvider;

    /**
     * Reached only from Builder.build, so all modules arrive non-null. Provider wiring happens in
     * initialize.
     */
    private TopUpReviewComponent(
            TopupModule reviewModuleParam,
            ServiceModule networkModuleParam,
            RetrofitModule apiModuleParam,
            ApiClientFactory httpModuleParam,
            PreferencesModule securityModuleParam,
            ContextModule preferenceModuleParam,
            UtilsModule cryptoModuleParam,
            IntentModule deviceModuleParam) {
        initialize(reviewModuleParam, networkModuleParam, apiModuleParam, httpModuleParam, securityModuleParam, preferenceModuleParam, cryptoModuleParam, deviceModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new AccountSelectionPresenter on every call, but both arguments come from memoized
     * providers. The first call forces the lazy chain behind ValidatePresenter, including the
     * three APIs, Retrofit and the HTTP client.
     */
    private AccountSelectionPresenter createPresenter() {
        return new AccountSelectionPresenter(topUpReviewApiProvider.get(), topUpReviewPresenterProvider.get());
    }

    /**
     * Order matters because each factory captures provider fields that must already be assigned. A
     * field read before its own assignment would still be null. DoubleCheck runs no factory here;
     * objects appear only on the first get.
     */
    private void initialize(
            final TopupModule reviewModuleParam,
            final ServiceModule networkModuleParam,
            final RetrofitModule apiModuleParam,
            final ApiClientFactory httpModuleParam,
            final PreferencesModule securityModuleParam,
            final ContextModule preferenceModuleParam,
            final UtilsModule cryptoModuleParam,
            final IntentModule deviceModuleParam) {
        this.topUpReviewApiProvider = DoubleCheck.provider(TopupViewFactory.create(reviewModuleParam));
        this.okHttpBuilderProvider = DoubleCheck.provider(ApiInterceptorFactory.create(httpModuleParam));
        this.trustManagersProvider = DoubleCheck.provider(TrustManagersFactory.create(httpModuleParam));
        // Context comes first among the preference steps, because SharedPreferences, DeviceInfo
        // and LogoutController all take this provider.
        this.contextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(preferenceModuleParam));
        this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(securityModuleParam, contextProvider));
        this.preferenceStoreProvider = DoubleCheck.provider(PreferenceStoreFactory.create(securityModuleParam, sharedPreferencesProvider));
        this.cryptoHelperProvider = DoubleCheck.provider(UtilsModule_ProvideUtilityTwoFactory.create(cryptoModuleParam, contextProvider, preferenceStoreProvider));
        this.deviceInfoProvider = DoubleCheck.provider(UtilsModule_ProvideUtilityOneFactory.create(cryptoModuleParam));
        // The interceptor needs session prefs, DeviceInfo and ResponseValidator, so it follows the
        // three lines that set them.
        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(httpModuleParam, preferenceStoreProvider, cryptoHelperProvider, deviceInfoProvider));
        this.httpConfigProvider = DoubleCheck.provider(RetrofitFactory.create(httpModuleParam, okHttpBuilderProvider, trustManagersProvider, okHttpClientProvider));
        // A single memoized Retrofit is built from the OkHttpClient provider, and the three
        // service APIs below are all created from it.
        this.retrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(apiModuleParam, httpConfigProvider));
        this.paymentApiProvider = DoubleCheck.provider(ServiceModule_ProvideServiceFourFactory.create(networkModuleParam, retrofitProvider));
        this.sessionApiProvider = DoubleCheck.provider(ServiceModule_ProvideServiceFiveFactory.create(networkModuleParam, retrofitProvider));
        this.tokenServiceProvider = DoubleCheck.provider(ServiceModule_ProvideServiceThreeFactory.create(networkModuleParam, retrofitProvider));
        // LogoutController takes LogoutApi, so it must come after tokenServiceProvider is set.
        this.dateHelperProvider = DoubleCheck.provider(UtilsModule_ProvideUtilityThreeFactory.create(cryptoModuleParam, contextProvider, preferenceStoreProvider, tokenServiceProvider));
        this.intentProvider = DoubleCheck.provider(IntentModule_ProvideIntentFactory.create(deviceModuleParam));
        // Placed last because it consumes six earlier providers: AccountOverviewApi, DeviceInfo,
        // TopUpApi, LogoutController, ResponseValidator and Intent.
        this.topUpReviewPresenterProvider = DoubleCheck.provider(TopupPresenterFactory.create(reviewModuleParam, paymentApiProvider, cryptoHelperProvider, sessionApiProvider, dateHelperProvider, deviceInfoProvider, intentProvider));
    }

    /**
     * The activity returned by the helper is ignored, and each call injects a new
     * AccountSelectionPresenter.
     */
    @Override
    public void inject(TopUpReviewActivity arg0) {
        injectTopUpReviewActivity(arg0);
    }

    /**
     * Passes the activity and a fresh presenter to the TopUpReviewActivityInjector in the topup.ui
     * package, a different type from the interface implemented here. Returns the same instance it
     * received.
     */
    private TopUpReviewActivity injectTopUpReviewActivity(TopUpReviewActivity instance) {
        vn.com.solrirex.mobile.topup.ui.TopUpReviewActivityInjector.inject(instance, createPresenter());
        return instance;
    }

    /**
     * Fluent setters reject null through checkNotNull. ServiceModule, ApiClientFactory and
     * PreferencesModule have no setter here, so build always creates them itself.
     */
    public static final class Builder {
        private TopupModule reviewModule;

        private IntentModule deviceModule;

        private ServiceModule networkModule;

        private RetrofitModule apiModule;

        private PreferencesModule securityModule;

        private UtilsModule cryptoModule;

        private ContextModule preferenceModule;

        private ApiClientFactory httpModule;

        private Builder() {
        }

        public Builder topupModule(TopupModule reviewModule) {
            this.reviewModule = Preconditions.checkNotNull(reviewModule);
            return this;
        }

        public Builder utilsModule(UtilsModule cryptoModule) {
            this.cryptoModule = Preconditions.checkNotNull(cryptoModule);
            return this;
        }

        public Builder contextModule(ContextModule preferenceModule) {
            this.preferenceModule = Preconditions.checkNotNull(preferenceModule);
            return this;
        }

        public Builder retrofitModule(RetrofitModule apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }

        public Builder intentModule(IntentModule deviceModule) {
            this.deviceModule = Preconditions.checkNotNull(deviceModule);
            return this;
        }

        /**
         * TopupModule, ContextModule and IntentModule are required, and checkBuilderRequirement
         * throws if one is missing. The rest default to new instances. For example, if
         * retrofitModule and utilsModule were both set, only three modules are created here; if
         * neither was set, five are. Defaults are kept in the builder's fields, so a later build
         * call reuses them.
         */
        public TopUpReviewActivityInjector build() {
            Preconditions.checkBuilderRequirement(reviewModule, TopupModule.class);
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
            Preconditions.checkBuilderRequirement(preferenceModule, ContextModule.class);
            if (cryptoModule == null) {
                this.cryptoModule = new UtilsModule();
            }
            Preconditions.checkBuilderRequirement(deviceModule, IntentModule.class);
            return new TopUpReviewComponent(reviewModule, networkModule, apiModule, httpModule, securityModule, preferenceModule, cryptoModule, deviceModule);
        }
    }
}
