/*
 * Turns one Retrofit into service proxies, one method per interface, each through retrofit.create.
 * Every call builds a new proxy, and all of them share that Retrofit's client, base URL and Gson
 * converter. Nothing is stored in the module, so it holds no state between calls.
 */
package vn.com.solrirex.mobile.di.module;

import retrofit2.Retrofit;
import vn.com.solrirex.mobile.api.service.AccountOverviewApi;
import vn.com.solrirex.mobile.api.service.ApiMarker;
import vn.com.solrirex.mobile.api.service.BillPaymentApi;
import vn.com.solrirex.mobile.api.service.DeviceBindingApi;
import vn.com.solrirex.mobile.api.service.LogoutApi;
import vn.com.solrirex.mobile.api.service.RegisterApi;
import vn.com.solrirex.mobile.api.service.TopUpApi;

/**
 * Creates the Retrofit services of the injected screens, one provider method per API.
 */
public class ServiceModule {

    DeviceBindingApi provideServiceOne(Retrofit retrofit) {
        return retrofit.create(DeviceBindingApi.class);
    }

    RegisterApi provideServiceTwo(Retrofit retrofit) {
        return retrofit.create(RegisterApi.class);
    }

    LogoutApi provideServiceThree(Retrofit retrofit) {
        return retrofit.create(LogoutApi.class);
    }

    AccountOverviewApi provideServiceFour(Retrofit retrofit) {
        return retrofit.create(AccountOverviewApi.class);
    }

    TopUpApi provideServiceFive(Retrofit retrofit) {
        return retrofit.create(TopUpApi.class);
    }

    BillPaymentApi provideServiceSix(Retrofit retrofit) {
        return retrofit.create(BillPaymentApi.class);
    }

    /**
     * ApiMarker goes through retrofit.create like the others, so it must be an interface, or
     * create throws IllegalArgumentException.
     */
    ApiMarker provideServiceSeven(Retrofit retrofit) {
        return retrofit.create(ApiMarker.class);
    }
}
