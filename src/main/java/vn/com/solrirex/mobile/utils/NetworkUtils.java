/*
 * Reads the active network through ConnectivityManager using the application context, and
 * describes it for request headers. Wi-Fi gives a type-plus-extra-info string, an SSID and a
 * BSSID; mobile data gives a localized prefix plus the carrier name. Each method returns null when
 * there is no active network, the type does not apply, or an exception is caught and printed.
 * ApiHeaders passes these results through encodeHeaderValue, so null becomes an empty header
 * value.
 */
package vn.com.solrirex.mobile.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.application.MainApplication;

public class NetworkUtils
{
	/**
	 * Get a user-readable description of the current network connection
	 * 
	 * @return A user-readable string describing the current network connection
	 */
	public static String getNetworkDescription()
	{
		ConnectivityManager conManager = (ConnectivityManager) MainApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conManager.getActiveNetworkInfo();

		if (netInfo != null)
		{
			try
			{
				if (netInfo.getType() == ConnectivityManager.TYPE_WIFI)
				{
					// For example, type name "WIFI" plus ", " plus the extra info. If the extra
					// info is null, Java concatenation yields "WIFI, null".
					return netInfo.getTypeName() + ", " + netInfo.getExtraInfo();
				}
				else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE)
				{
					TelephonyManager mTelephonyManager = (TelephonyManager) MainApplication.appContext.getSystemService(Context.TELEPHONY_SERVICE);
					String carrierName = mTelephonyManager.getNetworkOperatorName();
					// The resource text is joined to the carrier name without a separator, so any
					// spacing must be part of the string resource.
					return MainApplication.appContext.getString(R.string.str_mobile_data) + carrierName;
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		// Also reached for network types other than Wi-Fi and mobile, such as Ethernet, and after
		// a caught exception.
		return null;
	}

	/**
	 * Get the SSID the user is connected to, validating that the connection is
	 * currently on WiFi
	 * 
	 * @return The SSID on the WiFi connection (or null if no WiFi connection
	 * is present)
	 */
	public static String getWifiSsid()
	{
		ConnectivityManager conManager = (ConnectivityManager) MainApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conManager.getActiveNetworkInfo();

		if (netInfo != null)
		{
			try
			{
				if (netInfo.getType() == ConnectivityManager.TYPE_WIFI)
				{
					WifiManager wifiManager = (WifiManager) MainApplication.appContext.getSystemService(Context.WIFI_SERVICE);

					// Returned as WifiManager reports it, which on Android is usually wrapped in
					// double quotes. Those quotes pass through ApiHeaders' escaping unchanged.
					return wifiManager.getConnectionInfo().getSSID();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		return null;
	}

	/**
	 * Same flow as getWifiSsid, but returns the access point's BSSID.
	 */
	public static String getWifiBssid()
	{
		ConnectivityManager conManager = (ConnectivityManager) MainApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conManager.getActiveNetworkInfo();

		if (netInfo != null)
		{
			try
			{
				if (netInfo.getType() == ConnectivityManager.TYPE_WIFI)
				{

					WifiManager wifiManager = (WifiManager) MainApplication.appContext.getSystemService(Context.WIFI_SERVICE);

					return wifiManager.getConnectionInfo().getBSSID();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		return null;
	}

}
