/*
 * Fetches prepaid card details through the shared ApiClient service and reports the outcome to a
 * CardDetailsPresenterCallback. getCardDetails enqueues one asynchronous Retrofit call and returns
 * at once, and later exactly one of the callback's loaded or failed methods runs.
 */
package vn.com.solrirex.mobile.prepaidcard.api;

import android.app.Activity;
import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.model.prepaidcard.settings.getCardDetails.PrepaidCardGetCardDetailsRequest;
import vn.com.solrirex.mobile.model.prepaidcard.settings.getCardDetails.PrepaidCardGetCardDetailsResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.prepaidcard.contract.settings.CardDetailsContract.CardDetailsPresenter;
import vn.com.solrirex.mobile.utils.AppUtils;

public class CardDetailsApi implements CardDetailsPresenter
{


    public void getCardDetails( PrepaidCardGetCardDetailsRequest request, CardDetailsPresenterCallback callback, Context context )
    {
        ApiClient.getInstance().getApiService().getPrepaidCardDetails( request ).enqueue( new Callback<PrepaidCardGetCardDetailsResponse>() {
            @Override
            public void onResponse( Call<PrepaidCardGetCardDetailsResponse> call, Response<PrepaidCardGetCardDetailsResponse> response ) {
                // The cast requires the passed Context to be an Activity; any other Context throws
                // ClassCastException here, inside the Retrofit callback, after the request has
                // already gone out.
                ResponseHandler handler = new ResponseHandler( (Activity) context );
                if( handler.handleResponse(response)) {
                    callback.onCardDetailsLoaded( response.body() );
                }

                else {
                    // Rejected replies and transport failures both end in onCardDetailsFailed, so
                    // the callback cannot tell them apart; only onFailure also calls
                    // AppUtils.showGenericError.
                    callback.onCardDetailsFailed();
                }
            }
            @Override
            public void onFailure(Call<PrepaidCardGetCardDetailsResponse> call, Throwable t) {
                AppUtils.showGenericError( context );
                callback.onCardDetailsFailed();
            }
        } );
    }
}
