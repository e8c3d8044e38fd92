/*
 * Retrofit service with one endpoint that enrolls the device, sending the enrollment data as the
 * POST body.
 */
package vn.com.solrirex.mobile.api.service;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import vn.com.solrirex.mobile.model.enroll.EnrollRequestData;
import vn.com.solrirex.mobile.model.enroll.EnrollResponse;

public interface DeviceBindingApi {

    /**
     * The EnrollResponse is built by the configured converter.
     */
    @POST("deviceBinding/enroll")
    Call<EnrollResponse> enrollDevice(@Body EnrollRequestData requestData);
}
