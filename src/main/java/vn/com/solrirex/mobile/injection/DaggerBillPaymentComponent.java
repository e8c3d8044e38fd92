/*
 * Assembles the networking stack and a PayeeListPresenter for PayBillActivity. initialize wires
 * fifteen DoubleCheck providers in dependency order. Context leads to SharedPreferences and
 * SessionPrefs, and those feed DeviceInfo and an okhttp3 Interceptor. That Interceptor joins the
 * logging interceptor and trust managers in the OkHttpClient, followed by Retrofit, BillPaymentApi
 * and LogoutApi, a LogoutController and finally BillerInteractor. Each inject builds a new
 * presenter from the cached view and interactor. The Builder demands BillPaymentModule and
 * ContextModule and default-creates the other modules.
 */
package vn.com.solrirex.mobile.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import vn.com.solrirex.mobile.billpayment.contract.BillerCategoryContract;
import vn.com.solrirex.mobile.billpayment.impl.BillerInteractor;
import vn.com.solrirex.mobile.billpayment.presenter.PayeeListPresenter;
import vn.com.solrirex.mobile.billpayment.ui.PayBillActivity;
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
import vn.com.solrirex.mobile.di.module.ServiceModule_ProvideServiceThreeFactory;
import vn.com.solrirex.mobile.di.module.ServiceModule_ProvideServiceSixFactory;
import vn.com.solrirex.mobile.di.module.SharedPreferencesFactory;
import vn.com.solrirex.mobile.di.module.TrustManagersFactory;
import vn.com.solrirex.mobile.di.module.UtilsModule;
import vn.com.solrirex.mobile.di.module.UtilsModule_ProvideUtilityOneFactory;
import vn.com.solrirex.mobile.di.module.UtilsModule_ProvideUtilityThreeFactory;
import vn.com.solrirex.mobile.di.module.UtilsModule_ProvideUtilityTwoFactory;
import vn.com.solrirex.mobile.di.module.factory.BillPaymentModule;
import vn.com.solrirex.mobile.di.module.factory.BillPaymentPresenterFactory;
import vn.com.solrirex.mobile.di.module.factory.BillPaymentViewFactory;
import vn.com.solrirex.mobile.api.service.BillPaymentApi;
import vn.com.solrirex.mobile.api.service.LogoutApi;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

public final class DaggerBillPaymentComponent implements PayBillActivityInjector {

    private javax.inject.Provider<BillerCategoryContract.BillerCategoryPresenter> providesBillPaymentViewProvider;

    private javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> provideApiInterceptorProvider;

    private javax.inject.Provider<javax.net.ssl.TrustManager[]> providesTrustManagersProvider;

    private javax.inject.Provider<android.content.Context> provideContextProvider;

    private javax.inject.Provider<android.content.SharedPreferences> providePreferencesProvider;

    private javax.inject.Provider<SessionPrefs> providePreferenceStoreProvider;

    private javax.inject.Provider<DeviceInfo> providesUtilityProvider;

    private javax.inject.Provider<ResponseValidator> providesUtilityOneProvider;

    private javax.inject.Provider<okhttp3.Interceptor> httpStack2Provider;

    private javax.inject.Provider<okhttp3.OkHttpClient> providesOkHttpClientProvider;

    private javax.inject.Provider<Retrofit> provideRetrofitProvider;

    private javax.inject.Provider<BillPaymentApi> providesServiceSixProvider;

    private javax.inject.Provider<LogoutApi> providesServiceOneProvider;

    private javax.inject.Provider<LogoutController> providesUtilityThreeProvider;

    private javax.inject.Provider<BillerInteractor> providesBillRepositoryProvider;

