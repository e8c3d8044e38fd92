/*
 * Creates a ConfirmETokenPresenter for ConfirmETokenActivity from an OtpView and a
 * TransferReviewPresenter. The Builder takes EtokenActivityModule, IntentModule and ContextModule,
 * all of them required. initialize wires four DoubleCheck providers, and the
 * TransferReviewPresenter provider draws on the module together with the cached Intent and
 * Context. Each inject call creates a new ConfirmETokenPresenter from the cached view and data
 * values and hands it to the etoken.ui injector helper.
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
import vn.com.solrirex.mobile.di.module.factory.EtokenActivityFactory;
import vn.com.solrirex.mobile.di.module.factory.EtokenActivityModule;
import vn.com.solrirex.mobile.di.module.factory.EtokenViewFactory;
import vn.com.solrirex.mobile.etoken.view.ETokenOtpContract;
import vn.com.solrirex.mobile.etoken.interactor.TransferReviewPresenter;
import vn.com.solrirex.mobile.etoken.presenter.ConfirmETokenPresenter;
import vn.com.solrirex.mobile.etoken.ui.ConfirmETokenActivity;

/**
 * Component that injects ConfirmETokenActivity.
 */
public final class DaggerConfirmETokenComponent implements ConfirmETokenActivityInjector {

    /**
     * Cached per component; EtokenViewFactory reads only the EtokenActivityModule.
     */
    private javax.inject.Provider<ETokenOtpContract.OtpView> providesConfirmETokenViewProvider;

    private javax.inject.Provider<Intent> provideIntentProvider;

    private javax.inject.Provider<Context> provideContextProvider;

    private javax.inject.Provider<TransferReviewPresenter> providesConfirmETokenDataProvider;

    private DaggerConfirmETokenComponent(EtokenActivityModule confirmETokenModule, IntentModule appModule, ContextModule networkModule) {
        initialize(confirmETokenModule, appModule, networkModule);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * The Intent and Context providers must be assigned before EtokenActivityFactory.create takes
     * them, or it would receive null. DoubleCheck defers every factory call until the first get(),
     * which happens inside confirmETokenPresenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EtokenActivityModule confirmETokenModule, final IntentModule appModule, final ContextModule networkModule) {

        this.providesConfirmETokenViewProvider =
                DoubleCheck.provider(EtokenViewFactory.create(confirmETokenModule));

        this.provideIntentProvider =
                DoubleCheck.provider(IntentModule_ProvideIntentFactory.create(appModule));

        this.provideContextProvider =
                DoubleCheck.provider(ContextModule_ProvideContextFactory.create(networkModule));

        // EtokenActivityModule serves both the OtpView above and this TransferReviewPresenter, so
        // one module object backs both constructor arguments of the presenter.
        this.providesConfirmETokenDataProvider =
                DoubleCheck.provider(EtokenActivityFactory.create(confirmETokenModule,
                        provideIntentProvider,
                        provideContextProvider));
    }

    /**
     * Runs once per inject; repeated injections share the same OtpView and TransferReviewPresenter
     * but get distinct ConfirmETokenPresenter objects.
     */
    private ConfirmETokenPresenter confirmETokenPresenter() {
        return new ConfirmETokenPresenter(providesConfirmETokenViewProvider.get(), providesConfirmETokenDataProvider.get());
    }

    @Override
    public void inject(ConfirmETokenActivity confirmETokenActivity) {
        injectConfirmETokenActivity(confirmETokenActivity);
    }

    /**
     * Fully qualified because the interface this class implements, in the injection package, has
     * the same simple name.
     */
    private ConfirmETokenActivity injectConfirmETokenActivity(ConfirmETokenActivity confirmETokenActivity) {
        vn.com.solrirex.mobile.etoken.ui.ConfirmETokenActivityInjector.injectPresenter(confirmETokenActivity, confirmETokenPresenter());
        return confirmETokenActivity;
    }


    /**
     * Setters may be called in any order, and each rejects null with NullPointerException. build
     * throws IllegalStateException for any of the three modules left unset, since none has a
     * default.
     */
    public static final class Builder {
        private EtokenActivityModule confirmETokenModule;

        private IntentModule appModule;

        private ContextModule networkModule;

        private Builder() {
        }

        public Builder confirmETokenModule(EtokenActivityModule confirmETokenModule) {
            this.confirmETokenModule = Preconditions.checkNotNull(confirmETokenModule);
            return this;
        }

        public Builder networkModule(ContextModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder appModule(IntentModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public ConfirmETokenActivityInjector build() {
            Preconditions.checkBuilderRequirement(confirmETokenModule, EtokenActivityModule.class);
            Preconditions.checkBuilderRequirement(appModule, IntentModule.class);
            Preconditions.checkBuilderRequirement(networkModule, ContextModule.class);
            return new DaggerConfirmETokenComponent(confirmETokenModule, appModule, networkModule);
        }
    }
}
