/*
 * Assigns a SuccessfulPresenter to a SuccessfulActivity by writing the activity's presenter field
 * directly, so that field must be visible within this package.
 */
package vn.com.solrirex.mobile.login.ui;

import vn.com.solrirex.mobile.login.presenter.SuccessfulPresenter;

public final class SuccessfulActivityBinder {

    public static void bindModel(SuccessfulActivity successfulActivity, SuccessfulPresenter successfulPresenter) {
        successfulActivity.presenter = successfulPresenter;
    }

}
