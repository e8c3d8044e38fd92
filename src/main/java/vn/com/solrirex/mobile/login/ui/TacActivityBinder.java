/*
 * Sets a TacActivity's presenter field to the given TacPresenter; a later call replaces the
 * earlier presenter.
 */
package vn.com.solrirex.mobile.login.ui;

import vn.com.solrirex.mobile.login.presenter.TacPresenter;

public final class TacActivityBinder {

    public static void bindModel(TacActivity tacActivity, TacPresenter tacPresenter) {
        tacActivity.presenter = tacPresenter;
    }

}
