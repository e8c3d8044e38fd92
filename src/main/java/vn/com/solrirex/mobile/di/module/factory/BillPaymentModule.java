/*
 * Holds the BillerCategoryPresenter passed in, which BillPaymentViewFactory hands back unchanged.
 * It also builds a new BillerInteractor for BillPaymentPresenterFactory from the API,
 * ResponseValidator and LogoutController.
 */
package vn.com.solrirex.mobile.di.module.factory;

import vn.com.solrirex.mobile.billpayment.contract.BillerCategoryContract.BillerCategoryPresenter;
import vn.com.solrirex.mobile.billpayment.impl.BillerInteractor;
import vn.com.solrirex.mobile.api.service.BillPaymentApi;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;

public class BillPaymentModule {

    private final BillerCategoryPresenter view;

    public BillPaymentModule(BillerCategoryPresenter view) {
        this.view = view;
    }

    BillerCategoryPresenter getView() {
        return view;
    }

    /**
     * The arguments pass straight to the BillerInteractor constructor in the same order, and none
     * is checked for null here.
     */
    BillerInteractor providePresenter(BillPaymentApi session,
                                      ResponseValidator analytics, LogoutController errorHandler) {
        return new BillerInteractor(session, analytics, errorHandler);
    }
}
