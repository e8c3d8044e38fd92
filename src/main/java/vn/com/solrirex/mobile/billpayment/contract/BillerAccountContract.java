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
         * Same argument as BillerAccountView.onBillerDetailLoaded.
         */
        void showBillerDetail(BillerDetailListData billerDetailListData);
        /**
         * The source account is identified by its account number as a String.
         */
        void selectSourceAccount(String sourceAccountNumber,BillerDetailListData billerDetailListData);
        void showPayeeSaved(BillerDetailListData billerDetailListData,boolean isUpdate);

    }

    /**
     * Callbacks of the biller account screen.
     */
    public interface BillerAccountActions {

        /**
         * Receives the biller account results.
         */
        interface BillerAccountView
                extends RefreshListener {
            /**
             * onRequestFailed and onValidationError have no matching presenter method in this
             * contract.
             */
            void onRequestFailed();
            void onValidationError(BillerDetailListData billerDetailListData, String error);
            void onBillerDetailLoaded(BillerDetailListData billerDetailListData);
            void onPayeeSaved(BillerDetailListData billerDetailListData, boolean isUpdate);

        }

    }


}
