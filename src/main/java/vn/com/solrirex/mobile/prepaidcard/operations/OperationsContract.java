package vn.com.solrirex.mobile.prepaidcard.operations;

import vn.com.solrirex.mobile.model.parent_response.Response;
import vn.com.solrirex.mobile.model.prepaidcard.open.PrepaidCardOpenResponse;
import vn.com.solrirex.mobile.model.prepaidcard.settings.reissuePrepaidCard.ReissuePrepaidCardResponse;
import vn.com.solrirex.mobile.model.prepaidcard.settings.updateCardStatus.PrepaidCardUpdateCardStatusResponse;
import vn.com.solrirex.mobile.model.tac_resource.tac_send.TacSendResponse;
import vn.com.solrirex.mobile.model.updateKyc.UpdateKycResponse;

/**
 * Contract for prepaid card operations: open, reissue, status change, KYC update and TAC sending.
 * Each callback set covers loaded, rejected and failure.
 */
public class OperationsContract {


    /**
     * Response in this file is the app's parent_response.Response, not retrofit2.Response, so
     * generic callbacks never see the Retrofit wrapper.
     */
    public interface OperationsCallbacks
    {
        interface GenericCallback
        {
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


    /**
     * Retry results come through onGenericRetry and onTacRetry, separate from onGenericReady and
     * onTacReady.
     */
    public interface OperationsPresenter
    {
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
