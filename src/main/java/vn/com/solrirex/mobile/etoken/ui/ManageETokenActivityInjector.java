/*
 * Puts the given settings presenter into the manage activity's presenter field, with no checks.
 */
package vn.com.solrirex.mobile.etoken.ui;

import vn.com.solrirex.mobile.etoken.presenter.ETokenSettingsPresenter;

public final class ManageETokenActivityInjector {
    public static void injectPresenter(ManageETokenActivity target, ETokenSettingsPresenter presenter) {

        target.presenter = presenter;
    }
}
