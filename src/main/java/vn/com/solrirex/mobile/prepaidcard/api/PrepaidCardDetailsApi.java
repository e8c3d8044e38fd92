/*
 * Fetches the detail of one prepaid card through the getSingleCardDetail endpoint and reports it
 * to a single-card presenter callback. The response passes through a ResponseHandler built from
 * the context cast to Activity. Only the data part of the body reaches onSingleCardLoaded, and
 * both a refusal and a transport failure end in onSingleCardFailed.
 */
package vn.com.solrirex.mobile.prepaidcard.api;

import android.app.Activity;
import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.model.prepaidcard.settings.getCardDetails.PrepaidCardGetCardDetailsRequest;
import vn.com.solrirex.mobile.model.prepaidcard.settings.getSingleCardDetail.PrepaidGetSingleCardDetailResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.prepaidcard.contract.settings.SingleCardContract.SingleCardPresenter;
import vn.com.solrirex.mobile.prepaidcard.contract.settings.SingleCardContract.SingleCardPresenter.SingleCardPresenterCallback;
import vn.com.solrirex.mobile.utils.AppUtils;

public class PrepaidCardDetailsApi implements SingleCardPresenter {

    @Override
    public void getCardDetails(PrepaidCardGetCardDetailsRequest request, SingleCardPresenterCallback callback, Context context) {
        ApiClient.getInstance().getApiService().getSingleCardDetail(request).enqueue(new Callback<PrepaidGetSingleCardDetailResponse>() {
            @Override
            public void onResponse(Call<PrepaidGetSingleCardDetailResponse> call, Response<PrepaidGetSingleCardDetailResponse> response) {
                ResponseHandler responseHandler = new ResponseHandler((Activity) context);
                boolean shouldContinue = responseHandler.handleResponse(response);
                if (shouldContinue) {
                    // Unlike the history call, the callback gets getData() rather than the whole
                    // body, so the rest of the body is not passed on.
                    callback.onSingleCardLoaded(response.body().getData());
                } else {
                    // A response rejected by handleResponse is reported through onSingleCardFailed,
                    // as is a transport failure.
                    callback.onSingleCardFailed();
                }
            }

            @Override
            public void onFailure(Call<PrepaidGetSingleCardDetailResponse> call, Throwable t) {
                // The callback is told of the failure before the generic error is shown.
                callback.onSingleCardFailed();
                AppUtils.showGenericError(context);
            }
        });
    }
}
