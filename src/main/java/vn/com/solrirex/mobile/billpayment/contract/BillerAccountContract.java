package vn.com.solrirex.mobile.billpayment.contract;

import vn.com.solrirex.mobile.api.RefreshListener;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListData;

/**
 * Contract interfaces for the biller account screen.
 */
public class BillerAccountContract {

    /**
     * Presenter side of the biller account screen.
     */
    public interface BillerAccountPresenter {

        /**
         * Same argument as BillerAccountView.showAccount.
         */
        void showAccountDetail(BillerDetailListData billerDetailListData);
        /**
         * The source account is identified by its account number as a String.
         */
        void onAccountSelected(String sourceAccountNumber,BillerDetailListData billerDetailListData);
        void showAccountFlag(BillerDetailListData billerDetailListData,boolean isUpdate);

    }

    /**
     * Callbacks of the biller account screen.
     */
    public interface BillerAccountActions {

        void fetchContractDetail(BillerAccountView view, String productCode);

        /**
         * Receives the biller account results.
         */
        interface BillerAccountView
                extends RefreshListener {
            /**
             * showEmpty and showAccountMessage have no matching presenter method in this
             * contract.
             */
            void showEmpty();
            void showAccountMessage(BillerDetailListData billerDetailListData, String error);
            void showAccount(BillerDetailListData billerDetailListData);
            void showAccountFlag(BillerDetailListData billerDetailListData, boolean isUpdate);

        }

    }


}
