/*
 * Declares the view interfaces the top-up account-selection and validation screens implement, so
 * presenters drive them only through these calls. The nested ValidateContracts views are the ones
 * ValidatePresenter calls back. Both extend RefreshListener, whose onRefresh that presenter calls
 * when DeviceInfo reports no network.
 */
package vn.com.solrirex.mobile.topup.contract;

import java.util.List;

import vn.com.solrirex.mobile.api.RefreshListener;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.mobileTopup.TopUpModel;

/**
 * Defines the contract between the views and the presenter
 */
public class HoldAccountContracts {

    public interface HoldAccountView {
        void showHoldAccountList(List<HoldAccountListData> holdAccountList);

        void setArrowVisibility(int visibility);

        void showErrorCode(int errorCode);

        void showErrorMessage(String error);

        void hideProgress();

        void showNoAccounts();

        void showPhoneError(String getPhoneNumber);

        void showCardValue(String cardValue);

        void showProvider(String getProviderName);

        void showReferPrice(String referPrice);

        void showAmount(String getAmount);

        void setNextEnabled(boolean b);

        void showValidatedTopUp(String getTransactionId,String comingFrom,TopUpModel topUpModel);
    }

    public interface ValidateContracts {
        interface ValidateView extends RefreshListener {
            /**
             * Receives the server's transaction id, along with the COMING_FROM extra and the
             * top-up model the request was built from.
             */
            void showValidated(String getTransactionId,String comingFrom,TopUpModel topUpModel);

            void showValidateError();
        }

        interface HoldAccountListView extends RefreshListener {
            /**
             * Receives the rows from ValidatePresenter.filterHoldAccounts, which can be null as
             * well as empty.
             */
            void showHoldAccounts(List<HoldAccountListData> items);

            void showProgress();
        }
    }
}
