/*
 * Creates a ManualVerifyETokenPresenter for CreateETokenActivity from a TransferView and an
 * EtokenPinPresenter. The Builder takes EtokenReceiptModule, IntentModule and ContextModule, all
 * of them required. initialize wires four DoubleCheck providers, and the EtokenPinPresenter
 * provider draws on the module together with the cached Intent and Context. Each inject call
 * creates a new ManualVerifyETokenPresenter from the cached values and hands it to the etoken.ui
 * injector helper.
 */
package vn.com.solrirex.mobile.injection;

import android.content.Context;
import android.content.Intent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import vn.com.solrirex.mobile.di.module.ContextModule;
import vn.com.solrirex.mobile.di.module.ContextModule_ProvideContextFactory;
import vn.com.solrirex.mobile.di.module.IntentModule;
import vn.com.solrirex.mobile.di.module.IntentModule_ProvideIntentFactory;
import vn.com.solrirex.mobile.di.module.factory.EtokenReceiptFactory;
import vn.com.solrirex.mobile.di.module.factory.EtokenReceiptModule;
import vn.com.solrirex.mobile.di.module.factory.EtokenReceiptViewFactory;
import vn.com.solrirex.mobile.etoken.view.ETokenTransferContract;
import vn.com.solrirex.mobile.etoken.interactor.EtokenPinPresenter;
import vn.com.solrirex.mobile.etoken.presenter.ManualVerifyETokenPresenter;
import vn.com.solrirex.mobile.etoken.ui.CreateETokenActivity;

/**
 * Component that injects CreateETokenActivity.
 */
public final class DaggerCreateETokenComponent implements CreateETokenActivityInjector {

    /**
     * Cached per component; EtokenReceiptViewFactory reads only the EtokenReceiptModule.
     */
    private javax.inject.Provider<ETokenTransferContract.TransferView> providesCreateETokenViewProvider;

    private javax.inject.Provider<Intent> provideIntentProvider;

    private javax.inject.Provider<Context> provideContextProvider;

    private javax.inject.Provider<EtokenPinPresenter> providesCreateETokenDataProvider;

    private DaggerCreateETokenComponent(EtokenReceiptModule createETokenModule, IntentModule appModule, ContextModule networkModule) {
        initialize(createETokenModule, appModule, networkModule);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * The Intent and Context providers must be assigned before EtokenReceiptFactory.create takes
     * them, or it would receive null. DoubleCheck defers every factory call until the first get(),
     * which happens inside manualVerifyETokenPresenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EtokenReceiptModule createETokenModule, final IntentModule appModule, final ContextModule networkModule) {

        this.providesCreateETokenViewProvider =
                DoubleCheck.provider(EtokenReceiptViewFactory.create(createETokenModule));

        this.provideIntentProvider =
                DoubleCheck.provider(IntentModule_ProvideIntentFactory.create(appModule));

        this.provideContextProvider =
                DoubleCheck.provider(ContextModule_ProvideContextFactory.create(networkModule));

        // EtokenReceiptModule serves both the TransferView above and this EtokenPinPresenter, so
        // one module object backs both constructor arguments of the presenter.
        this.providesCreateETokenDataProvider =
                DoubleCheck.provider(EtokenReceiptFactory.create(createETokenModule,
                        provideIntentProvider,
                        provideContextProvider));
    }

    /**
     * Runs once per inject; repeated injections share the same TransferView and EtokenPinPresenter
     * but get distinct ManualVerifyETokenPresenter objects.
     */
    private ManualVerifyETokenPresenter manualVerifyETokenPresenter() {
        return new ManualVerifyETokenPresenter(providesCreateETokenViewProvider.get(), providesCreateETokenDataProvider.get());
    }

    @Override
    public void inject(CreateETokenActivity createETokenActivity) {
        injectCreateETokenActivity(createETokenActivity);
    }

    /**
     * Fully qualified because the interface this class implements, in the injection package, has
     * the same simple name.
     */
    private CreateETokenActivity injectCreateETokenActivity(CreateETokenActivity createETokenActivity) {
        vn.com.solrirex.mobile.etoken.ui.CreateETokenActivityInjector.injectPresenter(createETokenActivity, manualVerifyETokenPresenter());
        return createETokenActivity;
    }


    /**
     * Setters may be called in any order, and each rejects null with NullPointerException. build
     * throws IllegalStateException for any of the three modules left unset, since none has a
     * default.
     */
    public static final class Builder {
        private EtokenReceiptModule createETokenModule;

        private IntentModule appModule;

        private ContextModule networkModule;

        private Builder() {
        }

        public Builder networkModule(ContextModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder createETokenModule(EtokenReceiptModule createETokenModule) {
            this.createETokenModule = Preconditions.checkNotNull(createETokenModule);
            return this;
        }

        public Builder appModule(IntentModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public CreateETokenActivityInjector build() {
            Preconditions.checkBuilderRequirement(createETokenModule, EtokenReceiptModule.class);
            Preconditions.checkBuilderRequirement(appModule, IntentModule.class);
            Preconditions.checkBuilderRequirement(networkModule, ContextModule.class);
            return new DaggerCreateETokenComponent(createETokenModule, appModule, networkModule);
        }
    }
}
