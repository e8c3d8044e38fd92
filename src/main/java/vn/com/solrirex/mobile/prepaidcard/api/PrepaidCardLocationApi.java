/*
 * Loads district and ward lists through enqueued Retrofit calls on the shared ApiClient service
 * and reports each outcome to a caller-supplied listener. fetchDistricts and fetchWards work
 * alike: ResponseHandler, built from the given Activity, chooses between the loaded and rejected
 * methods. A transport failure shows the generic error before the failure method is called.
 * ExtendedLocationApi calls the same two endpoints with the same handling.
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
import vn.com.solrirex.mobile.prepaidcard.kycupdate.location.LocationContract.LocationCallbacks;
import vn.com.solrirex.mobile.utils.AppUtils;

public class PrepaidCardLocationApi implements LocationCallbacks
{


    /**
     * The district listener receives the whole Retrofit Response, so status and headers stay
     * available to it, unlike in fetchWards.
     */
    public void fetchDistricts( DistrictCallback callback, Activity activity, GetDistrictRequest request )
    {
        ApiClient.getInstance().getApiService().getDistricts( request ).enqueue( new Callback<GetDistrictResponse>() {
            @Override
            public void onResponse( Call<GetDistrictResponse> call, Response<GetDistrictResponse> response ) {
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


    public void fetchWards( WardCallback callback, Activity activity, GetWardRequest request )
    {
        ApiClient.getInstance().getApiService().getWards( request ).enqueue( new Callback<GetWardResponse>() {
            @Override
            public void onResponse( Call<GetWardResponse> call, Response<GetWardResponse> response ) {
                ResponseHandler handler = new ResponseHandler( activity );
                if( handler.handleResponse(response)) {
                    // Only the parsed body is passed on, so the ward listener never sees the
                    // status or headers.
                    callback.onWardLoaded( response.body() );
                }

                else {
                    callback.onWardRejected();
                }
            }

            @Override
            public void onFailure(Call<GetWardResponse> call, Throwable t) {
                // Retrofit reaches onFailure on network or conversion errors; HTTP error codes
                // arrive in onResponse and take the rejected path unless ResponseHandler accepts
                // them.
                AppUtils.showGenericError( activity );
                callback.onWardFailure();
            }
        } );
    }
}
