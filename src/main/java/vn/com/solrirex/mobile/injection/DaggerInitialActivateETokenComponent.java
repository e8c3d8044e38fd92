/*
 * Assembles an InitialActivateETokenActivity with a ReRegisterETokenPresenter built from a
 * SetupView and an EtokenRegisterPresenter. The Builder turns modules into a component, initialize
 * links fifteen memoized providers in dependency order, and inject triggers the first get() calls.
 * Context and SharedPreferences feed SessionPrefs and DeviceInfo, which configure the HTTP client
 * behind Retrofit. Retrofit then yields two API services: one goes straight to the repository, and
 * the other goes through a LogoutController. Every object is created at most once per component
 * and reused by later injects.
 */
package vn.com.solrirex.mobile.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import vn.com.solrirex.mobile.etoken.view.ETokenSetupContract.SetupView;
import vn.com.solrirex.mobile.etoken.interactor.EtokenRegisterPresenter;
import vn.com.solrirex.mobile.etoken.presenter.ReRegisterETokenPresenter;
import vn.com.solrirex.mobile.etoken.ui.InitialActivateETokenActivity;
import vn.com.solrirex.mobile.etoken.ui.InitialActivateETokenActivityInjector;
import vn.com.solrirex.mobile.di.module.ApiClientFactory;
import vn.com.solrirex.mobile.di.module.ApiInterceptorFactory;
import vn.com.solrirex.mobile.di.module.ContextModule;
import vn.com.solrirex.mobile.di.module.ContextModule_ProvideContextFactory;
import vn.com.solrirex.mobile.di.module.OkHttpClientFactory;
import vn.com.solrirex.mobile.di.module.PreferenceStoreFactory;
import vn.com.solrirex.mobile.di.module.PreferencesModule;
import vn.com.solrirex.mobile.di.module.RetrofitFactory;
import vn.com.solrirex.mobile.di.module.RetrofitModule;
import vn.com.solrirex.mobile.di.module.RetrofitModule_ProvideRetrofitFactory;
import vn.com.solrirex.mobile.di.module.ServiceModule;
import vn.com.solrirex.mobile.di.module.ServiceModule_ProvideServiceSevenFactory;
import vn.com.solrirex.mobile.di.module.ServiceModule_ProvideServiceThreeFactory;
import vn.com.solrirex.mobile.di.module.SharedPreferencesFactory;
import vn.com.solrirex.mobile.di.module.TrustManagersFactory;
import vn.com.solrirex.mobile.di.module.UtilsModule;
import vn.com.solrirex.mobile.di.module.UtilsModule_ProvideUtilityOneFactory;
import vn.com.solrirex.mobile.di.module.UtilsModule_ProvideUtilityThreeFactory;
import vn.com.solrirex.mobile.di.module.UtilsModule_ProvideUtilityTwoFactory;
import vn.com.solrirex.mobile.di.module.factory.ETokenViewFactory2;
import vn.com.solrirex.mobile.di.module.factory.ETokenModule;
import vn.com.solrirex.mobile.di.module.factory.ETokenPresenterFactory;
import vn.com.solrirex.mobile.api.service.ApiMarker;
import vn.com.solrirex.mobile.api.service.LogoutApi;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

/**
 * DoubleCheck.provider makes each field a lazy, once-only, thread-safe holder, so one instance per
 * type is shared by every consumer in the component. Field names do not always describe their
 * types; for example, eTokenService yields a SetupView and serviceFactory a LogoutApi.
 */
