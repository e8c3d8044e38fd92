/*
 * Instance counterpart of AppPrefs that reads and writes session values through an injected
 * SharedPreferences, using AppPrefs key constants plus a few literal keys. Its values agree with
 * AppPrefs only when the injected instance is the same file that AppPrefs opens. DeviceInfo and
 * LogoutController use it for the RSA key parts, the hide-fingerprint flag, the access token and
 * session clearing. The no-argument constructor leaves preferences null, so every method except
 * the constant location getters would then throw.
 */
package vn.com.solrirex.mobile.utils.response;

import android.content.SharedPreferences;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import javax.inject.Inject;

import vn.com.solrirex.mobile.utils.AppLogger;
import vn.com.solrirex.mobile.utils.AppPrefs;

/**
 * Typed, DI-friendly wrapper over {@link SharedPreferences} for session
 * lifecycle data (access token, device binding, fingerprint state, etc.).
 */
public class SessionPrefs {

    public final String horizontalAccuracyKey = "PREFS_HORIZONTALACCURACY";
    public final String mncKey = "PREFS_MNC";

    private SharedPreferences preferences;

    public SessionPrefs() {
    }

    @Inject
    public SessionPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Returns the injected instance itself, so edits made through it land in the same file as this
     * class's setters.
     */
    public SharedPreferences getPreferences() {
        return preferences;
    }

