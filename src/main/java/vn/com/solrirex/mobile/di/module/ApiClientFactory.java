/*
 * Builds the parts of the HTTP client and joins them: a logging interceptor at BASIC level, trust
 * managers from the platform's default trust store, the app's header interceptor from ApiHeaders,
 * and an OkHttpClient. createHttpClient takes the outputs of the other three methods. It feeds the
 * trust managers into a TLS SSLContext and uses the first of them as the client's
 * X509TrustManager.
 */
package vn.com.solrirex.mobile.di.module;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import vn.com.solrirex.mobile.utils.ApiHeaders;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

/**
 * Module for the HTTP stack of the injected screens: the same client setup as network.ApiClient.
 */
public class ApiClientFactory {

    HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, with no headers or bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    TrustManager[] createTrustManagers() {
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore selects the system's default trust store; the cast picks the
            // KeyStore overload of init.
            trustManagerFactory.init((KeyStore) null);
            return trustManagerFactory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            // Security setup failures are rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The app's header interceptor. ApiHeaders reads the same preference file as the injected
     * SessionPrefs, so the session's authorization goes with every request.
     */
    Interceptor createHeaderInterceptor(SessionPrefs sessionPrefs, DeviceInfo deviceInfo,
                                        ResponseValidator responseValidator) {
        return ApiHeaders.createHeaderInterceptor();
    }

    OkHttpClient createHttpClient(HttpLoggingInterceptor loggingInterceptor, TrustManager[] trustManagers,
                                  Interceptor headerInterceptor) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // null key managers mean no client certificate is offered.
            sslContext.init(null, trustManagers, new SecureRandom());
            // Application interceptors run in the order they are added, so the logging interceptor
            // sees each request after the header interceptor has changed it. trustManagers[0] must
            // be an X509TrustManager, or the cast throws ClassCastException; an empty array throws
            // ArrayIndexOutOfBoundsException. Connect, read and write each time out after 45
            // seconds.
            return new OkHttpClient.Builder()
                    .sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0])
                    .addInterceptor(headerInterceptor)
                    .addInterceptor(loggingInterceptor)
                    .connectTimeout(45, TimeUnit.SECONDS)
                    .readTimeout(45, TimeUnit.SECONDS)
                    .writeTimeout(45, TimeUnit.SECONDS)
                    .build();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