public final class DaggerInitialActivateETokenComponent implements InitialActivateETokenComponent {
    private Provider<SetupView> eTokenService;
    private Provider<HttpLoggingInterceptor> okHttpClient;
    private Provider<TrustManager[]> trustManagers;
    private Provider<Context> context;
    private Provider<SharedPreferences> sharedPreferences;
    private Provider<SessionPrefs> preferenceManager;
    private Provider<DeviceInfo> encryptionHelper;
    private Provider<ResponseValidator> networkUtils;
    private Provider<Interceptor> loggingInterceptor;
    private Provider<OkHttpClient> okHttpClientBuilder;
    private Provider<Retrofit> retrofit;
    private Provider<ApiMarker> eTokenRemoteService;
    private Provider<LogoutApi> serviceFactory;
    private Provider<LogoutController> dateFormatter;
    private Provider<EtokenRegisterPresenter> eTokenRepository;

    /**
     * Reachable only through Builder.build, which guarantees each module argument is non-null
     * before initialize runs.
     */
    private DaggerInitialActivateETokenComponent(
            ETokenModule eTokenModuleParam,
            ServiceModule serviceModuleParam,
            RetrofitModule retrofitModuleParam,
            ApiClientFactory apiClientModuleParam,
            PreferencesModule storageModuleParam,
            ContextModule contextModuleParam,
            UtilsModule networkModuleParam) {
        initialize(
                eTokenModuleParam,
                serviceModuleParam,
                retrofitModuleParam,
                apiClientModuleParam,
                storageModuleParam,
                contextModuleParam,
                networkModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A fresh presenter is built per call, while its SetupView and EtokenRegisterPresenter come
     * from cached providers, so every presenter from this component shares them.
     */
    private ReRegisterETokenPresenter createPresenter() {
        return new ReRegisterETokenPresenter(
                eTokenService.get(), eTokenRepository.get());
    }

    /**
     * Each factory stores the provider it is given, so any field a factory reads must already be
     * assigned. For example, retrofit reads okHttpClientBuilder, and swapping the two assignments
     * would leave RetrofitModule_ProvideRetrofitFactory holding null.
     */
    private void initialize(
            final ETokenModule eTokenModuleParam,
            final ServiceModule serviceModuleParam,
            final RetrofitModule retrofitModuleParam,
            final ApiClientFactory apiClientModuleParam,
            final PreferencesModule storageModuleParam,
            final ContextModule contextModuleParam,
            final UtilsModule networkModuleParam) {
        this.eTokenService =
                DoubleCheck.provider(ETokenViewFactory2.create(eTokenModuleParam));
        // These two depend only on the api-client module and are consumed solely by
        // okHttpClientBuilder.
        this.okHttpClient =
                DoubleCheck.provider(ApiInterceptorFactory.create(apiClientModuleParam));
        this.trustManagers =
                DoubleCheck.provider(TrustManagersFactory.create(apiClientModuleParam));
        this.context = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
        this.sharedPreferences =
                DoubleCheck.provider(
                        SharedPreferencesFactory.create(storageModuleParam, context));
        // The SessionPrefs instance built here is read by three later providers: encryptionHelper,
        // loggingInterceptor and dateFormatter.
        this.preferenceManager =
                DoubleCheck.provider(
                        PreferenceStoreFactory.create(
                                storageModuleParam, sharedPreferences));
        // DeviceInfo is needed both by the Interceptor and by the repository, and caching means
        // both get the same object.
        this.encryptionHelper =
                DoubleCheck.provider(
                        UtilsModule_ProvideUtilityTwoFactory.create(
                                networkModuleParam, context, preferenceManager));
        this.networkUtils =
                DoubleCheck.provider(UtilsModule_ProvideUtilityOneFactory.create(networkModuleParam));
        // The Interceptor reads SessionPrefs, DeviceInfo and ResponseValidator, so it must come
        // after all three.
        this.loggingInterceptor =
                DoubleCheck.provider(
                        OkHttpClientFactory.create(
                                apiClientModuleParam,
                                preferenceManager,
                                encryptionHelper,
                                networkUtils));
        // Builds the OkHttpClient from the two interceptors and the trust managers. Retrofit below
        // depends on it.
        this.okHttpClientBuilder =
                DoubleCheck.provider(
                        RetrofitFactory.create(
                                apiClientModuleParam, okHttpClient, trustManagers, loggingInterceptor));
        // One Retrofit instance is shared by both service providers that follow.
        this.retrofit =
                DoubleCheck.provider(
                        RetrofitModule_ProvideRetrofitFactory.create(
                                retrofitModuleParam, okHttpClientBuilder));
        this.eTokenRemoteService =
                DoubleCheck.provider(
                        ServiceModule_ProvideServiceSevenFactory.create(
                                serviceModuleParam, retrofit));
        this.serviceFactory =
                DoubleCheck.provider(
                        ServiceModule_ProvideServiceThreeFactory.create(
                                serviceModuleParam, retrofit));
        // The LogoutController needs the LogoutApi from serviceFactory, so it must follow the
        // services.
        this.dateFormatter =
                DoubleCheck.provider(
                        UtilsModule_ProvideUtilityThreeFactory.create(
                                networkModuleParam, context, preferenceManager, serviceFactory));
        // The repository is assigned last because it reads the e-token service, the
        // LogoutController, DeviceInfo and ResponseValidator. Its first get() triggers the full
        // network chain exactly once.
        this.eTokenRepository =
                DoubleCheck.provider(
                        ETokenPresenterFactory.create(
                                eTokenModuleParam,
                                eTokenRemoteService,
                                dateFormatter,
                                encryptionHelper,
                                networkUtils));
    }

    @Override
    public void inject(InitialActivateETokenActivity activity) {
        injectActivity(activity);
    }

    /**
     * Injects a newly created presenter into the activity. inject does not use the returned
     * reference.
     */
    private InitialActivateETokenActivity injectActivity(
            InitialActivateETokenActivity instance) {
        InitialActivateETokenActivityInjector.injectPresenter(
                instance,
                createPresenter());
        return instance;
    }

    /**
     * ETokenModule and ContextModule are required. ServiceModule, RetrofitModule
     * and ApiClientFactory have no setter and are always defaulted. UtilsModule and
     * PreferencesModule are optional.
     */
    public static final class Builder {
        private ETokenModule eTokenModule;
        private ServiceModule serviceModule;
        private RetrofitModule retrofitModule;
        private ApiClientFactory apiClientModule;
        private PreferencesModule storageModule;
        private ContextModule contextModule;
        private UtilsModule networkModule;

        private Builder() {
        }

        /**
         * Throws NullPointerException immediately for a null module. A later call overwrites the
         * earlier one.
         */
        public Builder setEtokenModule(ETokenModule etokenModule) {
            this.eTokenModule = Preconditions.checkNotNull(etokenModule);
            return this;
        }

        public Builder setNetworkModule(UtilsModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder setStorageModule(PreferencesModule storageModule) {
            this.storageModule = Preconditions.checkNotNull(storageModule);
            return this;
        }

        public Builder setContextModule(ContextModule contextModule) {
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        /**
         * The checks run in field order. With neither required module set, the error names
         * ETokenModule. If only ContextModule is absent, the four defaults before it are created
         * and the ContextModule check then throws IllegalStateException.
         */
        public InitialActivateETokenComponent build() {
            Preconditions.checkBuilderRequirement(eTokenModule, ETokenModule.class);

            if (serviceModule == null) {
                serviceModule = new ServiceModule();
            }

            if (retrofitModule == null) {
                retrofitModule = new RetrofitModule();
            }

            if (apiClientModule == null) {
                apiClientModule = new ApiClientFactory();
            }

            if (storageModule == null) {
                storageModule = new PreferencesModule();
            }

            Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);

            if (networkModule == null) {
                networkModule = new UtilsModule();
            }
            // Every build produces a component with its own caches, so two components never hand
            // out the same cached Retrofit or repository.
            return new DaggerInitialActivateETokenComponent(
                    eTokenModule,
                    serviceModule,
                    retrofitModule,
                    apiClientModule,
                    storageModule,
                    contextModule,
                    networkModule);
        }
    }
}
