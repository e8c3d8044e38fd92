/*
 * Declares the view of the top-up entry screen and the price-list view that
 * PriceListPresenter.getPriceList calls back. Like the other top-up list views, PriceListView
 * extends RefreshListener.
 */
package vn.com.solrirex.mobile.topup.contract;

import java.util.List;

import vn.com.solrirex.mobile.api.RefreshListener;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.mobileTopup.TopUpModel;
import vn.com.solrirex.mobile.model.mobileTopup.getPriceList.PriceListItem;

/**
 * Defines the contract between the views and the presenter
 */
public class TopUpContracts {

    public interface TopUpView {
        void showTopUpConfirmation(String comingFrom,TopUpModel topUpModel);

        void showPriceList(List<PriceListItem> priceList);

        void navigateBack();

        void navigateNext();

        void showLoading();

        void hideLoading();

        void showErrorCode(int code);

        void showErrorMessage(String error);

        void showEmptyState();

        void showAccountAndTopUp(AccountSummary accountSummary, String getAmount, TopUpModel topUpModel);

    }

    public interface PriceListContract {
        interface PriceListView extends RefreshListener {
            /**
             * PriceListPresenter passes null here, not an empty list, when the reply is invalid or
             * the call fails, so implementations must handle null.
             */
            void showPriceList(List<PriceListItem> items);
        }
    }
}
