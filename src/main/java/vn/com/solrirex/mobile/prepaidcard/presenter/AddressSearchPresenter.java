/*
 * Loads district and ward lists for an address search through an ExtendedLocationApi, in two
 * variants. The ForSearch methods call the API's retry fetches with this presenter cast to the
 * retry callback types, and their results reach the view's onDistrictsLoaded and onWardsLoaded.
 * The Alt methods call the plain fetches, and their results reach onDistrictsRetry and
 * onWardsRetry instead. In both variants a rejection calls the view's onEmpty and a failure calls
 * onError.
 */
package vn.com.solrirex.mobile.prepaidcard.presenter;

import android.app.Activity;

import retrofit2.Response;

import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.district.GetDistrictRequest;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.district.GetDistrictResponse;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.ward.GetWardRequest;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.ward.GetWardResponse;
import vn.com.solrirex.mobile.prepaidcard.api.ExtendedLocationApi;
import vn.com.solrirex.mobile.prepaidcard.kycupdate.location.ExtendedLocationContract.ExtendedLocationCallbacks;
import vn.com.solrirex.mobile.prepaidcard.kycupdate.location.ExtendedLocationContract.ExtendedLocationPresenter;

public class AddressSearchPresenter implements ExtendedLocationCallbacks.ExtendedDistrictCallbacks, ExtendedLocationCallbacks.ExtendedWardCallbacks, ExtendedLocationCallbacks.DistrictRetryCallback, ExtendedLocationCallbacks.WardRetryCallback {
    ExtendedLocationPresenter view;
    ExtendedLocationApi model;

    public AddressSearchPresenter(ExtendedLocationPresenter view) {
        this.view = view;
        this.model = new ExtendedLocationApi();
    }

    public void loadDistrictsForSearch(Activity context, String provinceCode){
        GetDistrictRequest req   = new GetDistrictRequest();
        req.setProvinceCode(provinceCode);
        // This class implements four callback interfaces, so the cast is needed. It selects the
        // retry overload of the API call, which decides the set of overrides below that gets the
        // result.
        model.fetchDistrictsWithRetry((ExtendedLocationCallbacks.DistrictRetryCallback) this,context, req);
    }

    public void loadWardsForSearch(Activity context, String districtCode, String provinceCode){
        GetWardRequest req   = new GetWardRequest();
        req.setDistrictCode(districtCode);
        req.setProvinceCode(provinceCode);
        model.fetchWardsWithRetry((ExtendedLocationCallbacks.WardRetryCallback) this,context, req);
    }

    public void loadDistrictsForSearchAlt(Activity context, String provinceCode){
        GetDistrictRequest req   = new GetDistrictRequest();
        req.setProvinceCode(provinceCode);
        // This is the plain fetch, so its outcome is reported through the
        // ExtendedDistrictCallbacks overrides. Those send a loaded list to onDistrictsRetry rather
        // than onDistrictsLoaded.
        model.fetchDistricts((ExtendedLocationCallbacks.ExtendedDistrictCallbacks) this,context, req);
    }

    public void loadWardsForSearchAlt(Activity context, String districtCode, String provinceCode){
        GetWardRequest req   = new GetWardRequest();
        req.setDistrictCode(districtCode);
        req.setProvinceCode(provinceCode);
        model.fetchWards((ExtendedLocationCallbacks.ExtendedWardCallbacks) this,context, req);
    }

    @Override
    public void onDistrictRetryLoaded(Response<GetDistrictResponse> response) {
        // body() of a Retrofit response is null when the HTTP call was unsuccessful, so the view
        // can receive null here.
        view.onDistrictsLoaded(response.body());
    }

    @Override
    public void onDistrictRetryRejected() {
        view.onEmpty();
    }

    @Override
    public void onDistrictRetryFailure() {
        view.onError();
    }

    @Override
    public void onWardRetryLoaded(GetWardResponse response) {
        view.onWardsLoaded(response);
    }

    @Override
    public void onWardRetryRejected() {
        view.onEmpty();
    }

    @Override
    public void onWardRetryFailure() {
        view.onError();
    }

    @Override
    public void onDistrictRejected() {
        view.onEmpty();
    }

    @Override
    public void onDistrictLoaded(Response<GetDistrictResponse> response) {
        // A loadDistrictsForSearchAlt result goes to onDistrictsRetry, which is a different view
        // method from the one the ForSearch path uses.
        view.onDistrictsRetry(response.body());
    }

    @Override
    public void onDistrictFailure() {
        view.onError();
    }

    @Override
    public void onWardLoaded(GetWardResponse response) {
        view.onWardsRetry(response);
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
