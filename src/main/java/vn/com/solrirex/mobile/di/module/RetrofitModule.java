package vn.com.solrirex.mobile.di.module;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import vn.com.solrirex.mobile.utils.Constants;

/**
 * Builds Retrofit on the injected client, against the same base URL as network.ApiClient (the
 * system property app.baseUrl when set).
 */
public class RetrofitModule {

    Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("app.baseUrl", Constants.rsaPublicKey))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
