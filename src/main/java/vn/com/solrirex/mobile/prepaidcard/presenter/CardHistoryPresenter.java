/*
 * Fetches transaction history for one card. loadCardHistory puts the card id into a request and
 * calls PrepaidCardHistoryApi with this presenter as the callback. A loaded response is handed to
 * the view's showHistory, while onLoading and onHistoryFailed both call only hideLoading.
 */
package vn.com.solrirex.mobile.prepaidcard.presenter;

import android.content.Context;

import vn.com.solrirex.mobile.model.prepaidcard.transactionHistory.PrepaidCardHistoryRequest;
import vn.com.solrirex.mobile.model.prepaidcard.transactionHistory.PrepaidCardHistoryResponse;
import vn.com.solrirex.mobile.prepaidcard.api.PrepaidCardHistoryApi;
import vn.com.solrirex.mobile.prepaidcard.contract.history.HistoryContract.HistoryPresenter.HistoryPresenterCallback;
import vn.com.solrirex.mobile.prepaidcard.contract.history.HistoryContract.HistoryView;

public class CardHistoryPresenter implements HistoryPresenterCallback {
    HistoryView view;
    PrepaidCardHistoryApi model;

    public CardHistoryPresenter(HistoryView view) {
        this.view = view;
        this.model= new PrepaidCardHistoryApi();
    }

    @Override
    public void onLoading() {
        view.hideLoading();
    }

    @Override
    public void onHistoryFailed() {
        view.hideLoading();
    }

    @Override
    public void onHistoryLoaded(PrepaidCardHistoryResponse response) {
        view.showHistory(response);
    }

    /**
     * Only the card id is set on the request, and context goes straight to the API call.
     */
    public void loadCardHistory(Context context,String cardId ) {
        PrepaidCardHistoryRequest  historyRequest = new PrepaidCardHistoryRequest();
        historyRequest.setCardId(cardId);
        model.getTransactionHistory(historyRequest,this,context);
    }
}
