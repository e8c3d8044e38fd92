/*
 * Retrofit service with one bodiless POST that logs the session out.
 */
package vn.com.solrirex.mobile.api.service;

import retrofit2.Call;
import retrofit2.http.POST;

import vn.com.solrirex.mobile.model.logout.LogoutResponse;

public interface LogoutApi {

    @POST("logout")
    Call<LogoutResponse> logout();
}
