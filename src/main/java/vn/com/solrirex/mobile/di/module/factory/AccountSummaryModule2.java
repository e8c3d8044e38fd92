/*
 * Holds one AccountDetailsView handed in at construction and builds AccountSummaryRepository
 * objects from six collaborators. AccountSummaryViewFactory reads the view through
 * getAccountSummaryView, and AccountSummaryPresenterFactory calls provideAccountSummaryPresenter,
 * both from this package.
 */
package vn.com.solrirex.mobile.di.module.factory;

import android.content.Context;

import vn.com.solrirex.mobile.accountsummary.contract.AccountDetailsContract.AccountDetailsView;
import vn.com.solrirex.mobile.accountsummary.data.AccountSummaryRepository;
import vn.com.solrirex.mobile.api.service.AccountOverviewApi;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

public class AccountSummaryModule2 {

    private final AccountDetailsView accountSummaryView;

    public AccountSummaryModule2(AccountDetailsView accountSummaryView) {
        this.accountSummaryView = accountSummaryView;
    }

    /**
     * Package-private so the factories in this package can read it; it returns the same instance
     * given to the constructor, which is not checked for null.
     */
    AccountDetailsView getAccountSummaryView (){
        return accountSummaryView;
    }

    /**
     * Creates a new repository on every call, passing the arguments straight through in the order
     * they arrive.
     */
    AccountSummaryRepository provideAccountSummaryPresenter(SessionPrefs sessionPrefs,
                                                                      LogoutController logoutController,
                                                                      DeviceInfo deviceInfo,
                                                                      AccountOverviewApi accountOverviewApi,
                                                                      ResponseValidator responseValidator,
                                                                      Context context){
        return new AccountSummaryRepository(sessionPrefs, logoutController, deviceInfo, accountOverviewApi, responseValidator, context);
    }
}
