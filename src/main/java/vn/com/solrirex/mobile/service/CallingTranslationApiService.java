/*
 * Requests translation data when the service is started and passes the whole JSON reply, as text,
 * to LocalizationLoader.load. It does so only when the reply holds a data object with a non-empty
 * translators object. The request runs through Retrofit's enqueue, so onHandleIntent returns
 * before any reply arrives.
 */
package vn.com.solrirex.mobile.service;

import android.app.IntentService;
import android.content.Intent;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;

import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.storage.LocalizationLoader;
import vn.com.solrirex.mobile.utils.AppLogger;
import vn.com.solrirex.mobile.utils.AppUtils;

public class CallingTranslationApiService extends IntentService {

    private String tag = "CallingTranslationApiService";

    public CallingTranslationApiService() {
        super("CallingTranslationApiService");
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {
        fetchTranslators();
    }

    /**
     * Each call sends a new request, and every qualifying reply is loaded again.
     */
    public void fetchTranslators() {
        ApiClient.getInstance().getApiService().getTranslator().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                if (!AppUtils.isNull(response)) {
                    JsonObject responseBody = response.body();
                    if (responseBody != null) {
                        // A null response, a null body, missing or null data, or a missing or
                        // empty translators object each skip loading.
                        if (responseBody.has("data") && !AppUtils.isNull(responseBody.getAsJsonObject("data"))) {
                            if (responseBody.getAsJsonObject("data").has("translators")
                                    && responseBody.getAsJsonObject("data").getAsJsonObject("translators").size() != 0) {
                                AppLogger.logDebug("translator", responseBody.toString());
                                LocalizationLoader.load(responseBody.toString());
                            }
                        }
                    }
                }
            }

            // A failed request is dropped: nothing is logged or loaded.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }
}
