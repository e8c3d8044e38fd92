/*
 * Starts an eToken registration request and reports the outcome to a RegisterETokenView. register
 * enqueues the call on the shared ApiClient service. The asynchronous callback checks connectivity
 * through DeviceInfo, then judges the response through ResponseValidator together with the
 * LogoutController. For each request it calls exactly one of the view's success, rejected or
 * failed methods.
 */
package vn.com.solrirex.mobile.etoken.interactor;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.api.service.ApiMarker;
import vn.com.solrirex.mobile.etoken.view.RegisterETokenContract.RegisterETokenPresenter;
import vn.com.solrirex.mobile.etoken.view.RegisterETokenContract.RegisterETokenPresenter.RegisterETokenView;
import vn.com.solrirex.mobile.model.etoken.RegisterETokenResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;

/**
 * This class represents a presenter to perform Etoken-register functionalities.
 */
public class ETokenRegisterPresenter implements RegisterETokenPresenter {
  private ApiMarker sessionManager;
  private LogoutController preferences;
  private final DeviceInfo networkMonitor;
  private ResponseValidator responseValidator;

  @Inject
  public ETokenRegisterPresenter(ApiMarker sessionManager, LogoutController preferences,
                                 DeviceInfo networkMonitor, ResponseValidator responseValidator) {
    this.sessionManager = sessionManager;
    this.preferences = preferences;
    this.networkMonitor = networkMonitor;
    this.responseValidator = responseValidator;
  }

  /**
   * Returns as soon as the call is enqueued; results reach the view only later, through the
   * callback.
   */
  public void register(RegisterETokenView view) {
    ApiClient.getInstance().getApiService().registerEToken().enqueue(new Callback<RegisterETokenResponse>() {
      @Override
      public void onResponse(Call<RegisterETokenResponse> call, Response<RegisterETokenResponse> response) {
        // If the device reports no network when a response arrives, the view is told the
        // registration failed.
        if (!networkMonitor.isNetworkConnected()) {view.onRegisterFailed(); return;}
        if (isResponseValid(response)) {
          // Only a response that passes isResponseValid hands its body to onRegisterSuccess; any
          // other response goes to onRegisterRejected.
          view.onRegisterSuccess(response.body());
        } else {
          view.onRegisterRejected();
        }
      }

      @Override
      public void onFailure(Call<RegisterETokenResponse> call, Throwable t) {
        // Transport errors such as a failed connection land here and are reported the same way as
        // a missing network in onResponse.
        view.onRegisterFailed();
      }
    });
  }

  /**
   * Leaves the verdict entirely to ResponseValidator.handleResponse, passing the LogoutController
   * alongside the raw response.
   */
  boolean isResponseValid(Object response) {
    return responseValidator.handleResponse(response, preferences);
  }
}