    private DaggerBillPaymentComponent(BillPaymentModule billPaymentModule, ServiceModule apiModule, RetrofitModule appModule, ApiClientFactory storageModule, PreferencesModule securityModule, ContextModule preferenceModule, UtilsModule cryptoModule) {
        initialize(billPaymentModule, apiModule, appModule, storageModule, securityModule, preferenceModule, cryptoModule);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Every assignment reads only providers assigned above it; for example,
     * providePreferenceStoreProvider needs providePreferencesProvider, which needs
     * provideContextProvider, and reordering would pass null providers into a factory. DoubleCheck
     * defers each factory until its first get(), so initialize creates none of the objects.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BillPaymentModule billPaymentModule, final ServiceModule apiModule, final RetrofitModule appModule, final ApiClientFactory storageModule, final PreferencesModule securityModule, final ContextModule preferenceModule, final UtilsModule cryptoModule) {

        this.providesBillPaymentViewProvider =
                DoubleCheck.provider(BillPaymentViewFactory.create(billPaymentModule));

        // The logging interceptor and the trust managers both come from storageModule alone and
        // depend on no other provider.
        this.provideApiInterceptorProvider =
                DoubleCheck.provider(ApiInterceptorFactory.create(storageModule));

        this.providesTrustManagersProvider =
                DoubleCheck.provider(TrustManagersFactory.create(storageModule));

        // Context comes from the required ContextModule and feeds SharedPreferences, DeviceInfo
        // and LogoutController.
        this.provideContextProvider =
                DoubleCheck.provider(ContextModule_ProvideContextFactory.create(preferenceModule));

        // SharedPreferences and, below, SessionPrefs come from PreferencesModule; the single
        // SessionPrefs instance is shared by DeviceInfo, the Interceptor and LogoutController.
        this.providePreferencesProvider =
                DoubleCheck.provider(SharedPreferencesFactory.create(securityModule,
                        provideContextProvider));

        this.providePreferenceStoreProvider =
                DoubleCheck.provider(PreferenceStoreFactory.create(securityModule,
                        providePreferencesProvider));

        // DeviceInfo needs both Context and SessionPrefs, so its first get() also creates
        // SharedPreferences through the chain above.
        this.providesUtilityProvider =
                DoubleCheck.provider(UtilsModule_ProvideUtilityTwoFactory.create(cryptoModule,
                        provideContextProvider,
                        providePreferenceStoreProvider));

        // One ResponseValidator instance serves both the okhttp3 Interceptor and BillerInteractor,
        // since DoubleCheck returns the first value on every later get().
        this.providesUtilityOneProvider =
                DoubleCheck.provider(UtilsModule_ProvideUtilityOneFactory.create(cryptoModule));

        // The custom okhttp3 Interceptor is built from SessionPrefs, DeviceInfo and
        // ResponseValidator. Asking for it first therefore forces all three, plus Context and
        // SharedPreferences, to be created.
        this.httpStack2Provider =
                DoubleCheck.provider(OkHttpClientFactory.create(storageModule,
                        providePreferenceStoreProvider,
                        providesUtilityProvider,
                        providesUtilityOneProvider));

        // The OkHttpClient is produced through storageModule from the logging interceptor, the
        // trust managers and the custom Interceptor.
        this.providesOkHttpClientProvider =
                DoubleCheck.provider(RetrofitFactory.create(storageModule,
                        provideApiInterceptorProvider,
                        providesTrustManagersProvider,
                        httpStack2Provider));

        // Retrofit wraps the cached OkHttpClient, so BillPaymentApi and LogoutApi below share one
        // client and one Retrofit instance.
        this.provideRetrofitProvider =
                DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(appModule, providesOkHttpClientProvider));

        this.providesServiceSixProvider =
                DoubleCheck.provider(ServiceModule_ProvideServiceSixFactory.create(apiModule, provideRetrofitProvider));

        // The LogoutApi created here is stored in providesServiceOneProvider and reaches the
        // interactor only through LogoutController.
        this.providesServiceOneProvider =
                DoubleCheck.provider(ServiceModule_ProvideServiceThreeFactory.create(apiModule, provideRetrofitProvider));

