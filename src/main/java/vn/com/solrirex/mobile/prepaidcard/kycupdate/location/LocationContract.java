/*
 * Defines the district and ward listeners that PrepaidCardLocationApi reports to, plus a
 * LocationPresenter for the parsed results.
 */
package vn.com.solrirex.mobile.prepaidcard.kycupdate.location;

import retrofit2.Response;

import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.district.GetDistrictResponse;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.ward.GetWardResponse;

public class LocationContract {


    public interface LocationCallbacks
    {
        interface DistrictCallback
        {
            void onDistrictRejected();
            /**
             * The district listener gets the whole Retrofit Response while onWardLoaded gets only
             * the parsed body; LocationPresenter takes parsed bodies for both.
             */
            void onDistrictLoaded( Response<GetDistrictResponse> response );
            void onDistrictFailure();
        }


        interface WardCallback
        {
            void onWardLoaded( GetWardResponse response );
            void onWardRejected();
            void onWardFailure();
        }
    }


    public interface LocationPresenter
    {
        void onEmpty();
        void onDistrictsLoaded( GetDistrictResponse data );
        void onWardsLoaded( GetWardResponse data );
        void onError();
    }
}
