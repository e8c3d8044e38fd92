/*
 * Activates a prepaid card's ATM use by sending the same request type as ATM validation to the
 * activateAtm endpoint, and reports the outcome to the caller's listener. The call is queued
 * asynchronously; Retrofit answers through onResponse or onFailure, and each path calls exactly
 * one listener method: success with the response body, rejection, or network error.
 */
package vn.com.solrirex.mobile.atmcard.remote;

import android.app.Activity;
import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.atmcard.contract.PrepaidCardContract;
import vn.com.solrirex.mobile.model.atm.validateAtmActivation.ValidateAtmActivationRequest;
import vn.com.solrirex.mobile.model.prepaidcard.settings.activateATM.PrepaidCardSettingsActivateATMResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AppUtils;

public class PrepaidActivationRemote implements PrepaidCardContract.PrepaidActivationApi {
    public void activatePrepaid(ValidateAtmActivationRequest request,
                                final PrepaidActivationListener listener,
                                final Context context) {
        ApiClient.getInstance().getApiService().activateAtm(request)
                .enqueue(new Callback<PrepaidCardSettingsActivateATMResponse>() {
                    @Override
                    public void onResponse(
                            Call<PrepaidCardSettingsActivateATMResponse> call,
                            Response<PrepaidCardSettingsActivateATMResponse> response) {
                        // ResponseHandler judges the response; a false result covers server-side
                        // rejections, and the context must be an Activity for this cast to
                        // succeed.
                        if (new ResponseHandler((Activity) context).handleResponse(response)) {
                            // The body is passed on as returned, without further checks here.
                            listener.onActivationSuccess(response.body());
                        } else {
                            listener.onActivationRejected();
                        }
                    }

                    @Override
                    public void onFailure(
                            Call<PrepaidCardSettingsActivateATMResponse> call,
                            Throwable t) {
                        // A failed transport shows the generic error dialog before the listener is
                        // notified, so the user is told even if the listener does nothing.
                        AppUtils.showGenericError(context);
                        listener.onNetworkError();
                    }
                });
    }
}
