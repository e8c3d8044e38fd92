/*
 * Sends prepaid card operations (KYC update, card status change, card reissue, card opening, TAC
 * sending and resending, tag creation and account reset) as enqueued Retrofit calls on the shared
 * ApiClient service. Every method has the same shape: a ResponseHandler built from the caller's
 * Activity decides whether the response continues. A passing response goes to the callback's
 * success method with the body, a refused one goes to its rejected method, and a transport failure
 * goes to its failure method along with a generic error. openCard is the only method that also
 * writes state, saving the new card id to AppPrefs.
 */
package vn.com.solrirex.mobile.prepaidcard.api;

import android.app.Activity;
import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.prepaidcard.operations.OperationsContract.OperationsCallbacks;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;

/**
 * Has no fields; each request creates its own anonymous Callback and ResponseHandler.
 */
public class PrepaidCardActionsApi implements vn.com.solrirex.mobile.prepaidcard.operations.OperationsContract.OperationsCallbacks {
    @Override
    public void updateKyc(KycUpdateRequest kycUpdateDataRequest, OperationsCallbacks.UpdateKycCallback updateKycCallback, Context context) {
        // The request is handed to updatePrepaidKyc as given; no field of it is checked here
        // before sending.
        ApiClient.getInstance().getApiService().updatePrepaidKyc(kycUpdateDataRequest).enqueue(new Callback<UpdateKycResponse>() {
            @Override
            public void onResponse(Call<UpdateKycResponse> call, Response<UpdateKycResponse> response) {
                // The cast requires an Activity; passing any other Context throws
                // ClassCastException when the response arrives.
                ResponseHandler responseHandler = new ResponseHandler((Activity) context);
                boolean shouldContinue = responseHandler.handleResponse(response);
                if (shouldContinue) {
                    updateKycCallback.onKycUpdated(response.body());
                } else {
                    updateKycCallback.onKycUpdateRejected();
                }
            }

            @Override
            public void onFailure(Call<UpdateKycResponse> call, Throwable t) {

                // The generic error is shown before the failure callback here, as in
                // updateCardStatus, reissueCard and openCard; the TAC, tag and reset methods use
                // the reverse order.
                AppUtils.showGenericError(context);
                updateKycCallback.onKycUpdateFailure();
            }
        });
    }

    @Override
    public void updateCardStatus(PrepaidCardUpdateCardStatusRequest prepaidCardUpdateCardStatusRequest, UpdateCardStatusCallback updateCardStatusCallback, Context context) {
        ApiClient.getInstance().getApiService().updatePrepaidCardStatus(prepaidCardUpdateCardStatusRequest).enqueue(new Callback<PrepaidCardUpdateCardStatusResponse>() {
            @Override
            public void onResponse(Call<PrepaidCardUpdateCardStatusResponse> call, Response<PrepaidCardUpdateCardStatusResponse> response) {
                ResponseHandler responseHandler = new ResponseHandler((Activity) context);
                boolean shouldContinue = responseHandler.handleResponse(response);
                if (shouldContinue) {
                    updateCardStatusCallback.onStatusUpdated(response.body());
                } else {
                    // Reached when handleResponse returns false; no body is passed, so the
                    // callback learns only that the change was refused.
                    updateCardStatusCallback.onStatusRejected();
                }
            }

            @Override
            public void onFailure(Call<PrepaidCardUpdateCardStatusResponse> call, Throwable t) {

                AppUtils.showGenericError(context);
                // onStatusFailure covers transport errors only; a refusal from handleResponse goes
                // to onStatusRejected instead.
                updateCardStatusCallback.onStatusFailure();
            }
        });
    }

    @Override
    public void reissueCard(ReissuePrepaidCardRequest reissuePrepaidCardRequest, ReissueCardCallback reissueCardCallback, Context context) {
        // The method returns as soon as the call is enqueued; the reissue result arrives only
        // later, through reissueCardCallback.
        ApiClient.getInstance().getApiService().reissuePrepaidCard(reissuePrepaidCardRequest).enqueue(new Callback<ReissuePrepaidCardResponse>() {
            @Override
            public void onResponse(Call<ReissuePrepaidCardResponse> call, Response<ReissuePrepaidCardResponse> response) {
                ResponseHandler responseHandler = new ResponseHandler((Activity) context);
                boolean shouldContinue = responseHandler.handleResponse(response);
                if (shouldContinue) {
                    reissueCardCallback.onCardReissued(response.body());
                } else {
                    reissueCardCallback.onReissueRejected();
                }
            }

            @Override
            public void onFailure(Call<ReissuePrepaidCardResponse> call, Throwable t) {

                AppUtils.showGenericError(context);
                reissueCardCallback.onReissueFailure();
            }
        });
    }

