/*
 * Holds the HoldAccountView given at construction and builds ValidatePresenter objects from five
 * services and an Intent; TopupViewFactory reads the view and TopupPresenterFactory calls the
 * builder.
 */
package vn.com.solrirex.mobile.di.module.factory;

import android.content.Intent;

import vn.com.solrirex.mobile.api.service.AccountOverviewApi;
import vn.com.solrirex.mobile.api.service.TopUpApi;
import vn.com.solrirex.mobile.topup.contract.HoldAccountContracts.HoldAccountView;
import vn.com.solrirex.mobile.topup.presenter.ValidatePresenter;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;

public class TopupModule {

    private final HoldAccountView topupView;

    public TopupModule(HoldAccountView topupView) {
        this.topupView = topupView;
    }

    HoldAccountView getTopupView() {
        return topupView;
    }

    ValidatePresenter provideTopupPresenter(AccountOverviewApi accountOverviewApi, DeviceInfo deviceInfo, TopUpApi topUpApi,
                                                     LogoutController logoutController, ResponseValidator responseValidator,
                                                     Intent intent){
        // ValidatePresenter takes its arguments in a different order from this method, with the
        // Intent third and the top-up API last, so reordering either list must keep each argument
        // matched to its type.
        return new ValidatePresenter(accountOverviewApi, deviceInfo, intent, logoutController,
                responseValidator, topUpApi);
    }
}
