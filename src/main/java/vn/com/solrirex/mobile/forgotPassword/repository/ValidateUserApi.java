/*
 * Sends the validation request asynchronously with Retrofit and maps the outcome onto the three
 * ValidationCallback methods. Retrofit on Android delivers onResponse and onFailure on the main
 * thread, so the callbacks may update views directly.
 */
package vn.com.solrirex.mobile.forgotPassword.repository;

import android.app.Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.forgotPassword.contract.ValidateUserContract;
import vn.com.solrirex.mobile.model.prepaidcard.forgotpassword.PCValidateUserRequest;
import vn.com.solrirex.mobile.model.prepaidcard.forgotpassword.PCValidateUserResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AppUtils;

public class ValidateUserApi implements ValidateUserContract.Repository {

    public void validateUser(final ValidationCallback callback, final Activity activity, PCValidateUserRequest request) {

        ApiClient.getInstance().getApiService().validatePrepaidUser(request).enqueue(new Callback<PCValidateUserResponse>() {
            @Override
            public void onResponse(Call<PCValidateUserResponse> call, Response<PCValidateUserResponse> response) {

                // ResponseHandler decides whether an HTTP response counts as success; the body is
                // passed on only when it returns true, and any other response reports a failed
                // validation.
                ResponseHandler handler = new ResponseHandler(activity);
                if (handler.handleResponse(response)) {
                    callback.onValidationSucceeded(response.body());
                } else {
                    callback.onValidationFailed();
                }
            }

            @Override
            public void onFailure(Call<PCValidateUserResponse> call, Throwable t) {
                // A network or conversion failure shows a generic error here, so the presenter
                // only needs to stop its loading state.
                AppUtils.showGenericError(activity);
                callback.onRequestError();
            }
        });
    }
}
