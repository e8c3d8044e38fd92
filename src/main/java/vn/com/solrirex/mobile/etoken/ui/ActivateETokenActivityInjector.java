/*
 * Writes the given presenter into the activity's presenter field as is, with no null check.
 */
package vn.com.solrirex.mobile.etoken.ui;

import vn.com.solrirex.mobile.etoken.presenter.ActivateETokenPresenter;

public final class ActivateETokenActivityInjector {
    public static void injectPresenter(ActivateETokenActivity target, ActivateETokenPresenter presenter) {

        target.presenter = presenter;
    }
}
