/*
 * Loads the details of a single card. loadSingleCardDetail builds a card-details request from the
 * card id and hands it to PrepaidCardDetailsApi with this presenter as the callback. A loaded
 * PrepaidGetSingleCardDetailData is shown, onLoading hides the loading indicator, and a failure
 * shows the view's error.
 */
package vn.com.solrirex.mobile.prepaidcard.presenter;

import android.content.Context;

import vn.com.solrirex.mobile.model.prepaidcard.settings.getCardDetails.PrepaidCardGetCardDetailsRequest;
import vn.com.solrirex.mobile.model.prepaidcard.settings.getSingleCardDetail.PrepaidGetSingleCardDetailData;
import vn.com.solrirex.mobile.prepaidcard.api.PrepaidCardDetailsApi;
import vn.com.solrirex.mobile.prepaidcard.contract.settings.SingleCardContract.SingleCardPresenter.SingleCardPresenterCallback;
import vn.com.solrirex.mobile.prepaidcard.contract.settings.SingleCardContract.SingleCardView;

public class SingleCardDetailPresenter implements SingleCardPresenterCallback {
    SingleCardView view;
    PrepaidCardDetailsApi model;

    public SingleCardDetailPresenter(SingleCardView view) {
        this.view = view;
        this.model= new PrepaidCardDetailsApi();
    }

    @Override
    public void onSingleCardLoaded(PrepaidGetSingleCardDetailData singleCard) {
        view.showSingleCard(singleCard);
    }

    @Override
    public void onLoading() {
        view.hideLoading();
    }

    @Override
    public void onSingleCardFailed() {
        view.showError();
    }

    public void loadSingleCardDetail(Context context,String cardId ) {
        // Reuses the card-details request type from the settings package, with only the card id
        // set.
        PrepaidCardGetCardDetailsRequest  singleCardRequest = new PrepaidCardGetCardDetailsRequest();
        singleCardRequest.setCardId(cardId);
        model.getCardDetails(singleCardRequest,this,context);
    }
}
