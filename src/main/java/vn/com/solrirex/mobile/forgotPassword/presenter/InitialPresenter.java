/*
 * Forwards each start-screen click straight to the listener given at construction, which holds all
 * the behaviour.
 */
package vn.com.solrirex.mobile.forgotPassword.presenter;

import vn.com.solrirex.mobile.forgotPassword.contract.HomeCallbacks;

public class InitialPresenter {

    HomeCallbacks.SelectionListener callback;

    public InitialPresenter(HomeCallbacks.SelectionListener callback) {
        this.callback = callback;
    }

    public void onPcClicked() {
        callback.onPcClicked();
    }

    public void onSignUpClicked() {
        callback.onSignUpClicked();
    }
}
