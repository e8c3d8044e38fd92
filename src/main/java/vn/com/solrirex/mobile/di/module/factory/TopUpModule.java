/*
 * Holds the TopUpView that TopUpViewFactory returns and builds a new PriceListPresenter for
 * TopUpPresenterFactory on each call. getView returns the same object each time, because the field
 * is final.
 */
package vn.com.solrirex.mobile.di.module.factory;

import android.content.Intent;

import vn.com.solrirex.mobile.api.service.TopUpApi;
import vn.com.solrirex.mobile.topup.contract.TopUpContracts.TopUpView;
import vn.com.solrirex.mobile.topup.presenter.PriceListPresenter;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

public class TopUpModule {
    private final TopUpView view;

    public TopUpModule(TopUpView view) {
        this.view = view;
    }

    TopUpView getView() {
        return view;
    }

    /**
     * The argument order matches the constructor one to one. Nothing is validated, so a null from
     * any provider reaches PriceListPresenter unchanged.
     */
    PriceListPresenter providePresenter(TopUpApi session, SessionPrefs sharedPrefs,
                                        LogoutController responseChecker, ResponseValidator resources, Intent intent) {
        return new PriceListPresenter(session, sharedPrefs, responseChecker, resources, intent);
    }
}
