/*
 * Registers an e-Token with the backend asynchronously and reports the outcome to the setup view.
 * A connected network plus a response accepted by the validator calls onSetupSuccess with the
 * body; every other outcome, including a transport failure, sends the view back to onSetupStart.
 */
package vn.com.solrirex.mobile.etoken.interactor;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.api.service.ApiMarker;
import vn.com.solrirex.mobile.etoken.view.ETokenSetupContract;
import vn.com.solrirex.mobile.model.etoken.RegisterETokenResponse;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;

public class EtokenRegisterPresenter implements ETokenSetupContract.SetupFlow {

  private ApiMarker registrationService;
  private LogoutController errorHandler;

  /**
   * Queried inside the response callback, after the reply has arrived, not before the request is
   * sent.
   */
  private final DeviceInfo networkMonitor;

  private ResponseValidator validator;

  @Inject
  public EtokenRegisterPresenter(ApiMarker registrationService, LogoutController errorHandler, DeviceInfo networkMonitor, ResponseValidator validator) {
    this.registrationService = registrationService;
    this.errorHandler = errorHandler;
    this.networkMonitor = networkMonitor;
    this.validator = validator;
  }

  @Override
  public void register(SetupFlowView view) {
    // The call comes from the ApiClient singleton; enqueue runs it asynchronously, and Retrofit
    // later delivers exactly one of the two callbacks.
    Call<RegisterETokenResponse> call = ApiClient.getInstance().getApiService().registerEToken();

    call.enqueue(new Callback<RegisterETokenResponse>() {
      @Override
      public void onResponse(Call<RegisterETokenResponse> call, Response<RegisterETokenResponse> response) {
        // When the network is reported as disconnected, the view is sent back to the setup
        // start.
        if (networkMonitor.isNetworkConnected()) {
          if (isSuccessfulResponse(response)) {
            view.onSetupSuccess(response.body());
          } else {
            view.onSetupStart();
          }
        } else {
          view.onSetupStart();
        }
      }

      @Override
      public void onFailure(Call<RegisterETokenResponse> call, Throwable t) { view.onSetupStart(); }
    });
  }

  /**
   * Delegates to the validator, passing the logout controller along; a false result sends the view
   * back to the setup start.
   */
  boolean isSuccessfulResponse(Object response) {
    return validator.handleResponse(response, errorHandler);
  }
}
