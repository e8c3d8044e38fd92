/*
 * Retrofit service interface for bill payment. It covers biller categories, biller lists and
 * details, saved payees, and validating a payment. Each method returns an unsent Call, and paths
 * are resolved relative to the Retrofit base URL.
 */
package vn.com.solrirex.mobile.api.service;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListRequest;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListResponse;
import vn.com.solrirex.mobile.model.billPayment.getBillerCategories.GetBillerCategoriesResponse;
import vn.com.solrirex.mobile.model.billPayment.getBillerList.GetBillerListResponse;
import vn.com.solrirex.mobile.model.billPayment.payeeList.PayeeListResponse;
import vn.com.solrirex.mobile.model.billPayment.validate.BillPaymentValidateRequest;
import vn.com.solrirex.mobile.model.billPayment.validate.BillPaymentValidateResponse;

public interface BillPaymentApi {

    /**
     * A POST that declares no body, so no request object is sent with it.
     */
    @POST("billPayment/getBillerCategories")
    Call<GetBillerCategoriesResponse> getBillerCategories();

    /**
     * The detail request object becomes the JSON body of the POST.
     */
    @POST("billPayment/billerDetailList")
    Call<BillerDetailListResponse> getBillerDetailList(@Body BillerDetailListRequest requestData);

    /**
     * Validates a payment from the fields in the request body and returns the server's validation
     * result.
     */
    @POST("billPayment/validate")
    Call<BillPaymentValidateResponse> validateBillPayment(@Body BillPaymentValidateRequest requestData);

    /**
     * A parameterless GET for the full biller list.
     */
    @GET("billPayment/getBillerList")
    Call<GetBillerListResponse> getBillerList();

    /**
     * A parameterless GET for the user's saved payees.
     */
    @GET("billPayment/payeeList")
    Call<PayeeListResponse> getPayeeList();
}
