/*
 * Retrofit service for the registration account check. One method validates the TAC the user
 * entered and the other asks for it to be sent again, each posting its request object as the body.
 */
package vn.com.solrirex.mobile.api.service;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import vn.com.solrirex.mobile.model.registerFingerprint.RegisterFingerprintResponse;
import vn.com.solrirex.mobile.model.signup.registerValidateAccount.RegisterAccountTacValidateRequest;
import vn.com.solrirex.mobile.model.tac.ResendTacRequest;
import vn.com.solrirex.mobile.model.tac.ResendTacResponse;

public interface RegisterApi {

    /**
     * The response is deserialized as RegisterFingerprintResponse, so callers read the result
     * through that type.
     */
    @POST("register/account/tac/validate")
    Call<RegisterFingerprintResponse> validateRegisterTac(@Body RegisterAccountTacValidateRequest requestData);

    /**
     * Resends the TAC using the details in ResendTacRequest.
     */
    @POST("register/account/tac/resend")
    Call<ResendTacResponse> resendRegisterTac(@Body ResendTacRequest requestData);
}
