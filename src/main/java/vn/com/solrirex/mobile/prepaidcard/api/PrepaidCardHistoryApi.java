/*
 * Loads a prepaid card's transaction history through the getPrepaidCardHistory endpoint and
 * delivers the whole response body to a history presenter callback. A ResponseHandler, built from
 * the context cast to Activity, decides whether the body is passed to onHistoryLoaded. A refused
 * response and a transport failure both end in onHistoryFailed, and only the transport failure
 * also shows a generic error.
 */
package vn.com.solrirex.mobile.prepaidcard.api;

import android.app.Activity;
import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.model.prepaidcard.transactionHistory.PrepaidCardHistoryRequest;
import vn.com.solrirex.mobile.model.prepaidcard.transactionHistory.PrepaidCardHistoryResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.prepaidcard.contract.history.HistoryContract.HistoryPresenter;
import vn.com.solrirex.mobile.prepaidcard.contract.history.HistoryContract.HistoryPresenter.HistoryPresenterCallback;
import vn.com.solrirex.mobile.utils.AppUtils;

public class PrepaidCardHistoryApi implements HistoryPresenter {

    @Override
    public void getTransactionHistory(PrepaidCardHistoryRequest request, HistoryPresenterCallback callback, Context context) {
        ApiClient.getInstance().getApiService().getPrepaidCardHistory(request).enqueue(new Callback<PrepaidCardHistoryResponse>() {
            @Override
            public void onResponse(Call<PrepaidCardHistoryResponse> call, Response<PrepaidCardHistoryResponse> response) {
                // The context must be an Activity at runtime, or this cast throws
                // ClassCastException when the response arrives.
                ResponseHandler responseHandler = new ResponseHandler((Activity) context);
                boolean shouldContinue = responseHandler.handleResponse(response);
                if (shouldContinue) {
                    callback.onHistoryLoaded(response.body());
                } else {
                    // No generic error is shown from this branch; that is the only difference from
                    // the transport failure path.
                    callback.onHistoryFailed();
                }
            }

            @Override
            public void onFailure(Call<PrepaidCardHistoryResponse> call, Throwable t) {
                // A transport failure is reported through onHistoryFailed before
                // the generic error is shown.
                callback.onHistoryFailed();
                AppUtils.showGenericError(context);
            }
        });
    }
}
