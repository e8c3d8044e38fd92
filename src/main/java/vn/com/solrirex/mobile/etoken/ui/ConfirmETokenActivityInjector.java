/*
 * Sets the confirm activity's presenter field to the given presenter, overwriting any previous
 * value.
 */
package vn.com.solrirex.mobile.etoken.ui;

import vn.com.solrirex.mobile.etoken.presenter.ConfirmETokenPresenter;

public final class ConfirmETokenActivityInjector {
    public static void injectPresenter(ConfirmETokenActivity target, ConfirmETokenPresenter presenter) {

        target.presenter = presenter;
    }
}
