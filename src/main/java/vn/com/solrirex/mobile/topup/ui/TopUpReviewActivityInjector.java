/*
 * Field-injection helper: inject places the given AccountSelectionPresenter into
 * TopUpReviewActivity's presenter field.
 */
package vn.com.solrirex.mobile.topup.ui;

import vn.com.solrirex.mobile.topup.presenter2.AccountSelectionPresenter;

public final class TopUpReviewActivityInjector {
  public static void inject(TopUpReviewActivity activity, AccountSelectionPresenter presenter) {
    activity.presenter = presenter;
  }
}
