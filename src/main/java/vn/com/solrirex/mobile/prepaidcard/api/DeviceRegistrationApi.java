/*
 * Sends device registration and version check requests through the shared ApiClient service and
 * turns each asynchronous result into TAC flow callbacks. Both methods enqueue a Retrofit call and
 * pass any HTTP response to a ResponseHandler built on the given context. They then branch on the
 * handler's boolean result. Registration also writes the returned client id, exponent and modulus
 * into AppPrefs and sets the static Constants.isSessionActive flag before it notifies the view, so
 * later readers of those values depend on this call having succeeded.
 */
package vn.com.solrirex.mobile.prepaidcard.api;

import android.app.Activity;
import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.model.deviceregistration.DeviceRegistartionResponseData;
import vn.com.solrirex.mobile.model.deviceregistration.DeviceRegistrationData;
import vn.com.solrirex.mobile.model.deviceregistration.RegistrationRequest;
import vn.com.solrirex.mobile.model.versionchecker.VersionCheckerResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.prepaidcard.contract.account.tac.TacStepContract.TacFlowContract;
import vn.com.solrirex.mobile.prepaidcard.contract.account.tac.TacStepContract.TacFlowContract.TacFlowStepCallback;
import vn.com.solrirex.mobile.prepaidcard.contract.account.tac.TacStepContract.TacFlowContract.TacFlowStepView;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.Constants;

public class DeviceRegistrationApi implements TacFlowContract {

    @Override
    public void registerDevice(RegistrationRequest request, TacFlowStepView view, Context context) {
        ApiClient.getInstance().getApiService().registerDevice(request).enqueue(new Callback<DeviceRegistartionResponseData>() {
            @Override
            public void onResponse(Call<DeviceRegistartionResponseData> call, Response<DeviceRegistartionResponseData> response) {
                // The context is cast to Activity when a response arrives, so callers must pass an
                // Activity; any other Context throws ClassCastException inside onResponse.
                ResponseHandler responseHandler = new ResponseHandler((Activity) context);
                boolean shouldContinue = responseHandler.handleResponse(response);
                if (shouldContinue) {
                    // The payload is read only when a body is present; a null body leaves the
                    // data null.
                    DeviceRegistrationData data = response.body() == null ? null : response.body().getData();
                    // Registration counts as a success only when both the response and its data
                    // are non-null; otherwise the view is told the registration was rejected, even
                    // though handleResponse let the response through.
                    if (!AppUtils.isNull(response) && !AppUtils.isNull(data)) {

                        // Each key value is stored only when it is present, so a response that
                        // omits, for example, the modulus keeps whatever modulus AppPrefs held
                        // before rather than clearing it.
                        if (!AppUtils.isNull(data.getClientId())) {
                            AppPrefs.setClientId(data.getClientId());
                        }
                        if (!AppUtils.isNull(data.getExponent())) {
                            AppPrefs.setExponent(data.getExponent());
                        }
                        if (!AppUtils.isNull(data.getModulus())) {
                            AppPrefs.setModulus(data.getModulus());
                        }
                        // The session flag is a shared static field set before onDeviceRegistered,
                        // so code run from that callback already sees an active session.
                        Constants.isSessionActive = true;
                        // Outcome mapping: success with data calls onDeviceRegistered, a rejected
                        // response or missing data calls onRegistrationRejected, and a transport
                        // failure calls onRegistrationFailed.
                        view.onDeviceRegistered();
                    } else {
                        view.onRegistrationRejected();
                    }
                } else {
                    // Reached when handleResponse returns false; the view gets the same rejection
                    // call as for missing data.
                    view.onRegistrationRejected();
                }
            }

            @Override
            public void onFailure(Call<DeviceRegistartionResponseData> call, Throwable t) {

                // On a transport failure the generic error is shown before onRegistrationFailed,
                // and neither the stored values nor the session flag change.
                AppUtils.showGenericError(context);
                view.onRegistrationFailed();

            }
        });
    }

    @Override
    public void checkVersion(TacFlowStepCallback callback, Context context) {
        ApiClient.getInstance().getApiService().checkVersion().enqueue(new Callback<VersionCheckerResponse>() {
            @Override
            public void onResponse(Call<VersionCheckerResponse> call, Response<VersionCheckerResponse> response) {
                ResponseHandler responseHandler = new ResponseHandler((Activity) context);
                boolean shouldContinue = responseHandler.handleResponse(response);
                if (shouldContinue) {
                    // Only a forced update produces a callback; when the flag is false, or when
                    // handleResponse returns false, checkVersion ends without notifying the
                    // callback at all.
                    if (response.body().getData().getAppInfo().getIsForceUpdate()) {
                        callback.onForceUpdate();
                    }
                }
            }

            @Override
            public void onFailure(Call<VersionCheckerResponse> call, Throwable t) {
                AppUtils.showGenericError(context);
                // A transport failure calls onVersionCheckFailed after the generic error is shown.
                callback.onVersionCheckFailed();
            }
        });
    }
}
