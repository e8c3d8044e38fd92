/*
 * Checks a tag name with the server and reports the parsed reply, a rejection or a transport
 * failure to a TagNameCallback. The single method enqueues the call and returns at once.
 */
package vn.com.solrirex.mobile.prepaidcard.api;

import android.app.Activity;
import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.model.tagname.ValidateTagNameRequest;
import vn.com.solrirex.mobile.model.tagname.ValidateTagNameResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.prepaidcard.contract.TagNameContract.TagNamePresenter;
import vn.com.solrirex.mobile.utils.AppUtils;

public class TagNameApi implements TagNamePresenter
{

    public void validateTagName( ValidateTagNameRequest request, TagNameCallback callback, Context context )
    {
        // Same endpoint as PrepaidCardApiClient.validateTagName, reported through TagNameCallback
        // instead of TagNameView.
        ApiClient.getInstance().getApiService().validateTagName( request ).enqueue( new Callback<ValidateTagNameResponse>() {
            @Override
            public void onResponse( Call<ValidateTagNameResponse> call, Response<ValidateTagNameResponse> response ) {
                // The Context must be an Activity for this cast; any other Context throws
                // ClassCastException when the reply arrives, after the request has already been
                // sent.
                ResponseHandler handler = new ResponseHandler( (Activity) context );
                if( handler.handleResponse(response)) {
                    callback.onTagNameLoaded( response.body() );
                }

                else {
                    callback.onTagNameRejected();
                }
            }
            @Override
            public void onFailure(Call<ValidateTagNameResponse> call, Throwable t) {
                // The generic error is shown only here, on transport failure; a rejected reply
                // calls onTagNameRejected without it.
                AppUtils.showGenericError( context );
                callback.onTagNameFailed();
            }
        } );
    }
}
