/*
 * Builds an OkHttp interceptor that copies each outgoing request and adds a fixed set of app,
 * device, network, location and session headers before passing it on. Values come from Build,
 * RootUtils, AppUtils, NetworkUtils and AppPrefs. Many of the AppPrefs keys read here are written
 * by DevicePrintHelper.storeResponsePrefs, so until a device print has been stored those headers
 * carry defaults. encodeHeaderValue turns missing values into empty strings and percent-escapes
 * characters outside printable ASCII, which OkHttp does not accept in header values.
 * headerValueOrDefault puts "0.0" or "1" in place of empty values.
 */
package vn.com.solrirex.mobile.utils;

import android.os.Build;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.TimeZone;

import vn.com.solrirex.mobile.application.MainApplication;

public class ApiHeaders {
    /**
     * Wire names of the headers set by the interceptor. For several of them the value is read from
     * an AppPrefs key of a matching name, such as PREFS_RSA_APPLICATIONKEY for
     * X-RSA-APPLICATIONKEY.
     */
    private static String HEADER_RSA_APPLICATION_KEY = "X-RSA-APPLICATIONKEY";
    private static String HEADER_SDK_VERSION = "X-SDK-VERSION";
    private static String HEADER_OS_ID = "X-OS-ID";
    private static String HEADER_DEVICE_SYSTEM_VERSION = "X-DEVICESYSTEMVERSION";
    private static String HEADER_WIFI_SIGNALS = "X-WIFI-SIGNALS";
    private static String HEADER_WIFI_CHANNEL = "X-WIFI-CHANNEL";
    private static String HEADER_WIFI_MAC_ADDRESS = "X-WIFI-MACADDRESS";
    private static String HEADER_LOCATION_TIMESTAMP = "X-LOCATION-TIMESTAMP";
    private static String HEADER_DEVICE_TOKEN = "X-DEVICE-TOKEN";
    private static String HEADER_DEVICE_ID = "X-DEVICE-ID";
    private static String HEADER_CHANNEL = "X-CHANNEL";
    private static String HEADER_ACCURACY = "X-ACCURACY";
    private static String HEADER_DEVICE_MANUFACTURER = "X-DEVICE-MANUFACTURER";

    private static String HEADER_PLATFORM = "X-PLATFORM";
    private static String ANDROID_PLATFORM_VALUE = "Android";
    private static String HEADER_APP_VERSION = "X-APP-VERSION";
    private static String HEADER_DEVICE_ROOTED = "X-DEVICE-ROOTED";
    private static String HEADER_OS_VERSION = "X-OS-VERSION";
    private static String HEADER_DEVICE_MODEL = "X-DEVICE-MODEL";
    private static String HEADER_APP_TIMEZONE = "X-APP-TIMEZONE";
    private static String HEADER_DEVICE_NAME = "X-DEVICE-NAME";
    private static String HEADER_APP_LOCALE = "X-APP-LOCALE";
    private static String HEADER_APP_COUNTRY_CODE = "X-APP-COUNTRY-CODE";
    private static String HEADER_CLIENT_IP = "X-CLIENT-IP";
    private static String HEADER_NETWORK_INFO = "X-NETWORK-INFO";
    private static String HEADER_SSID = "X-SSID";
    private static String HEADER_BSSID = "X-BBSID";
    private static String HEADER_LOCATION_LAT = "X-LOCATION-LAT";
    private static String HEADER_LOCATION_LONG = "X-LOCATION-LONG";
    private static String HEADER_ALTITUDE = "X-ALTITUDE";
    private static String HEADER_AUTHORIZATION = "Authorization";
    private static String HEADER_ALTITUDE_ACCURACY = "X-ALTITUDEACCURACY";
    private static String HEADER_HARDWARE_ID = "X-HARDWAREID";
    private static String HEADER_LOCATION_STATUS = "X-LOC-STATUS";
    private static String HEADER_HORIZONTAL_ACCURACY = "X-HORIZONTALACCURACY";
    private static String HEADER_MNC = "X-MNC";
    private static String HEADER_MULTITASKING_SUPPORTED = "X-MULTITASKINGSUPPORTED";
    private static String HEADER_SCREEN_SIZE = "X-SCREENSIZE";
    private static String HEADER_DEVICE_SYSTEM_NAME = "X-DEVICESYSTEMNAME";


