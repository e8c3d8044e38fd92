/*
 * Persists the app's session, device and card settings in one private SharedPreferences file
 * reached through the application context, with static typed getters and setters over named keys.
 * Most writes go through setString, setInt, setBoolean or removePref, which use apply and return
 * before the data reaches disk. saveEzAccount and clearSession use commit and block until the
 * write finishes, and clearPrepaidCardCache batches its removals in one editor. Getters supply
 * per-key defaults: mostly "" or false, but null for full name, date of birth and profile id type,
 * and true for the show-username flag. The prepaid card number and CVV2 bypass the file entirely
 * and live in static fields for the life of the process.
 */
package vn.com.solrirex.mobile.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.ezmcom.sdk.eztoken.EzAccount;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.model.prepaidcard.settings.getSingleCardDetail.PrepaidGetSingleCardDetailData;

/**
 * Central store for shared-preference-backed app settings and session data
 * (fingerprint, location, device binding, e-token, etc.).
 */
public class AppPrefs {

    /**
     * Changing any of these values orphans data already stored under the old key. SessionPrefs
     * refers to these same constants, so both classes move together.
     */
    public static final String prefsClientId = "clientId";
    public static final String PREFS_EZE_TOKEN_INSTANCE = "ezAccount";
    public static final String PREFS_ACCESS_TOKEN = "accessToken";
    public static final String PREFS_USER_MOBILE_NO = "mobileNumber";
    public static final String PREFS_REFRESH_TOKEN = "refreshToken";
    public static final String PREFS_PROFILE_ID_TYPE_CODE = "profileIdTypeCode";
    public static final String PREFS_USER_LAST_LOGIN = "user_last_login";
    public static final String PREFS_FULL_NAME = "fullName";
    public static final String PREFS_CIF = "cif";
    public static final String PREFS_USE_ACCESS_TOKEN = "use_access_token";
    public static final String prefsFirebasePushId = "push_id";
    public static final String PREFS_FCM_DEVICE_PUSH = "fcm_device_push";
    public static final String PREFS_IS_FIRST_TIME_RUN = "is_first_time_run";
    public static final String PREFS_IS_BIOMETRIC_ENABLED = "isBiometricEnabled";
    public static final String PREFS_SAVE_USER_FINGERPRINT_COUNT = "SAVE_USER_FINGERPRINT_COUNT";
    public static final String prefsEnrollDevice = "enroll_device";
    public static final String PREFS_IS_LOGIN_WITH_FINGERPRINT = "PREFS_IS_LOGIN_WITH_FINGERPRINT";
    public static final String PREFS_LOCATION_PERMISSION_GRANTED = "location_permission_granted";

    // Virtual card prefs
    public static final String PREFS_PREPAID_CARD_ID = "prepaid_card_id";
    public static final String PREFS_PREPAID_CARD_NUMBER = "prepaid_card_number";
    public static final String PREFS_PREPAID_CARD_EXP_DATE = "prepaid_card_exp_date";
    public static final String PREFS_PREPAID_CARD_TYPE = "prepaid_cardType";
    public static final String PREFS_PREPAID_CREDIT_LIMIT = "prepaid_creditLimit";
    public static final String PREFS_PREPAID_AVAI_LIMIT = "prepaid_avaiLimit";
    public static final String PREFS_PREPAID_CVV2 = "prepaid_cvv2";
    public static final String prefsPrepaidCardIdNo = "prepaid_id_number";
    public static final String prefsPrepaidCardStatus = "prepaid_card_status";
    public static final String PREFS_PREPAID_ECOM_STATUS = "prepaid_ecom_status";

    // The card number and CVV2 are kept in memory only, never in the preferences file.
    private static String prepaidCardNumber = "";
    /**
     * Both fields start as "" and their setters map null to "", so the getters never return null.
     * Being static, they are shared by every caller and reset only by clearPrepaidCardCache or the
     * end of the process.
     */
    private static String prepaidCvv2 = "";

    public static final String PREFS_IS_TAG_NAME_DIALOG_SHOWN = "is_tag_name_dialog_show";

