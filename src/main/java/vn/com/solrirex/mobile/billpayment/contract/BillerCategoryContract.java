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

        void setUpView();
        void showLoading();
        void hideLoading();
        /**
         * Paired with BillerPayeeListView.onPayeeListEmpty.
         */
        void showEmptyPayeeList();
        void onCategorySelected(int pos);
        /**
         * The parameter carries biller categories, despite its name.
         */
        void showBillerCategories(List<BillerCategories> payeeDetailList);
        void showPayeeList(List<BillPayeeList> list);
        /**
         * Same arguments as BillerPayeeSelectView.onPayeeDetailLoaded.
         */
        void openPayeeDetail(BillerDetailListData billerDetailListData,BillPayeeList billPayeeList);
        /**
         * Same arguments as onPaymentDetailLoaded, including the tag string.
         */
        void openPayment(BillerDetailListData billerDetailListData,BillPayeeList billPayeeList,String tag);
        /**
         * Receives a numeric error code, not a message.
         */
        void showError(int errorCode);

    }

    /**
     * Callbacks of the biller category and payee screens.
     */
    public interface BillerPayActions {

        /**
         * Receives the biller categories.
         */

        interface BillerCategoryView
                extends RefreshListener {
            void onCategoriesLoaded(List<BillerCategories> list);
            void onCategoriesFailed();

        }


        /**
         * Receives the payee list result: loaded, empty, or failed.
         */
        interface BillerPayeeListView
                extends RefreshListener {
            void onPayeeListEmpty();
            void onPayeeListFailed();
            void onPayeeListLoaded(List<BillPayeeList> list);

        }

        /**
         * Receives the selected payee's details.
         */

        interface BillerPayeeSelectView
                extends RefreshListener {
            void onPayeeDetailFailed();
            void onPayeeDetailLoaded(BillerDetailListData billerDetailListData,BillPayeeList billPayeeList);
            void onPaymentDetailLoaded(BillerDetailListData billerDetailListData,BillPayeeList billPayeeList,String tag);

        }

    }


}
