/*
 * Supplies the OtpView held by an EtokenActivityModule through getEtokenActivityView; get() and
 * the instance provideView() forward to the static provideView.
 */
package vn.com.solrirex.mobile.di.module.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.etoken.view.ETokenOtpContract.OtpView;

public final class EtokenViewFactory implements Factory<OtpView> {

    private final EtokenActivityModule module;

    public EtokenViewFactory(EtokenActivityModule module) {
        this.module = module;
    }

    @Override
    public OtpView get() {
        return provideView();
    }

    public OtpView provideView() {
        return provideView(module);
    }

    public static EtokenViewFactory create(EtokenActivityModule module) {
        return new EtokenViewFactory(module);
    }

    public static OtpView provideView(EtokenActivityModule instance) {
        // A module built with a null view makes this throw NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(instance.getEtokenActivityView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