    public void putString(String key, String value) {
        SharedPreferences preferences = getPreferences();
        preferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        SharedPreferences preferences = getPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        try {
            // The key makes a round trip through UTF-8 bytes and the default charset, which leaves
            // it unchanged on Android, where the default is UTF-8.
            editor.putInt(new String(key.getBytes("UTF-8"), Charset.defaultCharset()), value).apply();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences preferences = getPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        try {
            // Uses the same key round trip as putInt, and the value is written with apply.
            editor.putBoolean(new String(key.getBytes("UTF-8"), Charset.defaultCharset()), value).apply();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public String getString(String key) {
        SharedPreferences preferences = getPreferences();
        byte[] result = key.getBytes(Charset.defaultCharset());
        // Returns "" when the key is absent, unlike getFullName and getETokenDeviceId, which
        // default to null.
        return preferences.getString(new String(result), "");
    }

    public String getClientId() {
        AppLogger.logDebug("Token", "client");
        return getPreferences().getString(AppPrefs.prefsClientId, "");
    }

    public String getExponent() {
        return getPreferences().getString(AppPrefs.PREFS_EXPONENT, "");
    }

    public String getModulus() {
        return getPreferences().getString(AppPrefs.PREFS_MODULUS, "");
    }

    /**
     * Uses the same priority as AppPrefs.getAuthorizationHeader: the prefixed access token, then
     * "Bearer " plus the refresh token, then the client id, else "". For example, an access token
     * "t" gives "Bearer t" regardless of the other two.
     */
    public String getAuthorizationHeader() {
        if (getBearerAccessToken() != null) {
            return getBearerAccessToken();
        } else if (getRefreshToken() != null && !getRefreshToken().equals("")) {
            return "Bearer " + getRefreshToken();
        } else if (getClientId() != null && !getClientId().equals("")) {
            return "Bearer " + getClientId();
        } else {
            return "";
        }
    }

    public void setFirstTimeApiCall(boolean status) {
        putBoolean("is_first_time_api_call", status);
    }

    public String getBearerAccessToken() {
        String token = getString(AppPrefs.PREFS_ACCESS_TOKEN);
        // An empty stored token yields null, which getAuthorizationHeader treats as absent; only
        // the returned value is trimmed.
        if (token.equalsIgnoreCase("")) {
            return null;
        } else {
            return "Bearer " + getString(AppPrefs.PREFS_ACCESS_TOKEN).trim();
        }
    }

    public void setAccessToken(String accessToken) {
        putString(AppPrefs.PREFS_ACCESS_TOKEN, accessToken);
    }

    public void clearAccessToken() {
        removePref(AppPrefs.PREFS_ACCESS_TOKEN);
    }

    /**
     * apply updates memory at once and writes to disk in the background.
     */
    private void removePref(String key) {
        getPreferences().edit().remove(key).apply();
    }

    public String getRefreshToken() {
        AppLogger.logDebug("Token", "refresh");
        return getPreferences().getString(AppPrefs.PREFS_REFRESH_TOKEN, "");
    }

    public void setRefreshToken(String refreshToken) {
        putString(AppPrefs.PREFS_REFRESH_TOKEN, refreshToken);
    }

    public String getUserLastLogin() {
        return getPreferences().getString(AppPrefs.PREFS_USER_LAST_LOGIN, "");
    }

    public void setUserLastLogin(String userLastLogin) {
        putString(AppPrefs.PREFS_USER_LAST_LOGIN, userLastLogin);
    }

    public void setPushId(String pushId) {
        putString(AppPrefs.prefsFirebasePushId, pushId);
    }

    public String getPushId() {
        // Goes through getString, so a missing push id reads as "".
        return getString(AppPrefs.prefsFirebasePushId);
    }

    public String getFullName() {
        return getPreferences().getString(AppPrefs.PREFS_FULL_NAME, null);
    }

    public void setFullName(String fullName) {
        putString(AppPrefs.PREFS_FULL_NAME, fullName);
    }

    public String getAuthorizationUuid() {
        return getPreferences().getString(AppPrefs.PREFS_AUTHORIZATION_UUID, "");
    }

    public void setAuthorizationUuid(String authorizationUuid) {
        putString(AppPrefs.PREFS_AUTHORIZATION_UUID, authorizationUuid);
    }

    public void setFirstTimeRun(boolean status) {
        putBoolean(AppPrefs.PREFS_IS_FIRST_TIME_RUN, status);
    }

    public void setFingerprintCount(int count) {
        putInt(AppPrefs.PREFS_SAVE_USER_FINGERPRINT_COUNT, count);
    }

    public boolean isEnrollDevice() {
        return getPreferences().getBoolean(AppPrefs.prefsEnrollDevice, false);
    }

    /**
     * Removes only the access token, refresh token and full name, each with its own apply. The
     * client id, RSA key parts, mobile number and flags stay, unlike AppPrefs.clearSession, which
     * empties the whole file.
     */
    public void clearSession() {
        getPreferences().edit().remove(AppPrefs.PREFS_ACCESS_TOKEN).apply();
        getPreferences().edit().remove(AppPrefs.PREFS_REFRESH_TOKEN).apply();
        getPreferences().edit().remove(AppPrefs.PREFS_FULL_NAME).apply();
    }

    public void setLocationPermissionGranted(boolean granted) {
        putBoolean(AppPrefs.PREFS_LOCATION_PERMISSION_GRANTED, granted);
    }

    public void setMobileNumber(String mobileNumber) {
        putString(AppPrefs.PREFS_USER_MOBILE_NO, mobileNumber);
    }

    public String getMobileNumber() {
        return getPreferences().getString(AppPrefs.PREFS_USER_MOBILE_NO, "");
    }

    public void setHideFingerprint(boolean value) {
        putBoolean(AppPrefs.PREFS_HIDE_FINGERPRINT, value);
    }

    public boolean isCameDeviceBinding() {
        return getPreferences().getBoolean(AppPrefs.PREFS_CAME_DEVICE_BINDING, false);
    }

    public void setUseAccessToken(boolean value) {
        putBoolean(AppPrefs.PREFS_USE_ACCESS_TOKEN, value);
    }

    public void setSigningUp(boolean signingUp) {
        putBoolean("is_signing_up", signingUp);
    }

    public String getETokenDeviceId() {
        // Uses a literal key with a null default when no device id has been stored.
        return getPreferences().getString("etoken_device_id", null);
    }

    public void setETokenDeviceId(String deviceId) {
        putString("etoken_device_id", deviceId);
    }

    /**
     * Returns a fixed value rather than one read from preferences, and the other location getters
     * below behave the same way.
     */
    public String getLatitude() {
        return "3.1464028";
    }

    public String getLongitude() {
        return "101.6610603";
    }

    public String getHorizontalAccuracy() {
        return "72.8000030517578";
    }

    public String getVerticalAccuracy() {
        return "17.557";
    }

    public String getTimestamp() {
        return "1548215985960";
    }

}
