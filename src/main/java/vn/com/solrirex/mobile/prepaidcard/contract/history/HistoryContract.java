/*
 * View and presenter interfaces for prepaid card transaction history. The presenter takes a
 * PrepaidCardHistoryRequest, a callback and an Android Context. It reports through onLoading,
 * through onHistoryLoaded with a PrepaidCardHistoryResponse, or through onHistoryFailed. The view
 * shows that response and hides its loading state.
 */
package vn.com.solrirex.mobile.prepaidcard.contract.history;

import android.content.Context;

import vn.com.solrirex.mobile.model.prepaidcard.transactionHistory.PrepaidCardHistoryRequest;
import vn.com.solrirex.mobile.model.prepaidcard.transactionHistory.PrepaidCardHistoryResponse;

public class HistoryContract {

    public interface HistoryView {
        void showHistory(PrepaidCardHistoryResponse response);
        void hideLoading();
    }

    public interface HistoryPresenter {
        void getTransactionHistory(PrepaidCardHistoryRequest request, HistoryPresenterCallback callback, Context context);

        interface HistoryPresenterCallback {
            void onHistoryLoaded(PrepaidCardHistoryResponse response);
            void onHistoryFailed();
            void onLoading();
        }
    }
}
