/*
 * Wires the objects that HistoryDetailsActivity needs and gives it a TransactionHistoryPresenter.
 * Builder collects eight modules, requires three and defaults the rest. The private constructor
 * passes them to initialize, which chains sixteen memoized providers from Context and
 * SharedPreferences through the HTTP client and Retrofit to two API services, a LogoutController
 * and an Intent, ending in a TransactionRepository. The chain is lazy: nothing is created until
 * inject calls createPresenter, and after that each provider returns the instance it cached for
 * this component.
 */
package vn.com.solrirex.mobile.injection;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import vn.com.solrirex.mobile.accountsummary.contract.CasaHistoryContract.CasaHistoryView;
import vn.com.solrirex.mobile.accountsummary.data.TransactionRepository;
import vn.com.solrirex.mobile.accountsummary.presenter.TransactionHistoryPresenter;
import vn.com.solrirex.mobile.accountsummary.presenter.TransactionHistoryPresenterFactory;
import vn.com.solrirex.mobile.accountsummary.ui.HistoryDetailsActivity;
import vn.com.solrirex.mobile.accountsummary.ui.HistoryDetailsActivityInjector;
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
import vn.com.solrirex.mobile.di.module.ServiceModule_ProvideServiceFourFactory;
import vn.com.solrirex.mobile.di.module.ServiceModule_ProvideServiceThreeFactory;
import vn.com.solrirex.mobile.di.module.SharedPreferencesFactory;
import vn.com.solrirex.mobile.di.module.TrustManagersFactory;
import vn.com.solrirex.mobile.di.module.UtilsModule;
import vn.com.solrirex.mobile.di.module.UtilsModule_ProvideUtilityOneFactory;
import vn.com.solrirex.mobile.di.module.UtilsModule_ProvideUtilityThreeFactory;
import vn.com.solrirex.mobile.di.module.UtilsModule_ProvideUtilityTwoFactory;
import vn.com.solrirex.mobile.di.module.factory.AccountSummaryPresentationFactory;
import vn.com.solrirex.mobile.di.module.factory.AccountSummaryPresentationModule;
import vn.com.solrirex.mobile.di.module.factory.AccountSummaryViewFactory2;
import vn.com.solrirex.mobile.api.service.AccountOverviewApi;
import vn.com.solrirex.mobile.api.service.LogoutApi;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

/**
 * Each field wraps its factory with DoubleCheck.provider, so its object is created once per
 * component and shared by every consumer. Read the generic type rather than the name: historyApi
 * yields a CasaHistoryView, okHttpClient an HttpLoggingInterceptor and okHttpClientBuilder the
 * OkHttpClient.
 */
public final class DaggerHistoryDetailsComponent implements HistoryDetailsComponent {
    private Provider<CasaHistoryView> historyApi;
    private Provider<Context> context;
    private Provider<SharedPreferences> sharedPreferences;
    private Provider<SessionPrefs> preferenceManager;
    private Provider<HttpLoggingInterceptor> okHttpClient;
    private Provider<TrustManager[]> trustManagers;
    private Provider<DeviceInfo> encryptionHelper;
    private Provider<ResponseValidator> networkUtils;
    private Provider<Interceptor> loggingInterceptor;
    private Provider<OkHttpClient> okHttpClientBuilder;
    private Provider<Retrofit> retrofit;
    private Provider<LogoutApi> logoutApi;
    private Provider<LogoutController> logoutController;
    private Provider<AccountOverviewApi> accountOverviewApi;
    private Provider<Intent> intent;
    private Provider<TransactionRepository> historyPresenterDependency;

