/*
 * Declares the callback interface used by eToken registration and a separate feedback view with
 * progress and error methods.
 */
package vn.com.solrirex.mobile.etoken.view;

import vn.com.solrirex.mobile.api.RefreshListener;
import vn.com.solrirex.mobile.model.etoken.RegisterETokenResponse;

/**
 * This class describes contracts between View and presenter about Etoken registration functionalities.
 */
public class RegisterETokenContract {
  public interface RegisterETokenPresenter {
    /**
     * ETokenRegisterPresenter.register calls one of these three methods for each request, and
     * implementers must also provide RefreshListener's methods.
     */
    interface RegisterETokenView extends RefreshListener {
      void onRegisterSuccess(RegisterETokenResponse successResponse);
      void onRegisterFailed();
      void onRegisterRejected();
    }
  }

  public interface ETokenFeedbackView {
    void showProgress();
    void hideProgress();
    void showError(String message);
  }
}
