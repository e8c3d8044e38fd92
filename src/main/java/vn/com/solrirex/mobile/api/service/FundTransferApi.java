/*
 * Retrofit service interface for fund transfers. Most methods either fetch reference lists (banks,
 * branches, provinces, payees) or send a validation request for a type of transfer. Three
 * validations sit under the "fundTransfer/open/" path, separate from the plain own, intra and
 * interbank ones, and each has its own request and response types. Every method returns an unsent
 * Call.
 */
package vn.com.solrirex.mobile.api.service;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import vn.com.solrirex.mobile.model.fundtransfer.getBankList.GetBankListResponse;
import vn.com.solrirex.mobile.model.fundtransfer.getBranchList.GetBranchListResponse;
import vn.com.solrirex.mobile.model.fundtransfer.getProvinceList.GetProvinceListResponse;
import vn.com.solrirex.mobile.model.fundtransfer.getRecipientName.RecipientNameRequest;
import vn.com.solrirex.mobile.model.fundtransfer.getRecipientName.RecipientNameResponse;
import vn.com.solrirex.mobile.model.fundtransfer.thirdPartyPayeeList.ThirdPartyPayeeListResponse;
import vn.com.solrirex.mobile.model.fundtransfer.validate.interBankTransfer.ValidateInterBTRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.interBankTransfer.ValidateInterBTResponse;
import vn.com.solrirex.mobile.model.fundtransfer.validate.intraBT.ValidateIntraBTRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.intraBT.ValidateIntraBTResponse;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.cardPayment.OpenValidateCardPaymentRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.cardPayment.OpenValidateCardPaymentResponse;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.interBankTransfer.OpenValidateInterBankTransferRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.interBankTransfer.OpenValidateInterBankTransferResponse;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.intraBankTransfer.OpenValidateIntraBankTransferRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.intraBankTransfer.OpenValidateIntraBankTransferResponse;
import vn.com.solrirex.mobile.model.fundtransfer.validate.ownAccountTransfer.ValidateOwnAccountTransferRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.ownAccountTransfer.ValidateOwnAccountTransferResponse;

public interface FundTransferApi {

    /**
     * A POST with no body, so no request object is sent.
     */
    @POST("fundTransfer/getThirdPartyPayeeList")
    Call<ThirdPartyPayeeListResponse> getThirdPartyPayeeList();

    /**
     * Looks up the recipient's name from the details in the request body.
     */
    @POST("fundTransfer/getRecipientName")
    Call<RecipientNameResponse> getRecipientName(@Body RecipientNameRequest requestData);

    /**
     * Interbank validation. Its request type differs from the one used for the open interbank
     * path.
     */
    @POST("fundTransfer/validateInterbankTransfer")
    Call<ValidateInterBTResponse> validateInterBankTransfer(@Body ValidateInterBTRequest requestData);

    /**
     * Intrabank validation. Its types differ from the open intrabank variant's.
     */
    @POST("fundTransfer/validateIntraBankTransfer")
    Call<ValidateIntraBTResponse> validateIntraBankTransfer(@Body ValidateIntraBTRequest requestData);

    /**
     * Card payment validation exists only under the open path in this interface.
     */
    @POST("fundTransfer/open/validateCardPayment")
    Call<OpenValidateCardPaymentResponse> validateOpenCardPayment(@Body OpenValidateCardPaymentRequest requestData);

    /**
     * An open interbank validation with its own request and response classes, so the payloads are
     * not interchangeable with the non-open call.
     */
    @POST("fundTransfer/open/validateInterbankTransfer")
    Call<OpenValidateInterBankTransferResponse> validateOpenInterBankTransfer(@Body OpenValidateInterBankTransferRequest requestData);

    /**
     * An open intrabank validation whose types are separate from validateIntraBankTransfer's.
     */
    @POST("fundTransfer/open/validateIntraBankTransfer")
    Call<OpenValidateIntraBankTransferResponse> validateOpenIntraBankTransfer(@Body OpenValidateIntraBankTransferRequest requestData);

    /**
     * Validates a transfer between the user's own accounts.
     */
    @POST("fundTransfer/validateOwnAccountTransfer")
    Call<ValidateOwnAccountTransferResponse> validateOwnAccountTransfer(@Body ValidateOwnAccountTransferRequest requestData);

    /**
     * The path segment is written with a lowercase "b". Paths are matched as written, so it must
     * stay exactly as shown.
     */
    @GET("fundTransfer/getbankList")
    Call<GetBankListResponse> getBankList();

    /**
     * Takes no arguments, so the request itself carries no bank or province filter.
     */
    @GET("fundTransfer/getBranchList")
    Call<GetBranchListResponse> getBranchList();

    /**
     * A parameterless GET for the province list.
     */
    @GET("fundTransfer/getProvinceList")
    Call<GetProvinceListResponse> getProvinceList();
}
