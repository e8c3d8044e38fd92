/*
 * Wires the objects that ActivateETokenActivity needs and hands it a ready
 * ActivateETokenPresenter. Builder collects the module instances and creates defaults for the ones
 * it can make itself. The private constructor passes them to initialize, which chains fifteen
 * providers from the Context and SharedPreferences through the HTTP stack, Retrofit and two API
 * services up to the presenter's second dependency. Nothing is built when the component is
 * created: the first inject call pulls the whole chain through createPresenter, and each provider
 * then returns its cached instance for as long as this component lives.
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

import vn.com.solrirex.mobile.etoken.view.RegisterETokenContract.ETokenFeedbackView;
import vn.com.solrirex.mobile.etoken.interactor.ETokenRegisterPresenter;
import vn.com.solrirex.mobile.etoken.presenter.ActivateETokenPresenter;
import vn.com.solrirex.mobile.etoken.ui.ActivateETokenActivity;
import vn.com.solrirex.mobile.etoken.ui.ActivateETokenActivityInjector;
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
import vn.com.solrirex.mobile.di.module.factory.EtokenInteractorFactory;
import vn.com.solrirex.mobile.di.module.factory.EtokenModule;
import vn.com.solrirex.mobile.di.module.factory.EtokenPresenterFactory;
import vn.com.solrirex.mobile.api.service.ApiMarker;
import vn.com.solrirex.mobile.api.service.LogoutApi;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

/**
 * Every field is wrapped by DoubleCheck.provider, so each object is made at most once per
 * component, even across threads, and every consumer gets that same instance. Go by each field's
 * generic type rather than its name: okHttpClient yields an HttpLoggingInterceptor,
 * okHttpClientBuilder the OkHttpClient, encryptionHelper a DeviceInfo and dateFormatter a
 * LogoutController.
 */
public final class DaggerActivateETokenComponent implements ActivateETokenComponent {
    private Provider<ETokenFeedbackView> eTokenService;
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
    private Provider<ETokenRegisterPresenter> eTokenRepository;

