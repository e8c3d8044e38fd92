/*
 * Supplies the ETokenFeedbackView held by an EtokenModule, reading it through getEtokenView; get()
 * and the instance provideView() forward to the static provideView.
 */
package vn.com.solrirex.mobile.di.module.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.etoken.view.RegisterETokenContract.ETokenFeedbackView;

public final class EtokenInteractorFactory implements Factory<ETokenFeedbackView> {

    private final EtokenModule module;

    public EtokenInteractorFactory(EtokenModule module) {
        this.module = module;
    }

    @Override
    public ETokenFeedbackView get() {
        return provideView();
    }

    public ETokenFeedbackView provideView() {
        return provideView(module);
    }

    public static EtokenInteractorFactory create(EtokenModule module) {
        return new EtokenInteractorFactory(module);
    }

    public static ETokenFeedbackView provideView(EtokenModule instance) {
        // Throws NullPointerException with the message below if the module holds a null view;
        // otherwise returns it unchanged.
        return Preconditions.checkNotNull(instance.getEtokenView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
