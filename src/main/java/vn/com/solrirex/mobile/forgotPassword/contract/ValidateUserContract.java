/*
 * Pairs the view that shows loading and a validation result with the callback the network layer
 * reports to. The callback has three outcomes: success with a response, a rejected response, or a
 * request that never completed. PcValidatePresenter implements the callback and drives the view.
 */
package vn.com.solrirex.mobile.forgotPassword.contract;

import vn.com.solrirex.mobile.model.prepaidcard.forgotpassword.Data;
import vn.com.solrirex.mobile.model.prepaidcard.forgotpassword.PCValidateUserResponse;

public class ValidateUserContract {

    /**
     * View implemented by the activity.
     */

    public interface ValidateUserView {

        void onValidateSuccess(Data data);

        void showLoading();

        void hideLoading();
    }

    /**
     * Repository callbacks for api calls
     */

    public interface Repository {


        interface ValidationCallback {
            void onValidationSucceeded(PCValidateUserResponse response);

            void onValidationFailed();

            void onRequestError();
        }
    }
}
