/*
 * Builds the shared helpers on each call: a ResponseValidator from nothing, a DeviceInfo from the
 * Context and SessionPrefs, and a LogoutController that also takes the LogoutApi. The module keeps
 * no state, so every call returns a new object.
 */
package vn.com.solrirex.mobile.di.module;

import android.content.Context;

import vn.com.solrirex.mobile.api.service.LogoutApi;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

/**
 * Provides the response, device and logout helpers shared by the injected presenters.
 */
public class UtilsModule {

    ResponseValidator provideUtilityOne() {
        return new ResponseValidator();
    }

    DeviceInfo provideUtilityTwo(Context context, SessionPrefs sessionPrefs) {
        return new DeviceInfo(context, sessionPrefs);
    }

    LogoutController provideUtilityThree(Context context, SessionPrefs sessionPrefs, LogoutApi logoutApi) {
        return new LogoutController(context, sessionPrefs, logoutApi);
    }
}
