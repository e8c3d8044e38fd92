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

        void showProgress();
        void clearFields();
        void hideProgress();
        void showBillerDetail(BillerDetailListData billerDetailListData);
        /**
         * Same arguments as BillerDetailView.showBillerPayee, so that result can be forwarded
         * as is.
         */
        void showBillerPayee(BillerDetailListData billerDetailListData,BillPayeeList billPayeeList);
        /**
         * Same arguments as BillerDetailView.showBillerFlag.
         */
        void showBillerFlag(BillerDetailListData billerDetailListData,boolean isUpdate);
        void showRetry();
        void showTitle(String transType);
        /**
         * Takes display text, whereas showMessageRes takes an int code.
         */
        void showError(String text);
        void hideRetry();
        void showContracts(List<BillerContractList> billerContractLists);
        /**
         * Receives a numeric error code, not a message.
         */
        void showMessageRes(int errorCode);

    }

    /**
     * Callbacks of the biller detail screen.
     */
    public interface BillerDetailActions {

        void fetchBillerDetails(BillerDetailView view, String productCode, String categoryCode);
        BillerContractList getBillerContract(int position);
        List<BillerContractList> getBillerContracts();
        String getAccountNumber2();

        /**
         * Receives the payee detail results.
         */
        interface BillerDetailView
                extends RefreshListener {
            void showBillerPayee(BillerDetailListData billerDetailListData, BillPayeeList billPayeeList);
            void showBillerFlag(BillerDetailListData billerDetailListData, boolean isUpdate);

        }

    }


}
