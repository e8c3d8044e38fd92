/*
 * Holds the SetupView given at construction and builds registration presenters for injection.
 * ETokenViewFactory2 and ETokenPresenterFactory reach it through its package-private methods.
 */
package vn.com.solrirex.mobile.di.module.factory;

import vn.com.solrirex.mobile.api.service.ApiMarker;
import vn.com.solrirex.mobile.etoken.interactor.EtokenRegisterPresenter;
import vn.com.solrirex.mobile.etoken.view.ETokenSetupContract.SetupView;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;

/**
 * This class represents a module for Etoken-related dependencies.
 */
public class ETokenModule {
  private final SetupView view;

  public ETokenModule(SetupView view) {
    this.view = view;
  }

  SetupView getView() {
    return view;
  }

  /**
   * Makes a new EtokenRegisterPresenter on each call, passing the four arguments in the order
   * received; the stored view plays no part.
   */
  EtokenRegisterPresenter providePresenter(ApiMarker sessionManager, LogoutController preferences, DeviceInfo networkMonitor, ResponseValidator responseValidator) {
    return new EtokenRegisterPresenter(sessionManager, preferences, networkMonitor, responseValidator);
  }
}
