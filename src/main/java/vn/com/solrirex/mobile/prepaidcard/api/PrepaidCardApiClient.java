/*
 * Runs the prepaid card onboarding calls: ID number check, account validation, tag name check,
 * account creation, and sending or resending a TAC. Two methods also write to AppPrefs on success.
 * validateAccount stores the returned access token and the request's ID type code. createAccount
 * stores tokens, card and customer fields before it notifies the view. The other methods only
 * forward the outcome. Each method splits the same three ways: accepted reply, rejected reply, or
 * transport failure.
 */
package vn.com.solrirex.mobile.prepaidcard.api;

import android.app.Activity;
import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.model.prepaidcard.createAccount.Data;
import vn.com.solrirex.mobile.model.prepaidcard.createAccount.PrepaidCardCreateAccountRequest;
import vn.com.solrirex.mobile.model.prepaidcard.createAccount.PrepaidCardCreateAccountResponse;
import vn.com.solrirex.mobile.model.prepaidcard.sendtac.PrepaidcardSendTacRequest;
import vn.com.solrirex.mobile.model.prepaidcard.validateAccount.PrepaidCardValidateAccountRequest;
import vn.com.solrirex.mobile.model.prepaidcard.validateAccount.PrepaidCardValidateAccountResponse;
import vn.com.solrirex.mobile.model.prepaidcard.validateAccount.PrepaidCardValidateIdRequest;
import vn.com.solrirex.mobile.model.tac.ResendTacRequest;
import vn.com.solrirex.mobile.model.tac.ResendTacResponse;
import vn.com.solrirex.mobile.model.tac_resource.tac_send.TacSendResponse;
import vn.com.solrirex.mobile.model.tagname.ValidateTagNameRequest;
import vn.com.solrirex.mobile.model.tagname.ValidateTagNameResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.prepaidcard.contract.account.tac.TacContract.TacCallbacks;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;

/**
 * Wraps prepaid card endpoints reached through ApiClient.getInstance(). Each method enqueues one
 * asynchronous call and returns at once. Results reach the given callback or view only after the
 * call completes. Every Context passed in must be an Activity. ResponseHandler is built from a
 * cast to Activity, and any other Context throws ClassCastException.
 */
public class PrepaidCardApiClient implements TacCallbacks
{


    /**
     * Validates an ID number; the callback gets no response data, only which of the three outcomes
     * occurred.
     */
    public void validateIdNumber( PrepaidCardValidateIdRequest request, IdNumberCallback callback, Context context )
    {
        ApiClient.getInstance().getApiService().validatePrepaidId( request ).enqueue( new Callback<PrepaidCardValidateAccountResponse>() {
            @Override
            public void onResponse( Call<PrepaidCardValidateAccountResponse> call, Response<PrepaidCardValidateAccountResponse> response ) {
                ResponseHandler handler = new ResponseHandler( (Activity) context );
                if( handler.handleResponse(response)) {
                    callback.onIdNumberAccepted();
                }
                else {
                    callback.onIdNumberRejected();
                }
            }

            @Override
            public void onFailure(Call<PrepaidCardValidateAccountResponse> call, Throwable t) {
                // In every method of this class, AppUtils.showGenericError runs only on transport
                // failure and always before the callback or view is told.
                AppUtils.showGenericError( context );
                callback.onIdNumberFailed();
            }
        } );
    }


    /**
     * Creates the prepaid account. On an accepted reply it saves the session and card data
     * returned by the server, plus names taken from the request, then reports to an
     * AccountValidationView rather than a callback.
     */
    public void createAccount( PrepaidCardCreateAccountRequest request, AccountValidationView view, Context context )
    {
        ApiClient.getInstance().getApiService().createPrepaidAccount( request ).enqueue( new Callback<PrepaidCardCreateAccountResponse>() {
            @Override
            public void onResponse( Call<PrepaidCardCreateAccountResponse> call, Response<PrepaidCardCreateAccountResponse> response ) {
                ResponseHandler handler = new ResponseHandler( (Activity) context );
                if( handler.handleResponse(response)) {
                    // An accepted reply is expected to carry a body whose getData() is non-null,
                    // since both are dereferenced directly.
                    PrepaidCardCreateAccountResponse data = response.body();
                    Data innerData = data.getData();
                    // Server values (tokens, card id, number, expiry date, CIF) are mixed with
                    // request values (tag name, full name); the request's copies are stored
                    // exactly as they were sent.
                    AppPrefs.setAccessToken( innerData.getAccessToken() );
                    AppPrefs.setRefreshToken( innerData.getRefreshToken() );
                    AppPrefs.setPrepaidCardId( innerData.getCardId() );
                    AppPrefs.setPrepaidCardNumber( innerData.getCardNumber() );
                    AppPrefs.setPrepaidCardExpDate( innerData.getCardExpDate() );
                    AppPrefs.setTagName( request.getTagName() );
                    AppPrefs.setFullName( request.getFullName() );
                    // The KYC status is set to the fixed string PENDING rather than read from the
                    // reply, so a newly created account always starts in that state locally.
                    AppPrefs.setKycStatus( "PENDING" );
                    AppPrefs.setCif( innerData.getCifId() );
                    AppPrefs.setTagName( request.getTagName() );
                    // The view is told only after every preference setter above has been called.
                    view.showValidating();
                }

                else {
                    // A rejected reply calls showValidated and a transport failure calls
                    // showValidateError; nothing is written to AppPrefs on either path.
                    view.showValidated();
                }
            }
            @Override
            public void onFailure(Call<PrepaidCardCreateAccountResponse> call, Throwable t) {
                AppUtils.showGenericError( context );
                view.showValidateError();
            }
        } );
    }


