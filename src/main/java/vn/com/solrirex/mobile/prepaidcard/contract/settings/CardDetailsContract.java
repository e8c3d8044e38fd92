/*
 * Interfaces for a card details screen. The view shows a PrepaidCardGetCardDetailsResponse, shows
 * an error or hides its loader. The presenter callback reports loading, a loaded response or a
 * failure.
 */
package vn.com.solrirex.mobile.prepaidcard.contract.settings;

import vn.com.solrirex.mobile.model.prepaidcard.settings.getCardDetails.PrepaidCardGetCardDetailsResponse;

public class CardDetailsContract {
    public interface CardDetailsView {
        void showCardDetails(PrepaidCardGetCardDetailsResponse response);
        void showCardDetailsError();
        void hideCardDetailsLoading();
    }

    public interface CardDetailsPresenter {
        interface CardDetailsPresenterCallback {
            void onCardDetailsLoaded(PrepaidCardGetCardDetailsResponse response);
            void onCardDetailsFailed();
            void onLoading();
        }
    }
}
