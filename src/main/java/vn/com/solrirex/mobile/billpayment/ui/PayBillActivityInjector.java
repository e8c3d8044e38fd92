/*
 * Sets the package-visible presenter field of a PayBillActivity directly, so code outside the
 * class can fill it.
 */
package vn.com.solrirex.mobile.billpayment.ui;

import vn.com.solrirex.mobile.billpayment.presenter.PayeeListPresenter;

public final class PayBillActivityInjector {
  public static void injectPresenter(PayBillActivity instance, PayeeListPresenter presenter) {
    instance.presenter = presenter;
  }
}
