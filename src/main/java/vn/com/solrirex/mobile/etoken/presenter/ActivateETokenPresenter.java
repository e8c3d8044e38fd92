/*
 * Drives eToken activation. startActivation shows the view's progress indicator and hands this
 * presenter to the interactor as the callback, and every register callback hides that indicator
 * again. Only the success callback carries data: its encoded QR image string goes to the view's
 * showError, which the activity uses to open the next screen.
 */
package vn.com.solrirex.mobile.etoken.presenter;

import javax.inject.Inject;

import vn.com.solrirex.mobile.etoken.view.RegisterETokenContract;
import vn.com.solrirex.mobile.etoken.view.RegisterETokenContract.RegisterETokenPresenter.RegisterETokenView;
import vn.com.solrirex.mobile.etoken.interactor.ETokenRegisterPresenter;
import vn.com.solrirex.mobile.model.etoken.RegisterETokenResponse;

public class ActivateETokenPresenter implements RegisterETokenView {

    RegisterETokenContract.ETokenFeedbackView view;
    ETokenRegisterPresenter interactor;

    @Inject
    public ActivateETokenPresenter(RegisterETokenContract.ETokenFeedbackView view, ETokenRegisterPresenter interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    public void startActivation(){
        view.showProgress();
        interactor.register(this);
    }

    @Override
    public void onRegisterSuccess(RegisterETokenResponse registerResponse) {
        view.hideProgress();
        // The QR string is reached through getRegisterETokenData, so a successful response must
        // carry registration data.
        view.showError(registerResponse.getRegisterETokenData().getEncodedQRCodeImg());
    }

    @Override
    public void onRegisterFailed() {
        view.hideProgress();
    }

    @Override
    public void onRegisterRejected() {
        view.hideProgress();
    }

    @Override
    public void onRefresh() {
        view.hideProgress();
    }
}