    // Interceptor that adds app, device, location and session headers to every request
    public static Interceptor createHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {

                // newBuilder keeps the caller's headers. Because addHeader appends rather than
                // replaces, a header the caller already set with one of these names is sent twice.
                Request.Builder builder = chain.request().newBuilder();

                // These values are added as they are, without encodeHeaderValue. The app version
                // is a fixed literal, and the rooted flag is "true" or "false" from RootUtils.
                builder.addHeader(HEADER_PLATFORM, ANDROID_PLATFORM_VALUE)
                        .addHeader(HEADER_APP_VERSION, "1.2.1")
                        .addHeader(HEADER_DEVICE_ROOTED, String.valueOf(RootUtils.isDeviceRooted()))
                        .addHeader(HEADER_OS_VERSION, Build.VERSION.RELEASE)
                        .addHeader(HEADER_DEVICE_MODEL, Build.MODEL)
                        .addHeader(HEADER_APP_TIMEZONE, TimeZone.getDefault().getID())
                        .addHeader(HEADER_DEVICE_NAME, AppUtils.getDeviceName())
                        .addHeader(HEADER_APP_LOCALE, AppUtils.getLanguageCode())
                        .addHeader(HEADER_APP_COUNTRY_CODE, AppUtils.getSimCountryIso());

                // Authorization is only sent once a token has been stored in AppPrefs. The
                // preference is read anew for the check, the header and the log call.
                if (AppPrefs.getAuthorizationHeader() != null) {
                    builder.addHeader(HEADER_AUTHORIZATION, AppPrefs.getAuthorizationHeader());

                    // AppLogger.logDebug has an empty body, so this produces no output.
                    AppLogger.logDebug("AUTHORIZATION", AppPrefs.getAuthorizationHeader());
                }

                if (AppUtils.getLocalIpAddress() != null) {
                    try {
                        builder.addHeader(HEADER_CLIENT_IP, AppUtils.getLocalIpAddress().split(",")[0]);
                    } catch (Exception e) {
                        builder.addHeader(HEADER_CLIENT_IP, encodeHeaderValue(AppUtils.getLocalIpAddress()));
                    }
                }

                // NetworkUtils returns null when there is no active network, or for SSID and BSSID
                // when the network is not Wi-Fi. Those cases reach encodeHeaderValue and go out as
                // empty strings, so the headers are always present.
                builder.addHeader(HEADER_NETWORK_INFO, encodeHeaderValue(NetworkUtils.getNetworkDescription()));
                builder.addHeader(HEADER_SSID, encodeHeaderValue(NetworkUtils.getWifiSsid()));
                builder.addHeader(HEADER_BSSID, encodeHeaderValue(NetworkUtils.getWifiBssid()));
                // Latitude, longitude and altitude use the "0.0" default, and altitude accuracy
                // uses "1". The timestamp is escaped, and the device token header is always sent
                // empty.
                builder.addHeader(HEADER_LOCATION_LAT, headerValueOrDefault(AppPrefs.getLatitude(), true)).addHeader(HEADER_LOCATION_LONG, headerValueOrDefault(AppPrefs.getLongitude(), true)).addHeader(HEADER_ALTITUDE, headerValueOrDefault(AppPrefs.getHorizontalAccuracy(), true)).addHeader(HEADER_ALTITUDE_ACCURACY, headerValueOrDefault(AppPrefs.getVerticalAccuracy(), false)).addHeader(HEADER_LOCATION_TIMESTAMP, encodeHeaderValue(AppPrefs.getTimestamp())).addHeader(HEADER_DEVICE_TOKEN, "");
                // These values are stored by DevicePrintHelper.storeResponsePrefs. Until that has
                // run, each of them falls back to "1".
                builder.addHeader(HEADER_HARDWARE_ID, headerValueOrDefault(AppPrefs.getString("PREFS_HARDWAREID"), false));
                builder.addHeader(HEADER_LOCATION_STATUS, headerValueOrDefault(AppPrefs.getString("PREFS_LOC_STATUS"), false));
                builder.addHeader(HEADER_HORIZONTAL_ACCURACY, headerValueOrDefault(AppPrefs.getString("PREFS_HORIZONTALACCURACY"), false));
                builder.addHeader(HEADER_MNC, encodeHeaderValue(AppPrefs.getString("PREFS_MNC")));
                // If the stored value is empty it defaults to "true". A stored value is sent as it
                // is, unescaped; storeResponsePrefs writes it via String.valueOf of a boolean.
                builder.addHeader(HEADER_MULTITASKING_SUPPORTED, AppUtils.isNotEmpty(AppPrefs.getString("PREFS_MULTITASKINGSUPPORTED")) ? AppPrefs.getString("PREFS_MULTITASKINGSUPPORTED") : "true");
                builder.addHeader(HEADER_SCREEN_SIZE, encodeHeaderValue(AppPrefs.getString("PREFS_SCREENSIZE")));
                builder.addHeader(HEADER_DEVICE_SYSTEM_NAME, encodeHeaderValue(AppPrefs.getString("PREFS_DEVICESYSTEMNAME")));
                builder.addHeader(HEADER_RSA_APPLICATION_KEY, encodeHeaderValue(AppPrefs.getString("PREFS_RSA_APPLICATIONKEY")));
                builder.addHeader(HEADER_SDK_VERSION, encodeHeaderValue(AppPrefs.getString("PREFS_SDK_VERSION")));
                builder.addHeader(HEADER_OS_ID, encodeHeaderValue(AppPrefs.getString("PREFS_OS_ID")));
                builder.addHeader(HEADER_DEVICE_SYSTEM_VERSION, encodeHeaderValue(AppPrefs.getString("PREFS_DEVICESYSTEMVERSION")));
                builder.addHeader(HEADER_WIFI_SIGNALS, headerValueOrDefault(AppPrefs.getString("PREFS_WIFI_SIGNALS"), false));
                builder.addHeader(HEADER_WIFI_CHANNEL, headerValueOrDefault(AppPrefs.getString("PREFS_WIFI_CHANNEL"), false));
                builder.addHeader(HEADER_WIFI_MAC_ADDRESS, headerValueOrDefault(AppPrefs.getString("PREFS_WIFI_MACADDRESS"), false));
                // Unlike the preference-backed headers, the device id is read fresh on every
                // request from the application context.
                builder.addHeader(HEADER_DEVICE_ID, headerValueOrDefault(AppUtils.getAndroidId(MainApplication.appContext), false));
                // X-ACCURACY takes the same vertical accuracy preference as X-ALTITUDEACCURACY,
                // with the same "1" default.
                builder.addHeader(HEADER_ACCURACY, headerValueOrDefault(AppPrefs.getVerticalAccuracy(), false));
                builder.addHeader(HEADER_DEVICE_MANUFACTURER, AppUtils.getDeviceManufacturer());

                AppLogger.logDebug("______Header", builder.toString());
                // The response is returned unchanged; the interceptor only alters the request.
                return chain.proceed(builder.build());
            }
        };
    }

    /**
     * Values that AppUtils.isNotEmpty rejects become an empty string. Printable ASCII passes
     * through unaltered; other characters are sent as percent-encoded UTF-8 bytes.
     */
    public static String encodeHeaderValue(String headerValue) {
        if (!AppUtils.isNotEmpty(headerValue)) {
            headerValue = "";
        }

        return escapeNonAscii(headerValue);
    }

    /**
     * Walks the string by code point rather than by char, so a surrogate pair becomes a single
     * four-byte UTF-8 sequence. For example U+1F600 becomes "%F0%9F%98%80".
     */
    private static String escapeNonAscii(String value) {
        final String hex = "0123456789ABCDEF";
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < value.length()) {
            int cp = value.codePointAt(i);
            int len = Character.charCount(cp);
            // Tab and 0x20 to 0x7E are kept. Line breaks, other control characters and DEL are
            // escaped, so "\n" becomes "%0A".
            if (cp == '\t' || (cp >= 0x20 && cp < 0x7f)) {
                sb.append((char) cp);
            } else {
                for (byte b : value.substring(i, i + len).getBytes(Charset.forName("UTF-8"))) {
                    // Java bytes are signed, hence the masks. Byte 0xC3 is -61, and -61 >> 4 is
                    // -4; masking with 0xf gives 0xC, so "é" (C3 A9) becomes "%C3%A9".
                    sb.append('%').append(hex.charAt((b >> 4) & 0xf)).append(hex.charAt(b & 0xf));
                }
            }
            i += len;
        }
        return sb.toString();
    }

    /**
     * With true, an empty value becomes "0.0", as used for coordinates; with false it becomes "1".
     * A non-empty value is returned as is, without escaping.
     */
    private static String headerValueOrDefault(String value, boolean defaultCord) {
        if (defaultCord) {
            if (!AppUtils.isNotEmpty(value)) {
                value = "0.0";
            }
        } else {
            if (!AppUtils.isNotEmpty(value)) {
                value = "1";
            }
        }

        return value;
    }
}
