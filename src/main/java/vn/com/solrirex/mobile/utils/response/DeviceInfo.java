/*
 * Gathers device and network facts and RSA-encrypts payloads, using an injected Context and
 * SessionPrefs. encryptPayload reads the key's hex exponent and modulus from SessionPrefs and
 * passes them to rsaEncrypt, and checkFingerprintReady writes the hide-fingerprint flag back
 * through the same SessionPrefs. The Wi-Fi and mobile-network lookups use
 * MainApplication.appContext instead of the injected context. formatAmount is static and needs no
 * instance.
 */
package vn.com.solrirex.mobile.utils.response;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.telephony.TelephonyManager;

import com.scottyab.rootbeer.RootBeer;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Random;

import javax.inject.Inject;

import org.apache.commons.codec.binary.Hex;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.crypto.BlockCipher;
import vn.com.solrirex.mobile.crypto.encodings.Pkcs1Encoding;
import vn.com.solrirex.mobile.crypto.engines.RsaEngine;
import vn.com.solrirex.mobile.crypto.RsaPublicKeyParams;
import vn.com.solrirex.mobile.utils.AppLogger;

/**
 * Utility for collecting device and network metadata (root state, network, Wi-Fi SSID, IP address, etc.).
 */
public class DeviceInfo {

    private Context context;
    private SessionPrefs sessionPrefs;

    @Inject
    public DeviceInfo(Context context, SessionPrefs sessionPrefs) {
        this.context = context;
        this.sessionPrefs = sessionPrefs;
    }

    /**
     * Returns true exactly when RootBeer reports the device as rooted; the result is the negation
     * of the false initial value.
     */
    public boolean isRooted() {
        Boolean rooted = false;
        RootBeer rootBeer = new RootBeer(context);
        if (rootBeer.isRooted()) {
            return !rooted;
        }
        return rooted;
    }

