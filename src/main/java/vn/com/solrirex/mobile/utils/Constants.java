/*
 * Holds process-wide mutable state in public static fields, plus cipher and key name strings
 * fetched from the native "keys" library when the class first initializes. Static initialization
 * runs top to bottom: the library loads first, then getFTtype fills the name strings, then
 * EncodeDecodeRSAUtil.decrypt produces rsaPublicKey.
 */
package vn.com.solrirex.mobile.utils;

import android.graphics.Bitmap;

import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;

public class Constants
{
    static
    {
        System.loadLibrary("keys");
    }

    public static Bitmap splashBitmap = null;
    public static Bitmap logoBitmap = null;
    public static int launchCount = 0;
    public static boolean isSessionActive = false;
    public static boolean isLoading = false;
    public static boolean isBiometricEnabled = false;
    public static boolean isNetworkAvailable = false;
    public static boolean loggedOutFlag = false;
    public static String sessionToken = "";
    public static String refreshToken = "";
    public static boolean isFirstLaunch = true;
    public static boolean isAnimationEnabled = true;
    public static boolean isPortrait = true;
    public static String lastError = "";

    /**
     * These must stay above rsaPublicKey, because decrypt reads Constants.cipherAlgorithm while
     * this class is still initializing; a field declared below it would still be null at that
     * point.
     */
    static final String cipherAlgorithm = getFTtype(10);
    static final String cipherTransform = getFTtype(11);
    public static final String keyAlgorithmName = getFTtype(12);
    public static final String keyFormatName = getFTtype(13);
    public static final String keyBlockName = getFTtype(14);
    /**
     * Ends up null if decrypt hits one of its caught exceptions.
     */
    public static final String rsaPublicKey = EncodeDecodeRSAUtil.decrypt("5Ck9AuRvvQd9yQ/db4InrRSEjQDh2oP/zYh+iyJ3ArqAshpdwUJEqz6gq4KT5GNk/v6nB2WiWlIEbQhAnWtIUA==");
    public static boolean isDataLoaded = false;

    public static String rejectedIdText = "REJECTED_ID";
    public static String rejectedAddressText = "REJECTED_ADDRESS";
    public static AccountSummary accountSummaryCache = null;
    public static String selectedAccount = null;
    public static boolean isEtokenDevice = false;
    public static boolean isCustomerEtokenRegistered = false;
    public static String etokenStatusCode = "";
    public static String mobileNumber = "";
    public static int fingerprintAttempts = 0;
    public static boolean isRefreshing = false;
    public static String quickLinkSelection = null;
    public static String quickLinkDetail = null;
    public static boolean refreshAccountSummary = false;
    public static boolean noSavingAccount = true;

    public static native String getFTtype(int keyIndex);
}
