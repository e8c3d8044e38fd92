/*
 * Declares card operations in OperationsCallbacks (KYC update, card status update, reissue, open,
 * TAC send and resend, tag creation, account reset), with one listener interface per outcome type
 * nested inside it. Each listener has a success method that carries the parsed response, plus
 * rejected and failure methods. OperationsPresenter gathers the outcomes of all operations into
 * one interface.
 */
package vn.com.solrirex.mobile.prepaidcard.operations;

import android.app.Activity;
import android.content.Context;

import vn.com.solrirex.mobile.model.parent_response.Response;
import vn.com.solrirex.mobile.model.prepaidcard.forgotpassword.PCResetAccountRequest;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.KycUpdateRequest;
import vn.com.solrirex.mobile.model.prepaidcard.open.OpenPrepaidCardRequest;
import vn.com.solrirex.mobile.model.prepaidcard.open.PrepaidCardOpenResponse;
import vn.com.solrirex.mobile.model.prepaidcard.settings.reissuePrepaidCard.ReissuePrepaidCardRequest;
import vn.com.solrirex.mobile.model.prepaidcard.settings.reissuePrepaidCard.ReissuePrepaidCardResponse;
import vn.com.solrirex.mobile.model.prepaidcard.settings.updateCardStatus.PrepaidCardUpdateCardStatusRequest;
import vn.com.solrirex.mobile.model.prepaidcard.settings.updateCardStatus.PrepaidCardUpdateCardStatusResponse;
import vn.com.solrirex.mobile.model.tac.SendBody;
import vn.com.solrirex.mobile.model.tac_resource.tac_send.TacSendResponse;
import vn.com.solrirex.mobile.model.tagname.CreateTagRequest;
import vn.com.solrirex.mobile.model.updateKyc.UpdateKycResponse;

public class OperationsContract {


    public interface OperationsCallbacks
    {
        void updateKyc( KycUpdateRequest request, UpdateKycCallback callback, Context context );
        void updateCardStatus( PrepaidCardUpdateCardStatusRequest request, UpdateCardStatusCallback callback, Context context );
        void reissueCard( ReissuePrepaidCardRequest request, ReissueCardCallback callback, Context context );
        void openCard( OpenPrepaidCardRequest request, OpenCardCallback callback, Context context );
        /**
         * sendTac reports to TacRetryCallback and resendTac to TacSendCallback; both take the same
         * SendBody, so the listener type is what tells the two results apart.
         */
        void sendTac( SendBody sendBody, TacRetryCallback callback, Context context );
        /**
         * createTag reports through GenericRetryCallback and resetAccount through GenericCallback,
         * and both listeners carry the generic Response type.
         */
        void createTag( CreateTagRequest request, GenericRetryCallback callback, Context context );
        void resendTac( SendBody sendBody, TacSendCallback callback, Context context );
        /**
         * resetAccount is the only operation here that takes an Activity instead of a Context.
         */
        void resetAccount( PCResetAccountRequest request, GenericCallback callback, Activity activity );

        interface GenericCallback
        {
            /**
             * Response here is the program's
             * vn.com.solrirex.mobile.model.parent_response.Response, imported in place of
             * Retrofit's, so implementers receive that model type rather than an HTTP wrapper.
             */
            void onGenericLoaded( Response response );
            void onGenericRejected();
            void onGenericFailure();
        }


        interface OpenCardCallback
        {
            void onCardOpened( PrepaidCardOpenResponse response );
            void onCardOpenRejected();
            void onCardOpenFailure();
        }


        interface ReissueCardCallback
        {
            void onCardReissued( ReissuePrepaidCardResponse response );
            void onReissueRejected();
            void onReissueFailure();
        }


        interface UpdateCardStatusCallback
        {
            void onStatusUpdated( PrepaidCardUpdateCardStatusResponse response );
            void onStatusRejected();
            void onStatusFailure();
        }


        interface UpdateKycCallback
        {
            void onKycUpdated( UpdateKycResponse response );
            void onKycUpdateRejected();
            void onKycUpdateFailure();
        }


        interface TacSendCallback
        {
            void onTacSent( TacSendResponse data );
            void onTacRejected();
            void onTacFailure();
        }


        interface GenericRetryCallback
        {
            void onGenericRetryLoaded( Response response );
            void onGenericRetryRejected();
            void onGenericRetryFailure();
        }


        interface TacRetryCallback
        {
            void onTacRetrySent( TacSendResponse data );
            void onTacRetryRejected();
            void onTacRetryFailure();
        }
    }


    public interface OperationsPresenter
    {
        /**
         * There is only one onRejected and one onError for every operation, so an implementer
         * cannot tell from the call which operation was rejected or failed.
         */
        void onEmpty();
        void onGenericReady( Response data );
        void onCardOpenReady( PrepaidCardOpenResponse data );
        void onReissueReady( ReissuePrepaidCardResponse data );
        void onStatusReady( PrepaidCardUpdateCardStatusResponse data );
        void onKycReady( UpdateKycResponse data );
        void onTacReady( TacSendResponse data );
        void onError();
        void onRejected();
        void onGenericRetry( Response data );
        void onTacRetry( TacSendResponse data );
    }
}