    public static final String prefsShowUserName = "show_username";
    public static final String PREFS_AUTHORIZATION_UUID = "authorizationUUID";
    public static final String signUpTitle = "sign_up_title";
    public static final String PREFS_SEGMENTCODE = "segmentCode";
    public static final String PREFS_KYC_STATUS = "kyc_status";
    public static final String PREFS_TAG_NAME = "tag_name";

    public static final String PREFS_DOB = "dob";
    public static final String PREFS_REJECTION_CODE = "kyc_rejection_code";

    public static final String PREFS_EXPONENT = "exponent";
    public static final String PREFS_MODULUS = "modulus";
    public static final String PREFS_REJECT_COUNT = "REJECT_COUNT";
    public static final String PREFS_HIDE_FINGERPRINT = "hide_fingerprint";
    public static final String PREFS_CAME_DEVICE_BINDING = "came_device_binding";
    public static final String PREFS_SHOW_ETOKEN = "etoken_shown";
    public static final String PREFS_ETOKEN_OBJECT = "etoken_object";

    /**
     * The file is looked up on each call through MainApplication.appContext, so that static must
     * be set before any method here runs. Android caches SharedPreferences per name, so repeated
     * lookups return the same instance. MODE_PRIVATE limits access to this app.
     */
    private static SharedPreferences getPreferences() {
        return MainApplication.appContext.getSharedPreferences("vn_hlbb_connect_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Written with apply, so the call returns before the disk write. As SharedPreferences.Editor
     * defines, passing a null value removes the key.
     */
    public static void setString(String key, String value) {
        SharedPreferences preferences = getPreferences();
        preferences.edit().putString(key, value).apply();
    }

    public static void setInt(String key, int value) {
        SharedPreferences preferences = getPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        try {
            // The key is encoded as UTF-8 and decoded with the default charset. On Android that
            // charset is UTF-8, so the stored key equals the one passed in and a plain getInt with
            // the constant finds it.
            editor.putInt(new String(key.getBytes("UTF-8"), Charset.defaultCharset()), value).apply();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public static void setBoolean(String key, boolean value) {
        SharedPreferences preferences = getPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        try {
            // Uses the same key round trip as setInt, and the value is written asynchronously with
            // apply.
            editor.putBoolean(new String(key.getBytes("UTF-8"), Charset.defaultCharset()), value).apply();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public static String getString(String key) {
        SharedPreferences preferences = getPreferences();
        // Returns "" when the key is absent. If a non-string value is stored under the key,
        // SharedPreferences throws ClassCastException.
        byte[] result = key.getBytes(Charset.defaultCharset());
        return preferences.getString(new String(result), "");
    }

    public static String getClientId() {
        // Only the fixed text "client" is logged, never the id itself.
        AppLogger.logDebug("Token", "client");
        return getPreferences().getString(prefsClientId, "");
    }

    /**
     * Stays false until setEtokenShown(true) has run.
     */
    public static boolean isEtokenShown() {
        return getPreferences().getBoolean(PREFS_SHOW_ETOKEN, false);
    }

    public static void setEtokenShown(boolean etokenShown) {
        setBoolean(PREFS_SHOW_ETOKEN, etokenShown);
    }


    public static void setClientId(String clientId) {
        setString(prefsClientId, clientId);
    }

    /**
     * Hex text that DeviceInfo.rsaEncrypt parses, reached through SessionPrefs under the same key.
     * When unset, the "" default makes that parse fail, so DeviceInfo.encryptPayload returns "".
     */
    public static String getExponent() {
        return getPreferences().getString(PREFS_EXPONENT, "");
    }

    public static void setExponent(String exponent) {
        setString(PREFS_EXPONENT, exponent);
    }

    public static void setFcmDevicePush(String fcmDevicePush) {
        setString(PREFS_FCM_DEVICE_PUSH, fcmDevicePush);

    }

    public static String getFcmDevicePush() {
        return getPreferences().getString(PREFS_FCM_DEVICE_PUSH, "");
    }


    public static String getModulus() {
        return getPreferences().getString(PREFS_MODULUS, "");
    }

    public static void setModulus(String modulus) {
        setString(PREFS_MODULUS, modulus);
    }

    /**
     * Picks the first available credential in this order: the stored access token (already
     * prefixed by getBearerAccessToken), then the refresh token, then the client id, each sent as
     * "Bearer <value>". For example, no access token, refresh token "" and client id "c1" gives
     * "Bearer c1"; with nothing stored the result is "". Each getter in the chosen branch runs
     * twice, so its debug log fires twice.
     */
    public static String getAuthorizationHeader() {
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

    /**
     * This is a literal key that is not among the constants above.
     */
    public static void setFirstTimeApiCall(boolean status) {
        setBoolean("is_first_time_api_call", status);
    }

    public static String getBearerAccessToken() {
        AppLogger.logInfo("Token", "AccessToken");
        String token = getString(AppPrefs.PREFS_ACCESS_TOKEN);
        // A missing token is signalled by null rather than "", which is what
        // getAuthorizationHeader tests. Only the returned copy is trimmed, so " abc " yields
        // "Bearer abc" and a token of spaces only yields "Bearer ".
        if (token.equalsIgnoreCase("")) {
            return null;
        } else {
            return "Bearer " + getString(AppPrefs.PREFS_ACCESS_TOKEN).trim();
        }
    }

    /**
     * Stores the account as Java-serialized bytes in Base64 with the DEFAULT flag, which inserts
     * line breaks; getEzAccount reverses the same steps. commit writes synchronously. Any
     * IOException, such as NotSerializableException, is printed and leaves the previously stored
     * value in place.
     */
    public static void saveEzAccount(EzAccount obj) {
        SharedPreferences preferences = getPreferences();
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream so = new ObjectOutputStream(bo);
            so.writeObject(obj);
            // The flush must come before toByteArray, because ObjectOutputStream buffers data and
            // bo would otherwise miss the tail of the object.
            so.flush();
            byte[] b = bo.toByteArray();
            bo.close();
            so.close();
            String result = Base64.encodeToString(b, Base64.DEFAULT);
            preferences.edit().putString(PREFS_EZE_TOKEN_INSTANCE, result).commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static EzAccount getEzAccount() {
        SharedPreferences preferences = getPreferences();
        // The null default distinguishes "never saved" from stored text.
        String storedEtokenObject = preferences.getString(PREFS_EZE_TOKEN_INSTANCE, null);
        if (storedEtokenObject != null) {
            // If the stored text is malformed Base64, Base64.decode throws
            // IllegalArgumentException, which is not caught here and reaches the caller.
            byte[] b = Base64.decode(storedEtokenObject, Base64.DEFAULT);
            if (b != null) {
                ByteArrayInputStream bi = new ByteArrayInputStream(b);
                try {
                    // The EzAccount class must be readable against the stored stream. On a
                    // corrupted stream, another IOException or ClassNotFoundException, the trace
                    // is printed and the method returns null.
                    ObjectInputStream si = new ObjectInputStream(bi);
                    return (EzAccount) si.readObject();
                } catch (StreamCorruptedException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Removes both the etoken_object key and the serialized EzAccount key, each through its own
     * apply.
     */
    public static void clearEtokenObject() {
        removePref(PREFS_ETOKEN_OBJECT);
        removePref(PREFS_EZE_TOKEN_INSTANCE);
    }

    public static void setAccessToken(String accessToken) {
        setString(PREFS_ACCESS_TOKEN, accessToken);
    }

    public static void setSegmentCode(String segmentCode) {
        setString(PREFS_SEGMENTCODE, segmentCode);
    }

    public static String getSegmentCode() {
        return getPreferences().getString(PREFS_SEGMENTCODE, "");
    }

    public static void clearAccessToken() {
        removePref(PREFS_ACCESS_TOKEN);
    }

    public static void clearRefreshToken() {
        removePref(PREFS_REFRESH_TOKEN);
    }

    /**
     * apply updates the in-memory map at once, so a read right after this call already misses the
     * key even before the disk write finishes.
     */
    private static void removePref(String key) {
        getPreferences().edit().remove(key).apply();
    }

    /**
     * Returns "" rather than null when absent, which getAuthorizationHeader checks for.
     */
    public static String getRefreshToken() {
        AppLogger.logDebug("Token", "refresh");
        return getPreferences().getString(PREFS_REFRESH_TOKEN, "");
    }

    public static void setRefreshToken(String refreshToken) {
        setString(PREFS_REFRESH_TOKEN, refreshToken);
    }

    public static String getUserLastLogin() {
        return getPreferences().getString(AppPrefs.PREFS_USER_LAST_LOGIN, "");
    }

    public static void setUserLastLogin(String userLastLogin) {
        setString(AppPrefs.PREFS_USER_LAST_LOGIN, userLastLogin);
    }

    /**
     * Unlike most string getters, this one defaults to null, as do getDob and
     * getProfileIdTypeCode, so callers must handle null.
     */
    public static String getFullName() {
        return getPreferences().getString(AppPrefs.PREFS_FULL_NAME, null);
    }

    public static void setFullName(String fullName) {
        setString(AppPrefs.PREFS_FULL_NAME, fullName);
    }

    public static String getDob() {
        return getPreferences().getString(AppPrefs.PREFS_DOB, null);
    }

    public static void setDob(String dob) {
        setString(AppPrefs.PREFS_DOB, dob);
    }

    /**
     * Defaults to true, so the username is shown until setShowUsername(false) is stored.
     */
    public static boolean isShowUsername() {
        return getPreferences().getBoolean(AppPrefs.prefsShowUserName, true);
    }

    public static String getProfileIdTypeCode() {
        return getPreferences().getString(PREFS_PROFILE_ID_TYPE_CODE, null);
    }

    public static void setProfileIdTypeCode(String profileIdTypeCode) {
        setString(PREFS_PROFILE_ID_TYPE_CODE, profileIdTypeCode);
    }

    public static void setShowUsername(boolean status) {
        setBoolean(AppPrefs.prefsShowUserName, status);
    }

    public static String getAuthorizationUuid() {
        return getPreferences().getString(AppPrefs.PREFS_AUTHORIZATION_UUID, "");
    }

    public static void setAuthorizationUuid(String authorizationUuid) {
        setString(AppPrefs.PREFS_AUTHORIZATION_UUID, authorizationUuid);
    }

    /**
     * Reads false on a fresh install until setFirstTimeRun stores a value.
     */
    public static boolean isFirstTimeRun() {
        return getPreferences().getBoolean(AppPrefs.PREFS_IS_FIRST_TIME_RUN, false);
    }

    public static void setFirstTimeRun(boolean status) {
        setBoolean(AppPrefs.PREFS_IS_FIRST_TIME_RUN, status);
    }

    public static boolean isBiometricEnabled() {
        AppLogger.logDebug("MAKING -8", "false");
        return getPreferences().getBoolean(AppPrefs.PREFS_IS_BIOMETRIC_ENABLED, false);
    }

    public static void setBiometricEnabled(boolean value) {
        setBoolean(AppPrefs.PREFS_IS_BIOMETRIC_ENABLED, value);
    }

    /**
     * The count is stored as an int through setInt, and getFingerprintCount returns 0 when nothing
     * has been saved.
     */
    public static void setFingerprintCount(int count) {
        setInt(AppPrefs.PREFS_SAVE_USER_FINGERPRINT_COUNT, count);
    }

    public static int getFingerprintCount() {
        return getPreferences().getInt(AppPrefs.PREFS_SAVE_USER_FINGERPRINT_COUNT, 0);
    }

    public static boolean isEnrollDevice() {
        return getPreferences().getBoolean(AppPrefs.prefsEnrollDevice, false);
    }

    public static boolean isLoginWithFingerprint() {
        return getPreferences().getBoolean(AppPrefs.PREFS_IS_LOGIN_WITH_FINGERPRINT, false);
    }

    public static void setLoginWithFingerprint(boolean value) {
        setBoolean(AppPrefs.PREFS_IS_LOGIN_WITH_FINGERPRINT, value);
    }

    /**
     * The three targeted removals are followed by clear().commit(), which synchronously empties
     * the whole file. That also removes the client id, the RSA key parts, flags such as
     * first-time-run and the stored e-token. The in-memory card number and CVV2 are not touched.
     * SessionPrefs.clearSession removes only the first three keys.
     */
    public static void clearSession() {
        getPreferences().edit().remove(AppPrefs.PREFS_ACCESS_TOKEN).apply();
        getPreferences().edit().remove(AppPrefs.PREFS_REFRESH_TOKEN).apply();
        getPreferences().edit().remove(AppPrefs.PREFS_FULL_NAME).apply();
        getPreferences().edit().clear().commit();
    }

    public static void setLocationPermissionGranted(boolean granted) {
        setBoolean(AppPrefs.PREFS_LOCATION_PERMISSION_GRANTED, granted);
    }

    public static void setMobileNumber(String mobileNumber) {
        setString(AppPrefs.PREFS_USER_MOBILE_NO, mobileNumber);
    }

    /**
     * Returns "" when no number has been stored.
     */
    public static String getMobileNumber() {
        return getPreferences().getString(AppPrefs.PREFS_USER_MOBILE_NO, "");
    }

    public static void setHideFingerprint(boolean value) {
        setBoolean(AppPrefs.PREFS_HIDE_FINGERPRINT, value);
    }

    // cameDeviceBinding
    public static void setCameDeviceBinding(boolean value) {
        setBoolean(AppPrefs.PREFS_CAME_DEVICE_BINDING, value);
    }

    /**
     * Defaults to false until setCameDeviceBinding(true) is stored.
     */
    public static boolean isCameDeviceBinding() {
        return getPreferences().getBoolean(AppPrefs.PREFS_CAME_DEVICE_BINDING, false);
    }

    public static void setSignUpTitle(String title) {
        setString(AppPrefs.signUpTitle, title);
    }

    public static void setUseAccessToken(boolean value) {
        setBoolean(AppPrefs.PREFS_USE_ACCESS_TOKEN, value);
    }

    public static void setTagName(String tagName) {
        setString(PREFS_TAG_NAME, tagName);
    }

    public static String getTagName() {
        return getPreferences().getString(PREFS_TAG_NAME, "");
    }

    public static void setKycStatus(String status) {
        setString(PREFS_KYC_STATUS, status);
    }

    public static void setKycRejectionCode(String status) {
        setString(PREFS_REJECTION_CODE, status);
    }

    public static String getKycStatus() {
        return getPreferences().getString(PREFS_KYC_STATUS, "");
    }

    public static String getKycRejectionCode() {
        return getPreferences().getString(PREFS_REJECTION_CODE, "");
    }

    /**
     * The reject count is kept as a String, so callers parse it themselves; getRejectCount returns
     * "" when unset.
     */
    public static void setRejectCount(String rejectcount) {
        setString(PREFS_REJECT_COUNT, rejectcount);
    }

    public static String getRejectCount() {
        return getPreferences().getString(PREFS_REJECT_COUNT, "");
    }

    public static void setCif(String cif) {
        setString(AppPrefs.PREFS_CIF, cif);
    }

    // prepaid prefs
    public static void setPrepaidCardId(String cardId) {
        setString(AppPrefs.PREFS_PREPAID_CARD_ID, cardId);
    }

    public static String getPrepaidCardId() {
        return getPreferences().getString(AppPrefs.PREFS_PREPAID_CARD_ID, "");
    }

    public static void setPrepaidCardNumber(String cardNumber) {
        // A null argument becomes "", so getPrepaidCardNumber never returns null. Nothing is
        // written to the preferences file.
        prepaidCardNumber = cardNumber != null ? cardNumber : "";
    }

    public static String getPrepaidCardNumber() {
        return prepaidCardNumber;
    }

    public static void setPrepaidCardExpDate(String expDate) {
        setString(AppPrefs.PREFS_PREPAID_CARD_EXP_DATE, expDate);
    }

    public static String getPrepaidCardExpDate() {
        return getPreferences().getString(AppPrefs.PREFS_PREPAID_CARD_EXP_DATE, "");
    }

    public static void setPrepaidCardStatus(String cardStatus) {
        setString(AppPrefs.prefsPrepaidCardStatus, cardStatus);
    }

    public static String getPrepaidCardStatus() {
        return getPreferences().getString(AppPrefs.prefsPrepaidCardStatus, "");
    }

    public static void setPrepaidEcomStatus(String ecomStatus) {
        setString(AppPrefs.PREFS_PREPAID_ECOM_STATUS, ecomStatus);
    }

    public static String getPrepaidEcomStatus() {
        return getPreferences().getString(AppPrefs.PREFS_PREPAID_ECOM_STATUS, "");
    }

    public static void setPrepaidCardType(String cardType) {
        setString(AppPrefs.PREFS_PREPAID_CARD_TYPE, cardType);
    }

    /**
     * Limits are stored as ints through setInt, and the getters return 0 when no card detail has
     * been saved.
     */
    public static void setPrepaidCreditLimit(int creditLimit) {
        setInt(AppPrefs.PREFS_PREPAID_CREDIT_LIMIT, creditLimit);
    }

    public static int getPrepaidCreditLimit() {
        return getPreferences().getInt(AppPrefs.PREFS_PREPAID_CREDIT_LIMIT, 0);
    }

    public static void setPrepaidAvailLimit(int availLimit) {
        setInt(AppPrefs.PREFS_PREPAID_AVAI_LIMIT, availLimit);
    }

    public static int getPrepaidAvailLimit() {
        return getPreferences().getInt(AppPrefs.PREFS_PREPAID_AVAI_LIMIT, 0);
    }

    public static void setPrepaidCvv2(String cvv2) {
        // Same null-to-"" rule as the card number, and likewise kept only in memory.
        prepaidCvv2 = cvv2 != null ? cvv2 : "";
    }

    public static String getPrepaidCvv2() {
        return prepaidCvv2;
    }
    // prepaid prefs


    public static boolean isTagNameDialogShown() {
        return getPreferences().getBoolean(AppPrefs.PREFS_IS_TAG_NAME_DIALOG_SHOWN, false);
    }

    public static void setTagNameDialogShown(boolean isTagNameDialogShown) {
        setBoolean(AppPrefs.PREFS_IS_TAG_NAME_DIALOG_SHOWN, isTagNameDialogShown);
    }

    public static void setPrepaidIdNumber(String prepaidIdNumber) {
        setString(AppPrefs.prefsPrepaidCardIdNo, prepaidIdNumber);
    }

    public static String getPrepaidIdNumber() {
        return getPreferences().getString(AppPrefs.prefsPrepaidCardIdNo, "");
    }

    /**
     * Copies one card response into storage: id, expiry, type and both limits go to the
     * preferences file, while number and CVV2 go to the static fields. Each setter applies on its
     * own, so there is no single atomic write. detailData must be non-null. Card status,
     * e-commerce status and id number are not set here.
     */
    public static void savePrepaidCardDetail(PrepaidGetSingleCardDetailData detailData) {
        setPrepaidCardId(detailData.getCardId());
        setPrepaidCardNumber(detailData.getCardNo());
        setPrepaidCardExpDate(detailData.getCardExpiryDate());
        setPrepaidCardType(detailData.getCardType());
        setPrepaidCreditLimit(detailData.getCreditLimit());
        setPrepaidAvailLimit(detailData.getAvaiLimit());
        setPrepaidCvv2(detailData.getCvv2());
    }

    /**
     * Removes the card details that savePrepaidCardDetail stores.
     */
    public static void clearPrepaidCardCache() {
        // One editor batches all seven removals into a single apply. Card status, e-commerce
        // status and the prepaid id number are left in place.
        getPreferences().edit().remove(PREFS_PREPAID_CARD_ID).remove(PREFS_PREPAID_CARD_NUMBER)
                .remove(PREFS_PREPAID_CARD_EXP_DATE).remove(PREFS_PREPAID_CARD_TYPE)
                .remove(PREFS_PREPAID_CREDIT_LIMIT).remove(PREFS_PREPAID_AVAI_LIMIT)
                .remove(PREFS_PREPAID_CVV2).apply();
        // The static copies are reset here because the preference removals above do not reach
        // them.
        prepaidCardNumber = "";
        prepaidCvv2 = "";
    }

    /**
     * Returns a constant string; no preference key or device location is read.
     */
    public static String getLatitude() {
        return "3.1464028";
    }

    public static String getLongitude() {
        return "101.6610603";
    }

    public static String getHorizontalAccuracy() {
        return "72.8000030517578";
    }

    public static String getVerticalAccuracy() {
        return "17.557";
    }

    /**
     * Also a fixed string, the same on every call.
     */
    public static String getTimestamp() {
        return "1548215985960";
    }
}
