/*
 * Loads district and ward lists for an address form. The load methods build a request from
 * province and district codes and pass it to a PrepaidCardLocationApi created in the constructor,
 * with this presenter as the callback. Outcomes come back through the callback overrides: a loaded
 * result goes to the view's matching list method, a rejection calls onEmpty and a failure calls
 * onError.
 */
package vn.com.solrirex.mobile.prepaidcard.presenter;

import android.app.Activity;

import retrofit2.Response;

import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.district.GetDistrictRequest;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.district.GetDistrictResponse;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.ward.GetWardRequest;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.ward.GetWardResponse;
import vn.com.solrirex.mobile.prepaidcard.api.PrepaidCardLocationApi;
import vn.com.solrirex.mobile.prepaidcard.kycupdate.location.LocationContract.LocationCallbacks;
import vn.com.solrirex.mobile.prepaidcard.kycupdate.location.LocationContract.LocationPresenter;

public class AddressPresenter implements LocationCallbacks.DistrictCallback, LocationCallbacks.WardCallback {
    LocationPresenter view;
    PrepaidCardLocationApi model;

    public AddressPresenter(LocationPresenter view) {
        this.view = view;
        this.model = new PrepaidCardLocationApi();
    }

    public void loadDistricts(Activity context, String provinceCode){
        GetDistrictRequest req   = new GetDistrictRequest();
        req.setProvinceCode(provinceCode);
        model.fetchDistricts(this,context, req);
    }

    /**
     * A ward lookup puts both the district code and its province code into the request.
     */
    public void loadWards(Activity context, String districtCode, String provinceCode){
        GetWardRequest req   = new GetWardRequest();
        req.setDistrictCode(districtCode);
        req.setProvinceCode(provinceCode);
        model.fetchWards(this,context, req);
    }

    @Override
    public void onDistrictLoaded(Response<GetDistrictResponse> response) {
        // The Retrofit response is unwrapped here, while wards arrive already unwrapped. body() is
        // null for an unsuccessful HTTP response, so the view may receive null.
        view.onDistrictsLoaded(response.body());
    }

    @Override
    public void onDistrictRejected() {
        view.onEmpty();
    }

    @Override
    public void onDistrictFailure() {
        view.onError();
    }

    @Override
    public void onWardLoaded(GetWardResponse response) {
        view.onWardsLoaded(response);
    }

    @Override
    public void onWardRejected() {
        view.onEmpty();
    }

    @Override
    public void onWardFailure() {
        view.onError();
    }
}