    public boolean isNetworkConnected() {
        NetworkInfo networkInfo = null;
        // A null context counts as not connected, as does having no active network.
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    public String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public boolean checkFingerprintReady() {
        FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(context);
        // Hardware is checked before enrolment. Only missing hardware sets the hide-fingerprint
        // flag; a sensor with no enrolled fingerprints returns false and leaves the flag
        // unchanged.
        if (!fingerprintManagerCompat.isHardwareDetected()) {
            AppLogger.logDebug("Case 1", "doesn't support : " + !fingerprintManagerCompat.isHardwareDetected());
            sessionPrefs.setHideFingerprint(true);
            return false;
        } else if (!fingerprintManagerCompat.hasEnrolledFingerprints()) {
            AppLogger.logDebug("Case 2", "hasn't enrolled : " + !fingerprintManagerCompat.hasEnrolledFingerprints());
            return false;
        }

        AppLogger.logDebug("Case 3", " Everything is ready for fingerprint authentication");
        return true;
    }

    public String generateUuid() {
        String uuid = "";
        // Draws 36 characters uniformly from the 26 capital letters and 10 digits using
        // SecureRandom.
        Random r = new SecureRandom();
        char[] base = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
        for (int i = 0; i < 36; i++) {
            int j = r.nextInt(base.length);
            uuid += base[j];
        }

        // The substrings skip indices 8, 13, 18 and 23 and put dashes there, giving the 8-4-4-4-12
        // layout in 36 characters. Because the groups can contain letters beyond A to F, the
        // result has a UUID's shape but not hex digits.
        uuid = uuid.substring(0, 8) + "-" + uuid.substring(9, 13) + "-" + uuid.substring(14, 18) + "-" + uuid.substring(19, 23) + "-" + uuid.substring(24, 36);
        return uuid;
    }

    // RSA-encrypts "<authorizationUuid>|<payload>" with the stored public key; returns "" on failure
    public String encryptPayload(String payload, String authorizationUuid) {
        // The payload is prefixed with the UUID and a pipe; for example, uuid "X1" and payload
        // "{}" give "X1|{}".
        String payloadEncryption = authorizationUuid + "|" + payload;
        String rsaResult = "";
        String exponent = sessionPrefs.getExponent();
        String modulus = sessionPrefs.getModulus();

        try {
            // Any exception leaves rsaResult as "", so callers get "" instead of an error. This
            // includes the NumberFormatException from an empty stored exponent or modulus.
            rsaResult = rsaEncrypt(exponent, modulus, payloadEncryption);
        } catch (Exception e) {
        }
        return rsaResult;
    }

    public static String formatAmount(double amount) {
        // Locale.US fixes comma grouping and a dot decimal point. The pattern keeps at most two
        // decimals and drops trailing zeros, so 1234.5 formats as "1,234.5" and 1234.567 as
        // "1,234.57".
        DecimalFormat df = new DecimalFormat("#,###,###,###.##", new DecimalFormatSymbols(Locale.US));
        String formatted = df.format(amount);
        // Add zero padding with the number of decimals is less than 2
        try {
            String token[] = formatted.split("\\.");
            // A single decimal digit gets a zero appended, so "1,234.5" becomes "1,234.50". A
            // value with no decimals has no second token, so token[1] throws and the catch appends
            // ".00": 1000 becomes "1,000.00".
            if (token[1].length() == 1) {
                formatted = formatted + "0";
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            formatted = formatted + ".00";
        }

        return formatted;
    }

    public String rsaEncrypt(String exponent, String modulus, String dataToEncrypt) throws Exception {

        // Uses the platform default charset, which is UTF-8 on Android.
        byte[] inputData = dataToEncrypt.getBytes();
        // Exponent and modulus are parsed as base-16 text; an empty or non-hex value throws
        // NumberFormatException to the caller.
        BigInteger pubExp = new BigInteger(exponent, 16);
        BigInteger pubMod = new BigInteger(modulus, 16);

        RsaPublicKeyParams rsaPubParameter = new RsaPublicKeyParams(false, pubMod, pubExp);
        BlockCipher rsaEncryptor = new Pkcs1Encoding(new RsaEngine());
        rsaEncryptor.init(true, rsaPubParameter);

        // The whole input passes through one doFinal call, so it must fit in a single block for
        // this key size.
        inputData = rsaEncryptor.doFinal(inputData, 0, inputData.length);

        // Hex.encodeHex produces lowercase hex, two characters per encrypted byte.
        String hex = new String(Hex.encodeHex(inputData));
        return hex;
    }

    public String getMobileNetworkInfo() {
        String networkName = null;
        ConnectivityManager connManager = (ConnectivityManager) MainApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
        if (activeNetwork != null) {
            try {
                // Wi-Fi gives the type name and extra info joined by ", ", and mobile gives the
                // localized mobile-data label followed by the carrier name. Any other network
                // type, no active network, or an exception returns null.
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    networkName = activeNetwork.getTypeName() + ", " + activeNetwork.getExtraInfo();
                } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                    TelephonyManager manager = (TelephonyManager) MainApplication.appContext.getSystemService(Context.TELEPHONY_SERVICE);
                    String carrierName = manager.getNetworkOperatorName();
                    networkName = MainApplication.appContext.getString(R.string.str_mobile_data) + carrierName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return networkName;
    }

    public String getWifiSsid() {
        String ssid = null;
        ConnectivityManager connManager = (ConnectivityManager) MainApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
        if (activeNetwork != null) {
            try {
                // Only an active Wi-Fi network is queried; otherwise the result is null.
                // WifiInfo.getSSID may return the name wrapped in double quotes.
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    WifiManager wifiManager = (WifiManager) MainApplication.appContext.getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    ssid = wifiInfo.getSSID();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ssid;
    }

    public String getWifiBssid() {
        String bssid = null;
        ConnectivityManager connManager = (ConnectivityManager) MainApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
        if (activeNetwork != null) {
            try {
                // Uses the same Wi-Fi-only check as getWifiSsid; any exception is printed and null
                // is returned.
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    WifiManager wifiManager = (WifiManager) MainApplication.appContext.getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    bssid = wifiInfo.getBSSID();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bssid;
    }

    public String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // Returns the first non-loopback address without a colon, which excludes IPv6
                    // text forms; order follows the platform's interface enumeration. No match, or
                    // any exception, returns null.
                    if (!inetAddress.isLoopbackAddress()) {
                        String hostAddress = inetAddress.getHostAddress();
                        boolean isIPv4 = hostAddress.indexOf(':') < 0;

                        if (isIPv4)
                            return hostAddress;
                    }
                }
            }
        } catch (Exception ex) {
        }
        return null;
    }
}
