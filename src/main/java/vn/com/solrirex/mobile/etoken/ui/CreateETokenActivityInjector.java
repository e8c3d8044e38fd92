/*
 * Hands a ManualVerifyETokenPresenter to the create activity by assigning it directly to its
 * presenter field.
 */
package vn.com.solrirex.mobile.etoken.ui;

import vn.com.solrirex.mobile.etoken.presenter.ManualVerifyETokenPresenter;

public final class CreateETokenActivityInjector {
    public static void injectPresenter(CreateETokenActivity target, ManualVerifyETokenPresenter presenter) {

        target.presenter = presenter;
    }
}