    /**
     * Only Builder.build calls this, and it has already filled in defaults or rejected missing
     * modules, so none of the eight arguments is null. initialize must receive them in the same
     * order.
     */
    private DaggerHistoryDetailsComponent(
            AccountSummaryPresentationModule historyModuleParam,
            UtilsModule networkModuleParam,
            ContextModule contextModuleParam,
            PreferencesModule storageModuleParam,
            ServiceModule serviceModuleParam,
            RetrofitModule retrofitModuleParam,
            ApiClientFactory apiClientModuleParam,
            IntentModule intentModuleParam) {
        initialize(
                historyModuleParam,
                networkModuleParam,
                contextModuleParam,
                storageModuleParam,
                serviceModuleParam,
                retrofitModuleParam,
                apiClientModuleParam,
                intentModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds the presenter through TransactionHistoryPresenterFactory.newInstance rather than a
     * constructor. A new presenter is made on each call, but the view and the
     * TransactionRepository are cached, so repeated injects share them.
     */
    private TransactionHistoryPresenter createPresenter() {
        return TransactionHistoryPresenterFactory.newInstance(
                historyApi.get(), historyPresenterDependency.get());
    }

    /**
     * Assignments follow dependency order, because each factory captures a provider field's
     * current value. For example, preferenceManager reads sharedPreferences, which reads context,
     * and logoutController reads logoutApi, so the services must be assigned before it.
     */
    private void initialize(
            final AccountSummaryPresentationModule historyModuleParam,
            final UtilsModule networkModuleParam,
            final ContextModule contextModuleParam,
            final PreferencesModule storageModuleParam,
            final ServiceModule serviceModuleParam,
            final RetrofitModule retrofitModuleParam,
            final ApiClientFactory apiClientModuleParam,
            final IntentModule intentModuleParam) {
        // The view needs nothing but the history module, so it can go first.
        this.historyApi =
                DoubleCheck.provider(AccountSummaryViewFactory2.create(historyModuleParam));
        this.context = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
        this.sharedPreferences =
                DoubleCheck.provider(
                        SharedPreferencesFactory.create(storageModuleParam, context));
        this.preferenceManager =
                DoubleCheck.provider(
                        PreferenceStoreFactory.create(
                                storageModuleParam, sharedPreferences));
        // These two read only the api-client module. Placing them after the preferences chain does
        // no harm, because neither reads it; only okHttpClientBuilder consumes them.
        this.okHttpClient =
                DoubleCheck.provider(ApiInterceptorFactory.create(apiClientModuleParam));
        this.trustManagers =
                DoubleCheck.provider(TrustManagersFactory.create(apiClientModuleParam));
        // In this component DeviceInfo feeds only loggingInterceptor. The repository below does
        // not receive it.
        this.encryptionHelper =
                DoubleCheck.provider(
                        UtilsModule_ProvideUtilityTwoFactory.create(
                                networkModuleParam, context, preferenceManager));
        this.networkUtils =
                DoubleCheck.provider(UtilsModule_ProvideUtilityOneFactory.create(networkModuleParam));
        // This Interceptor needs the session prefs, the device info and the response validator, so
        // it must follow all three assignments.
        this.loggingInterceptor =
                DoubleCheck.provider(
                        OkHttpClientFactory.create(
                                apiClientModuleParam,
                                preferenceManager,
                                encryptionHelper,
                                networkUtils));
        // The OkHttpClient is the one place where the logging interceptor, the trust managers and
        // the Interceptor above come together.
        this.okHttpClientBuilder =
                DoubleCheck.provider(
                        RetrofitFactory.create(
                                apiClientModuleParam, okHttpClient, trustManagers, loggingInterceptor));
        // A single cached Retrofit backs both logoutApi and accountOverviewApi, so the two
        // services share one HTTP client.
        this.retrofit =
                DoubleCheck.provider(
                        RetrofitModule_ProvideRetrofitFactory.create(
                                retrofitModuleParam, okHttpClientBuilder));
        this.logoutApi =
                DoubleCheck.provider(
                        ServiceModule_ProvideServiceThreeFactory.create(
                                serviceModuleParam, retrofit));
        this.logoutController =
                DoubleCheck.provider(
                        UtilsModule_ProvideUtilityThreeFactory.create(
                                networkModuleParam, context, preferenceManager, logoutApi));
        this.accountOverviewApi =
                DoubleCheck.provider(
                        ServiceModule_ProvideServiceFourFactory.create(
                                serviceModuleParam, retrofit));
        // The Intent comes only from IntentModule, which is why build refuses to run without it.
        // It is cached, so the repository sees the same Intent for the life of the component.
        this.intent =
                DoubleCheck.provider(IntentModule_ProvideIntentFactory.create(intentModuleParam));
        // Assigned last because it reads logoutController, accountOverviewApi, networkUtils and
        // intent. The networkUtils instance is the same ResponseValidator that loggingInterceptor
        // received.
        this.historyPresenterDependency =
                DoubleCheck.provider(
                        AccountSummaryPresentationFactory.create(
                                historyModuleParam,
                                logoutController,
                                accountOverviewApi,
                                networkUtils,
                                intent));
    }

    @Override
    public void inject(HistoryDetailsActivity activity) {
        injectActivity(activity);
    }

    /**
     * Hands a newly built presenter to the activity through the injector. The returned instance is
     * ignored by inject.
     */
    private HistoryDetailsActivity injectActivity(HistoryDetailsActivity instance) {
        HistoryDetailsActivityInjector.inject(instance, createPresenter());
        return instance;
    }

    /**
     * AccountSummaryPresentationModule, ContextModule and IntentModule must be set. UtilsModule
     * and PreferencesModule are optional. ServiceModule, RetrofitModule and ApiClientFactory have
     * no setter and are always created by build.
     */
    public static final class Builder {
        private AccountSummaryPresentationModule historyModule;
        private UtilsModule networkModule;
        private ContextModule contextModule;
        private PreferencesModule storageModule;
        private ServiceModule serviceModule;
        private RetrofitModule retrofitModule;
        private ApiClientFactory apiClientModule;
        private IntentModule intentModule;

        private Builder() {
        }

        /**
         * Each setter throws NullPointerException at once on a null module, and a repeated call
         * replaces the earlier module.
         */
        public Builder accountSummaryPresentationModule(AccountSummaryPresentationModule historyModule) {
            this.historyModule = Preconditions.checkNotNull(historyModule);
            return this;
        }

        public Builder utilsModule(UtilsModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder contextModule(ContextModule contextModule) {
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        public Builder preferencesModule(PreferencesModule storageModule) {
            this.storageModule = Preconditions.checkNotNull(storageModule);
            return this;
        }

        public Builder intentModule(IntentModule intentModule) {
            this.intentModule = Preconditions.checkNotNull(intentModule);
            return this;
        }

        /**
         * Required modules are checked between the default assignments, in field order. For
         * example, if only intentModule is missing, every default is created and then the
         * IntentModule check throws IllegalStateException. If the history module is missing, it
         * throws before any default is made.
         */
        public HistoryDetailsComponent build() {
            Preconditions.checkBuilderRequirement(historyModule, AccountSummaryPresentationModule.class);

            if (networkModule == null) {
                networkModule = new UtilsModule();
            }

            Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);

            if (storageModule == null) {
                storageModule = new PreferencesModule();
            }

            if (serviceModule == null) {
                serviceModule = new ServiceModule();
            }

            if (retrofitModule == null) {
                retrofitModule = new RetrofitModule();
            }

            if (apiClientModule == null) {
                apiClientModule = new ApiClientFactory();
            }

            Preconditions.checkBuilderRequirement(intentModule, IntentModule.class);
            // Each build yields an independent component, so cached objects such as the Retrofit
            // instance are not shared between components.
            return new DaggerHistoryDetailsComponent(
                    historyModule,
                    networkModule,
                    contextModule,
                    storageModule,
                    serviceModule,
                    retrofitModule,
                    apiClientModule,
                    intentModule);
        }
    }
}
