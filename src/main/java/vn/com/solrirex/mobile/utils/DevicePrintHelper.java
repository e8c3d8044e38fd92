/*
 * Wraps the DevicePrint SDK. The class lazily creates one shared client, configures it for each
 * collection, reads the device print JSON and stores both the raw JSON and parsed fields in
 * AppPrefs, where ApiHeaders picks them up as request headers. updateDevicePrint is the entry
 * point: it configures, then advances the rotating configuration value, then reads the print. It
 * saves and parses only on first run or when the print changed with the needed permission, and
 * ends by starting the SDK. The client and cycle value are static, so they persist across
 * activities.
 */
package vn.com.solrirex.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.deviceprint.DevicePrint;

import java.util.Properties;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.model.device_print.DevicePrintResponse;
import vn.com.solrirex.mobile.model.device_print.GeoLocationInfoItem;

public class DevicePrintHelper {
    /**
     * The starting value 2 means the first collection is configured with "2" and later ones with
     * 0, 1, 2 and so on.
     */
    private static int cycleState = 2;
    private static DevicePrint sdkClient;

    private static DevicePrint getSdkClient(Context context) {
        if (sdkClient == null) {
            // The context must be an Activity or this cast throws ClassCastException. Only the
            // first caller's Activity is used for the client.
            sdkClient = DevicePrint.create((Activity) context);
        }

        return sdkClient;
    }

    private static String collectDevicePrint(Context context) {
        sdkClient = getSdkClient(context);

        // Properties are built before cycleState runs, so this collection uses the current value
        // and the next one uses the following value.
        sdkClient.configure(buildSdkProperties());

        cycleState();

        return fetchPrintJson(context);
    }

    private static Properties buildSdkProperties() {
        Properties properties = new Properties();
        // The int is turned into a string because Properties values are strings.
        properties.setProperty("Configuration-key", "" + cycleState);
        properties.setProperty("Timeout-key", "2");
        properties.setProperty("Best-location-age-key", "3");
        properties.setProperty("Max-location-age-key", "2");
        properties.setProperty("Add-timestamp-key", "1");
        properties.setProperty("Max-accuracy-key", "50");

        return properties;
    }

    public static void startSdk(Context context) {
        sdkClient = getSdkClient(context);
        sdkClient.start();
    }

    // Rotates the SDK configuration used for the next collection: 0 -> 1 -> 2 -> 0
    private static void cycleState() {
        switch (cycleState) {
            case 0:
                cycleState = 1;
                break;

            case 1:
                cycleState = 2;
                break;

            case 2:
                cycleState = 0;
                break;
        }
    }

    private static String fetchPrintJson(Context context) {
        try {
            sdkClient = getSdkClient(context);

            // Any exception from the SDK, including a missing client, ends in the empty-string
            // return below.
            return sdkClient.getDevicePrint();
        } catch (Exception e) {
        }

        return "";
    }

    public static void savePrintToPrefs(Context context, String data) {
        // Stored under the same key that updateDevicePrint compares against to detect a changed
        // print.
        AppPrefs.setString("pref_device_print", data);
    }

    public static void updateDevicePrint(Context context) {
        // Collecting also reconfigures the SDK and advances cycleState, even when nothing ends up
        // being saved.
        String currentDevicePrint = collectDevicePrint(context);

        String previousDevicePrint = AppPrefs.getString("pref_device_print");

        // First-run case: the stored print is null, empty, or equal to the default_value string
        // resource. In that case it is overwritten without a permission check.
        if (previousDevicePrint == null || (!AppUtils.isNull(previousDevicePrint) && previousDevicePrint.isEmpty()) || (!AppUtils.isNull(previousDevicePrint) && previousDevicePrint.equalsIgnoreCase(context.getString(R.string.default_value)))) {
            savePrintToPrefs(context, currentDevicePrint);

            // The parsed fields come from a fresh fetchPrintJson call, not from
            // currentDevicePrint. A null parse result is ignored by storeResponsePrefs.
            DevicePrintResponse response = (DevicePrintResponse) AppUtils.fromJson2(fetchPrintJson(context), DevicePrintResponse.class);

            storeResponsePrefs(response);
        } else if (android.support.v4.app.ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED || android.support.v4.app.ActivityCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // The stored value cannot be null here, because the first branch handles null. Saving
            // and parsing happen only when the print differs from what is stored.
            if (!AppPrefs.getString("pref_device_print").equals(currentDevicePrint)) {
                savePrintToPrefs(context, currentDevicePrint);

                DevicePrintResponse deviceDevicePrintResponse = (DevicePrintResponse) AppUtils.fromJson2(fetchPrintJson(context), DevicePrintResponse.class);

                storeResponsePrefs(deviceDevicePrintResponse);

                // logError has an empty body, but its argument is still evaluated, so the SDK is
                // queried once more.
                AppLogger.logError(context.getClass().getName(), fetchPrintJson(context));
            }
        }

        // Runs on every path, including when neither branch saved anything.
        startSdk(context);
    }

    private static void storeResponsePrefs(DevicePrintResponse response) {
        if (AppUtils.isNull(response)) {
            return;
        }

        // The compromised flag is written with String.valueOf, so a null value would be stored as
        // "null".
        AppPrefs.setString("IS_DEVICE_COMPROMISED", String.valueOf(response.getCompromised()));

        AppPrefs.setString("PREFS_HARDWAREID", response.getHardwareID());

        if (!AppUtils.isNull(response.getGeoLocationInfo())) {
            // Only the first geolocation entry is used. An empty list would make get(0) throw
            // IndexOutOfBoundsException.
            if (!AppUtils.isNull(response.getGeoLocationInfo().get(0))) {
                AppPrefs.setString("PREFS_LOC_STATUS", ((GeoLocationInfoItem) response.getGeoLocationInfo().get(0)).getStatus());
                AppPrefs.setString("PREFS_HORIZONTALACCURACY", ((GeoLocationInfoItem) response.getGeoLocationInfo().get(0)).getHorizontalAccuracy());
            }
        }

        AppPrefs.setString("PREFS_MNC", response.getMNC());

        AppPrefs.setString("PREFS_MULTITASKINGSUPPORTED", String.valueOf(response.isMultitaskingSupported()));

        AppPrefs.setString("PREFS_SCREENSIZE", response.getScreenSize());

        AppPrefs.setString("PREFS_DEVICESYSTEMNAME", response.getDeviceSystemName());

        AppPrefs.setString("PREFS_RSA_APPLICATIONKEY", response.getRSAApplicationKey());

        AppPrefs.setString("PREFS_SDK_VERSION", response.getSDKVERSION());

        AppPrefs.setString("PREFS_OS_ID", response.getOSID());

        AppPrefs.setString("PREFS_DEVICESYSTEMVERSION", response.getDeviceSystemVersion());

        if (!AppUtils.isNull(response.getWiFiNetworksData())) {
            // Wi-Fi channel and SSID are only refreshed when a signal strength is present.
            // ApiHeaders takes the SSID header from NetworkUtils, not from PREFS_SSID.
            if (!AppUtils.isNull(response.getWiFiNetworksData().getSignalStrength())) {
                AppPrefs.setString("PREFS_WIFI_SIGNALS", response.getWiFiNetworksData().getSignalStrength());

                AppPrefs.setString("PREFS_WIFI_CHANNEL", response.getWiFiNetworksData().getChannel());

                AppPrefs.setString("PREFS_SSID", response.getWiFiNetworksData().getSSID());
            }
        }

        AppPrefs.setString("PREFS_WIFI_MACADDRESS", response.getWiFiMacAddress());
    }

}