    @Override
    public void openCard(OpenPrepaidCardRequest prepaidCardRequest, OpenCardCallback openCardCallback, Context context) {
        ApiClient.getInstance().getApiService().openPrepaidCard(prepaidCardRequest).enqueue(new Callback<PrepaidCardOpenResponse>() {
            @Override
            public void onResponse(Call<PrepaidCardOpenResponse> call, Response<PrepaidCardOpenResponse> response) {
                ResponseHandler responseHandler = new ResponseHandler((Activity) context);
                boolean shouldContinue = responseHandler.handleResponse(response);
                if (shouldContinue) {
                    // The card id is saved to AppPrefs before onCardOpened runs, so code reached
                    // from that callback already finds the new id there.
                    AppPrefs.setPrepaidCardId(response.body().getData().getCardId());
                    openCardCallback.onCardOpened(response.body());
                } else {
                    // A refused open leaves the stored prepaid card id untouched.
                    openCardCallback.onCardOpenRejected();
                }
            }

            @Override
            public void onFailure(Call<PrepaidCardOpenResponse> call, Throwable t) {

                AppUtils.showGenericError(context);
                openCardCallback.onCardOpenFailure();
            }
        });
    }

    @Override
    public void sendTac(SendBody sendBody, TacRetryCallback callback, Context context) {
        // Uses the general sendTac endpoint, whereas resendTac below goes to sendPasswordResetTac;
        // both return TacSendResponse.
        ApiClient.getInstance().getApiService().sendTac(sendBody).enqueue(new Callback<TacSendResponse>() {
            @Override
            public void onResponse(Call<TacSendResponse> call, Response<TacSendResponse> response) {
                ResponseHandler responseHandler = new ResponseHandler((Activity) context);
                boolean shouldContinue = responseHandler.handleResponse(response);
                if (shouldContinue) {
                    // The TacSendResponse body goes to onTacRetrySent unchanged; any TAC details
                    // are read by the callback.
                    callback.onTacRetrySent(response.body());
                } else {
                    callback.onTacRetryRejected();
                }
            }

            @Override
            public void onFailure(Call<TacSendResponse> call, Throwable t) {

                // The failure callback runs before the generic error is shown, the reverse of the
                // card methods above.
                callback.onTacRetryFailure();
                AppUtils.showGenericError(context);
            }
        });
    }

    @Override
    public void createTag(CreateTagRequest createTagRequest, GenericRetryCallback callback, Context context) {
        // The response model is the app's parent_response.Response, written fully qualified
        // because retrofit2.Response is already imported under that name.
        ApiClient.getInstance().getApiService().createTag(createTagRequest).enqueue(new Callback<vn.com.solrirex.mobile.model.parent_response.Response>() {
            @Override
            public void onResponse(Call<vn.com.solrirex.mobile.model.parent_response.Response> call, Response<vn.com.solrirex.mobile.model.parent_response.Response> response) {
                ResponseHandler responseHandler = new ResponseHandler((Activity) context);
                boolean shouldContinue = responseHandler.handleResponse(response);
                if (shouldContinue) {
                    // Successful tag creation is reported through GenericRetryCallback, which
                    // receives only the shared parent response body.
                    callback.onGenericRetryLoaded(response.body());
                } else {
                    callback.onGenericRetryRejected();
                }
            }

            @Override
            public void onFailure(Call<vn.com.solrirex.mobile.model.parent_response.Response> call, Throwable t) {

                callback.onGenericRetryFailure();
                AppUtils.showGenericError(context);
            }
        });
    }

    @Override
    public void resendTac(SendBody sendBody, TacSendCallback callback, Context context) {
        // This calls sendPasswordResetTac rather than the sendTac endpoint used by sendTac, and it
        // reports through TacSendCallback instead of TacRetryCallback.
        ApiClient.getInstance().getApiService().sendPasswordResetTac(sendBody).enqueue(new Callback<TacSendResponse>() {
            @Override
            public void onResponse(Call<TacSendResponse> call, Response<TacSendResponse> response) {
                ResponseHandler responseHandler = new ResponseHandler((Activity) context);
                boolean shouldContinue = responseHandler.handleResponse(response);
                if (shouldContinue) {
                    callback.onTacSent(response.body());
                } else {
                    callback.onTacRejected();
                }
            }

            @Override
            public void onFailure(Call<TacSendResponse> call, Throwable t) {

                callback.onTacFailure();
                AppUtils.showGenericError(context);
            }
        });
    }

    @Override
    public void resetAccount(PCResetAccountRequest pcResetAccountRequest, GenericCallback callback, Activity activity) {
        // Takes an Activity directly, so, unlike the other methods here, no cast happens before
        // the ResponseHandler is built.
        ApiClient.getInstance().getApiService().resetPrepaidAccount(pcResetAccountRequest).enqueue(new Callback<vn.com.solrirex.mobile.model.parent_response.Response>() {
            @Override
            public void onResponse(Call<vn.com.solrirex.mobile.model.parent_response.Response> call, Response<vn.com.solrirex.mobile.model.parent_response.Response> response) {
                ResponseHandler responseHandler = new ResponseHandler(activity);
                boolean shouldContinue = responseHandler.handleResponse(response);
                if (shouldContinue) {
                    callback.onGenericLoaded(response.body());
                } else {
                    callback.onGenericRejected();
                }
            }

            @Override
            public void onFailure(Call<vn.com.solrirex.mobile.model.parent_response.Response> call, Throwable t) {

                // As with the TAC and tag methods, the callback is notified before the generic
                // error appears.
                callback.onGenericFailure();
                AppUtils.showGenericError(activity);
            }
        });
    }
}
