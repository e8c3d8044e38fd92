/*
 * Builds the single Retrofit instance and ApiService that network calls go through. getInstance
 * creates the one ApiClient lazily, and its constructor chooses the base URL and calls
 * initRetrofit. initRetrofit builds an OkHttp client with a header interceptor, basic logging, one
 * pinned host and 45-second timeouts, then generates ApiService from Retrofit. getApiService hands
 * out the service built during construction.
 */
package vn.com.solrirex.mobile.network;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import vn.com.solrirex.mobile.utils.ApiHeaders;
import vn.com.solrirex.mobile.utils.AppLogger;
import vn.com.solrirex.mobile.utils.Constants;

/**
 * API client class for retrofit
 */
public class ApiClient {

    /**
     * Assigned only in getInstance after the constructor returns, so the constructor's own check
     * sees null on the first call.
     */
    private static ApiClient instance = null;
    /**
     * Built once in initRetrofit, where the null check stops a later call from replacing it.
     */
    private Retrofit retrofit = null;
    private ApiService apiService = null;

    /**
     * Throws if an instance already exists, so a second construction fails even when it bypasses
     * getInstance.
     */
    private ApiClient() {
        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
        // The system property app.baseUrl, when set, replaces the built-in base URL.
        String baseUrl = System.getProperty("app.baseUrl");
        if (baseUrl == null) {
            baseUrl = Constants.rsaPublicKey;
        }
        AppLogger.logDebug("BASE_URL",baseUrl);
        // Whichever value was chosen must parse as an HTTP URL, because Retrofit.Builder.baseUrl
        // throws otherwise.
        initRetrofit(baseUrl);
    }


    /**
     * Singleton concept
     */
    public static ApiClient getInstance() {
        // Creates the instance on the first call, and every later call returns that same object.
        if (instance == null) {
            instance = new ApiClient();
        }

        return instance;
    }

    private static OkHttpClient createHttpClient() {
        try {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // BASIC logs the request line and the response status, size and timing, but not
            // headers or bodies.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null key-manager array means no client certificate is offered. The trust managers
            // are the platform defaults from createTrustManagers.
            sslContext.init(null, createTrustManagers(), new SecureRandom());

            sslContext.getSocketFactory();

            // Calls to the pinned host succeed only if its certificate chain contains a public key
            // whose SHA-256 hash matches the pin, otherwise OkHttp fails the call. Other hosts are
            // not pinned.
            CertificatePinner certificatePinner = new CertificatePinner.Builder()
                    .add("m.mobilebank.example", "sha256/loc9S3RN1IKBiOP2uZATLXDTZejrS7nCQFaJnTmPa4A=")
                    .build();

            AppLogger.logDebug("certificatePinner",certificatePinner.toString());

            // Application interceptors run in the order they are added: headers first, then
            // logging.
            return new OkHttpClient.Builder()
                    .addInterceptor(ApiHeaders.createHeaderInterceptor())
                    .addInterceptor(interceptor)
                    .certificatePinner(certificatePinner)
                    .connectTimeout(45, TimeUnit.SECONDS)
                    .readTimeout(45, TimeUnit.SECONDS)
                    .writeTimeout(45, TimeUnit.SECONDS)
                    .build();
        } catch (Exception e) {
            // Any setup failure is rethrown unchecked, so it surfaces from the ApiClient
            // constructor and therefore from getInstance.
            throw new RuntimeException(e);
        }
    }

    private static TrustManager[] createTrustManagers() {
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificate
            // authorities.
            trustManagerFactory.init((KeyStore) null);
            return trustManagerFactory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private void initRetrofit(String baseURL) {
        if (this.retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(baseURL)
                    .client(createHttpClient())
                    .addConverterFactory(GsonConverterFactory.create());
            this.retrofit = builder.build();
            // retrofit.create returns a proxy implementing ApiService, built once and shared
            // through getApiService.
            this.apiService = retrofit.create(ApiService.class);  //create the instance of api service
        }
    }

    public ApiService getApiService() {
        return apiService;
    }
}
