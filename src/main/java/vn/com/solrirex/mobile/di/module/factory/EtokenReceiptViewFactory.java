/*
 * Supplies the TransferView held by an EtokenReceiptModule, reading it through
 * getEtokenReceiptView; get() and the instance provideView() forward to the static provideView.
 */
package vn.com.solrirex.mobile.di.module.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.etoken.view.ETokenTransferContract.TransferView;

public final class EtokenReceiptViewFactory implements Factory<TransferView> {

    private final EtokenReceiptModule module;

    /**
     * Stores the module without checking it for null.
     */
    public EtokenReceiptViewFactory(EtokenReceiptModule module) {
        this.module = module;
    }

    @Override
    public TransferView get() {
        return provideView();
    }

    public TransferView provideView() {
        return provideView(module);
    }

    public static EtokenReceiptViewFactory create(EtokenReceiptModule module) {
        return new EtokenReceiptViewFactory(module);
    }

    public static TransferView provideView(EtokenReceiptModule instance) {
        // Throws NullPointerException with the message below when the module's view is null,
        // instead of injecting null.
        return Preconditions.checkNotNull(instance.getEtokenReceiptView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
