/*
 * Defines the listeners that ExtendedLocationApi reports to, plus a presenter interface for
 * district and ward results. ExtendedLocationCallbacks holds a plain and a retry listener for each
 * of districts and wards, and ExtendedLocationPresenter keeps that split with separate load and
 * retry methods.
 */
package vn.com.solrirex.mobile.prepaidcard.kycupdate.location;

import retrofit2.Response;

import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.district.GetDistrictResponse;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.ward.GetWardResponse;

public class ExtendedLocationContract {

    public interface ExtendedLocationCallbacks
    {
        interface ExtendedDistrictCallbacks
        {
            void onDistrictRejected();


            /**
             * District listeners receive the whole Retrofit Response, while ward listeners receive
             * only the parsed GetWardResponse.
             */
            void onDistrictLoaded( Response<GetDistrictResponse> response );


            void onDistrictFailure();
        }


        interface ExtendedWardCallbacks
        {
            void onWardLoaded( GetWardResponse response );


            void onWardRejected();


            void onWardFailure();
        }


        interface DistrictRetryCallback
        {
            void onDistrictRetryLoaded( Response<GetDistrictResponse> response );
            void onDistrictRetryRejected();
            void onDistrictRetryFailure();
        }


        interface WardRetryCallback
        {
            void onWardRetryLoaded( GetWardResponse response );
            void onWardRetryRejected();
            void onWardRetryFailure();
        }
    }

    public interface ExtendedLocationPresenter
    {
        void onEmpty();


        void onDistrictsLoaded( GetDistrictResponse data );


        void onWardsLoaded( GetWardResponse data );


        void onError();


        /**
         * Retry results arrive here as parsed bodies, unlike in DistrictRetryCallback, which gets
         * the Response.
         */
        void onDistrictsRetry( GetDistrictResponse data );


        void onWardsRetry( GetWardResponse data );
    }
}
