/*
 * Sits between a KYC editing view and KycDataApi. Its public methods build or pass parameters to
 * the API object and give this presenter as the callback. The API then calls one of the overridden
 * methods, and most of those forward the result to the view. The view and API object are set once
 * in the constructor and shared by every call. The rejected and failure callbacks for uploads,
 * provinces and reference data are empty, so the view hears only about successes and KYC failures.
 */
package vn.com.solrirex.mobile.prepaidcard.presenter;

import android.app.Activity;
import android.content.Context;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

import retrofit2.Call;
import retrofit2.Response;

import vn.com.solrirex.mobile.model.fundtransfer.getProvinceList.GetProvinceListResponse;
import vn.com.solrirex.mobile.model.getLatestKycDetails.GetLatestKycDetailsResponse;
import vn.com.solrirex.mobile.model.getLatestKycDetails.GetLatestKycRequest;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.fileUpload.FileUploadResponse;
import vn.com.solrirex.mobile.model.signup.GetReferenceDataResponse;
import vn.com.solrirex.mobile.prepaidcard.api.KycDataApi;
import vn.com.solrirex.mobile.prepaidcard.kycupdate.document.DocumentContract;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.model.UserSignUpData;

public class KycPresenter implements DocumentContract.DocumentCallbacks.KycDetailsCallback, DocumentContract.DocumentCallbacks.ReferenceDataCallback, DocumentContract.DocumentCallbacks.ReferenceDataRetryCallback, DocumentContract.DocumentCallbacks.ProvinceCallback, DocumentContract.DocumentCallbacks.FileUploadCallback {

    /**
     * Receives every forwarded result; assigned once in the constructor.
     */
    DocumentContract.KycEditView view;
    /**
     * Created by the constructor rather than passed in, so each presenter has its own API object.
     */
    KycDataApi interactor;

    public KycPresenter(DocumentContract.KycEditView view) {
        this.view = view;
        this.interactor = new KycDataApi();
    }

    /**
     * Makes no API call; it hands the data straight back to the view's own submit method.
     */
    public void submitUserData(UserSignUpData userSignUpData, Context context){
        view.submitUserData(userSignUpData, context);
    }

    /**
     * Calls getReferenceData with the country code, not getProvinceList, so the answer comes back
     * through the reference data callbacks below.
     */
    public void loadProvinces(Activity activity, String countryCode){
        interactor.getReferenceData(countryCode, this, activity);
    }

    public void loadReferenceData(Activity activity, String referenceType){
        interactor.getReferenceDataList(referenceType, this, activity);
    }

    public void uploadDocument(File file, String type, Context context){
        // The file is sent under the form field "file" with a wildcard image media type and its
        // own file name.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        RequestBody description = RequestBody.create(MultipartBody.FORM, type);

        // The type string goes to the API twice. onUploadLoaded receives a type next to the
        // response and forwards both to the view unchanged.
        interactor.uploadFile(filePart, type, this, context, type);
    }

    public void loadLatestKyc(Activity activity){
        // Calls getProvinceList; its successful result arrives through onProvinceLoaded.
        interactor.getProvinceList(this, activity);
    }

    /**
     * The request carries only the ID number and the ID type code.
     */
    public void requestLatestKyc(Activity activity, String idNumber, String idType){
        GetLatestKycRequest getLatestKycRequest = new GetLatestKycRequest();

        getLatestKycRequest.setIdNumber(idNumber);
        getLatestKycRequest.setIdTypeCode(idType);

        interactor.getLatestKycDetails(getLatestKycRequest, this, activity);
    }

    @Override
    public void onKycLoaded(GetLatestKycDetailsResponse kycResponse) {
        view.onKycLoaded(kycResponse);
    }

    /**
     * A rejected response and a failed call both reach the view as the same onKycFailure, so the
     * view cannot tell them apart.
     */
    @Override
    public void onKycRejected() {
        view.onKycFailure();
    }

    @Override
    public void onKycFailure() {
        view.onKycFailure();
    }

    @Override
    public void onUploadSubmitted(Call<FileUploadResponse> call) {
        view.onUploadSubmitted(call);
    }

    @Override
    public void onUploadLoaded(Response<FileUploadResponse> response, String type) {
        view.onUploadLoaded(response, type);
    }

    /**
     * Empty, so a rejected or failed upload produces no view update.
     */
    @Override
    public void onUploadRejected() {

    }

    @Override
    public void onUploadFailure() {

    }

    @Override
    public void onProvinceLoaded(Response<GetProvinceListResponse> response) {
        // Only the body is forwarded. Retrofit returns null from body() for an unsuccessful HTTP
        // response.
        view.onProvinceLoaded(response.body());
    }

    @Override
    public void onProvinceRejected() {

    }

    @Override
    public void onProvinceFailure() {

    }

    @Override
    public void onReferenceDataRetryLoaded(Response<GetReferenceDataResponse> response) {
        view.onReferenceDataRetryLoaded(response);
    }

    @Override
    public void onReferenceDataRetryRejected() {

    }

    @Override
    public void onReferenceDataRetryFailure() {

    }

    @Override
    public void onReferenceDataLoaded(Response<GetReferenceDataResponse> response) {
        view.onReferenceDataLoaded(response);
    }

    @Override
    public void onReferenceDataRejected() {

    }

    @Override
    public void onReferenceDataFailure() {

    }
}
