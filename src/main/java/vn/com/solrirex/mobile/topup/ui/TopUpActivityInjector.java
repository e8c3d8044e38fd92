/*
 * Field-injection helper: inject stores the given presenter directly into the activity's presenter
 * field.
 */
package vn.com.solrirex.mobile.topup.ui;

import vn.com.solrirex.mobile.topup.presenter2.TopUpPresenter;

public final class TopUpActivityInjector {
  public static void inject(TopUpActivity activity, TopUpPresenter presenter) {
    activity.presenter = presenter;
  }
}
