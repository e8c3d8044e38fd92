/*
 * Holds the LoginRepository that LoginViewFactory returns and builds a LoginIntentReader for
 * LoginPresenterFactory. providePresenter receives SessionPrefs first, but the reader's
 * constructor takes the Intent first.
 */
package vn.com.solrirex.mobile.di.module.factory;

import android.content.Intent;

import vn.com.solrirex.mobile.login.b.LoginIntentReader;
import vn.com.solrirex.mobile.login.contract.LoginInputContract.LoginRepository;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

public class LoginModule {
    private final LoginRepository view;

    public LoginModule(LoginRepository view) {
        this.view = view;
    }

    LoginRepository getView() {
        return view;
    }

    LoginIntentReader providePresenter(SessionPrefs sharedPrefs, Intent intent) {
        return new LoginIntentReader(intent, sharedPrefs);
    }
}
