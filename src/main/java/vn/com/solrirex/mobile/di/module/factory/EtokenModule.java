/*
 * Holds one ETokenFeedbackView from construction and builds ETokenRegisterPresenter objects from
 * four collaborators; EtokenInteractorFactory reads the view and EtokenPresenterFactory calls the
 * builder.
 */
package vn.com.solrirex.mobile.di.module.factory;

import vn.com.solrirex.mobile.api.service.ApiMarker;
import vn.com.solrirex.mobile.etoken.interactor.ETokenRegisterPresenter;
import vn.com.solrirex.mobile.etoken.view.RegisterETokenContract.ETokenFeedbackView;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;

public class EtokenModule {

    private final ETokenFeedbackView etokenView;

    public EtokenModule(ETokenFeedbackView etokenView) {
        this.etokenView = etokenView;
    }

    /**
     * Package-private so factories in this package can read it; returns the constructor's value
     * with no null check.
     */
    ETokenFeedbackView getEtokenView(){
        return etokenView;
    }

    ETokenRegisterPresenter provideEtokenPresenter(ApiMarker apiMarker, LogoutController logoutController,
                                                            DeviceInfo deviceInfo, ResponseValidator responseValidator){
        // Arguments pass through in the order received, and a new presenter is made per call.
        return new ETokenRegisterPresenter(apiMarker, logoutController, deviceInfo, responseValidator);
    }
}
