package vn.com.solrirex.mobile.billpayment.contract;

import java.util.ArrayList;

import vn.com.solrirex.mobile.api.RefreshListener;
import vn.com.solrirex.mobile.model.billPayment.getBillerList.BillerList;

/**
 * Contract interfaces for the biller list screen.
 */
public class BillerListContract {

    /**
     * Presenter side of the biller list screen.
     */
    public interface BillerListPresenter {

        /**
         * Groups the biller list screen's interfaces and holds no state itself.
         */
        void showProgress();
        void showError(String catCode);
        /**
         * The transaction type is passed along with the chosen biller.
         */
        void onBillerSelected(BillerList billerList,String transType);
        void showBillers(ArrayList<BillerList> billerList);
        void hideProgress();

    }

    /**
     * Callbacks of the biller list screen.
     */
    public interface BillerListActions {

        void fetchBillerList(BillerListView view);

        /**
         * Receives the loaded biller list.
         */
        interface BillerListView
                extends RefreshListener {
            void showBillers(ArrayList<BillerList> billerList);
            /**
             * Separate from showBillers, so the view never receives an empty list through
             * that callback.
             */
            void showEmpty();


        }

    }


}
