/*
 * Gathers device, telephony, network and integrity signals into one DeviceInfo, which buildPayload
 * serializes. The nested builder holds the settings, and its build call runs all collection in the
 * constructor. The constructor first clears any stored SafetyNet result. It then creates a
 * ConfigLoader that reports score changes back through onScoreChanged, and collects by level: 0
 * basic, 1 adding device properties, 2 adding network data. Some values arrive later: the
 * advertising ID comes from a background task, and two PollingTimer loops read a stored SafetyNet
 * response and fold it into the compromised and emulator counters. release stops sampling and
 * drops the DeviceInfo, after which buildPayload throws.
 */
package com.velraria.collect;

import android.Manifest;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceDataCollector implements ConfigLoader.ScoreListener {
    /**
     * instance of device info
     */
    private DeviceInfo deviceInfo;

    /**
     * level of data to collect
     */
    private final int collectionLevel;

    /**
     * flag for hashing phone number
     */
    private final boolean hashPhoneNumber;

    /**
     * flag for using SafetyNet
     */
    private final boolean useSafetyNet;

    private boolean debug;

    /**
     * Passed to SafetyNetAttestation.request, and only when SafetyNet is enabled and Play Services
     * reports success.
     */
    private final String appKey;

    /**
     * timeout set for safetynet
     */
    private final int safetyNetTimeoutMs;

    /**
     * poll interval set for safetynet
     */
    private final int pollIntervalMs;

    /**
     * Copied into deviceInfo.applicationId, so it reaches the payload only at collection level 1
     * or higher.
     */
    private final String clientVersion;

    /**
     * Built with this object as its ScoreListener, so its score changes land in onScoreChanged; it
     * must exist before applyCollectionLevel runs because checkSafetyNet calls it.
     */
    private ConfigLoader configLoader;

    /**
     * application context of client app
     */
    private Context appContext;

    /**
     * Created in the constructor and again in collectBasicInfo, read by checkEmulator, and set to
     * null by release.
     */
    private EmulatorChecker emulatorChecker;

    /**
     * Taken from the application context; each telephony getter below reads through it and catches
     * SecurityException when a permission is missing.
     */
    private final TelephonyManager telephonyManager;

    /**
     * These five intervals are handed unchanged to NetworkSampler.startSampling and are used only
     * at collection level 2.
     */
    private final int wifiSampleMs;
    private final int cellSampleMs;
    private final int gpsSampleMs;
    private final int bluetoothSampleMs;
    private final int locationSampleMs;

    /**
     * Created lazily by collectNetworkInfo; release stops it and clears it.
     */
    private NetworkSampler networkSampler;

    /**
     * Uppercase digits, so toHex output, such as a hashed phone number, is uppercase hex.
     */
    private final static char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();


    private DeviceDataCollector(Context context, DeviceCollectorBuilder builder) {
        // clear data from previous runs if any
        release();

        // initialize properties
        appContext = context;
        collectionLevel = builder.collectionLevel;
        emulatorChecker = new EmulatorChecker(appContext);
        useSafetyNet = builder.useSafetyNet;
        debug = builder.debug;
        appKey = builder.appKey;
        hashPhoneNumber = builder.hashPhoneNumber;
        safetyNetTimeoutMs = builder.safetyNetTimeoutMs;
        pollIntervalMs = builder.pollIntervalMs;
        clientVersion = builder.clientVersion;

        wifiSampleMs = builder.wifiSampleMs;
        cellSampleMs = builder.cellSampleMs;
        gpsSampleMs = builder.gpsSampleMs;
        bluetoothSampleMs = builder.bluetoothSampleMs;
        locationSampleMs = builder.locationSampleMs;

        telephonyManager =
                (TelephonyManager) appContext.getApplicationContext().
                        getSystemService(Context.TELEPHONY_SERVICE);

        // create new instance of device info
        deviceInfo = new DeviceInfo(collectionLevel);

        // set adid flag
        deviceInfo.debugMode = builder.collectAdvertisingId;

        // Builder values land in DeviceInfo fields under other names: appName as clientKey,
        // sampleIntervalMs as sdkBuild, deviceTag as serialNumber and userTag as buildId.
        deviceInfo.clientKey = builder.appName;

        deviceInfo.sdkBuild = builder.sampleIntervalMs;

        deviceInfo.serialNumber = builder.deviceTag;

        deviceInfo.buildId = builder.userTag;

        // build config loader
        configLoader = new ConfigLoader(appContext, this);
        configLoader.setTrackingEnabled(builder.trackingEnabled);
        configLoader.setLoggingEnabled(builder.loggingEnabled);

        // clean decoded payload
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("DecodedPayload",
                Context.MODE_PRIVATE);
        // The SafetyNet polling timers treat any non-empty stored value as the response, so a
        // result left from an earlier run is removed before collection starts; otherwise the first
        // tick would read the old verdict.
        if (sharedPreferences.contains("decodedPayload")) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove("decodedPayload");
            editor.apply();
        }

        // Runs last, after deviceInfo and configLoader exist, because the collectors write into
        // deviceInfo and checkSafetyNet calls configLoader.
        applyCollectionLevel(collectionLevel);
    }

    private void applyCollectionLevel(int collectionLevel) {
        // Levels are cumulative: 1 adds device properties to the basic set and 2 also adds network
        // data. Any other value, such as 3 or -1, collects nothing and leaves deviceInfo with only
        // the builder-supplied fields.
        switch (collectionLevel) {
            case 0:
                collectBasicInfo();
                break;
            case 1:
                collectBasicInfo();
                collectDeviceProps();
                break;
            case 2:
                collectBasicInfo();
                collectDeviceProps();
                collectNetworkInfo();
                break;
        }
    }

    /**
     * Returns the live object, which the advertising ID task, the SafetyNet timers and score
     * changes may still modify after construction; it is null after release.
     */
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /***
     * this method serializes the device data according to the
     * encryption flag passed in param
     * @param isEncrypted encrypt full payload
     * @param deviceInfo Type: HashMap<String, Object> info to update payload
     * @return String serialized data
     * @throws BadPaddingException
     * @throws NoSuchAlgorithmException
     * @throws IllegalBlockSizeException
     * @throws JSONException
     * @throws NoSuchPaddingException
     * @throws InvalidKeyException
     * @throws IllegalStateException if the collector was not initialized
     */
    public String buildPayload(boolean isEncrypted, HashMap<String, Object> deviceInfo) throws
            BadPaddingException, NoSuchAlgorithmException, IllegalBlockSizeException, JSONException,
            NoSuchPaddingException, InvalidKeyException, IllegalStateException {
        // The HashMap parameter shadows the field: this.deviceInfo is the collected data, and
        // deviceInfo holds the caller's extra entries handed to toJson. The check fails once
        // release has run.
        if (this.deviceInfo == null)
            throw new IllegalStateException("Mobile SDK was not initialized");
        return this.deviceInfo.toJson(isEncrypted, deviceInfo);
    }
    /***
     * this methods collects the basic device details
     */
    private void collectBasicInfo() {

        // checkSafetyNet must come first, because it issues the SafetyNet request whose stored
        // result both its own timer and the one in checkEmulator poll.
        checkSafetyNet();
        // Runs asynchronously, so advertiserId is filled in later, if at all, and may be missing
        // from a payload built right after construction.
        startAdvertisingIdTask();
        emulatorChecker = new EmulatorChecker(appContext);

        // set timestamp of device check
        deviceInfo.timestamp = new Date();
        // These getters return DeviceConstants.UNKNOWN when a SecurityException is raised, and may
        // return null when the platform gives no value.
        deviceInfo.hardwareId = getImei();
        deviceInfo.simId = getSubscriberId();
        deviceInfo.phoneNumber = getHashedPhoneNumber();

        // collect application info
        deviceInfo.rsaApplicationKey = getDeviceIdentifier();
        // Stores the checker's synchronous result; the SafetyNet timer started in checkEmulator
        // may later flip its lowest bit.
        deviceInfo.emulator = checkEmulator();
    }

    /***
     * this method collects the device properties based on collection level
     */
    private void collectDeviceProps() {

        // Plain reads from Build, Bluetooth, locale, Wi-Fi and settings; none of these start
        // background work.
        deviceInfo.deviceModel = getDeviceModel();
        deviceInfo.multitaskingSupported = isSupported();
        deviceInfo.deviceName = getDeviceName();
        deviceInfo.deviceSystemName = getPlatform();
        deviceInfo.deviceSystemVersion = getOsVersion();
        deviceInfo.applicationId = this.clientVersion;
        deviceInfo.languages = getLanguage2();

        deviceInfo.wifiMacAddress = getMacAddress2();
        deviceInfo.osId = getAndroidId();
    }

    /***
     * this method collects the basic network details based on collection level
     */
    private void collectNetworkInfo() {

        // Reused if one already exists, so repeated calls use the same instance.
        if (networkSampler == null) {
            networkSampler = new NetworkSampler();
        }

        // The sampler receives deviceInfo.location along with the five intervals; the listener is
        // empty, so nothing here reacts when a sample completes.
        networkSampler.startSampling(appContext, wifiSampleMs, cellSampleMs, gpsSampleMs,
                bluetoothSampleMs, locationSampleMs, deviceInfo.location, new NetworkSampler.SampleListener() {
                    @Override
                    public void onSampled() {
                    }
                });

        // Fills deviceInfo.wifiNetwork in place; the returned string is not used.
        collectWifiInfo(deviceInfo.wifiNetwork);

        // create network info
        deviceInfo.mcc = getMobileCountryCode();
        deviceInfo.mnc = getMobileNetworkCode();
        deviceInfo.cellTowerId = getCellId();
        deviceInfo.locationAreaCode = getLocationAreaCode();
    }

    /**
     * release resources
     */
    public void release() {
        // clean-up
        emulatorChecker = null;

        // The sampler is stopped before deviceInfo is dropped, which ends the sampling that was
        // handed deviceInfo.location.
        if (networkSampler != null) {
            networkSampler.stop();
            networkSampler = null;
        }

        // After this, buildPayload throws IllegalStateException and onScoreChanged does nothing.
        // Pending SafetyNet timers also skip their counter updates, because they check deviceInfo
        // for null.
        if (deviceInfo != null) {
            // reset deviceInfo object
            deviceInfo.reset();
            deviceInfo = null;
        }
    }

    /**
     * this method starts background task to collect Google Advertising ID
     */
    private void startAdvertisingIdTask() {
        AdvertisingIdTask idCollectionTask = new AdvertisingIdTask(appContext, deviceInfo);
        idCollectionTask.execute();
    }

    /***
     * this method checks device rooted condition
     * using google SafetyNet api
     */
    private void checkSafetyNet() {
        // ConfigLoader is told the flag even when Play Services is unavailable and no request is
        // made.
        configLoader.setSafetyNetEnabled(Boolean.valueOf(useSafetyNet));
        //Check whether safety net is enabled. If yes start the safety net request and check the
        //root condition asynchronously
        if (useSafetyNet && GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(appContext) == ConnectionResult.SUCCESS) {
            // The timer below looks for the response in the DecodedPayload preferences under
            // decodedPayload, the same entry the constructor clears.
            SafetyNetAttestation.request(appContext, appKey);

            // Checks once at start, then every pollIntervalMs until safetyNetTimeoutMs passes or
            // cancel is called; for example, 10000 ms with 500 ms polls gives about 20 checks.
            // With a timeout of 0, the builder default, start calls onFinish at once and nothing
            // is polled.
            new PollingTimer(safetyNetTimeoutMs, pollIntervalMs) {
                @Override
                public void onTick(long millisUntilFinished) {

                    //Checking for the response from safety net
                    SharedPreferences sharedPref = appContext.getSharedPreferences(
                            "DecodedPayload", Context.MODE_PRIVATE);
                    String safetynetResponse = sharedPref
                            .getString("decodedPayload", "");
                    // An empty entry means no response yet, so the tick only logs and the timer
                    // keeps polling.
                    if (safetynetResponse != null && !safetynetResponse.equals("")) {
                        // ERR and CND end polling: the timer stops and the compromised counter is
                        // left unchanged.
                        if (!safetynetResponse.equals("ERR") &&
                                !safetynetResponse.equals("CND")) {
                            try {
                                // Cancelled before parsing, so a malformed payload or a missing
                                // key still ends polling; the JSONException is only printed.
                                cancel();
                                JSONObject resultInJson = new JSONObject(safetynetResponse);
                                // Boolean.valueOf yields true only for the string true in any
                                // case. The device therefore counts as failing only when neither
                                // field reads true, and getString throws if a key is absent.
                                if (!(Boolean.valueOf(resultInJson.getString("basicIntegrity"))
                                        || Boolean.valueOf(resultInJson.getString("ctsProfileMatch")))) {
                                    Log.d("CollectDeviceData",
                                            "The device is rooted as per google safety net as both " +
                                                    "basicIntegrity and ctsProfileMatch are false");
                                    // The lowest bit of compromised acts as the SafetyNet flag. It
                                    // is set only when even and cleared only when odd, so repeated
                                    // verdicts never count twice; for example, 4 becomes 5 on a
                                    // failing verdict, and a later pass turns 5 back into 4.
                                    if (deviceInfo != null && deviceInfo.compromised % 2 == 0) {
                                        deviceInfo.compromised++;
                                    }
                                } else {
                                    Log.d("CollectDeviceData",
                                            "The device is not rooted as per google safety net");
                                    if (deviceInfo != null && deviceInfo.compromised % 2 == 1) {
                                        deviceInfo.compromised--;
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.d("CollectDeviceData",
                                    "An error while getting the safety response, so the value will" +
                                            " be set to 0");
                            cancel();
                        }
                    } else {
                        Log.d("CollectDeviceData", "Polling safetynet");
                    }
                }

                @Override
                public void onFinish() {
                    // Only logs; the counters keep whatever value they had when time ran out.
                    Log.d("CollectDeviceData", "Safety Net results couldn't be retrieved " +
                            "even after polling for " + safetyNetTimeoutMs + "ms");
                }
            }.start();
        } else {
            Log.d("CollectDeviceData",
                    "Either UseSafetynet flag is not enabled/Play service is not available" +
                            "while detecting root.");
        }
    }

    /**
     * For android return IMEI
     *
     * @return the device ID as returned by the TelephonyManager
     */
    private String getImei() {
        try {
            // Permission is checked before the call, so a missing READ_PHONE_STATE grant returns
            // UNKNOWN without raising.
            int permissionGranted = android.support.v4.content.ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_PHONE_STATE);

            if(permissionGranted == PackageManager.PERMISSION_GRANTED) {
                return telephonyManager.getDeviceId();
            }

        } catch (SecurityException ex) {
            Log.e("CollectDeviceData", ex.toString());
        }

        return DeviceConstants.UNKNOWN;
    }

    /**
     * This function retrieves the sims subscriber id
     *
     * @return the subscriber id
     */
    private String getSubscriberId() {
        try {
            // No permission check here: a missing permission surfaces as SecurityException and
            // yields UNKNOWN.
            return telephonyManager.getSubscriberId();
        } catch (SecurityException ex) {
            Log.e("CollectDeviceData", ex.toString());
        }
        return DeviceConstants.UNKNOWN;
    }

    /**
     * This function retrieves the phone number
     *
     * @return the phone number, SHA-256 hashed if hashing is enabled
     */
    @TargetApi(19)
    private String getHashedPhoneNumber() {
        try {
            final String phoneNumber = telephonyManager.getLine1Number();

            // Null and empty numbers are returned as they are, and so is any number when hashing
            // is off.
            if (phoneNumber == null || phoneNumber.equals("") || !hashPhoneNumber) {
                return phoneNumber;
            }
            MessageDigest messageDigest = null;
            String hashedPhoneNumber = null;
            try {
                // SHA-256 yields 32 bytes, which toHex turns into 64 uppercase hex characters; if
                // the algorithm is unavailable, the method returns null rather than UNKNOWN.
                messageDigest = MessageDigest.getInstance("SHA-256");
                final byte[] bytes = phoneNumber.getBytes(StandardCharsets.UTF_8);
                hashedPhoneNumber = toHex(messageDigest.digest(bytes));
            } catch (NoSuchAlgorithmException ex) {
                Log.e("CollectDeviceData", "Unable to hash the phone number");
            }
            return hashedPhoneNumber;
        } catch (SecurityException ex) {
            Log.e("CollectDeviceData", ex.toString());
        }
        return DeviceConstants.UNKNOWN;
    }

    /**
     * this method retrieves the device identifier
     *
     * @return device identifier
     */
    private String getDeviceIdentifier() {
        return DeviceIdProvider.getDeviceId(appContext);
    }

    /**
     * this method checks whether the device is an emulator
     *
     * @return emulator check result
     */
    private int checkEmulator() {
        // initiate checking emulator through google safety net
        //Check whether safety net is enabled. If yes poll for the safety net result
        //asynchronously
        if(useSafetyNet && GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(appContext) == ConnectionResult.SUCCESS) {
            // Polls the same stored SafetyNet response as checkSafetyNet but makes no request of
            // its own, so it depends on checkSafetyNet having run first; here the verdict adjusts
            // emulator instead of compromised.
            new PollingTimer(safetyNetTimeoutMs, pollIntervalMs) {
                @Override
                public void onTick(long millisUntilFinished) {

                    //Checking for the response from safety net
                    SharedPreferences sharedPref = appContext.getSharedPreferences(
                            "DecodedPayload", Context.MODE_PRIVATE);
                    String safetynetResponse = sharedPref
                            .getString("decodedPayload", "");
                    if (safetynetResponse != null && !safetynetResponse.equals("")) {
                        if (!safetynetResponse.equals("ERR") &&
                                !safetynetResponse.equals("CND")) {
                            try {
                                // As in checkSafetyNet, cancelling before parsing means a bad
                                // payload also stops polling.
                                cancel();
                                JSONObject resultInJson = new JSONObject(safetynetResponse);
                                if (!(Boolean.valueOf(resultInJson.getString("basicIntegrity"))
                                        || Boolean.valueOf(resultInJson.getString("ctsProfileMatch")))) {
                                    Log.d("CollectDeviceData",
                                            "The device is emulated as per google safety net as both " +
                                                    "basicIntegrity and ctsProfileMatch are false");
                                    // Same parity rule as for compromised: a failing verdict sets
                                    // the lowest bit of emulator and a passing one clears it, so a
                                    // checker result of 2 becomes 3, or 3 becomes 2.
                                    if (deviceInfo != null && deviceInfo.emulator % 2 == 0) {
                                        deviceInfo.emulator++;
                                    }
                                } else {
                                    Log.d("CollectDeviceData",
                                            "The device is not emulated as per google safety net");
                                    if (deviceInfo != null && deviceInfo.emulator % 2 == 1) {
                                        deviceInfo.emulator--;
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.d("CollectDeviceData",
                                    "An error while getting the safety response, so the value will" +
                                            " be set to 0");
                            cancel();
                        }
                    } else {
                        Log.d("CollectDeviceData", "Polling for safetynet results");
                    }
                }

                @Override
                public void onFinish() {
                    Log.d("CollectDeviceData", "Safety Net results couldn't be retrieved " +
                            "even after polling for " + safetyNetTimeoutMs + "ms");
                }
            }.start();
        } else {
            Log.i("CollectDeviceData",
                    "Either UseSafetynet flag is not enabled/Play service is not available" +
                            " while detecting emulator.");
        }
        // Ticks arrive through a Handler on this thread's looper, so none can run before this
        // returns. The returned checker result is stored first, and any SafetyNet adjustment
        // applies on top of it.
        return emulatorChecker.checkEmulator(useSafetyNet);
    }

    /**
     * Method toHex.
     *
     * @param digest to convert to hex
     * @return String the hex value as a string
     */
    private static String toHex(byte[] digest) {
        // Each byte gives two characters, high nibble first, so the output is exactly twice the
        // input length.
        final char[] hexChars = new char[digest.length * 2];

        // transform byte array to hex char array
        for (int j = 0; j < digest.length; ++j) {
            // Masking undoes sign extension, which would otherwise give negative indexes. For
            // example, byte 0xAF (-81 signed) masks to 175, giving A from 175 >>> 4 = 10 and F
            // from 175 & 0x0F = 15.
            final int v = digest[j] & 0xFF;
            hexChars[j * 2] = HEX_DIGITS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }

        return new String(hexChars);
    }

    String getDeviceModel() {
        return Build.MODEL;
    }

    String getDeviceName() {
        // Prefers the Bluetooth adapter name. A SecurityException or an empty name falls through
        // to Build.DEVICE, which is returned only when it differs from Build.MODEL, and otherwise
        // the result is null.
        String bluetoothName = null;
        try {
            final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null) {
                bluetoothName = bluetoothAdapter.getName();
                if (!TextUtils.isEmpty(bluetoothName)) {
                    return bluetoothName;
                }
            }
        } catch (SecurityException ex) {
            // no action
        }
        String device = Build.DEVICE;
        if (!device.equals(getDeviceModel())) {
            return device;
        }
        return null;
    }

    String getPlatform() {
        return "Android";
    }

    String getOsVersion() {
        // The API level as a string, so level 28 becomes "28".
        return "" + Build.VERSION.SDK_INT;
    }

    String getLanguage2() {
        try {
            String language = Locale.getDefault().getLanguage().toLowerCase();
            // Maps the old ISO 639 codes that Java's Locale can report to their current forms, so
            // iw, in and ji are sent as he, id and yi.
            if (language.equals("iw")) {
                language = "he";
            } else if (language.equals("in")) {
                language = "id";
            } else if (language.equals("ji")) {
                language = "yi";
            }

            return language;
        } catch (SecurityException ex) {
            Log.e("CollectDeviceData", ex.toString());
        }
        return DeviceConstants.UNKNOWN;
    }

    String getMacAddress2() {
        try {
            WifiManager wm = (WifiManager)
                    appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String macAddress = wm.getConnectionInfo().getMacAddress();
            // When WifiManager gives null or that fixed address, the address is read from the
            // wlan0 interface instead; if no wlan0 is found, the original value is returned.
            if (macAddress == null || macAddress.equals("02:00:00:00:00:00")) {
                Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
                if (interfaces != null) {
                    for (NetworkInterface networkInterface : Collections.list(interfaces)) {
                        if (networkInterface.getName().equalsIgnoreCase("wlan0")) {
                            byte[] addressBytes = networkInterface.getHardwareAddress();
                            if (addressBytes == null) {
                                // An interface with no hardware address yields an empty string
                                // rather than UNKNOWN.
                                return "";
                            }
                            StringBuilder hexadecimalAddress = new StringBuilder();
                            for (byte b : addressBytes) {
                                int octet = b & 0xFF;
                                // Integer.toHexString writes lowercase with no leading zeros, so
                                // bytes 0x0A and 0x1B become a:1b, a different format from
                                // WifiManager's.
                                hexadecimalAddress.append(Integer.toHexString(octet) + ":");
                            }
                            if (hexadecimalAddress.length() > 0) {
                                // Drops the colon after the last octet.
                                hexadecimalAddress.deleteCharAt(hexadecimalAddress.length() - 1);
                            }
                            macAddress = hexadecimalAddress.toString();
                            break;
                        }
                    }
                }
            }
            return macAddress;
        } catch (SocketException | SecurityException | NullPointerException ex) {
            Log.e("CollectDeviceData", ex.toString());
        }
        return DeviceConstants.UNKNOWN;
    }

    String getAndroidId() {
        return Settings.Secure
                .getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * search current connected ap info and returns it
     *
     * @return ap info in string
     */
    String collectWifiInfo(DeviceInfo.WifiNetworkInfo wifiInfo) {
        try {
            WifiManager wifiMgr = (WifiManager) appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo connectionInfo = wifiMgr.getConnectionInfo();

            // check not-null connection info first
            if (connectionInfo != null) {
                // check not-null wifiInfo first
                if (wifiInfo != null) {
                    // fill wifi info info
                    wifiInfo.updateFrom(connectionInfo);
                }
            }

            return wifiInfo.toString();
        } catch (SecurityException ex) {
            // On a permission failure, the passed object is reset through clearToUnknown and then
            // clear, and null is returned.
            if(wifiInfo != null) {
                wifiInfo.clearToUnknown();
                wifiInfo.clear();
            }

            Log.e("CollectDeviceData", ex.toString());
        }

        return null;
    }

    String getMobileCountryCode() {
        try {
            String networkOperator = telephonyManager.getNetworkOperator();
            // The operator string holds the MCC followed by the MNC, so for 310260 the first three
            // digits, 310, are the country code. Shorter or missing strings fall back to the
            // resource configuration, where 0 means unset and gives null.
            if (networkOperator != null && networkOperator.length() >= 3) {
                return networkOperator.substring(0, 3);
            }
            int mcc = appContext.getResources().getConfiguration().mcc;
            if (mcc == 0) {
                return null;
            }
            return Integer.toString(mcc);
        } catch (SecurityException ex) {
            Log.e("CollectDeviceData", ex.toString());
        }

        return DeviceConstants.UNKNOWN;
    }

    String getMobileNetworkCode() {
        try {
            String networkOperator = telephonyManager.getNetworkOperator();
            if (networkOperator != null && networkOperator.length() >= 3) {
                // Everything after the first three digits, e.g. 260 from 310260, which covers both
                // two- and three-digit network codes.
                return networkOperator.substring(3);
            }
            int mnc = appContext.getResources().getConfiguration().mnc;
            if (mnc == 0) {
                return null;
            }

            return Integer.toString(mnc);
        } catch (SecurityException ex) {
            Log.e("CollectDeviceData", ex.toString());
        }

        return DeviceConstants.UNKNOWN;
    }

    String getCellId() {
        try {
            String cellId = null;
            CellLocation cl = telephonyManager.getCellLocation();

            // GSM cells report the cell ID and CDMA cells the base station ID; any other type, or
            // no location at all, gives null.
            if (cl instanceof GsmCellLocation) {
                cellId = Integer.toString(((GsmCellLocation) cl).getCid());
            } else if (cl instanceof CdmaCellLocation) {
                cellId = Integer.toString(((CdmaCellLocation) cl).getBaseStationId());
            }

            return cellId;
        } catch (SecurityException ex) {
            Log.e("CollectDeviceData", ex.toString());
        }

        return DeviceConstants.UNKNOWN;
    }

    String getLocationAreaCode() {
        try {
            CellLocation cl = telephonyManager.getCellLocation();

            // Only GSM locations give an area code here; CDMA and absent locations give null.
            if (cl instanceof GsmCellLocation) {
                return Integer.toString(((GsmCellLocation) cl).getLac());
            }
            return null;
        } catch (SecurityException ex) {
            Log.e("CollectDeviceData", ex.toString());
        }

        return DeviceConstants.UNKNOWN;
    }


    @Override
    public void onScoreChanged(int scoreChange) {
        // Score changes from ConfigLoader add to the same counter whose lowest bit the SafetyNet
        // timer sets and clears; after release they are dropped.
        if (deviceInfo != null) {
            deviceInfo.compromised += scoreChange;
        }
    }

    boolean isSupported() {
        return true;
    }

    /**
     * Builder class for device collector
     */
    public static class DeviceCollectorBuilder {

        /**
         * Defaults: level 0 collects only basic info, every flag is false, strings are null, and
         * every interval and timeout is 0, so the SafetyNet timers finish at once unless a timeout
         * is set.
         */
        private int collectionLevel = 0;
        private int locationSampleMs;
        private int safetyNetTimeoutMs;
        private int bluetoothSampleMs;
        private int pollIntervalMs;
        private int gpsSampleMs;
        private int cellSampleMs;
        private int wifiSampleMs;
        private boolean hashPhoneNumber = false;
        private boolean trackingEnabled = false;
        private boolean collectAdvertisingId = false;
        private boolean loggingEnabled = false;
        private boolean useSafetyNet;
        private boolean debug;
        private int sampleIntervalMs;
        private String clientVersion;
        private String deviceTag;
        private String userTag;
        private String appName;
        private String appKey;

        public DeviceCollectorBuilder setCollectAdvertisingId(boolean collectAdvertisingId) {
            this.collectAdvertisingId = collectAdvertisingId;
            return this;
        }

        public DeviceCollectorBuilder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public DeviceCollectorBuilder setSampleIntervalMs(int sampleIntervalMs) {
            this.sampleIntervalMs = sampleIntervalMs;
            return this;
        }

        public DeviceCollectorBuilder setDeviceTag(String deviceTag) {
            this.deviceTag = deviceTag;
            return this;
        }

        public DeviceCollectorBuilder setUserTag(String userTag) {
            this.userTag = userTag;
            return this;
        }

        public DeviceCollectorBuilder setCollectionLevel(int collectionLevel) {
            this.collectionLevel = collectionLevel;
            return this;
        }

        public DeviceCollectorBuilder setUseSafetyNet(boolean useSafetyNet) {
            this.useSafetyNet = useSafetyNet;
            return this;
        }

        public DeviceCollectorBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public DeviceCollectorBuilder setTrackingEnabled(boolean trackingEnabled) {
            this.trackingEnabled = trackingEnabled;
            return this;
        }

        public DeviceCollectorBuilder setLoggingEnabled(boolean loggingEnabled) {
            this.loggingEnabled = loggingEnabled;
            return this;
        }

        public DeviceCollectorBuilder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public DeviceCollectorBuilder setHashPhoneNumber(boolean hashPhoneNumber) {
            this.hashPhoneNumber = hashPhoneNumber;
            return this;
        }

        public DeviceCollectorBuilder setSafetyNetTimeoutMs(int safetyNetTimeoutMs) {
            this.safetyNetTimeoutMs = safetyNetTimeoutMs;
            return this;
        }

        public DeviceCollectorBuilder setPollIntervalMs(int pollIntervalMs) {
            this.pollIntervalMs = pollIntervalMs;
            return this;
        }

        public DeviceCollectorBuilder setClientVersion(String clientVersion) {
            this.clientVersion = clientVersion;
            return this;
        }

        public DeviceCollectorBuilder setWifiSampleMs(int wifiSampleMs) {
            this.wifiSampleMs = wifiSampleMs;
            return this;
        }

        public DeviceCollectorBuilder setCellSampleMs(int cellSampleMs) {
            this.cellSampleMs = cellSampleMs;
            return this;
        }

        public DeviceCollectorBuilder setGpsSampleMs(int gpsSampleMs) {
            this.gpsSampleMs = gpsSampleMs;
            return this;
        }

        public DeviceCollectorBuilder setBluetoothSampleMs(int bluetoothSampleMs) {
            this.bluetoothSampleMs = bluetoothSampleMs;
            return this;
        }

        public DeviceCollectorBuilder setLocationSampleMs(int locationSampleMs) {
            this.locationSampleMs = locationSampleMs;
            return this;
        }

        /**
         * Each call builds a new collector that runs all collection in its constructor and starts
         * background work; builder changes made afterwards do not affect it.
         */
        public DeviceDataCollector build(Context context) {
            return new DeviceDataCollector(context, this);
        }
    }

}
