/*
 * Loads district and ward lists through enqueued Retrofit calls on the shared ApiClient service.
 * The four methods form two pairs over two endpoints: fetchDistricts and fetchDistrictsWithRetry
 * both call getDistricts, and fetchWards and fetchWardsWithRetry both call getWards. Within a
 * pair, only the listener interface differs. Every call ends in one of three listener methods:
 * loaded when ResponseHandler accepts the reply, rejected when it does not, or failure when the
 * call itself fails. Nothing is kept between calls.
 */
package vn.com.solrirex.mobile.prepaidcard.api;

import android.app.Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.district.GetDistrictRequest;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.district.GetDistrictResponse;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.ward.GetWardRequest;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.ward.GetWardResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.prepaidcard.kycupdate.location.ExtendedLocationContract.ExtendedLocationCallbacks;
import vn.com.solrirex.mobile.utils.AppUtils;

public class ExtendedLocationApi implements ExtendedLocationCallbacks
{

    /**
     * Same endpoint and handling as fetchDistricts, but results go to the DistrictRetryCallback
     * methods, so the two lookups can report to separate listeners.
     */
    public void fetchDistrictsWithRetry( DistrictRetryCallback callback, Activity activity, GetDistrictRequest request )
    {
        ApiClient.getInstance().getApiService().getDistricts( request ).enqueue( new Callback<GetDistrictResponse>() {
            @Override
            public void onResponse( Call<GetDistrictResponse> call, Response<GetDistrictResponse> response ) {
                ResponseHandler handler = new ResponseHandler( activity );
                if( handler.handleResponse(response)) {
                    // Districts are passed as the whole Retrofit Response, while the ward methods
                    // pass only response.body(), so district listeners must unwrap the body
                    // themselves.
                    callback.onDistrictRetryLoaded( response );
                }

                else {
                    callback.onDistrictRetryRejected();
                }
            }
            @Override
            public void onFailure(Call<GetDistrictResponse> call, Throwable t) {
                // Retrofit calls onFailure for network or conversion errors, not for HTTP error
                // codes; those reach onResponse and take the rejected path unless ResponseHandler
                // accepts them.
                AppUtils.showGenericError( activity );
                callback.onDistrictRetryFailure();
            }
        } );
    }

    /**
     * Same endpoint and handling as fetchWards, reporting to the WardRetryCallback methods.
     */
    public void fetchWardsWithRetry( WardRetryCallback callback, Activity activity, GetWardRequest request )
    {
        ApiClient.getInstance().getApiService().getWards( request ).enqueue( new Callback<GetWardResponse>() {
            @Override
            public void onResponse( Call<GetWardResponse> call, Response<GetWardResponse> response ) {
                ResponseHandler handler = new ResponseHandler( activity );
                if( handler.handleResponse(response)) {
                    callback.onWardRetryLoaded( response.body() );
                }

                else {
                    callback.onWardRetryRejected();
                }
            }
            @Override
            public void onFailure(Call<GetWardResponse> call, Throwable t) {
                AppUtils.showGenericError( activity );
                callback.onWardRetryFailure();
            }
        } );
    }


    /**
     * Reports districts to ExtendedDistrictCallbacks; apart from the listener method names it
     * matches fetchDistrictsWithRetry.
     */
    public void fetchDistricts( ExtendedDistrictCallbacks callback, Activity activity, GetDistrictRequest request )
    {
        ApiClient.getInstance().getApiService().getDistricts( request ).enqueue( new Callback<GetDistrictResponse>() {
            @Override
            public void onResponse( Call<GetDistrictResponse> call, Response<GetDistrictResponse> response ) {
                // A new ResponseHandler is built for each reply from the Activity captured when
                // fetchDistricts was called.
                ResponseHandler handler = new ResponseHandler( activity );
                if( handler.handleResponse(response)) {
                    callback.onDistrictLoaded( response );
                }

                else {
                    callback.onDistrictRejected();
                }
            }
            @Override
            public void onFailure(Call<GetDistrictResponse> call, Throwable t) {
                AppUtils.showGenericError( activity );
                callback.onDistrictFailure();
            }
        } );
    }


    /**
     * Reports wards to ExtendedWardCallbacks with the parsed body only; apart from the listener
     * names it matches fetchWardsWithRetry.
     */
    public void fetchWards( ExtendedWardCallbacks callback, Activity activity, GetWardRequest request )
    {
        ApiClient.getInstance().getApiService().getWards( request ).enqueue( new Callback<GetWardResponse>() {
            @Override
            public void onResponse( Call<GetWardResponse> call, Response<GetWardResponse> response ) {
                ResponseHandler handler = new ResponseHandler( activity );
                if( handler.handleResponse(response)) {
                    callback.onWardLoaded( response.body() );
                }

                else {
                    callback.onWardRejected();
                }
            }
            @Override
            public void onFailure(Call<GetWardResponse> call, Throwable t) {
                AppUtils.showGenericError( activity );
                callback.onWardFailure();
            }
        } );
    }
}