    /**
     * Private, so Builder.build is the only way in. By then build has put a default in place of
     * every unset optional module and rejected missing required ones, so initialize never receives
     * a null module.
     */
    private DaggerActivateETokenComponent(
            EtokenModule etokenModuleParam,
            ServiceModule serviceModuleParam,
            RetrofitModule retrofitModuleParam,
            ApiClientFactory apiClientModuleParam,
            PreferencesModule storageModuleParam,
            ContextModule contextModuleParam,
            UtilsModule networkModuleParam) {
        initialize(
                etokenModuleParam,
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
     * Each call makes a new presenter, but both arguments come from cached providers. Two
     * activities injected through one component therefore get two presenters that share the same
     * view and the same ETokenRegisterPresenter.
     */
    private ActivateETokenPresenter createPresenter() {
        return new ActivateETokenPresenter(
                eTokenService.get(), eTokenRepository.get());
    }

    /**
     * Order matters here. Each factory receives a provider field as it stands at that moment, so a
     * field must be assigned before any factory that reads it. For example, sharedPreferences
     * reads context, so moving the context assignment below it would pass null into
     * SharedPreferencesFactory and fail on the first get().
     */
    private void initialize(
            final EtokenModule etokenModuleParam,
            final ServiceModule serviceModuleParam,
            final RetrofitModule retrofitModuleParam,
            final ApiClientFactory apiClientModuleParam,
            final PreferencesModule storageModuleParam,
            final ContextModule contextModuleParam,
            final UtilsModule networkModuleParam) {
        this.eTokenService =
                DoubleCheck.provider(EtokenInteractorFactory.create(etokenModuleParam));
        // These two come from the api-client module alone and are read only by okHttpClientBuilder
        // further down.
        this.okHttpClient =
                DoubleCheck.provider(ApiInterceptorFactory.create(apiClientModuleParam));
        this.trustManagers =
                DoubleCheck.provider(TrustManagersFactory.create(apiClientModuleParam));
        this.context = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
        this.sharedPreferences =
                DoubleCheck.provider(
                        SharedPreferencesFactory.create(storageModuleParam, context));
        // SessionPrefs is built on the SharedPreferences above. This one cached instance is shared
        // by encryptionHelper, loggingInterceptor and dateFormatter.
        this.preferenceManager =
                DoubleCheck.provider(
                        PreferenceStoreFactory.create(
                                storageModuleParam, sharedPreferences));
        // One cached DeviceInfo serves both loggingInterceptor and eTokenRepository, so the HTTP
        // layer and the repository hold the same object.
        this.encryptionHelper =
                DoubleCheck.provider(
                        UtilsModule_ProvideUtilityTwoFactory.create(
                                networkModuleParam, context, preferenceManager));
        this.networkUtils =
                DoubleCheck.provider(UtilsModule_ProvideUtilityOneFactory.create(networkModuleParam));
        // This Interceptor is built from the session prefs, the device info and the response
        // validator, so it must come after all three assignments.
        this.loggingInterceptor =
                DoubleCheck.provider(
                        OkHttpClientFactory.create(
                                apiClientModuleParam,
                                preferenceManager,
                                encryptionHelper,
                                networkUtils));
        // The OkHttpClient takes the logging interceptor, the trust managers and the Interceptor
        // above. This is where the two separate branches of the network setup join.
        this.okHttpClientBuilder =
                DoubleCheck.provider(
                        RetrofitFactory.create(
                                apiClientModuleParam, okHttpClient, trustManagers, loggingInterceptor));
        // A single Retrofit feeds both API services below, so they share one OkHttpClient.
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
        // This needs the LogoutApi from serviceFactory, which is why it comes after the services
        // rather than with the other utility providers.
        this.dateFormatter =
                DoubleCheck.provider(
                        UtilsModule_ProvideUtilityThreeFactory.create(
                                networkModuleParam, context, preferenceManager, serviceFactory));
        // Assigned last because it reads four providers set above. Its first get() resolves the
        // whole network chain once.
        this.eTokenRepository =
                DoubleCheck.provider(
                        EtokenPresenterFactory.create(
                                etokenModuleParam,
                                eTokenRemoteService,
                                dateFormatter,
                                encryptionHelper,
                                networkUtils));
    }

    @Override
    public void inject(ActivateETokenActivity activity) {
        injectActivity(activity);
    }

    /**
     * Builds a presenter and stores it in the activity through the injector. inject discards the
     * returned instance.
     */
    private ActivateETokenActivity injectActivity(ActivateETokenActivity instance) {
        ActivateETokenActivityInjector.injectPresenter(
                instance,
                createPresenter());
        return instance;
    }

    /**
     * Only setAppModule and setContextModule cover required modules. serviceModule, retrofitModule
     * and apiClientModule have no setter, so build always creates them fresh.
     */
    public static final class Builder {
        private EtokenModule etokenModule;
        private ServiceModule serviceModule;
        private RetrofitModule retrofitModule;
        private ApiClientFactory apiClientModule;
        private PreferencesModule storageModule;
        private ContextModule contextModule;
        private UtilsModule networkModule;

        private Builder() {
        }

        /**
         * A null argument throws NullPointerException here rather than at build time. Calling this
         * twice keeps the last module.
         */
        public Builder setAppModule(EtokenModule appModule) {
            this.etokenModule = Preconditions.checkNotNull(appModule);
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
         * Checks run in field order. If neither required module is set, the IllegalStateException
         * names EtokenModule. If only ContextModule is missing, the service, Retrofit, api-client
         * and preferences defaults are created first and the ContextModule check then throws.
         */
        public ActivateETokenComponent build() {
            Preconditions.checkBuilderRequirement(etokenModule, EtokenModule.class);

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
            // Each build returns a separate component with its own set of cached providers, so
            // objects created inside one component are not reused by another.
            return new DaggerActivateETokenComponent(
                    etokenModule,
                    serviceModule,
                    retrofitModule,
                    apiClientModule,
                    storageModule,
                    contextModule,
                    networkModule);
        }
    }
}
