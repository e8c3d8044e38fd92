/*
 * Logging entry points whose debug, info and error methods all discard their arguments without
 * output.
 */
package vn.com.solrirex.mobile.utils;

public class AppLogger
{
	public static void logDebug(String tag, String message)
	{
	}

	public static void logInfo(String tag, String message)
	{
	}

	public static void logError(String tag, String message)
	{
	}

}
