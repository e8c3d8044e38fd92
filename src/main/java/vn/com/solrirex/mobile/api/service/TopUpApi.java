/*
 * Retrofit service for mobile top-up. It fetches a price list and then validates a top-up, and
 * both calls post a body object.
 */
package vn.com.solrirex.mobile.api.service;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import vn.com.solrirex.mobile.model.mobileTopup.body.GetPriceListBody;
import vn.com.solrirex.mobile.model.mobileTopup.body.ValidateTopUpBody;
import vn.com.solrirex.mobile.model.mobileTopup.getPriceList.GetPriceListResponse;
import vn.com.solrirex.mobile.model.mobileTopup.validateTopup.ValidateTopUpResponse;

public interface TopUpApi {

    /**
     * The body object selects which price list the server returns.
     */
    @POST("topUp/getPriceList")
    Call<GetPriceListResponse> getPriceList(@Body GetPriceListBody requestData);

    /**
     * Validates the chosen top-up from the body before it is carried out.
     */
    @POST("topUp/validateTopUp")
    Call<ValidateTopUpResponse> validateTopUp(@Body ValidateTopUpBody requestData);
}
