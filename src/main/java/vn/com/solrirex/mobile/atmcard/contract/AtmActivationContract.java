/*
 * Declares callback contracts for ATM card activation: a listener for the validation outcome (card
 * rejected, failed, or validated with the server response) and a nested listener the remote call
 * uses for success, rejection or network error.
 */
package vn.com.solrirex.mobile.atmcard.contract;

import vn.com.solrirex.mobile.model.atm.validateAtmActivation.ValidateAtmActivationResponse;

public class AtmActivationContract {

    public interface AtmValidationListener {
        void onCardRejected();

        void onValidationFailed();

        void onValidated(ValidateAtmActivationResponse response);
    }

    public interface AtmActivationApi {
        interface AtmActivationListener {
            void onActivationSuccess(ValidateAtmActivationResponse response);

            void onActivationRejected();

            void onNetworkError();
        }
    }
}
