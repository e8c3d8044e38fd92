/*
 * Sends a card activation carrying the card id, PIN and nonce through PrepaidActivationRemote,
 * with itself as the listener, and passes a successful response on to the result view through
 * onActivationResult.
 */
package vn.com.solrirex.mobile.atmcard.presenter;

import android.content.Context;

import vn.com.solrirex.mobile.atmcard.contract.PrepaidCardContract;
import vn.com.solrirex.mobile.atmcard.remote.PrepaidActivationRemote;
import vn.com.solrirex.mobile.model.atm.validateAtmActivation.ValidateAtmActivationRequest;
import vn.com.solrirex.mobile.model.prepaidcard.settings.activateATM.PrepaidCardSettingsActivateATMResponse;

public class CreatePinPresenter implements PrepaidCardContract.PrepaidActivationApi.PrepaidActivationListener {


    PrepaidActivationRemote service;

    PrepaidCardContract.PrepaidActivationResultListener view;
    ValidateAtmActivationRequest request;
    Context context;

    public CreatePinPresenter(PrepaidCardContract.PrepaidActivationResultListener validateCard) {
        this.view = validateCard;
        this.service = new PrepaidActivationRemote();
    }

    /**
     * Each call replaces the stored request and context, so the fields only ever hold the latest
     * activation's values. This method puts the card id and PIN into the request without changing
     * them, so any encryption is done by the caller, as CreatePinActivity does.
     */
    public void activateCard(Context context, String cardId, String pin, String nonce) {
        this.context=context;
        request=new ValidateAtmActivationRequest();
        request.setNonce(nonce);
        request.setCardId(cardId);
        request.setPin(pin);
        service.activatePrepaid(request, this,this.context);
    }

    @Override
    public void onActivationSuccess(PrepaidCardSettingsActivateATMResponse response) {
        view.onActivationResult(response);
    }

    @Override
    public void onActivationRejected() {

    }

    @Override
    public void onNetworkError() {

    }
}
