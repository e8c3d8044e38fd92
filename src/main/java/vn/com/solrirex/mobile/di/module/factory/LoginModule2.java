package vn.com.solrirex.mobile.di.module.factory;

import android.content.Context;

import vn.com.solrirex.mobile.login.contract.LoginCallbacks.LocationPermissionView;
import vn.com.solrirex.mobile.login.b.LoginFlagSetter;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

/**
 * This class represents a module for login page related dependencies.
 */
public class LoginModule2 {

  /**
   * Kept for the module's lifetime and returned unchanged by getView(), so all injections share
   * it.
   */
  private final LocationPermissionView view;

  /**
   * Constructor to create LoginModule2.
   * @param view is the view of LoginModule2.
   */
  public LoginModule2(LocationPermissionView view) {
    this.view = view;
  }

  /**
   * This function provides the presenter.
   * @param sessionPrefs passed to the presenter constructor.
   * @return presenter.
   */
  LoginFlagSetter providePresenter(SessionPrefs sessionPrefs) {
    // Creates a new LoginFlagSetter on each call. Nothing here keeps a reference to it.
    return new LoginFlagSetter(sessionPrefs);
  }

  LocationPermissionView getView() {
    return view;
  }

  /**
   * Passes the context straight through. The factory turns a null result into
   * NullPointerException.
   */
  com.gun0912.tedpermission.TedPermission.Builder providePermission(Context context) {
    return com.gun0912.tedpermission.TedPermission.with(context);
  }
}
