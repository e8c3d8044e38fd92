/*
 * Runs eToken re-registration through the setup view. startRegistration calls the view's
 * hideSetupLoading and passes this presenter to the interactor as the callback. Every callback
 * calls showSetupLoading, and the success callback also passes the response's encoded QR image
 * string to showSetupError.
 */
package vn.com.solrirex.mobile.etoken.presenter;

import javax.inject.Inject;

import vn.com.solrirex.mobile.etoken.view.ETokenSetupContract.SetupFlow.SetupFlowView;
import vn.com.solrirex.mobile.etoken.view.ETokenSetupContract.SetupView;
import vn.com.solrirex.mobile.etoken.interactor.EtokenRegisterPresenter;
import vn.com.solrirex.mobile.model.etoken.RegisterETokenResponse;

public class ReRegisterETokenPresenter implements SetupFlowView {

    SetupView view;
    EtokenRegisterPresenter interactor;

    @Inject
    public ReRegisterETokenPresenter(SetupView view, EtokenRegisterPresenter interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    public void startRegistration(){
        view.hideSetupLoading();
        interactor.register(this);
    }

    @Override
    public void onSetupSuccess(RegisterETokenResponse registerResponse) {
        view.showSetupLoading();
        // A successful response must carry registration data, because the QR string is read
        // through it.
        view.showSetupError(registerResponse.getRegisterETokenData().getEncodedQRCodeImg());
    }

    @Override
    public void onSetupStart() {
        view.showSetupLoading();
    }

    @Override
    public void onRefresh() {
        view.showSetupLoading();
    }

}
