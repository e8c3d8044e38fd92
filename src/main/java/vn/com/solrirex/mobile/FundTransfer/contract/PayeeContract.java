/*
 * Declares the payee list screen's view and the presenter with its callback interfaces. The
 * presenter loads the bank list and account summary and reports back through callbacks that extend
 * RefreshListener. The view shows payees and their detail, confirm, edit and delete states, or an
 * error or message given as a string resource id.
 */
package vn.com.solrirex.mobile.FundTransfer.contract;

import java.util.List;

import vn.com.solrirex.mobile.api.RefreshListener;
import vn.com.solrirex.mobile.model.fundtransfer.thirdPartyPayeeList.PayeeList;

public class PayeeContract {

    public interface PayeeListView {

        void showPayees(List<PayeeList> payeeList);

        void showPayeeDelete(PayeeList payeeList, String wording_general_completed);

        void showPayeeDetails(PayeeList payeeList, String wording_general_completed);

        void showPayeeConfirm(PayeeList payeeListDetails, String IBBLOCKED, boolean checkIbStatus);

        void showPayeeEdit(PayeeList payeeList, String IBBLOCKED);

        void showErrorRes(int payee_not_found_error);

        void showMessageRes(int no_payees_error);
    }

    public interface PayeeListPresenter {

        void loadBankList(PayeeSelectionCallback callback);

        void loadAccountSummary(PayeeRefreshCallback callback);

        interface PayeeListLoadCallback extends RefreshListener {

            /**
             * onPayeeListLoaded delivers the list; onPayeeListEmpty carries no reason.
             */
            void onPayeeListLoaded(List<PayeeList> payeeList);

            void onPayeeListEmpty();
        }

        interface PayeeSelectionCallback extends RefreshListener {

            void onPayeeSelectionStarted();
        }

        interface PayeeRefreshCallback extends RefreshListener {
            /**
             * Reports the outcome of loadAccountSummary, success or failure, to the caller.
             */
            void onAccountSummaryLoaded();

            void onAccountSummaryFailed();
        }
    }
}
