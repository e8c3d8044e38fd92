/*
 * Supplies EtokenPinPresenter objects by reading an Intent and a Context from providers and
 * passing them to EtokenReceiptModule.provideEtokenReceiptPresenter, which constructs the
 * presenter. The static provide method holds the module call and null check so it can run without
 * a factory instance.
 */
package vn.com.solrirex.mobile.di.module.factory;

import android.content.Context;
import android.content.Intent;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.etoken.interactor.EtokenPinPresenter;

public final class EtokenReceiptFactory implements Factory<EtokenPinPresenter> {

    private final EtokenReceiptModule module;
    private final Provider<Intent> intentProvider;
    /**
     * Both providers are queried on each get(), not at construction.
     */
    private final Provider<Context> contextProvider;

    /**
     * Stores its arguments without null checks.
     */
    public EtokenReceiptFactory(EtokenReceiptModule module,
                                Provider<Intent> intentProvider,
                                Provider<Context> contextProvider) {
        this.module = module;
        this.intentProvider = intentProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public EtokenPinPresenter get() {
        return provideEtokenReceiptPresenter();
    }

    public EtokenPinPresenter provideEtokenReceiptPresenter() {
        // Intent is read before Context, matching the module method's parameter order.
        return provideEtokenReceiptPresenter(module, intentProvider.get(), contextProvider.get());
    }

    public static EtokenReceiptFactory create(EtokenReceiptModule module,
                                              Provider<Intent> intentProvider,
                                              Provider<Context> contextProvider){
        // Returns a new factory on every call.
        return new EtokenReceiptFactory(module, intentProvider, contextProvider);
    }

    public static EtokenPinPresenter provideEtokenReceiptPresenter(EtokenReceiptModule instance,
                                                                            Intent intent,
                                                                            Context context){
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                instance.provideEtokenReceiptPresenter(intent, context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
