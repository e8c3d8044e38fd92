/*
 * Sends an ATM activation validation request asynchronously through the shared API client and
 * reports the outcome to the caller's listener. Retrofit calls back into onResponse or onFailure,
 * and each path calls one listener method: success with the body, rejection, or network error.
 */
package vn.com.solrirex.mobile.atmcard.remote;

import android.app.Activity;
import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.atmcard.contract.AtmActivationContract;
import vn.com.solrirex.mobile.model.atm.validateAtmActivation.ValidateAtmActivationRequest;
import vn.com.solrirex.mobile.model.atm.validateAtmActivation.ValidateAtmActivationResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AppUtils;

public class AtmActivationRemote implements AtmActivationContract.AtmActivationApi {
    public void validateActivation(ValidateAtmActivationRequest request,
                                   final AtmActivationListener listener, final Context context) {
        ApiClient.getInstance().getApiService().validateAtmActivation(request).enqueue(new Callback<ValidateAtmActivationResponse>() {
            @Override
            public void onResponse(Call<ValidateAtmActivationResponse> call,
                                   Response<ValidateAtmActivationResponse> response) {
                // ResponseHandler decides whether the HTTP response counts as success; the context
                // must be an Activity, or this cast throws ClassCastException.
                if (new ResponseHandler((Activity) context).handleResponse(response)) {
                    listener.onActivationSuccess(response.body());
                } else {
                    listener.onActivationRejected();
                }
            }

            @Override
            public void onFailure(Call<ValidateAtmActivationResponse> call, Throwable t) {
                // On a transport failure the generic error is shown first, then the listener is
                // told so it can reset its own state.
                AppUtils.showGenericError(context);
                listener.onNetworkError();
            }
        });
    }
}
