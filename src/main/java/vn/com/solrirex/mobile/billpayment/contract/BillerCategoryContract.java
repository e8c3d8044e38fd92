package vn.com.solrirex.mobile.billpayment.contract;

import java.util.List;

import vn.com.solrirex.mobile.api.RefreshListener;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListData;
import vn.com.solrirex.mobile.model.billPayment.getBillerCategories.BillerCategories;
import vn.com.solrirex.mobile.model.billPayment.payeeList.BillPayeeList;

/**
 * Contract interfaces for the biller category and payee screens.
 */
public class BillerCategoryContract {

    /**
     * Presenter side of the biller category screen.
     */
    public interface BillerCategoryPresenter {

        void reset();
        void showProgress();
        void hideProgress();
        /**
         * Paired with BillerPayeeListView.showEmptyPayees.
         */
        void showRetry();
        void onStepChanged(int pos);
        /**
         * The parameter carries biller categories, despite its name.
         */
        void showCategories(List<BillerCategories> payeeDetailList);
        void showPayees(List<BillPayeeList> list);
        /**
         * Same arguments as BillerPayeeSelectView.showPayee.
         */
        void showPayee(BillerDetailListData billerDetailListData,BillPayeeList billPayeeList);
        /**
         * Same arguments as showPayeeMessage, including the tag string.
         */
        void showPayeeMessage(BillerDetailListData billerDetailListData,BillPayeeList billPayeeList,String tag);
        /**
         * Receives a numeric error code, not a message.
         */
        void showErrorCode(int errorCode);

    }

    /**
     * Callbacks of the biller category and payee screens.
     */
    public interface BillerPayActions {

        void loadBillerCategories(BillerCategoryView view);
        void loadPayees(BillerPayeeListView view);
        void loadBillerDetails(BillerPayeeSelectView view, BillPayeeList payee);

        /**
         * Receives the biller categories.
         */

        interface BillerCategoryView
                extends RefreshListener {
            void showCategories(List<BillerCategories> list);
            void showEmpty();

        }


        /**
         * Receives the payee list result: loaded, empty, or failed.
         */
        interface BillerPayeeListView
                extends RefreshListener {
            void showEmptyPayees();
            void hidePayees();
            void showPayees(List<BillPayeeList> list);

        }

        /**
         * Receives the selected payee's details.
         */

        interface BillerPayeeSelectView
                extends RefreshListener {
            void showPayeeLoadFailed();
            void showPayee(BillerDetailListData billerDetailListData,BillPayeeList billPayeeList);
            void showPayeeMessage(BillerDetailListData billerDetailListData,BillPayeeList billPayeeList,String tag);

        }

    }


}