        this.providesUtilityThreeProvider =
                DoubleCheck.provider(UtilsModule_ProvideUtilityThreeFactory.create(cryptoModule,
                        provideContextProvider,
                        providePreferenceStoreProvider,
                        providesServiceOneProvider));

        // BillerInteractor depends on BillPaymentApi, ResponseValidator and LogoutController, so
        // its first get() pulls the whole chain from Context to Retrofit.
        this.providesBillRepositoryProvider =
                DoubleCheck.provider(BillPaymentPresenterFactory.create(billPaymentModule,
                        providesServiceSixProvider,
                        providesUtilityOneProvider,
                        providesUtilityThreeProvider));
    }

    /**
     * Invoked once per inject: the presenter is new each time, while the BillerCategoryPresenter
     * and BillerInteractor passed in are the component's cached instances.
     */
    private PayeeListPresenter payeeListPresenter() {
        return new PayeeListPresenter(providesBillPaymentViewProvider.get(), providesBillRepositoryProvider.get());
    }

    @Override
    public void inject(PayBillActivity payBillActivity) {
        injectPayBillActivity(payBillActivity);
    }

    /**
     * The helper is fully qualified because this package's PayBillActivityInjector, which this
     * class implements, has the same simple name.
     */
    private PayBillActivity injectPayBillActivity(PayBillActivity payBillActivity) {
        vn.com.solrirex.mobile.billpayment.ui.PayBillActivityInjector.injectPresenter(payBillActivity, payeeListPresenter());
        return payBillActivity;
    }


    /**
     * Setter calls may come in any order, and the last call for a module wins; each setter throws
     * NullPointerException on null.
     */
    public static final class Builder {
        private BillPaymentModule billPaymentModule;

        private ServiceModule apiModule;

        private RetrofitModule appModule;

        /**
         * No setter writes this field, so build always fills it with a new ApiClientFactory.
         */
        private ApiClientFactory storageModule;

        private PreferencesModule securityModule;

        private ContextModule preferenceModule;

        private UtilsModule cryptoModule;

        private Builder() {
        }

        public Builder billPaymentModule(BillPaymentModule billPaymentModule) {
            this.billPaymentModule = Preconditions.checkNotNull(billPaymentModule);
            return this;
        }

        public Builder utilsModule(UtilsModule cryptoModule) {
            this.cryptoModule = Preconditions.checkNotNull(cryptoModule);
            return this;
        }

        public Builder preferencesModule(PreferencesModule securityModule) {
            this.securityModule = Preconditions.checkNotNull(securityModule);
            return this;
        }

        public Builder contextModule(ContextModule preferenceModule) {
            this.preferenceModule = Preconditions.checkNotNull(preferenceModule);
            return this;
        }

        public Builder serviceModule(ServiceModule apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }

        public Builder retrofitModule(RetrofitModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * BillPaymentModule and ContextModule are required and raise IllegalStateException when
         * unset, while the other five are default-constructed. The defaults are written back into
         * the builder, so a second build() reuses those same module objects but still creates a
         * separate component with its own provider caches.
         */
        public PayBillActivityInjector build() {
            Preconditions.checkBuilderRequirement(billPaymentModule, BillPaymentModule.class);
            if (apiModule == null) {
                this.apiModule = new ServiceModule();
            }
            if (appModule == null) {
                this.appModule = new RetrofitModule();
            }
            if (storageModule == null) {
                this.storageModule = new ApiClientFactory();
            }
            if (securityModule == null) {
                this.securityModule = new PreferencesModule();
            }
            Preconditions.checkBuilderRequirement(preferenceModule, ContextModule.class);
            if (cryptoModule == null) {
                this.cryptoModule = new UtilsModule();
            }
            return new DaggerBillPaymentComponent(billPaymentModule, apiModule, appModule, storageModule, securityModule, preferenceModule, cryptoModule);
        }
    }
}
