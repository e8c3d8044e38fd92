/*
 * Holds a snapshot of device, network and location attributes and turns it into one JSON string.
 * Other code fills the package-visible fields and may call setFromLocation and updateFrom on the
 * nested holders; it then calls toJson, and calls reset to clear the holders between collections.
 * The constructor creates the GeoLocationInfo and WifiNetworkInfo holders only for platform 2, so
 * on other platforms those JSON sections never appear. Nearly every string value passes through
 * sanitize before it is stored in the JSON object.
 */
package com.velraria.collect;

import android.annotation.TargetApi;
import android.location.Location;
import android.net.wifi.WifiInfo;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DeviceInfo {
	private static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

	// platform
	private int platformType;

	// data
	Date timestamp = null;
	String hardwareId = null;
	String simId = null;
	String phoneNumber = null;
	GeoLocationInfo location = null;
	String deviceModel = null;
	boolean multitaskingSupported = false;
	String deviceName = null;
	String deviceSystemName = null;
	String deviceSystemVersion = null;
	String languages = null;
	String wifiMacAddress = null;
	WifiNetworkInfo wifiNetwork = null;
	String cellTowerId = null;
	String locationAreaCode = null;
	String screenSize = null;
	String rsaApplicationKey = null;
    String applicationId = null;
	String mcc = null;
	String mnc = null;
	String osId = null;
	String advertiserId = null;
	boolean debugMode = false;
	/**
	 * toJson writes compromised and emulator on every call, so they appear as 0 when nothing has
	 * assigned them.
	 */
	int compromised;
	int emulator;
	String serialNumber;
	int sdkBuild;
	String buildId;
	String clientKey;

	/**
	 * Each measurement is paired with a has-flag so that toJson can leave out missing values
	 * instead of emitting a misleading zero.
	 */
	class GeoLocationInfo {
		public double longitude;
		public boolean hasLongitude;
		public double latitude;
		public boolean hasLatitude;
		public double horizontalAccuracy;
		public boolean hasHorizontalAccuracy;
		public double altitude;
		public boolean hasAltitude;
		public double altitudeAccuracy;
		public boolean hasAltitudeAccuracy;
		public long time;
		public double heading;
		public boolean hasHeading;
		public double speed;
		public boolean hasSpeed;
		public int status;

		/**
		 * Only the flags and time are cleared; the old numbers and status stay in place and are
		 * hidden from output only because toJson checks the flags.
		 */
		void reset() {
			hasLongitude = false;
			hasLatitude = false;
			hasHorizontalAccuracy = false;
			hasAltitude = false;
			hasAltitudeAccuracy = false;
			time = 0;
			hasHeading = false;
			hasSpeed = false;
		}

		/**
		 * Populate the fields from an Android Location object
		 * 
		 * @param location
		 * @param status
		 *            location status
		 */
		void setFromLocation(Location location, int status) {
			// The reset runs first so that flags from an earlier fix do not carry over when the
			// new Location lacks a value; with a null location only status is recorded, every flag
			// stays false and time stays 0.
			reset();
			this.status = status;
			if (location == null) {
				return;
			}

			latitude = location.getLatitude();
			hasLatitude = true;
			longitude = location.getLongitude();
			hasLongitude = true;
			if (location.hasAccuracy()) {
				horizontalAccuracy = location.getAccuracy();
				hasHorizontalAccuracy = true;
			}
			if (location.hasAltitude()) {
				altitude = location.getAltitude();
				hasAltitude = true;
				// The altitude accuracy is copied from the same getAccuracy value, so it is set
				// only when the fix has both an altitude and an accuracy.
				if (location.hasAccuracy()) {
					altitudeAccuracy = location.getAccuracy();
					hasAltitudeAccuracy = true;
				}
			}
			if (location.hasBearing()) {
				heading = location.getBearing();
				hasHeading = true;
			}
			if (location.hasSpeed()) {
				speed = location.getSpeed();
				hasSpeed = true;
			}
			time = location.getTime();
		}
	}

	public class WifiNetworkInfo {
		public String stationName;
		public String bbsid;
		public int signalStrength;
		public String channel;
		public String ssid;

		public WifiNetworkInfo() {
			stationName = null;
			bbsid = null;
			signalStrength = 0;
			channel = null;
			ssid = null;
		}

		/**
		 * Every field is overwritten and currentWifi is dereferenced, so it must not be null.
		 * stationName and channel are always left null. An SSID that contains an angle bracket or
		 * equals "0x" in any case is dropped, so Android's "<unknown ssid>" becomes null.
		 */
		public void updateFrom(WifiInfo currentWifi) {
			stationName = null;
			bbsid = currentWifi.getBSSID();
			signalStrength = currentWifi.getRssi();
			channel = null;
			ssid = currentWifi.getSSID();
			if(ssid != null && (ssid.contains("<") || ssid.contains(">") || ssid.equalsIgnoreCase("0x")))
				ssid = null;
		}

		/**
		 * Unlike clear, this sets signalStrength to -1. That makes hasData true, so toJson emits a
		 * network section holding only SignalStrength "-1".
		 */
		public void clearToUnknown() {
			stationName = null;
			bbsid = null;
			signalStrength = -1;
			channel = null;
			ssid = null;
		}

		public void clear() {
			stationName = null;
			bbsid = null;
			signalStrength = 0;
			channel = null;
			ssid = null;
		}

		/**
		 * A signal strength of 0 counts as absent, matching the 0 that clear and the constructor
		 * store.
		 */
		public boolean hasData() {
			return stationName != null ||
					bbsid != null ||
					signalStrength != 0 ||
					channel != null ||
					ssid != null;
		}

		@Override
		public String toString()
		{
			StringBuffer sb = new StringBuffer();
			sb.append("Station Name: " + Formatter.format(stationName) + "\n");
			sb.append("BBSID: " + Formatter.format(bbsid) + "\n");
			sb.append("Signal Strength: " + signalStrength + "\n");
			sb.append("Channel: " + Formatter.format(channel) + "\n");
			sb.append("SSID: " + Formatter.format(ssid) + "\n");
			return sb.toString();
		}
	}

	/**
	 * Platform 2 gets both holders; toJson also writes MultitaskingSupported for platforms 1 and
	 * 2.
	 */
	public DeviceInfo(int platform) {
		// allocate sub-objects
		if (platform == 2) {
			location = new GeoLocationInfo();
			wifiNetwork = new WifiNetworkInfo();
		}
		this.platformType = platform;
	}

	// reset location and Wi-Fi data
	public void reset() {
		if (location != null) {
			location.reset();
		}
		if (wifiNetwork != null) {
			wifiNetwork.clear();
		}
	}

	/**
	 * The five characters are removed rather than escaped, so "x&y\"z'" becomes "xyz"; null and
	 * empty input are returned unchanged.
	 */
	private String sanitize(String original) {
		if (original == null || original.length() == 0) {
			return original;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < original.length(); i++) {
			char ch = original.charAt(i);
			switch (ch) {
			case '"':
			case '&':
			case '<':
			case '>':
			case '\'':
				continue;
			}
			sb.append(ch);
		}

		return sb.toString();
	}

	@TargetApi(19)
	public String toJson(boolean live,HashMap<String,Object> features) throws JSONException, InvalidKeyException,
			BadPaddingException, NoSuchAlgorithmException,
			IllegalBlockSizeException, NoSuchPaddingException {
		try {
			JSONObject obj = new JSONObject();

			// TIMESTAMP is included only for live output; every other field is written whether or
			// not live is set.
			if (live) {
				obj.put("TIMESTAMP",
						sanitize(Formatter.format(timestamp)));
			}
		    if (hardwareId != null) {
				obj.put("HardwareID", sanitize(hardwareId));
			}
			if (simId != null) {
				obj.put("SIM_ID", sanitize(simId));
			}

			if (phoneNumber != null && !phoneNumber.isEmpty()) {
				obj.put("PhoneNumber", sanitize(phoneNumber));
			}

			if (advertiserId != null) {
				obj.put("AdvertiserId", sanitize(advertiserId));
			}

			if (location != null) {
				// A holder with status 0 and no flags set gets status 2. This changes the field
				// itself, so the value stays 2 on later calls until setFromLocation replaces it.
				if(location.status == 0 && !location.hasLongitude && !location.hasLatitude && !location.hasHeading &&
						!location.hasSpeed && !location.hasHorizontalAccuracy && !location.hasAltitude && !location.hasAltitudeAccuracy)
					location.status = 2;
				JSONObject locObj = new JSONObject();
				if (location.hasLongitude) {
					locObj.put("Longitude",
							Formatter.format(location.longitude));
				}
				if (location.hasLatitude) {
					locObj.put("Latitude",
							Formatter.format(location.latitude));
				}
				if (location.hasHorizontalAccuracy) {
					// Accuracy, altitude, altitude accuracy and speed are rounded to whole-number
					// strings, so 12.6 becomes "13"; longitude, latitude and heading go through
					// Formatter instead.
					locObj.put(
							"HorizontalAccuracy",
							""
									+ (int) Math
											.round(location.horizontalAccuracy));
				}
				if (location.hasAltitude) {
					locObj.put("Altitude",
							"" + (int) Math.round(location.altitude));
				}

				if (location.hasAltitudeAccuracy) {
					locObj.put(
							"AltitudeAccuracy",
							""
									+ (int) Math.round(location.altitudeAccuracy));
				}

				// Timestamp is written even when no fix exists, which gives "0" after reset or
				// after a null location.
				locObj.put("Timestamp", sanitize("" + location.time));
				if (location.hasHeading) {
					locObj.put("Heading",
							Formatter.format(location.heading));
				}
				if (location.hasSpeed) {
					locObj.put("Speed",
							"" + (int) Math.round(location.speed));
				}
				locObj.put("Status", "" + location.status);
				// The single location object is wrapped in a one-element array under
				// GeoLocationInfo.
				JSONArray array = new JSONArray();
				array.put(locObj);
				obj.put("GeoLocationInfo", array);
			}

			if (deviceModel != null) {
				obj.put("DeviceModel", sanitize(deviceModel));
			}

			if (platformType == 1 || platformType == 2) {
				obj.put("MultitaskingSupported", multitaskingSupported);
			}
			if (deviceName != null) {
				obj.put("DeviceName", sanitize(deviceName));
			}
			if (deviceSystemName != null) {
				obj.put("DeviceSystemName",
                        sanitize(deviceSystemName));
			}
			if (deviceSystemVersion != null) {
				obj.put("DeviceSystemVersion",
						sanitize(deviceSystemVersion));
			}
			if (languages != null) {
				obj.put("Languages", sanitize(languages));
			}

			if (wifiMacAddress != null) {
				obj.put("WiFiMacAddress",
						sanitize(wifiMacAddress));
			}

			if (wifiNetwork != null && wifiNetwork.hasData()) {
				JSONObject networkData = new JSONObject();

				if (wifiNetwork.stationName != null) {
					networkData.put("StationName",
							sanitize(wifiNetwork.stationName));
				}
				if (wifiNetwork.bbsid != null) {
					networkData.put("BBSID",
							sanitize(wifiNetwork.bbsid));
				}
				// A strength of 0 is skipped, while the -1 set by clearToUnknown is written.
				if (wifiNetwork.signalStrength != 0) {
					networkData.put("SignalStrength",
							"" + wifiNetwork.signalStrength);
				}
				if (wifiNetwork.channel != null) {
					networkData.put("Channel",
							"" + sanitize(wifiNetwork.channel));
				}
				if (wifiNetwork.ssid != null) {
					networkData.put("SSID",
							sanitize(wifiNetwork.ssid));
				}

				// This check keeps an empty object out of the output when hasData was true but no
				// field above was added.
				if (networkData.length() > 0) {
					obj.put("WiFiNetworksData", networkData);
				}
			}
			if (cellTowerId != null) {
				obj.put("CellTowerId", sanitize(cellTowerId));
			}
			if (locationAreaCode != null) {
				obj.put("LocationAreaCode",
						sanitize(locationAreaCode));
			}
			if (screenSize != null) {
				obj.put("ScreenSize", sanitize(screenSize));
			}
			if (rsaApplicationKey != null) {
				obj.put("RSA_ApplicationKey",
						sanitize(rsaApplicationKey));
			}

			if (mcc != null) {
				obj.put("MCC", sanitize(mcc));
			}
			if (mnc != null) {
				obj.put("MNC", sanitize(mnc));
			}

			if (osId != null) {
				obj.put("OS_ID", sanitize(osId));
			}


			// A fixed version string is sent on every call, whatever the field values are.
			obj.put("SDK_VERSION", sanitize("3.11.0"));

			obj.put("Compromised", compromised);

			obj.put("Emulator", emulator);

			// Features are added last, so a key that matches an earlier one, such as "MCC",
			// replaces that value. String values are sanitized and other types are stored as they
			// are.
			if (features != null) {
				for (Map.Entry<String, Object> entry : features.entrySet()) {
				    if (entry.getValue() instanceof String) {
                        obj.put(entry.getKey(), sanitize((String)entry.getValue()));
                    }else {
                        obj.put(entry.getKey(), entry.getValue());
                    }
				}
			}



			return obj.toString(0);

		} catch (JSONException e) {
			throw e;
		}
	}



}
