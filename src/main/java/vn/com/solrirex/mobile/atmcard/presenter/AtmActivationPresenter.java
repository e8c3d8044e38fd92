/*
 * Builds an ATM activation validation request from a card id and a nonce, then hands it to
 * AtmActivationRemote with itself as the callback. It forwards each outcome to the view it was
 * built with: success goes to onValidated with the response, rejection to onCardRejected, and a
 * network error to onValidationFailed.
 */
package vn.com.solrirex.mobile.atmcard.presenter;

import android.content.Context;

import vn.com.solrirex.mobile.atmcard.contract.AtmActivationContract;
import vn.com.solrirex.mobile.atmcard.remote.AtmActivationRemote;
import vn.com.solrirex.mobile.model.atm.validateAtmActivation.ValidateAtmActivationRequest;
import vn.com.solrirex.mobile.model.atm.validateAtmActivation.ValidateAtmActivationResponse;

public class AtmActivationPresenter implements AtmActivationContract.AtmActivationApi.AtmActivationListener {


    AtmActivationRemote service;

    AtmActivationContract.AtmValidationListener view;

    public AtmActivationPresenter(AtmActivationContract.AtmValidationListener view) {
        this.view = view;
        this.service = new AtmActivationRemote();
    }

    /**
     * A fresh request is built on every call, so nothing carries over between calls; the context
     * is only passed through to the remote call.
     */
    public void validateCard(Context context, String cardNumber, String nonce) {
        ValidateAtmActivationRequest request = new ValidateAtmActivationRequest();
        request.setNonce(nonce);
        request.setCardId(cardNumber);
        service.validateActivation(request, this, context);
    }

    @Override
    public void onActivationSuccess(ValidateAtmActivationResponse response) {
        view.onValidated(response);
    }

    @Override
    public void onActivationRejected() {
        // A rejection goes to onCardRejected, which in ActivateAtmCard counts failed attempts before
        // hiding the spinner.
        view.onCardRejected();

    }

    @Override
    public void onNetworkError() {
        view.onValidationFailed();


    }
}
