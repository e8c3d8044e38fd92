/*
 * Declares callback contracts for prepaid card ATM activation: a listener receiving the activation
 * response, and a nested listener the remote call uses to report success with the response,
 * rejection or a network error.
 */
package vn.com.solrirex.mobile.atmcard.contract;

import vn.com.solrirex.mobile.model.prepaidcard.settings.activateATM.PrepaidCardSettingsActivateATMResponse;

public class PrepaidCardContract {

    public interface PrepaidActivationResultListener {
        void onActivationResult(PrepaidCardSettingsActivateATMResponse response);
    }

    public interface PrepaidActivationApi {
        interface PrepaidActivationListener {
            void onActivationSuccess(PrepaidCardSettingsActivateATMResponse response);

            void onActivationRejected();

            void onNetworkError();
        }
    }
}
