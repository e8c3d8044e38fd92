/*
 * Keeps one CasaHistoryView given at construction and creates TransactionRepository objects from
 * an Intent and three service objects; AccountSummaryPresentationFactory calls the repository
 * method.
 */
package vn.com.solrirex.mobile.di.module.factory;

import android.content.Intent;

import vn.com.solrirex.mobile.accountsummary.contract.CasaHistoryContract.CasaHistoryView;
import vn.com.solrirex.mobile.accountsummary.data.TransactionRepository;
import vn.com.solrirex.mobile.api.service.AccountOverviewApi;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;

public class AccountSummaryPresentationModule {
    private final CasaHistoryView accountSummaryPresentationView;

    public AccountSummaryPresentationModule(CasaHistoryView accountSummaryPresentationView) {
        this.accountSummaryPresentationView = accountSummaryPresentationView;
    }

    /**
     * Package-private accessor that returns the constructor's view as is, with no null check.
     */
    CasaHistoryView getAccountSummaryPresentationView (){
        return accountSummaryPresentationView;
    }

    TransactionRepository provideAccountSummaryPresentationPresenter(LogoutController logoutController,
                                                                               AccountOverviewApi accountOverviewApi,
                                                                               ResponseValidator responseValidator,
                                                                               Intent intent){
        // The constructor takes the Intent first and the logout controller last, unlike this
        // method's parameter order, so reordering either side must keep each argument matched to
        // its type.
        return new TransactionRepository(intent, accountOverviewApi, responseValidator, logoutController);
    }
}
