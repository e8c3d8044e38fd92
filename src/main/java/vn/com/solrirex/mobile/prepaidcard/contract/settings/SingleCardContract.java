/*
 * Interfaces for a single card screen. The presenter fetches with a
 * PrepaidCardGetCardDetailsRequest and an Android Context, and reports loading, failure or loaded
 * data through its callback. The view shows that data, shows an error or hides its loader.
 */
package vn.com.solrirex.mobile.prepaidcard.contract.settings;

import android.content.Context;

import vn.com.solrirex.mobile.model.prepaidcard.settings.getCardDetails.PrepaidCardGetCardDetailsRequest;
import vn.com.solrirex.mobile.model.prepaidcard.settings.getSingleCardDetail.PrepaidGetSingleCardDetailData;

public class SingleCardContract {

    public interface SingleCardView {
        void showSingleCard(PrepaidGetSingleCardDetailData response);
        void showError();
        void hideLoading();
    }

    public interface SingleCardPresenter {
        /**
         * Takes a card details request, yet the callback delivers a PrepaidGetSingleCardDetailData
         * rather than a card details response.
         */
        void getCardDetails(PrepaidCardGetCardDetailsRequest request, SingleCardPresenterCallback callback, Context context);

        interface SingleCardPresenterCallback {
            void onSingleCardLoaded(PrepaidGetSingleCardDetailData response);
            void onSingleCardFailed();
            void onLoading();
        }
    }
}
