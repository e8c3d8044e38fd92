/*
 * Retrofit service interface for the account overview screens. Each method returns a Call that
 * nothing sends until the caller executes or enqueues it.
 */
package vn.com.solrirex.mobile.api.service;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummaryResponse;
import vn.com.solrirex.mobile.model.accountOverview.casaHistory.GetCasaHistoryResponse;
import vn.com.solrirex.mobile.model.accountOverview.casaHistory.GetHistoryRequest;

public interface AccountOverviewApi {

    /**
     * A GET with no parameters, so the summary is fetched without any filter.
     */
    @GET("accountOverView/getAccountSummary")
    Call<AccountSummaryResponse> getAccountSummary();

    /**
     * Retrofit's converter serializes the request object into the POST body.
     */
    @POST("accountOverView/getCASAHistory")
    Call<GetCasaHistoryResponse> getCasaHistory(@Body GetHistoryRequest request);
}
