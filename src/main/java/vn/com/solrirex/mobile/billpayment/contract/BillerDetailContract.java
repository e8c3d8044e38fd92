package vn.com.solrirex.mobile.billpayment.contract;

import java.util.List;

import vn.com.solrirex.mobile.api.RefreshListener;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerContractList;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListData;
import vn.com.solrirex.mobile.model.billPayment.payeeList.BillPayeeList;

/**
 * Contract interfaces for the biller detail screen.
 */
public class BillerDetailContract {

    /**
     * Presenter side of the biller detail screen.
     */
    public interface BillerDetailPresenter {

        void loadBillerDetails();
        void onNextClicked();
        void hideLoading();
        void showBillerDetail(BillerDetailListData billerDetailListData);
        /**
         * Same arguments as BillerDetailView.onPayeeDetailLoaded, so that result can be forwarded
         * as is.
         */
        void showPayeeDetail(BillerDetailListData billerDetailListData,BillPayeeList billPayeeList);
        /**
         * Same arguments as BillerDetailView.onPayeeSaved.
         */
        void showPayeeSaved(BillerDetailListData billerDetailListData,boolean isUpdate);
        void showLoading();
        void setTransactionType(String transType);
        /**
         * Takes display text, whereas showError takes an int code.
         */
        void showMessage(String text);
        void showNoContracts();
        void showContractList(List<BillerContractList> billerContractLists);
        /**
         * Receives a numeric error code, not a message.
         */
        void showError(int errorCode);

    }

    /**
     * Callbacks of the biller detail screen.
     */
    public interface BillerDetailActions {

        /**
         * Receives the payee detail results.
         */
        interface BillerDetailView
                extends RefreshListener {
            void onPayeeDetailLoaded(BillerDetailListData billerDetailListData, BillPayeeList billPayeeList);
            void onPayeeSaved(BillerDetailListData billerDetailListData, boolean isUpdate);

        }

    }


}
