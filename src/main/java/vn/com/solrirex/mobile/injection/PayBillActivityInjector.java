/*
 * Contract for injecting a PayBillActivity, implemented by DaggerBillPaymentComponent.
 */
package vn.com.solrirex.mobile.injection;

import vn.com.solrirex.mobile.billpayment.ui.PayBillActivity;

public interface PayBillActivityInjector
{
    void inject(PayBillActivity activity);
}
