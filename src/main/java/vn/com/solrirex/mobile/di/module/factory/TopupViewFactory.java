/*
 * Supplies the HoldAccountView held by a TopupModule through getTopupView; get() and the instance
 * provideView() forward to the static provideView.
 */
package vn.com.solrirex.mobile.di.module.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.topup.contract.HoldAccountContracts.HoldAccountView;

public final class TopupViewFactory implements Factory<HoldAccountView> {

    private final TopupModule module;

    /**
     * Stores the module unchecked.
     */
    public TopupViewFactory(TopupModule module) {
        this.module = module;
    }

    @Override
    public HoldAccountView get() {
        return provideView();
    }

    public HoldAccountView provideView(){
        return provideView(module);
    }

    public static TopupViewFactory create(TopupModule module){
        return new TopupViewFactory(module);
    }

    public static HoldAccountView provideView(TopupModule instance){
        // Throws NullPointerException with the message below if the module's view is null;
        // otherwise returns it unchanged.
        return Preconditions.checkNotNull(instance.getTopupView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
