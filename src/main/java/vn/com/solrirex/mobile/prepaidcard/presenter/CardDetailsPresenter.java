/*
 * Loads a prepaid card's details by card id. loadCardDetails builds the request and calls
 * CardDetailsApi with this presenter as the callback, and the overrides forward the outcome to the
 * view. A loaded response is shown, the loading callback hides the view's loading indicator, and a
 * failure shows the error state.
 */
package vn.com.solrirex.mobile.prepaidcard.presenter;

import android.content.Context;

import vn.com.solrirex.mobile.model.prepaidcard.settings.getCardDetails.PrepaidCardGetCardDetailsRequest;
import vn.com.solrirex.mobile.model.prepaidcard.settings.getCardDetails.PrepaidCardGetCardDetailsResponse;
import vn.com.solrirex.mobile.prepaidcard.api.CardDetailsApi;
import vn.com.solrirex.mobile.prepaidcard.contract.settings.CardDetailsContract.CardDetailsPresenter.CardDetailsPresenterCallback;
import vn.com.solrirex.mobile.prepaidcard.contract.settings.CardDetailsContract.CardDetailsView;

public class CardDetailsPresenter implements CardDetailsPresenterCallback {
    CardDetailsView view;
    CardDetailsApi model;

    public CardDetailsPresenter(CardDetailsView view) {
        this.view = view;
        this.model= new CardDetailsApi();
    }

    @Override
    public void onCardDetailsLoaded(PrepaidCardGetCardDetailsResponse response) {
        view.showCardDetails(response);
    }

    @Override
    public void onLoading() {
        view.hideCardDetailsLoading();
    }

    @Override
    public void onCardDetailsFailed() {
        view.showCardDetailsError();
    }

    /**
     * cardId is the only request field set, and context is passed through to the API call
     * unchanged.
     */
    public void loadCardDetails(Context context,String cardId ) {
        PrepaidCardGetCardDetailsRequest  detailsRequest = new PrepaidCardGetCardDetailsRequest();
        detailsRequest.setCardId(cardId);
        model.getCardDetails(detailsRequest,this,context);
    }
}
