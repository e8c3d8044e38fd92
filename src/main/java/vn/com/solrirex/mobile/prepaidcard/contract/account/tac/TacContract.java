/*
 * Declares the callback and view interfaces for an account TAC flow. Most nested callbacks report
 * a success carrying a response, a failure or an error. The tag name and ID number callbacks
 * report accepted, rejected or failed instead. TacView lists each screen state, covering account
 * validation, sending, resending, retry, expiry, cancellation, completion and hiding the loader.
 */
package vn.com.solrirex.mobile.prepaidcard.contract.account.tac;

import vn.com.solrirex.mobile.model.prepaidcard.validateAccount.PrepaidCardValidateAccountResponse;
import vn.com.solrirex.mobile.model.tac.ResendTacResponse;
import vn.com.solrirex.mobile.model.tac_resource.tac_send.TacSendResponse;

public class TacContract {

    public interface TacCallbacks {
        interface ValidateAccountCallback {
            void onValidateAccountError();
            void onValidateAccountSuccess(PrepaidCardValidateAccountResponse response);
            void onValidateAccountFailed();
        }

        interface SendTacCallback {
            void onSendTacError();
            void onSendTacSuccess(TacSendResponse response);
            void onSendTacFailed();
        }

        interface ResendTacCallback {
            void onResendTacError();
            void onResendTacSuccess(ResendTacResponse response);
            void onResendTacFailed();
        }

        /**
         * Despite its View name, this declares only an accepted, rejected or failed outcome for a
         * tag name check, in the same shape as IdNumberCallback.
         */
        interface TagNameView {
            void onTagNameAccepted();
            void onTagNameRejected();
            void onTagNameFailed();
        }

        interface IdNumberCallback {
            void onIdNumberAccepted();
            void onIdNumberFailed();
            void onIdNumberRejected();
        }

        interface AccountValidationView {
            void showValidating();
            void showValidated();
            void showValidateError();
        }
    }

    public interface TacView {
        void clearTac();
        /**
         * Takes the same response type that ValidateAccountCallback delivers on success.
         */
        void showAccountValidated(PrepaidCardValidateAccountResponse response);

        /**
         * Takes the same response type that SendTacCallback delivers on success.
         */
        void showTacSent(TacSendResponse response);
        void showValidating();
        void showValidated();

        void showResendSent();
        void showValidateError();

        void showTacError();
        void showTacRetry();
        void showTacExpired();
        void showSendFinished();
        void showTacCancelled();
        void showTacComplete();

        void hideLoading();
    }
}
