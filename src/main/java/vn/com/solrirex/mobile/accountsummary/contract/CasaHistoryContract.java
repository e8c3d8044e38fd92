/*
 * Declares the interfaces for the account transaction history screen. TransactionRepository
 * reports through CasaHistoryPresenterView, sending the merged transaction list or an error signal
 * when the call fails. CasaHistoryView lists the screen's display operations.
 */
package vn.com.solrirex.mobile.accountsummary.contract;

import java.util.List;

import vn.com.solrirex.mobile.api.RefreshListener;
import vn.com.solrirex.mobile.model.accountOverview.casaHistory.TransactionData;

public class CasaHistoryContract {

    public interface CasaHistoryPresenterContract {

        interface CasaHistoryPresenterView extends RefreshListener {

            void showTransactions(List<TransactionData> transactionDataList);

            void showTransactionError();
        }
    }

    public interface CasaHistoryView {

        void showList(List<TransactionData> newList);

        void showEmpty();

        void showLoading();

        void showTransactionCount(int count);

        void showMessage(String message);
    }
}
