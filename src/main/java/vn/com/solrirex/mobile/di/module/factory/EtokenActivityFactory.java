/*
 * Supplies TransferReviewPresenter objects for injection by pulling an Intent and a Context from
 * providers and passing them to EtokenActivityModule.provideEtokenActivityPresenter, which creates
 * the presenter. The static provide method does the module call and rejects a null result, so it
 * works without a factory instance.
 */
package vn.com.solrirex.mobile.di.module.factory;

import android.content.Context;
import android.content.Intent;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.etoken.interactor.TransferReviewPresenter;

public final class EtokenActivityFactory implements Factory<TransferReviewPresenter> {
    private final EtokenActivityModule module;
    /**
     * Both providers are read on each get(), not at construction.
     */
    private final Provider<Intent> intentProvider;
    private final Provider<Context> contextProvider;

    /**
     * Stores the arguments without null checks.
     */
    public EtokenActivityFactory(EtokenActivityModule module,
                                 Provider<Intent> intentProvider,
                                 Provider<Context> contextProvider) {
        this.module = module;
        this.intentProvider = intentProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public TransferReviewPresenter get() {
        return provideEtokenActivityPresenter();
    }

    public TransferReviewPresenter provideEtokenActivityPresenter() {
        // Intent is fetched before Context, matching the module method's parameter order.
        return provideEtokenActivityPresenter(module, intentProvider.get(), contextProvider.get());
    }

    public static EtokenActivityFactory create(EtokenActivityModule module,
                                               Provider<Intent> intentProvider,
                                               Provider<Context> contextProvider) {
        // Returns a new factory on every call.
        return new EtokenActivityFactory(module, intentProvider, contextProvider);
    }

    public static TransferReviewPresenter provideEtokenActivityPresenter(EtokenActivityModule instance,
                                                                                  Intent intent,
                                                                                  Context context) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                instance.provideEtokenActivityPresenter(intent, context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
