/*
 * Supplies the success screen's text and picks its exit. loadAccountName shows the value returned
 * by getToken, and routeAfterSuccess chooses one of three view routes from the stored redirect
 * target and the relogin flag.
 */
package vn.com.solrirex.mobile.login.presenter;

import javax.inject.Inject;

import vn.com.solrirex.mobile.login.contract.LoginInputContract;
import vn.com.solrirex.mobile.login.b.LoginIntentReader;

public class SuccessfulPresenter {
    private LoginIntentReader sessionStore;
    private LoginInputContract.LoginRepository view;

    @Inject
    public SuccessfulPresenter(LoginInputContract.LoginRepository view, LoginIntentReader sessionStore) {
        this.view = view;
        this.sessionStore = sessionStore;
    }

    public void loadAccountName() {
        String accountName = sessionStore.getToken();
        view.showMessage(accountName);
    }

    public void routeAfterSuccess() {
        // Matching ignores case, so "fd_screen" also routes to onShow, and a null target skips
        // both named cases and falls to onDone. SUBSQUENT_LOGIN leads to onRetry only when
        // shouldRelogin is true; otherwise it also ends in onDone.
        if (sessionStore.getRedirectTo() != null && sessionStore.getRedirectTo().equalsIgnoreCase("FD_Screen")) {
            view.onShow();
        } else if (sessionStore.getRedirectTo() != null && sessionStore.shouldRelogin()
                && sessionStore.getRedirectTo().equalsIgnoreCase("SUBSQUENT_LOGIN")) {
            view.onRetry();
        } else {
            view.onDone();
        }
    }
}
