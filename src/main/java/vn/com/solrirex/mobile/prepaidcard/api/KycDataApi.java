/*
 * Wraps the KYC document endpoints (reference data lookups, file upload, province list and latest
 * KYC details), each as an enqueued Retrofit call that reports through a callback supplied by the
 * caller. Every response goes through a ResponseHandler, whose boolean result chooses between a
 * loaded method and a refused method. A transport failure shows a generic error and then calls a
 * third method. Methods that take a Context cast it to Activity, while getProvinceList and
 * getLatestKycDetails take an Activity directly. uploadFile also hands the enqueued Call back to
 * the caller.
 */
package vn.com.solrirex.mobile.prepaidcard.api;

import android.app.Activity;
import android.content.Context;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.model.fundtransfer.getProvinceList.GetProvinceListResponse;
import vn.com.solrirex.mobile.model.getLatestKycDetails.GetLatestKycDetailsResponse;
import vn.com.solrirex.mobile.model.getLatestKycDetails.GetLatestKycRequest;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.fileUpload.FileUploadResponse;
import vn.com.solrirex.mobile.model.signup.GetReferenceDataResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.prepaidcard.kycupdate.document.DocumentContract.DocumentCallbacks;
import vn.com.solrirex.mobile.utils.AppUtils;

public class KycDataApi implements DocumentCallbacks {

    @Override
    public void getReferenceData(String referenceDataType, ReferenceDataCallback referenceDataCallback, Context context) {
        ApiClient.getInstance().getApiService().getReferenceData(referenceDataType).enqueue(new Callback<GetReferenceDataResponse>() {
            @Override
            public void onResponse(Call<GetReferenceDataResponse> call, Response<GetReferenceDataResponse> response) {
                // This cast fails with ClassCastException in onResponse unless the context is an
                // Activity.
                ResponseHandler responseHandler = new ResponseHandler((Activity) context);
                boolean shouldContinue = responseHandler.handleResponse(response);
                if (shouldContinue) {
                    // The whole Retrofit Response, not just its body, goes to the callback, which
                    // is left to unwrap the payload.
                    referenceDataCallback.onReferenceDataLoaded(response);
                } else {
                    // Here a refused response maps to onReferenceDataFailure and a transport
                    // failure to onReferenceDataRejected, the opposite pairing from
                    // getProvinceList and getLatestKycDetails.
                    referenceDataCallback.onReferenceDataFailure();
                }
            }

            @Override
            public void onFailure(Call<GetReferenceDataResponse> call, Throwable t) {
                AppUtils.showGenericError(context);
                referenceDataCallback.onReferenceDataRejected();

            }
        });
    }

    @Override
    public void getReferenceDataList(String referenceDataType, ReferenceDataRetryCallback callback, Context context) {
        // Calls the same getReferenceData endpoint as getReferenceData; only the callback
        // interface and its method names differ, so results reach a separate listener.
        ApiClient.getInstance().getApiService().getReferenceData(referenceDataType).enqueue(new Callback<GetReferenceDataResponse>() {
            @Override
            public void onResponse(Call<GetReferenceDataResponse> call, Response<GetReferenceDataResponse> response) {
                ResponseHandler responseHandler = new ResponseHandler((Activity) context);
                boolean shouldContinue = responseHandler.handleResponse(response);
                if (shouldContinue) {
                    callback.onReferenceDataRetryLoaded(response);
                } else {
                    callback.onReferenceDataRetryFailure();
                }
            }

            @Override
            public void onFailure(Call<GetReferenceDataResponse> call, Throwable t) {
                AppUtils.showGenericError(context);
                callback.onReferenceDataRetryRejected();

            }
        });
    }

    @Override
    public void uploadFile(MultipartBody.Part file, String idType, FileUploadCallback callback, Context context, String documentType) {
        // The Call is kept in a local variable rather than enqueued inline, so the same object can
        // be passed to onUploadSubmitted below.
        Call<FileUploadResponse> uploadCall = ApiClient.getInstance().getApiService().uploadKycFile(file, idType);
        uploadCall.enqueue(new Callback<FileUploadResponse>() {
            @Override
            public void onResponse(Call<FileUploadResponse> call, Response<FileUploadResponse> response) {
                ResponseHandler responseHandler = new ResponseHandler((Activity) context);
                boolean shouldContinue = responseHandler.handleResponse(response);
                if (shouldContinue) {
                    // documentType is taken from the method argument and passed back, so the
                    // callback can tell which document a given response belongs to.
                    callback.onUploadLoaded(response, documentType);
                } else {
                    callback.onUploadFailure();
                }
            }

            @Override
            public void onFailure(Call<FileUploadResponse> call, Throwable t) {
                AppUtils.showGenericError(context);
                callback.onUploadRejected();

            }
        });
        // enqueue returns without waiting for the network, so this normally runs before onResponse
        // or onFailure; the caller receives the in-flight Call and can, for example, cancel it.
        callback.onUploadSubmitted(uploadCall);
    }

    @Override
    public void getProvinceList(ProvinceCallback provinceCallback, Activity activity) {
        ApiClient.getInstance().getApiService().getProvinceList().enqueue(new Callback<GetProvinceListResponse>() {
            @Override
            public void onResponse(Call<GetProvinceListResponse> call, Response<GetProvinceListResponse> response) {
                // No cast is needed here because the method receives an Activity.
                ResponseHandler responseHandler = new ResponseHandler(activity);
                boolean shouldContinue = responseHandler.handleResponse(response);
                if (shouldContinue) {
                    provinceCallback.onProvinceLoaded(response);
                } else {
                    provinceCallback.onProvinceRejected();
                }
            }

            @Override
            public void onFailure(Call<GetProvinceListResponse> call, Throwable t) {
                AppUtils.showGenericError(activity);
                provinceCallback.onProvinceFailure();
            }
        });
    }

    @Override
    public void getLatestKycDetails(GetLatestKycRequest request, KycDetailsCallback callback, Activity activity) {
        ApiClient.getInstance().getApiService().getLatestKycDetails(request).enqueue(new Callback<GetLatestKycDetailsResponse>() {
            @Override
            public void onResponse(Call<GetLatestKycDetailsResponse> call, Response<GetLatestKycDetailsResponse> response) {
                ResponseHandler responseHandler = new ResponseHandler(activity);
                boolean shouldContinue = responseHandler.handleResponse(response);
                if (shouldContinue) {
                    // Only the body is passed on, unlike the reference data methods, which pass
                    // the full Response.
                    callback.onKycLoaded(response.body());
                } else {
                    callback.onKycRejected();
                }
            }

            @Override
            public void onFailure(Call<GetLatestKycDetailsResponse> call, Throwable t) {
                AppUtils.showGenericError(activity);
                callback.onKycFailure();
            }
        });
    }
}