    /**
     * Sends a TAC for the prepaid flow and, on success, passes the parsed TacSendResponse body to
     * the callback.
     */
    public void sendTac( PrepaidcardSendTacRequest request, SendTacCallback callback, Context context )
    {
        ApiClient.getInstance().getApiService().sendPrepaidTac( request ).enqueue(new Callback<TacSendResponse>() {
            @Override
            public void onResponse( Call<TacSendResponse> call, Response<TacSendResponse> response ) {
                ResponseHandler handler = new ResponseHandler( (Activity) context );
                if( handler.handleResponse(response)) {
                    callback.onSendTacSuccess( response.body() );
                }

                else {
                    callback.onSendTacError();
                }
            }
            @Override
            public void onFailure(Call<TacSendResponse> call, Throwable t) {
                AppUtils.showGenericError( context );
                callback.onSendTacFailed();
            }
        });
    }


    /**
     * Resends a TAC through the resendTac endpoint, using a ResendTacRequest instead of the
     * PrepaidcardSendTacRequest that sendTac takes.
     */
    public void resendTac( ResendTacRequest request, ResendTacCallback callback, Context context )
    {
        ApiClient.getInstance().getApiService().resendTac( request ).enqueue( new Callback<ResendTacResponse>() {
            @Override
            public void onResponse( Call<ResendTacResponse> call, Response<ResendTacResponse> response ) {
                ResponseHandler handler = new ResponseHandler( (Activity) context );
                if( handler.handleResponse(response)) {
                    callback.onResendTacSuccess( response.body() );
                }

                else {
                    callback.onResendTacError();
                }
            }

            @Override
            public void onFailure(Call<ResendTacResponse> call, Throwable t) {
                AppUtils.showGenericError( context );
                callback.onResendTacFailed();
            }
        } );
    }


    /**
     * Validates an existing account. On acceptance the reply's access token is saved through
     * AppPrefs.setAccessToken before the callback runs, so the callback sees it already saved.
     */
    public void validateAccount( PrepaidCardValidateAccountRequest request, ValidateAccountCallback callback, Context context )
    {
        ApiClient.getInstance().getApiService().validatePrepaidAccount( request ).enqueue( new Callback<PrepaidCardValidateAccountResponse>() {
            @Override
            public void onResponse( Call<PrepaidCardValidateAccountResponse> call, Response<PrepaidCardValidateAccountResponse> response ) {
                ResponseHandler handler = new ResponseHandler( (Activity) context );
                if( handler.handleResponse(response)) {
                    AppPrefs.setAccessToken( response.body().getData().getAccessToken() );
                    // The ID type code comes from the request, not the reply, and is stored as the
                    // profile ID type code.
                    AppPrefs.setProfileIdTypeCode( request.getIdTypeCode() );
                    callback.onValidateAccountSuccess(response.body());
                } else {
                    callback.onValidateAccountError();
                }
            }
            @Override
            public void onFailure(Call<PrepaidCardValidateAccountResponse> call, Throwable t) {
                AppUtils.showGenericError( context );
                callback.onValidateAccountFailed();
            }
        } );
    }


    /**
     * Takes an Activity directly, so no cast is needed, and results reach a TagNameView without
     * any response data. TagNameApi.validateTagName calls the same endpoint but passes the body to
     * its callback.
     */
    public void validateTagName( ValidateTagNameRequest request, TagNameView view, Activity activity )
    {
        ApiClient.getInstance().getApiService().validateTagName( request ).enqueue( new Callback<ValidateTagNameResponse>() {
            @Override
            public void onResponse( Call<ValidateTagNameResponse> call, Response<ValidateTagNameResponse> response ) {
                ResponseHandler handler = new ResponseHandler( activity );
                if( handler.handleResponse(response)) {
                    view.onTagNameAccepted();
                }
                else {
                    view.onTagNameRejected();
                }
            }
            @Override
            public void onFailure(Call<ValidateTagNameResponse> call, Throwable t) {
                AppUtils.showGenericError( activity );
                view.onTagNameFailed();
            }
        } );
    }
}
