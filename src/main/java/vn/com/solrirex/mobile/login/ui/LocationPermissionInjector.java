/*
 * Assigns the given presenter to the activity's package-private presenter field and does nothing
 * else.
 */
package vn.com.solrirex.mobile.login.ui;

import vn.com.solrirex.mobile.login.presenter.LocationPermissionPresenter;

public final class LocationPermissionInjector {
  public static void injectPresenter(LocationPermissionActivity activity,
      LocationPermissionPresenter presenter) {
    activity.presenter = presenter;
  }
}
