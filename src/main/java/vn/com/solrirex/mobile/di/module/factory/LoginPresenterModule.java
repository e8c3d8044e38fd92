/*
 * Holds the LoginScreen that LoginScreenFactory returns and constructs a new LoginPresenter for
 * LoginInteractorFactory from eight collaborators. The view is fixed at construction and is not
 * part of the presenter's arguments.
 */
package vn.com.solrirex.mobile.di.module.factory;

import android.content.Context;
import android.content.Intent;

import vn.com.solrirex.mobile.api.service.DeviceBindingApi;
import vn.com.solrirex.mobile.api.service.RegisterApi;
import vn.com.solrirex.mobile.login.b.LoginPresenter;
import vn.com.solrirex.mobile.login.contract.TopUpContract.LoginScreen;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

public class LoginPresenterModule {
    private final LoginScreen view;

    public LoginPresenterModule(LoginScreen view) {
        this.view = view;
    }

    LoginScreen getView() {
        return view;
    }

    /**
     * The parameters arrive in LoginInteractorFactory's order and are rearranged for the
     * constructor: intent moves to second place, analytics to third, networkConfig to fourth and
     * errorHandler to fifth. None of them is checked for null here.
     */
    LoginPresenter providePresenter(SessionPrefs sharedPrefs, ResponseValidator analytics,
                                    LogoutController errorHandler, Intent intent, DeviceInfo networkConfig, RegisterApi repository, DeviceBindingApi database, Context context) {
        return new LoginPresenter(sharedPrefs, intent, analytics, networkConfig, errorHandler, repository, database, context);
    }
}
