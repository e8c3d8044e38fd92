/*
 * Assigns a ReRegisterETokenPresenter directly to the initial-activate activity's presenter field;
 * a null presenter is stored unchanged.
 */
package vn.com.solrirex.mobile.etoken.ui;

import vn.com.solrirex.mobile.etoken.presenter.ReRegisterETokenPresenter;

public final class InitialActivateETokenActivityInjector {
    public static void injectPresenter(InitialActivateETokenActivity target, ReRegisterETokenPresenter presenter) {

        target.presenter = presenter;
    }
}
