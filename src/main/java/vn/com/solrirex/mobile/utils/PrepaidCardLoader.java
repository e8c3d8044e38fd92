/*
 * Acts as the view for two presenters, a single-card detail loader and a card-details loader, and
 * starts their requests from the constructor. Results are written to AppPrefs and reported to the
 * PrepaidCardDetailListener. Loading end and load error both trigger the listener's session check,
 * while card-details loading end and card-details errors are ignored.
 */
package vn.com.solrirex.mobile.utils;

import android.content.Context;

import vn.com.solrirex.mobile.callback.PrepaidCardDetailListener;
import vn.com.solrirex.mobile.model.prepaidcard.settings.getCardDetails.PrepaidCardGetCardDetailsResponse;
import vn.com.solrirex.mobile.model.prepaidcard.settings.getSingleCardDetail.PrepaidGetSingleCardDetailData;
import vn.com.solrirex.mobile.prepaidcard.contract.settings.CardDetailsContract;
import vn.com.solrirex.mobile.prepaidcard.contract.settings.SingleCardContract;
import vn.com.solrirex.mobile.prepaidcard.presenter.CardDetailsPresenter;
import vn.com.solrirex.mobile.prepaidcard.presenter.SingleCardDetailPresenter;

public class PrepaidCardLoader implements CardDetailsContract.CardDetailsView, SingleCardContract.SingleCardView {
    private String cardNumber = "";
    private CardDetailsPresenter cardListLoader;
    private SingleCardDetailPresenter singleCardLoader;
    Context context;
    PrepaidCardDetailListener callback;


    public PrepaidCardLoader(Context context, String cardNumber, String singleCard,  PrepaidCardDetailListener callback){

        this.cardNumber = cardNumber;
        this.context = context;
        // Both presenters and the callback are set up before any load starts. A presenter that
        // replies synchronously therefore finds the callback ready.
        singleCardLoader = new SingleCardDetailPresenter(this);
        cardListLoader = new CardDetailsPresenter(this);
        this.callback = callback;
        // The flag is compared case-insensitively. "Y" loads the single card, "N" loads the card
        // details, and "Both" loads both. Any other value starts nothing, and a null flag throws
        // NullPointerException.
        if(singleCard.equalsIgnoreCase("Y")){
            singleCardLoader.loadSingleCardDetail(context, cardNumber);
        }
        else if(singleCard.equalsIgnoreCase("N")){
            cardListLoader.loadCardDetails(context, cardNumber);
        }
        else if(singleCard.equalsIgnoreCase("Both")){
            singleCardLoader.loadSingleCardDetail(context, cardNumber);
            cardListLoader.loadCardDetails(context, cardNumber);
        }

    }
    @Override
    public void showCardDetails(PrepaidCardGetCardDetailsResponse response) {
        // Only the e-commerce block status is stored, and the listener is not notified. The
        // response and its data are assumed non-null.
        AppPrefs.setPrepaidEcomStatus(response.getData().getBlockEcomm());
    }

    @Override
    public void hideCardDetailsLoading() {
    }

    @Override
    public void showSingleCard(PrepaidGetSingleCardDetailData data) {
        AppPrefs.savePrepaidCardDetail(data);
        // The detail is saved to AppPrefs before the listener runs, so the listener can read it
        // back from preferences.
        callback.onCardDetailLoaded(data);
    }

    @Override
    public void hideLoading() {
        // hideLoading and showError both call checkSession, so the listener cannot tell success
        // from failure through this call.
        callback.checkSession();
    }

    @Override
    public void showError() {
        callback.checkSession();
    }

    @Override
    public void showCardDetailsError() {

    }
}
