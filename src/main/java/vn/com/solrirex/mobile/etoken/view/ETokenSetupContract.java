/*
 * Declares the setup screen's view interface and a flow whose register method reports to a
 * SetupFlowView, which must also implement RefreshListener.
 */
package vn.com.solrirex.mobile.etoken.view;

import vn.com.solrirex.mobile.api.RefreshListener;
import vn.com.solrirex.mobile.model.etoken.RegisterETokenResponse;

public class ETokenSetupContract {
  public interface SetupView {
    void showSetupLoading();
    void hideSetupLoading();
    void showSetupError(String error);
  }

  public interface SetupFlow {
    interface SetupFlowView extends RefreshListener {
      void onSetupStart();
      void onSetupSuccess(RegisterETokenResponse response);
    }

    void register(SetupFlowView view);
  }
}
