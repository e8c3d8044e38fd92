// Stand-in for the e-token SDK's static facade (EZMCOM e-token SDK, proprietary, not served by the
// registry; its real class name is unknown), built on the app's own OTP engine
// (com.b.a.otp.token.OtpDevice). Formats, shared with the stand-in server:
// - Activation data ("encodedQR", the server's encodedQRCodeImg): Base64 of the UTF-8 JSON
//   {"tsn":"<token serial, digits>","seed":"<Base64 of the 20-byte HMAC-SHA1 seed>"}.
// - activate() returns Base64 (no wrap) of the JSON {"deviceId":"..","tsn":".."}; the server
//   answers with that tsn, which createAccount() turns into the token.
// - The token is a time-based device (TOTP, HMAC-SHA1, OTP_DIGITS digits, TIME_STEP s, time base 0)
//   made with new OtpDevice(1, seed, OTP_DIGITS, 1, TOKEN_SPEC, tsn, "", 0, TIME_STEP, "2.0.1.8",
//   false); the server checks a code by building the same device. generateOtp() gives its plain
//   OTP; signTransaction() gives device.generateOcra(parts), each part being the upper-case hex of a
//   challenge value's UTF-8 bytes, in challenge order (transactionId, then accountNumber if sent).
// - Challenge: Base64 of {"rc":"0","msg":[{field:value,..},..]}; each msg object becomes a map from
//   {field: field name} to {field: value}.
// A wrong PIN gives null from generateOtp/signTransaction. The certificate passed to activate() is
// read and closed; the stand-in does not encrypt the activation payload.
package com.ezmcom.sdk.eztoken;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import com.b.a.otp.token.OtpDevice;
import com.zalrefen.otp2.HexUtil;
import com.zalrefen.otp2.OtpConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class EzToken {

    /** Encoded token spec (flag digits + check digit): TOTP, PIN on, SHA-1, 6 digits, MODE-1, 3DES, PBKD-0, RC off. */
    public static final String TOKEN_SPEC = "1502";
    public static final int OTP_DIGITS = 6;
    public static final int TIME_STEP = 30;

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final Map<String, byte[]> pendingSeeds = new HashMap<>();
    private static Context appContext;

    private EzToken() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The Android id of the device, or a random id when none is available. */
    public static String getDeviceId() {
        String id = appContext == null ? null
                : Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : UUID.randomUUID().toString();
    }

    /** Reads the activation data, keeps its seed until the server confirms the serial, and returns the payload for the server. */
    public static String activate(String deviceId, String encodedQr, InputStream certificate)
            throws EzTokenException, IOException {
        certificate.close();
        if (encodedQr == null) {
            throw new EzTokenException("No activation data");
        }
        String tsn;
        byte[] seed;
        try {
            JSONObject qr = new JSONObject(new String(Base64.decode(encodedQr, Base64.DEFAULT), UTF8));
            tsn = qr.getString("tsn");
            seed = Base64.decode(qr.getString("seed"), Base64.DEFAULT);
            JSONObject payload = new JSONObject().put("deviceId", deviceId).put("tsn", tsn);
            synchronized (pendingSeeds) {
                pendingSeeds.put(tsn, seed);
            }
            return Base64.encodeToString(payload.toString().getBytes(UTF8), Base64.NO_WRAP);
        } catch (JSONException | IllegalArgumentException e) {
            throw new EzTokenException("Invalid activation data", e);
        }
    }

    /** The token for a serial the server confirmed after activate(). */
    public static EzAccount createAccount(String tsn) throws EzTokenException {
        byte[] seed;
        synchronized (pendingSeeds) {
            seed = pendingSeeds.remove(tsn);
        }
        if (seed == null) {
            throw new EzTokenException("No activation pending for token " + tsn);
        }
        return new EzAccount(tsn, seed, null);
    }

    /** Protects a newly created token with its PIN. */
    public static EzAccount setPin(EzAccount account, String pin) throws EzTokenException {
        if (account == null || account.seed == null) {
            throw new EzTokenException("Token has no seed to protect");
        }
        try {
            OtpDevice device = new OtpDevice(1, account.seed, OTP_DIGITS, 1, TOKEN_SPEC, account.serial, "", 0L,
                    TIME_STEP, "2.0.1.8", false);
            return new EzAccount(account.serial, null, device.exportState(pin));
        } catch (Exception e) {
            throw new EzTokenException("Token could not be created", e);
        }
    }

    public static EzAccount changePin(EzAccount account, String oldPin, String newPin) throws EzTokenException {
        OtpDevice device = unlock(account, oldPin);
        if (device == null) {
            throw new EzTokenException("Wrong PIN");
        }
        device.clearDerivedKey();
        try {
            return new EzAccount(account.serial, null, device.exportState(newPin));
        } catch (Exception e) {
            throw new EzTokenException("Token could not be saved", e);
        }
    }

    /** The token's current OTP, or null for a wrong PIN. */
    public static String generateOtp(EzAccount account, String pin) throws EzTokenException {
        OtpDevice device = unlock(account, pin);
        if (device == null) {
            return null;
        }
        try {
            return device.generateOtp();
        } catch (Exception e) {
            throw new EzTokenException("OTP generation failed", e);
        }
    }

    public static ArrayList<LinkedHashMap<LinkedHashMap<String, String>, LinkedHashMap<String, String>>> parseChallenge(
            String data, boolean base64Encoded) throws EzTokenException {
        ArrayList<LinkedHashMap<LinkedHashMap<String, String>, LinkedHashMap<String, String>>> challenge = new ArrayList<>();
        try {
            String json = base64Encoded ? new String(Base64.decode(data, Base64.DEFAULT), UTF8) : data;
            JSONObject root = new JSONObject(json);
            if (!"0".equals(root.optString("rc"))) {
                throw new EzTokenException("Challenge refused, rc " + root.optString("rc"));
            }
            JSONArray msg = root.getJSONArray("msg");
            for (int i = 0; i < msg.length(); i++) {
                JSONObject item = msg.getJSONObject(i);
                LinkedHashMap<String, String> labels = new LinkedHashMap<>();
                LinkedHashMap<String, String> values = new LinkedHashMap<>();
                for (Iterator<String> keys = item.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    labels.put(key, key);
                    values.put(key, item.getString(key));
                }
                LinkedHashMap<LinkedHashMap<String, String>, LinkedHashMap<String, String>> entry = new LinkedHashMap<>();
                entry.put(labels, values);
                challenge.add(entry);
            }
        } catch (JSONException | IllegalArgumentException e) {
            throw new EzTokenException("Invalid challenge", e);
        }
        return challenge;
    }

    /** The one-time code signing the challenge's values, or null for a wrong PIN. */
    public static String signTransaction(EzAccount account, String pin,
            ArrayList<LinkedHashMap<LinkedHashMap<String, String>, LinkedHashMap<String, String>>> challenge)
            throws EzTokenException {
        OtpDevice device = unlock(account, pin);
        if (device == null) {
            return null;
        }
        ArrayList<String> parts = new ArrayList<>();
        for (LinkedHashMap<LinkedHashMap<String, String>, LinkedHashMap<String, String>> entry : challenge) {
            for (LinkedHashMap<String, String> values : entry.values()) {
                for (String value : values.values()) {
                    parts.add(HexUtil.toHexString(value.getBytes(UTF8)));
                }
            }
        }
        try {
            return device.generateOcra(parts.toArray(new String[0]));
        } catch (Exception e) {
            throw new EzTokenException("Signing failed", e);
        }
    }

    // The device restored from the account under the PIN, or null when the PIN is wrong.
    private static OtpDevice unlock(EzAccount account, String pin) throws EzTokenException {
        if (account == null || account.state == null) {
            throw new EzTokenException("No e-token registered");
        }
        OtpDevice device = new OtpDevice();
        int result;
        try {
            result = device.importState(account.state, pin, new OtpConfig(TOKEN_SPEC).decodeSpec());
        } catch (Exception e) {
            throw new EzTokenException("Token could not be read", e);
        }
        if (result == 1) {
            return null;
        }
        if (result != 0) {
            throw new EzTokenException("Token could not be read");
        }
        return device;
    }
}
