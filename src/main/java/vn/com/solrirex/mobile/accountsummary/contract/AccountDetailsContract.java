/*
 * Declares the callback and display interfaces for the account details screen.
 * AccountSummaryRepository implements the outer presenter contract and reports its results through
 * AccountDetailsPresenterView, which also inherits onRefresh from RefreshListener.
 * AccountDetailsView lists the screen's display operations.
 */
package vn.com.solrirex.mobile.accountsummary.contract;

import java.util.List;

import vn.com.solrirex.mobile.api.RefreshListener;
import vn.com.solrirex.mobile.model.AccountDetails;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummaryData;

public class AccountDetailsContract {

    public interface AccountDetailsPresenterContract {

        interface AccountDetailsPresenterView extends RefreshListener {

            /**
             * AccountSummaryRepository calls this after a valid summary response, with one row per
             * account type, the formatted total balance as the title and the raw response data.
             */
            void showAccountDetails(List<AccountDetails> accountDetails, String title, AccountSummaryData accountSummaryData);

            void showEmptyState();
        }
    }

    public interface AccountDetailsView {

        void showDetails(List<AccountDetails> accountDetails, String title, AccountSummaryData accountSummaryData);

        void showProgress();

        void showContent();

        void showEmpty();

        void showLoading();

        void showRefresh();

        void hideDialog();

        void showTitle(String s);

        void showSummary();

        void showBalance();

        void showCurrency();

        void showOffline();

        void showRetry();

        void showWarning(String message);

        void showMessage(String message);

        void clearView();

        void showNoData();
    }
}
