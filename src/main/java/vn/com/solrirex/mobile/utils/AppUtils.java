/*
 * Static helpers shared by the app's screens: device and network lookups, amount, card, account
 * and date formatting, snackbars and dialogs built on the app's custom layouts, text-input
 * watchers, RSA encryption of login credentials, and navigation for logout and KYC status. Dialog
 * helpers report button taps through the PositiveCallback and NegativeCallback interfaces, but
 * each dialog maps its buttons to those callbacks in its own way. Several helpers read or change
 * process-wide state rather than their arguments: AppPrefs values such as the session token, KYC
 * status and RSA key parts, static Constants flags, and the account summary cached in
 * MainApplication. Most helpers that take a Context cast it to Activity, so they need an Activity
 * and fail with ClassCastException otherwise.
 */
package vn.com.solrirex.mobile.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.codec.binary.Hex;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.DowntimeActivity;
import vn.com.solrirex.mobile.activities.LoginActivity;
import vn.com.solrirex.mobile.activities.ManageDeviceActivity;
import vn.com.solrirex.mobile.activities.PostLoginActivity;
import vn.com.solrirex.mobile.activities.TacActivity;
import vn.com.solrirex.mobile.activities.contactus.ContactUsActivity;
import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.crypto.BlockCipher;
import vn.com.solrirex.mobile.crypto.encodings.Pkcs1Encoding;
import vn.com.solrirex.mobile.crypto.engines.RsaEngine;
import vn.com.solrirex.mobile.crypto.RsaPublicKeyParams;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummaryResponse;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.cardSettings.BlockPrepaidCardActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.UpgradeAccountActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.ApologizeActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.KYCEditInfoActivity;
import vn.com.solrirex.mobile.utils.snackbar.HLBSnackBar;

/**
 * Has no instance state; every member is static, and the two nested interfaces are the callback
 * types passed to the dialog helpers.
 */
public class AppUtils {

    /**
     * Returns a configured HUD that is not yet visible, so the caller must call show() and later
     * dismiss(); it cannot be cancelled by back or touch and dims the screen behind it by half.
     */
    public static KProgressHUD createProgressHud(Context context) {
        return KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setDimAmount(0.5f)
                .setAnimationSpeed(2);
    }

    /**
     * Reads Settings.Secure.ANDROID_ID through the context's content resolver.
     */
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    /**
     * A null context gives false instead of throwing. Otherwise the result is true only when the
     * system reports an active network that is also connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = null;
        if (context != null) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Builds a 36-character id in the 8-4-4-4-12 hyphen layout from uppercase letters and digits
     * drawn with java.util.Random, so it is not a standard random UUID and carries no version
     * bits.
     */
    public static String generateUuid() {
        String corID = "";
        char[] Chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < 36; i++) {
            char c = Chars[random.nextInt(Chars.length)];
            sb.append(c);
        }


        // The random characters at indexes 8, 13, 18 and 23 are dropped and hyphens take their
        // places, so 32 random characters plus 4 hyphens give 36 in total.
        corID = sb.substring(0, 8) + "-" + sb.substring(9, 13) + "-" + sb.substring(14, 18) + "-" + sb.substring(19, 23) + "-" + sb.substring(24, 36);
        return corID;

    }

    /**
     * Parses both key parts as hexadecimal, pads the data with the PKCS#1 encoding wrapper around
     * the RSA engine, and returns the ciphertext as hexadecimal text. A bad hex string or data too
     * long for the key throws, which the caller catches.
     */
    private static String rsaEncrypt(String exponent, String modulus, String data) throws Exception {
        BigInteger exp = new BigInteger(exponent, 16);
        BigInteger mod = new BigInteger(modulus, 16);
        RsaPublicKeyParams pubKey = new RsaPublicKeyParams(false, mod, exp);
        BlockCipher engine = new Pkcs1Encoding(new RsaEngine());
        engine.init(true, pubKey);
        // String.getBytes() uses the platform default charset, which is UTF-8 on Android.
        byte[] dataArr = data.getBytes();
        byte[] hex = engine.doFinal(dataArr, 0, dataArr.length);
        // Hex.encodeHex gives lowercase hex digits, two per ciphertext byte.
        return new String(Hex.encodeHex(hex));
    }

    public static boolean isNull(Object data) {
        return data == null;
    }

    /**
     * The message is parsed as HTML, so markup such as a bold tag is rendered and a literal "<"
     * must be escaped.
     */
    public static void showErrorSnackBar(Activity activity, String s) {
        showSnackBar(activity, Html.fromHtml(s), "error", 0);
    }

    public static void showWarningSnackBar(Activity activity, String s) {
        showSnackBar(activity, Html.fromHtml(s), "warning", 0);
    }

    /**
     * Example: manufacturer "maker" and model "M1" give "Maker M1"; model "maker M1" already
     * starts with the manufacturer, so only the model is used, giving "Maker M1" instead of "Maker
     * maker M1".
     */
    public static String getDeviceName() {
        String deviceName = "", manufacturer = android.os.Build.MANUFACTURER, model = android.os.Build.MODEL;
        if (model.startsWith(manufacturer))
            deviceName = capitalizeFirst(model);
        else
            deviceName = capitalizeFirst(manufacturer) + " " + model;
        return deviceName;
    }

    public static boolean isNotEmpty(String data) {
        return !isNull(data) && !data.isEmpty();
    }

    /**
     * Changes only the first character; "mAKER" becomes "MAKER", and null or empty input gives "".
     */
    private static String capitalizeFirst(String s) {
        if (s == null || s.length() == 0)
            return "";
        char first = s.charAt(0);
        if (Character.isUpperCase(first))
            return s;
        else
            return Character.toUpperCase(first) + s.substring(1);
    }

    /**
     * Reads the country of the current mobile network, not of the SIM, through the application
     * context held in MainApplication, so it works without a caller context; it can be empty when
     * there is no network registration.
     */
    public static String getSimCountryIso() {
        TelephonyManager telephonyManager = (TelephonyManager) MainApplication.appContext.getSystemService(Context.TELEPHONY_SERVICE);
        String countryCodeValue = telephonyManager.getNetworkCountryIso();
        return countryCodeValue;
    }

    /**
     * Walks every interface and address in enumeration order and returns the first non-loopback
     * address in IPv4 form; it returns null when none exists or when any exception is thrown.
     */
    public static String getLocalIpAddress() {
        try {
            for (Iterator<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator(); networkInterfaces.hasNext(); ) {
                NetworkInterface networkInterface = networkInterfaces.next();
                for (Iterator<InetAddress> it = Collections.list(networkInterface.getInetAddresses()).iterator(); it.hasNext(); ) {
                    InetAddress inetAddress = it.next();
                    if (!inetAddress.isLoopbackAddress()) {
                        String sAddress = inetAddress.getHostAddress();
                        // IPv6 text forms always contain a colon, so a colon-free host address is
                        // taken as IPv4.
                        boolean isIPv4 = sAddress.indexOf(':') < 0;
                        if (isIPv4) {
                            return sAddress;
                        }
                    }

                }
            }
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Plays the R.anim.shake animation on the view; the context is used only to load the animation
     * resource.
     */
    public static void shakeView(Context context, View view) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake));


    }

    /**
     * The snackbar is anchored to a view chosen by activity type: the hamburger_menu view for the
     * login and post-login screens, the toolbar_title for the contact screen, and the content root
     * for every other activity. type selects the style that HLBSnackBar.configure applies.
     */
    public static void showSnackBar(Activity at, Spanned string, String type, int duration) {
        if (at instanceof LoginActivity || at instanceof PostLoginActivity) {
            HLBSnackBar.show(at.getWindow().getDecorView().findViewById(R.id.hamburger_menu), string, -2)
                    .configure(at, type);
        } else if (at instanceof ContactUsActivity) {
            HLBSnackBar.show(at.getWindow().getDecorView().findViewById(R.id.toolbar_title), string, -2)
                    .configure(at, type);
        } else {
            HLBSnackBar.show(at.getWindow().getDecorView().findViewById(android.R.id.content), string, -2)
                    .configure(at, type);
        }
    }

    /**
     * Same anchor rule as showSnackBar except that the contact screen is not special-cased, so it
     * falls back to the content root.
     */
    public static void showSnackBarDefault(Activity at, Spanned string, String type) {
        if (at instanceof LoginActivity || at instanceof PostLoginActivity) {
            HLBSnackBar.show(at.getWindow().getDecorView().findViewById(R.id.hamburger_menu), string, -2)
                    .configure(at, type);
        } else {
            HLBSnackBar.show(at.getWindow().getDecorView().findViewById(android.R.id.content), string, -2)
                    .configure(at, type);
        }
    }

    /**
     * Hands each touch event to HLBSnackBar.dismissOnOutsideTouch.
     */
    public static void forwardTouchEvent(MotionEvent ev) {
        HLBSnackBar.dismissOnOutsideTouch(ev);
    }

    /**
     * Formats with US grouping and no fraction, truncating toward zero: 1234567.89 gives
     * "1,234,567", 0.99 gives "0", and -1.5 gives "-1".
     */
    public static String formatAmountWhole(double amount) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        DecimalFormat df = new DecimalFormat("#,###,###,###", symbols);
        // DOWN cuts the fraction off instead of rounding, so shown amounts never exceed the real
        // value.
        df.setRoundingMode(RoundingMode.DOWN);
        String format = df.format(amount);
        return format;
    }

    public static String formatAmount(double amount) {
        return formatAmountWhole(amount);
    }

    /**
     * Keeps up to two decimals, truncated and with trailing zeros dropped: 1234.567 gives
     * "1,234.56", 1234.5 gives "1,234.5", and 1000 gives "1,000".
     */
    public static String formatAmountWithCents(double amount) {

        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        DecimalFormat df = new DecimalFormat("#,###,###,###.##", symbols);
        df.setRoundingMode(RoundingMode.DOWN);

        String format = df.format(amount);

        // Only an exact zero result is padded: 0 and 0.004 both truncate to "0", which becomes
        // "0.00".
        if (format.equalsIgnoreCase("0")) {
            format = "0.00";
        }
        return format;
    }


    /**
     * Shows the terms dialog with its title hidden; the close button runs negativeCallback and the
     * accept button runs positiveCallback, each after dismissing.
     */
    public static void showTncDialog(Activity activity, PositiveCallback positiveCallback,
                                     NegativeCallback negativeCallback, String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View dialogView1 = layoutInflater.inflate(R.layout.custom_alert_dialog, null);
        TextView dialogTitle = dialogView1.findViewById(R.id.custom_dialog_title);
        dialogTitle.setVisibility(View.GONE);
        CustomTextView dialogText = dialogView1.findViewById(R.id.custom_dialog_msg);
        dialogText.setMovementMethod(LinkMovementMethod.getInstance());
        dialogText.setText(Html.fromHtml(MessageResolver.getMessage("text_tnc_accept").replace(MessageResolver.getMessage("text_tnc"), "") + "<b><a href=\'" + url + "\'> " + MessageResolver.getMessage("text_tnc") + "</a></b>"));
        builder.setView(dialogView1);
        final AlertDialog dialog = builder.create();
        dialog.show();

        // The buttons are looked up through the dialog rather than the inflated view, so this
        // lookup must come after show() has installed the content.
        TextView btn1 = dialog.findViewById(R.id.custom_dialog_button1);
        btn1.setText(MessageResolver.getMessage("text_close"));
        TextView btn2 = dialog.findViewById(R.id.custom_dialog_button2);
        btn2.setText(MessageResolver.getMessage("text_accept"));

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                negativeCallback.onCancel();
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                positiveCallback.onConfirm();
            }
        });
    }

    /**
     * Shows a one-button notice: the close button is hidden, so only OK is visible, and it
     * dismisses and runs positiveCallback.
     */
    public static void showSingleAlertDialog(Activity activity, PositiveCallback positiveCallback,
                                             NegativeCallback negativeCallback, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Get the layout inflater
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView1 = inflater.inflate(R.layout.custom_single_alert_dialog, null);
        TextView dialogTitle = dialogView1.findViewById(R.id.custom_dialog_title);
        if (!isNull(dialogTitle)) {
            dialogTitle.setText(title);
            dialogTitle.setVisibility(View.VISIBLE);
        } else {
            dialogTitle.setVisibility(View.GONE);
        }

        CustomTextView dialogText = dialogView1.findViewById(R.id.custom_dialog_msg);
        dialogText.setMovementMethod(LinkMovementMethod.getInstance());
        dialogText.setText(Html.fromHtml(message));
        builder.setView(dialogView1);
        final AlertDialog dialog = builder.create();
        // Outside touches are ignored, so the user must press OK or back.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        TextView btn1 = dialog.findViewById(R.id.custom_dialog_button1);
        btn1.setText(MessageResolver.getMessage("text_close"));
        // btn1 stays hidden, so its listener below, which calls negativeCallback, cannot be
        // triggered by a tap.
        btn1.setVisibility(View.GONE);
        TextView btn2 = dialog.findViewById(R.id.custom_dialog_button2);
        btn2.setText(MessageResolver.getMessage("text_ok"));

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                negativeCallback.onCancel();
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                positiveCallback.onConfirm();
            }
        });

        // Back finishes the calling activity as well as closing the dialog, and neither callback
        // runs in that case.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    activity.finish();
                    dialog.dismiss();
                }
                // Returning true for every key, not only back, consumes all key events while the
                // dialog is showing.
                return true;
            }
        });


    }


    /**
     * Opens the system chooser for plain-text sharing; the chooser title is a fixed English
     * string, not a localized message.
     */
    public static void shareText(Activity activity, String text) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        activity.startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    /**
     * Vibrates for 500 ms. Any exception, such as a SecurityException when the vibrate permission
     * is missing, is printed and swallowed, so the call never fails the caller.
     */
    public static void vibrateDevice(Context context) {
        try {
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The player releases itself when playback completes, so no reference to it needs to be kept
     * and each call creates a new player.
     */
    public static void playDefiniteSound(Context context) {
        MediaPlayer mp = MediaPlayer.create(context, R.raw.definite);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
        mp.start();

    }

    /**
     * Constants.isAnimationEnabled works as a one-shot flag: it is cleared before the downtime
     * screen is launched, so later calls do nothing until other code sets it again.
     */
    public static void showDowntimeIfNeeded(Activity activity) {
        if (Constants.isAnimationEnabled) {
            Constants.isAnimationEnabled = false;
            Intent i = new Intent(activity, DowntimeActivity.class);
            activity.startActivity(i);
        }
    }

    /**
     * Encrypts "username|password" with the RSA exponent and modulus stored in AppPrefs. For
     * username "user1" and password "pw" the plaintext is "user1|pw". Any failure, such as missing
     * or non-hex key parts, is swallowed and gives an empty string, so callers must treat "" as a
     * failed encryption.
     */
    public static String encryptCredentials(String password, String username) {
        String data = username + "|" + password;
        String encryptedCredentials = "";
        String exponent = AppPrefs.getExponent();
        String modulus = AppPrefs.getModulus();
        String rsaEncryptedData = "";
        try {
            rsaEncryptedData = rsaEncrypt(exponent, modulus, data);
        } catch (Exception e) {
        }
        encryptedCredentials = rsaEncryptedData;
        return encryptedCredentials;
    }

    /**
     * Returns true only when fingerprint hardware exists and at least one fingerprint is enrolled.
     */
    public static boolean checkFingerprintSupport(Context mContext) {
        android.support.v4.hardware.fingerprint.FingerprintManagerCompat mFingerprintManager = android.support.v4.hardware.fingerprint.FingerprintManagerCompat.from(mContext);
        if (!mFingerprintManager.isHardwareDetected()) {
            AppLogger.logDebug("Case 1", "doesn't support : " + !mFingerprintManager.isHardwareDetected());
            // The hide-fingerprint preference is set only when there is no hardware at all, never
            // when fingerprints are merely not enrolled, and it is not cleared here on success.
            AppPrefs.setHideFingerprint(true);
            return false;
        } else if (!mFingerprintManager.hasEnrolledFingerprints()) {
            AppLogger.logDebug("Case 2", "hasn't enrolled : " + !mFingerprintManager.hasEnrolledFingerprints());
            return false;
        } else {
            AppLogger.logDebug("Case 3", " Everything is ready for fingerprint authentication");
            return true;
        }
    }


    /**
     * Hides the soft keyboard for the currently focused view; with no focused view the window
     * token cannot be read, so it returns without doing anything.
     */
    public static void hideKeyboard(Activity mActivity) {
        InputMethodManager inputMethodManager = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (mActivity.getCurrentFocus() == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), 0);
    }


    /**
     * Runs when the dialog's confirming button is tapped. In showConfirmDialog it also runs when
     * the dialog is dismissed in any other way, and in showUnregisterDialog it is tied to the
     * close button.
     */
    public interface PositiveCallback {
        void onConfirm();
    }

    /**
     * Runs when the dialog's cancelling button is tapped. In showUnregisterDialog it is tied to
     * the unregister button.
     */
    public interface NegativeCallback {
        void onCancel();
    }


    /**
     * The context must be an Activity; the message is shown as an error snackbar.
     */
    public static void showNoInternetError(Context context) {
        showSnackBar((Activity) context, Html.fromHtml(MessageResolver.getMessage("text_check_internet")), "error", 0);
    }

    /**
     * The context must be an Activity; the message uses the warning style, not the error style.
     */
    public static void showGenericError(Context context) {
        showSnackBar((Activity) context, Html.fromHtml(MessageResolver.getMessage("text_something_went_wrong")), "warning", 0);
    }

    /**
     * Tints the spinner's drawable white and makes it fully opaque before showing it.
     */
    public static void showSpinner(SpinKitView view) {
        view.setAlpha(1);
        view.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Applies the same alpha and white tint as showSpinner, so a hidden spinner is ready to be
     * made visible again without extra setup.
     */
    public static void hideSpinner(SpinKitView view) {
        view.setAlpha(1);
        view.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
        view.setVisibility(View.GONE);
    }

    /**
     * Hides every SpinKitView loading spinner on the activity's screen.
     */
    public static void hideLoading(Activity activity) {
        hideSpinners(activity.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth first; a SpinKitView is hidden and its children are not visited,
     * and any other ViewGroup has all its children searched.
     */
    private static void hideSpinners(View view) {
        if (view instanceof SpinKitView) {
            hideSpinner((SpinKitView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                hideSpinners(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * One-button alert showing message, parsed as HTML. A cancelable alert also closes on back or
     * an outside touch.
     */
    public static void showAlertDialog(Activity activity, String message, boolean cancelable) {
        // The OK button has no listener, so tapping it only closes the dialog and nothing is
        // reported to the caller.
        new AlertDialog.Builder(activity)
                .setMessage(Html.fromHtml(message))
                .setCancelable(cancelable)
                .setPositiveButton(MessageResolver.getMessage("text_ok"), null)
                .show();
    }


    /**
     * Opens the login screen as the only activity in a fresh task; unlike logoutAndRedirect, it
     * does not clear the stored access token.
     */
    public static void logoutToLogin(Activity activity, String errorMsg) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every existing activity, so back from login
        // cannot return to a signed-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The error extras are attached only when the logout comes from TacActivity; "COMING_FROM"
        // is set to "LOGOUT" in every case.
        if (activity instanceof TacActivity) {
            intent.putExtra("SHOW_ERROR_TEXT", errorMsg);
            intent.putExtra("SHOW_ERROR", true);
        }
        intent.putExtra("COMING_FROM", "LOGOUT");
        activity.startActivity(intent);
    }

    /**
     * Parses json into an instance of clz and returns it as Object, so the caller must cast; a
     * null or empty json string gives null.
     */
    public static Object fromJson2(String json, Class<?> clz) {
        // Pretty printing affects only the JSON that Gson writes, so it has no effect on this
        // parse.
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        return gson.fromJson(json, clz);
    }

    /**
     * Always anchors to the content root and applies the "location" style regardless of activity
     * type.
     */
    public static void showLocationSnackBar(Activity at, Spanned string) {
        HLBSnackBar.show(at.getWindow().getDecorView().findViewById(android.R.id.content), string, -2)
                .configure(at, "location");
    }


    /**
     * True when the stored KYC status equals any of the five rejection codes, ignoring case, or
     * when the stored reject count is above 3; "4" qualifies and "3" does not. A non-numeric count
     * throws NumberFormatException.
     */
    public static boolean isRejectedStatus() {
        return (AppPrefs.getKycStatus().equalsIgnoreCase("APP_REJECTED") ||
                AppPrefs.getKycStatus().equalsIgnoreCase("ADDR_REJECTED") ||
                AppPrefs.getKycStatus().equalsIgnoreCase("HRISK_REJECTED") ||
                AppPrefs.getKycStatus().equalsIgnoreCase("WC_REJECTED") ||
                AppPrefs.getKycStatus().equalsIgnoreCase("KYC_REJECTED") ||

                (AppPrefs.getRejectCount() != "" ? Integer.parseInt(AppPrefs.getRejectCount()) > 3 : false));

    }

    /**
     * Fills the resource's format placeholders with args. When args is null or empty it returns
     * null instead of the unformatted string.
     */
    public static String getStringFormatted(int stringResourceId, String[] args, Context context) {
        String basicString = "";
        if (args != null && args.length > 0) {
            basicString = context.getResources().getString(stringResourceId, (Object[]) args);
            return basicString;
        }
        return null;
    }

    /**
     * Dashes 11-character ids and 16-character card numbers and leaves other lengths unchanged. A
     * null input makes length() throw inside the try, and the catch returns the input unchanged,
     * so null gives null.
     */
    public static String formatAccountNumber(String accNumber) {
        try {
            if (accNumber.length() == 11) {
                accNumber = formatIdNumber11(accNumber);
            } else if (accNumber.length() == 16) {
                accNumber = formatCardNumber16(accNumber);
            }
        } catch (Exception ex) {
            return accNumber;
        }
        return accNumber;
    }

    /**
     * Splits 3-2-5-1: "12345678901" becomes "123-45-67890-1". Input shorter than 11 characters
     * throws StringIndexOutOfBoundsException, and characters after the eleventh are dropped.
     */
    public static String formatIdNumber11(String text) {
        String res = text.substring(0, 3) + "-" + text.substring(3, 5);
        res += "-" + text.substring(5, 10) + "-" + text.substring(10, 11);
        return res;
    }

    /**
     * Splits into four groups of four: "1234567812345678" becomes "1234-5678-1234-5678"; input
     * shorter than 16 characters throws.
     */
    public static String formatCardNumber16(String text) {
        String res = text.substring(0, 4) + "-" + text.substring(4, 8);
        res += "-" + text.substring(8, 12) + "-" + text.substring(12, 16);
        return res;
    }

    /**
     * Same grouping as formatCardNumber16 with spaces: "1234567812345678" becomes "1234 5678 1234
     * 5678".
     */
    public static String formatCardNumberSpaced(String text) {
        String res = text.substring(0, 4) + " " + text.substring(4, 8);
        res += " " + text.substring(8, 12) + " " + text.substring(12, 16);
        return res;
    }

    /**
     * Keeps the first six and last four digits and masks the rest: "1234567812345678" becomes
     * "1234-56xx-xxxx-5678"; input shorter than 16 characters throws.
     */
    public static String maskCardNumber(String text) {
        String res = text.substring(0, 4);
        res += "-" + text.substring(4, 6) + "xx";
        res += "-xxxx-" + text.substring(12, 16);
        return res;
    }

    /**
     * True for nine or more characters; a null text throws NullPointerException.
     */
    public static boolean hasMinimumLength(String text) {
        return text.length() >= 9;
    }

    /**
     * Removes one leading occurrence only: "00123" with prefix "0" gives "0123". Either argument
     * being null returns text unchanged.
     */
    public static String removePrefix(String text, String prefix) {
        if (text != null &&
                prefix != null &&
                text.startsWith(prefix)) {
            return text.substring(prefix.length());
        }
        return text;
    }

    /**
     * Resolves a color resource through ContextCompat, so the call also works on platform levels
     * without Context.getColor.
     */
    public static int getColorCompat(Context context, int id) {
        return android.support.v4.content.ContextCompat.getColor(context, id);
    }

    /**
     * Button 1 runs positiveCallback and button 2 runs negativeCallback. A null button text hides
     * that button. Closing the dialog in any other way, such as back or an outside touch, runs
     * positiveCallback through the dismiss listener.
     */
    public static void showConfirmDialog(final Activity activity, String title, String message, String btn1text,
                                         String btn2text, final PositiveCallback positiveCallback,
                                         final NegativeCallback negativeCallback) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView1 = inflater.inflate(R.layout.custom_alert_dialog, null);
        builder.setView(dialogView1);

        TextView dialogTitle = dialogView1.findViewById(R.id.custom_dialog_title);
        if (title != "") {
            dialogTitle.setText(title);
        } else {
            dialogTitle.setVisibility(View.GONE);
        }
        TextView dialogMessage = dialogView1.findViewById(R.id.custom_dialog_msg);

        // The message key "terms_condition" is replaced by a fixed HTML sentence with a terms
        // link; any other message is shown as plain text, not parsed as HTML.
        if (message.equalsIgnoreCase("terms_condition")) {
            String htmlString = "By tap 'Accept' button below, you have agree with <strong><u style='color:blue;'><a href='https://www.google.com'>Terms and conditions</u></strong>";
            SpannableString ss = new SpannableString(Html.fromHtml(htmlString));
            Linkify.addLinks(ss, Linkify.ALL);
            dialogMessage.setMovementMethod(LinkMovementMethod.getInstance());
            dialogMessage.setText(ss);
        } else {
            dialogMessage.setText(message);
        }
        dialogMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        TextView btn1 = dialogView1.findViewById(R.id.custom_dialog_button1);
        // Hiding the button does not stop setText(null) below from running; a null text shows as
        // empty in the hidden view.
        if (btn1text == null) {
            btn1.setVisibility(View.GONE);
        }
        btn1.setText(btn1text);

        TextView btn2 = dialogView1.findViewById(R.id.custom_dialog_button2);
        if (btn2text == null) {
            btn2.setVisibility(View.GONE);
        }
        btn2.setText(btn2text);
        final AlertDialog dialog = builder.create();
        // A transparent window background lets the custom layout draw its own shape without the
        // default dialog frame around it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Every dismissal that does not come from a button ends here and runs positiveCallback.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog2) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                positiveCallback.onConfirm();

            }
        });
        dialog.show();

        // Set after show(); dialogView1 is already inflated, so these listeners attach to the same
        // views that are on screen.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dismiss listener is cleared first so dismissing does not also run
                // positiveCallback, which would report this tap twice.
                dialog.setOnDismissListener(null);
                dialog.dismiss();
                positiveCallback.onConfirm();
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the listener stops a cancel from also reporting a confirm through the
                // dismiss listener.
                dialog.setOnDismissListener(null);
                dialog.dismiss();
                negativeCallback.onCancel();
            }
        });
    }

    /**
     * Shows the unregister notice for deviceName and date. Button 1 (close) runs positiveCallback
     * and button 2 (unregister) runs negativeCallback, so callers must wire the unregister action
     * to the negative callback.
     */
    public static void showUnregisterDialog(final Activity activity, String title, String deviceStatus,
                                            String deviceName, String date, final PositiveCallback positiveCallback,
                                            final NegativeCallback negativeCallback) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(activity);
        // Get the layout inflater
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView1 = inflater.inflate(R.layout.manage_device_alert_dialog, null);
        builder.setView(dialogView1);

        TextView dialogTitle = dialogView1.findViewById(R.id.custom_dialog_title);
        if (title != "") {
            dialogTitle.setText(title);
        } else {
            dialogTitle.setVisibility(View.GONE);
        }
        TextView dialogMessage = dialogView1.findViewById(R.id.custom_dialog_msg);
        String currentDeviceMsg = MessageResolver.getMessage("text_unregister_message") + " " + deviceName + MessageResolver.getMessage("text_which_was_unregisted_on") + " " + date + " <br><br>" + MessageResolver.getMessage("text_unregister_own_device");
        String noncurrentDeviceMsg = MessageResolver.getMessage("text_unregister_message") + " " + deviceName + MessageResolver.getMessage("text_which_was_unregisted_on") + " " + date;

        // Status "current", ignoring case, adds a second paragraph about unregistering the user's
        // own device. Both messages are parsed as HTML, so deviceName and date are rendered as
        // markup.
        if (deviceStatus.equalsIgnoreCase("current"))
            dialogMessage.setText(Html.fromHtml(currentDeviceMsg));
        else
            dialogMessage.setText(Html.fromHtml(noncurrentDeviceMsg));

        dialogMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        TextView btn1 = dialogView1.findViewById(R.id.custom_dialog_button1);

        btn1.setText(MessageResolver.getMessage("text_close"));

        TextView btn2 = dialogView1.findViewById(R.id.custom_dialog_button2);

        btn2.setText(MessageResolver.getMessage("text_unregister"));

        final AlertDialog dialog = builder.create();
        // Transparent background so only the custom layout's shape shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                positiveCallback.onConfirm();
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                negativeCallback.onCancel();

            }
        });
    }

    /**
     * Converts the exact binary value of amt and, when it has more than two significant digits,
     * truncates it to two decimal places. For 12.345 the exact value is 12.34499…, which truncates
     * to 12.34. A value of 5.0 has precision 1 and is returned as 5.
     */
    public static BigDecimal toBigDecimalRounded(double amt) {
        BigDecimal amount = new BigDecimal(amt);
        // precision() counts significant digits, not decimal places, so 100.0 also enters the
        // truncation and comes back unchanged as 100.
        if (amount.precision() > 2) {
            amount = truncateDecimal(amount, 2);
        }
        return amount;
    }

    /**
     * Shifts the decimal point right, cuts the plain string at its dot, then shifts back. For
     * 1.239 with 2 decimals, 123.9 is cut to "123" and becomes 1.23.
     */
    private static BigDecimal truncateDecimal(BigDecimal x, int numberofDecimals) {
        BigDecimal y = x.movePointRight(numberofDecimals);
        String s = y.toPlainString();
        int index = s.indexOf(".");
        // With no dot after the shift, the value already has at most numberofDecimals decimal
        // places and is returned unchanged.
        if (index > 0) {
            return new BigDecimal(s.substring(0, index)).movePointLeft(numberofDecimals);
        } else {
            return x;
        }
    }

    /**
     * Returns the fixed bank name when the code contains the value that getBankCode returns
     * anywhere in it, and "" for anything else; a null code throws.
     */
    public static String getBankName(String beneficiaryBankCode) {
        String bankName = "";
        if (beneficiaryBankCode.contains("HLB")) {
            bankName = "Example Bank";
        }
        return bankName;
    }


    /**
     * Clears the stored access token and marks first-time run as done, then opens the login screen
     * as the only activity in a new task.
     */
    public static void logoutAndRedirect(Context context, String errorMsg, boolean shouldShowError) {
        AppPrefs.clearAccessToken();
        AppPrefs.setFirstTimeRun(false);
        AppLogger.logDebug("setFirstTime", AppPrefs.isFirstTimeRun() + " mo");
        Intent i = new Intent(context, LoginActivity.class);
        if (shouldShowError) {
            i.putExtra("SHOW_ERROR_TEXT", errorMsg);
            i.putExtra("SHOW_ERROR", true);
        }
        // The "COMING_FROM" extra is added only when logging out from ManageDeviceActivity.
        if (context instanceof ManageDeviceActivity) {
            i.putExtra("COMING_FROM", "LOGOUT");
        }
        // NEW_TASK is required when context is not an Activity, and the CLEAR flags remove the
        // signed-in screens behind login.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);

    }

    /**
     * Builds the list of VND accounts that allow outgoing transfers from the cached account
     * summary: saving accounts first, then current accounts, then at most one prepaid card. It
     * returns null when there is no cached summary or when both account lists are null. A summary
     * with null data returns an empty list instead.
     */
    public static List<HoldAccountListData> getHoldAccountList() {
        List<HoldAccountListData> holdAccountListData = new ArrayList<>();
        AccountSummaryResponse accountSummaryResponse = MainApplication.getAccountSummary();
        if (accountSummaryResponse != null) {
            if (accountSummaryResponse.getData() != null) {
                // Both lists being null counts as no accounts and returns null; one null list with
                // the other present still builds a list.
                if (accountSummaryResponse.getData().getCurrentAccountList() == null && accountSummaryResponse.getData().getSavingAcccountList() == null) {
                    return null;
                }
            }
            if (accountSummaryResponse.getData() != null && accountSummaryResponse.getData().getSavingAcccountList() != null) {
                if (accountSummaryResponse.getData().getSavingAcccountList().size() > 0) {
                    for (int i = 0; i < accountSummaryResponse.getData().getSavingAcccountList().size(); i++) {
                        // An account is kept only when outgoing transfers are allowed and its
                        // currency is VND, ignoring case; a null currency code throws.
                        if (accountSummaryResponse.getData().getSavingAcccountList().get(i).getAllowTransactionFrom() &&
                                accountSummaryResponse.getData().getSavingAcccountList().get(i).getCurrencyCode().equalsIgnoreCase("VND")) {
                            HoldAccountListData data = new HoldAccountListData();
                            data.setProductName(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductName());
                            // The account number is dashed through formatAccountNumber, so 11- and
                            // 16-character numbers are stored already formatted for display.
                            data.setAccountNumber(formatAccountNumber(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAccountNumber()));
                            data.setAccountId(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAccountId());
                            data.setCurrencyCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getCurrencyCode());
                            data.setCurrentBalance(accountSummaryResponse.getData().getSavingAcccountList().get(i).getCurrentBalance());
                            data.setEquivalentCurrentBalance(accountSummaryResponse.getData().getSavingAcccountList().get(i).getEquivalentCurrentBalance());
                            data.setAllowFromTransaction(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAllowTransactionFrom());
                            data.setAllowToTransaction(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAllowTransactionTo());
                            data.setAvailableBalance(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAvailableBalance());
                            data.setAccountProductTypeCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductTypeCode());
                            data.setProductCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductCode());
                            data.setProductStatusCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductStatusCode());
                            data.setProductTypeCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductTypeCode());
                            data.setAllowDisplay(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAllowDisplay());
                            holdAccountListData.add(data);
                        }
                    }
                }
            }
            if (accountSummaryResponse.getData() != null && accountSummaryResponse.getData().getCurrentAccountList() != null) {
                if (accountSummaryResponse.getData().getCurrentAccountList().size() > 0) {
                    for (int i = 0; i < accountSummaryResponse.getData().getCurrentAccountList().size(); i++) {
                        if (accountSummaryResponse.getData().getCurrentAccountList().get(i).getAllowTransactionFrom() &&
                                accountSummaryResponse.getData().getCurrentAccountList().get(i).getCurrencyCode().equalsIgnoreCase("VND")) {
                            HoldAccountListData data = new HoldAccountListData();
                            data.setProductName(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductName());
                            data.setAccountNumber(formatAccountNumber(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAccountNumber()));
                            data.setAccountId(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAccountId());
                            data.setCurrencyCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getCurrencyCode());
                            data.setCurrentBalance(accountSummaryResponse.getData().getCurrentAccountList().get(i).getCurrentBalance());
                            data.setEquivalentCurrentBalance(accountSummaryResponse.getData().getCurrentAccountList().get(i).getEquivalentCurrentBalance());
                            data.setAllowFromTransaction(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAllowTransactionFrom());
                            data.setAllowToTransaction(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAllowTransactionTo());
                            data.setAvailableBalance(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAvailableBalance());
                            data.setAccountProductTypeCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductTypeCode());
                            data.setProductCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductCode());
                            data.setProductStatusCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductStatusCode());
                            data.setProductTypeCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductTypeCode());
                            data.setAllowDisplay(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAllowDisplay());
                            holdAccountListData.add(data);
                        }
                    }
                }
            }
            // The prepaid entry is added only when the stored card status is "A" and the
            // e-commerce status is "N", and only the first card in the list is used.
            if (AppPrefs.getPrepaidCardStatus().equalsIgnoreCase("A") && AppPrefs.getPrepaidEcomStatus().equalsIgnoreCase("N")) {
                if (!isNull(accountSummaryResponse.getData()) && accountSummaryResponse.getData().getPrepaidCardList() != null && accountSummaryResponse.getData().getPrepaidCardList().size() > 0) {
                    HoldAccountListData data = new HoldAccountListData();
                    data.setProductName("Prepaid Card");
                    data.setAccountNumber(formatAccountNumber(accountSummaryResponse.getData().getPrepaidCardList().get(0).getAccountNumber()));
                    data.setAccountId(accountSummaryResponse.getData().getPrepaidCardList().get(0).getAccountId());
                    data.setCurrencyCode(accountSummaryResponse.getData().getPrepaidCardList().get(0).getCurrencyCode());
                    // The card's available limit fills the current, equivalent and available
                    // balance fields alike.
                    data.setCurrentBalance(accountSummaryResponse.getData().getPrepaidCardList().get(0).getAvaiLimit());
                    data.setEquivalentCurrentBalance(accountSummaryResponse.getData().getPrepaidCardList().get(0).getAvaiLimit());
                    // Product status "B" turns off transfers in both directions and display for
                    // the card; any other status turns all three on.
                    if (accountSummaryResponse.getData().getPrepaidCardList().get(0).getProductStatusCode().equalsIgnoreCase("B")) {
                        data.setAllowFromTransaction(false);
                        data.setAllowDisplay(false);
                        data.setAllowToTransaction(false);
                    } else {
                        data.setAllowFromTransaction(true);
                        data.setAllowDisplay(true);
                        data.setAllowToTransaction(true);
                    }
                    data.setAvailableBalance(accountSummaryResponse.getData().getPrepaidCardList().get(0).getAvaiLimit());
                    data.setAccountProductTypeCode(accountSummaryResponse.getData().getPrepaidCardList().get(0).getProductTypeCode());
                    data.setProductCode(accountSummaryResponse.getData().getPrepaidCardList().get(0).getProductCode());
                    data.setProductStatusCode(accountSummaryResponse.getData().getPrepaidCardList().get(0).getProductStatusCode());
                    data.setProductTypeCode(accountSummaryResponse.getData().getPrepaidCardList().get(0).getProductTypeCode());
                    // Only the prepaid entry sets the current-account flag explicitly; account
                    // entries keep the default of HoldAccountListData.
                    data.setCurrentAccount(false);
                    holdAccountListData.add(data);
                }
            }
            return holdAccountListData;
        }
        return null;
    }


    /**
     * Maps a status to an English label, ignoring case: "SUCCESS" or "Successful" give
     * "Successful", and "SUBMIT" or "Accepted for Processing" give "Accepted for Processing".
     * Null, "FAILED" and every other value give "Failed". Passing a label back in returns the same
     * label.
     */
    public static String getTransactionStatusText(String status) {
        if (!isNull(status) && status.equalsIgnoreCase("FAILED")) {
            return "Failed";
        } else if (isNull(status) || status.equalsIgnoreCase("FAILED")) {
            return "Failed";
        } else if (status.equalsIgnoreCase("SUCCESS") || status.equalsIgnoreCase("Successful")) {
            return "Successful";
        } else if (status.equalsIgnoreCase("SUBMIT") || status.equalsIgnoreCase("Accepted for Processing")) {
            return "Accepted for Processing";
        }
        return "Failed";
    }

    /**
     * Only the FAILED and SUBMIT cases are localized: FAILED returns failedText and SUBMIT returns
     * the "text_accepted_for_process" message. Null, success and unknown values return fixed
     * English text.
     */
    public static String getLocalizedStatus(String status, String failedText, Context context) {
        //SUBMIT
        //SUCCESS
        //FAILED
        if (!isNull(status) && status.equalsIgnoreCase("FAILED")) {
            return failedText;
        } else if (isNull(status) || status.equalsIgnoreCase("FAILED")) {
            return "Failed";
        } else if (status.equalsIgnoreCase("SUCCESS") || status.equalsIgnoreCase("Successful")) {
            return "Successful";
        } else if (status.equalsIgnoreCase("SUBMIT") || status.equalsIgnoreCase("Accepted for Processing")) {
            return MessageResolver.getMessage("text_accepted_for_process");
        }
        return "Failed";
    }

    /**
     * Replaces the text with an underlined plain copy; toString() drops any spans the text already
     * had, such as colors or links.
     */
    public static void underlineText(TextView textView) {
        SpannableString string = new SpannableString(textView.getText().toString());
        string.setSpan(new UnderlineSpan(), 0, string.length(), 0);
        textView.setText(string);
    }

    /**
     * Returns today's date moved by month months as "dd/MM/yyyy"; a negative month moves backward.
     */
    public static String getFutureMonthDate(int month) {
        Calendar calendar = Calendar.getInstance();
        // Calendar clamps the day, so a 31st moved into a shorter month lands on that month's last
        // day.
        calendar.add(Calendar.MONTH, month);
        Date addedMonthDate = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = dateFormat.format(addedMonthDate);
        return strDate;
    }

    /**
     * When the static no-saving-account flag is set, shows a notice with no-op callbacks and
     * returns true, so the caller can stop its flow; context must be an Activity.
     */
    public static boolean checkActiveAccounts(Context context) {
        if (Constants.noSavingAccount) {
            AppUtils.showSingleAlertDialog(((Activity) context), new AppUtils.PositiveCallback() {
                @Override
                public void onConfirm() {

                }
            }, new AppUtils.NegativeCallback() {
                @Override
                public void onCancel() {

                }
            }, MessageResolver.getMessage("text_notice"), MessageResolver.getMessage("error_no_actice_accounts_notice"));
        }
        return Constants.noSavingAccount;
    }

    /**
     * Maps the device's default language "vi" to "vn"; every other language, including regional
     * variants, maps to "en".
     */
    public static String getLanguageCode() {
        String abc = Locale.getDefault().getLanguage();
        if (!isNull(abc) && abc.equalsIgnoreCase("vi")) {
            return "vn";
        } else {
            return "en";
        }
    }

    /**
     * Always returns the same fixed code; it is the value that getBankName checks for.
     */
    public static String getBankCode() {
        String bankName = "";
        bankName = "HLB";
        return bankName;
    }

    /**
     * Uppercases the first character and lowercases the rest: "hELLO wORLD" gives "Hello world";
     * null or empty gives "".
     */
    public static String capitalizeWord(String str) {
        if (isNotEmpty(str)) {
            return (str.substring(0, 1).toUpperCase() + str.substring(1).toLowerCase());
        } else {
            return "";
        }
    }

    /**
     * Removes whitespace everywhere, not only at the ends: "12 34\t5" gives "12345". A null input
     * throws.
     */
    public static String removeWhitespace(String input) {
        return input.replaceAll("\\s+", "");
    }

    /**
     * Reparses date with fromDateFormat and writes it with toDateFormat, both in the default
     * locale. Input "dd/MM/yyyy" output as "yyyy-MM-dd" simply reorders the fields.
     */
    public static String formatDate(String date, String fromDateFormat, String toDateFormat) {
        String oldFormat = fromDateFormat;
        String newFormat = toDateFormat;

        SimpleDateFormat sdf = new SimpleDateFormat(oldFormat);
        try {
            // SimpleDateFormat is lenient by default and stops at the end of the pattern, so
            // out-of-range fields roll over and trailing text is ignored instead of failing.
            Date d = sdf.parse(date);
            SimpleDateFormat sdf2 = new SimpleDateFormat(newFormat);
            String newDate = sdf2.format(d);

            return newDate;
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable input gives null, so callers must handle a null result.
            return null;
        }
    }

    /**
     * Prefers a non-empty tag name, then a non-null full name (an empty one is still returned),
     * and otherwise gives null.
     */
    public static String getPreferredUserName() {
        String username = null;
        if (isNotEmpty(AppPrefs.getTagName())) {
            username = AppPrefs.getTagName();
        } else if (!isNull(AppPrefs.getFullName())) {
            username = AppPrefs.getFullName();
        }
        return username;
    }

    public static boolean isValidEmail(String email) {
        Pattern pattern = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Loads the image file with Glide, center-cropped to fill the ImageView.
     */
    public static void loadImageFile(ImageView imageView, File bitmap, Context context) {
        Glide
                .with(context)
                .load(bitmap)
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())
                .into(imageView);
    }

    /**
     * Decodes Base64 with the default flags and then the image bytes. Malformed Base64 throws
     * IllegalArgumentException, and bytes that are not an image give a null bitmap.
     */
    public static Bitmap decodeBase64Bitmap(String input) {
        byte[] decodedBytes = Base64.decode(input, 0);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    /**
     * Clears the field when its entire content is a single space, so the first character typed
     * cannot be a space; a longer text that starts with a space is left as it is.
     */
    public static void addLeadingSpaceRemover(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String str = s.toString();
                // Only length 1 matters; a space pasted along with other characters is kept.
                if (str.length() > 0 && str.length() == 1) {
                    if (str.contains(" ")) {
                        // setText triggers this watcher again with an empty string, which passes
                        // the length test without change, so the recursion ends.
                        editText.setText(str.replaceFirst(" ", ""));
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Forces the field to uppercase after every edit.
     */
    public static void addUppercaseWatcher(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                final String str = editable.toString();
                // The equality check ends the recursion: setText calls afterTextChanged again,
                // which finds the text already uppercase and does nothing.
                if (!str.equals(str.toUpperCase())) {
                    editText.setText(str.toUpperCase());
                    // setText moves the cursor to the start, so it is put back at the end; an edit
                    // in the middle of the text therefore leaves the cursor at the end.
                    editText.setSelection(editText.getText().toString().length());
                }
            }
        });
    }

    /**
     * Shown as an error snackbar, so the message passes through Html.fromHtml.
     */
    public static void showInvalidDetailsError(Activity activity) {
        AppUtils.showErrorSnackBar(activity, MessageResolver.getMessage("error_invalid_details_entered"));
    }


    /**
     * Appends format after a space; the whole text is parsed as HTML by showWarningSnackBar.
     */
    public static void showIncorrectFormatWarning(Activity activity, String format) {
        AppUtils.showWarningSnackBar(activity, MessageResolver.getMessage("text_incorrect_format_simple") + " " + format);
    }

    /**
     * Sends the user to a KYC screen chosen from the stored status and returns true, or returns
     * false when no status applies and the caller may continue. The order of the checks matters:
     * "REJECTED" with a reject count above 3 goes to the apology screen, not the edit screen.
     */
    public static boolean handleKycStatus(final Context context) {
        if (AppPrefs.getKycStatus().equalsIgnoreCase("IN-PROGRESS")
                || AppPrefs.getKycStatus().equalsIgnoreCase("INPROGRESS")) {
            Intent intentToGo = new Intent(context, BlockPrepaidCardActivity.class);
            intentToGo.putExtra("COMING_FROM", "KYC_IN-PROGRESS");
            context.startActivity(intentToGo);
            return true;
        }
        // isRejectedStatus covers the five specific rejection codes and a reject count above 3, so
        // the plain "REJECTED" check below sees only the remaining cases.
        if (isRejectedStatus()) {
            context.startActivity(new Intent(context, ApologizeActivity.class));
            return true;
        }
        if (AppPrefs.getKycStatus().equalsIgnoreCase("REJECTED")) {
            context.startActivity(new Intent(context, KYCEditInfoActivity.class));
            return true;
        }
        if (AppPrefs.getKycStatus().equalsIgnoreCase("PENDING")) {
            context.startActivity(new Intent(context, UpgradeAccountActivity.class));
            return true;
        }

        return false;
    }

    /**
     * Appends format after a space to the "text_please_select" message and shows it as a warning
     * snackbar.
     */
    public static void showPleaseSelectWarning(Activity activity, String format) {
        AppUtils.showWarningSnackBar(activity, MessageResolver.getMessage("text_please_select") + " " + format);
    }

    /**
     * Colors every occurrence of query in text, ignoring accents and case on the text side only:
     * query is compared as given, so only a lowercase, unaccented query can match. For "Hà Nội"
     * and "noi", the normalized text is "ha noi", the match starts at 3, and "Nội" is colored. A
     * null or empty query returns text unchanged.
     */
    public static CharSequence highlightSearchMatches(Context context, String query, String text) {
        if (query != null && !query.equalsIgnoreCase("")) {
            // NFD splits accented letters into a base letter and combining marks, and removing the
            // marks leaves the base letters, so "ế" becomes "e".
            String normalized = Normalizer.normalize(text, Normalizer.Form.NFD)
                    .replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
                    .toLowerCase();

            // Match positions come from the normalized string but are applied to the original
            // text, which works while both have the same length, as with precomposed accented
            // letters.
            int start = normalized.indexOf(query);
            if (start < 0) {
                return text;
            } else {
                Spannable highlighted = new SpannableString(text);
                while (start >= 0) {
                    // Clamping keeps the span inside text when normalization has changed the
                    // length, for example when text already held separate combining marks.
                    int spanStart = Math.min(start, text.length());
                    int spanEnd = Math.min(start + query.length(), text.length());

                    highlighted.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), spanStart, spanEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The search resumes at the end of the previous match, so matches never
                    // overlap and a non-empty query always advances the loop.
                    start = normalized.indexOf(query, spanEnd);
                }
                return highlighted;
            }
        } else {
            return text;
        }
    }

    /**
     * Runs the device-print update on a new plain thread for each call, with no check for an
     * update already running and no result reported back.
     */
    public static void startBackgroundSync(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                DevicePrintHelper.updateDevicePrint(context);
            }
        }).start();
    }

    /**
     * Installs an input filter that drops a leading whitespace character and a whitespace typed
     * right after a trailing whitespace. setFilters replaces any filters already on the field,
     * such as a length limit.
     */
    public static void addWhitespaceFilter(EditText editText) {
        try {
            // Returning "" drops the inserted text, and returning null accepts it unchanged; a
            // deletion has an empty source and is never blocked.
            editText.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    if (dest != null && dest.length() > 0) {
                        // When the current text already starts with whitespace, every insertion is
                        // rejected.
                        if (Character.isWhitespace(dest.charAt(0))) {
                            return "";
                        }
                        if (dest.length() > 1) {
                            if (source != null && source.length() > 0) {
                                // The check looks at the last character of the whole current text,
                                // not the character before the cursor, and applies only when the
                                // text has at least two characters.
                                if (Character.isWhitespace(source.charAt(0)) && Character.isWhitespace(dest.charAt(dest.length() - 1))) {
                                    return "";
                                }
                            }
                        }
                    } else {
                        // In an empty field, input starting with whitespace is dropped whole, so
                        // pasting " abc" inserts nothing.
                        if (source != null && source.length() > 0) {
                            if (Character.isWhitespace(source.charAt(0))) {
                                return "";
                            }
                        }
                    }
                    return null;
                }
            }});
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Shows a document inside a WebView through the Google Docs viewer, with a progress HUD while
     * pages load. Button 1 runs negativeCallback and button 2 runs positiveCallback, each after
     * dismissing.
     */
    public static void showPdfDialog(final Activity activity, String Url, String title, final PositiveCallback positiveCallback,
                                     final NegativeCallback negativeCallback) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView1 = inflater.inflate(R.layout.pc_terms_conditions_dialog_webview, null);
        CustomTextView dialogMessage = dialogView1.findViewById(R.id.custom_dialog_msg);
        CustomTextView dialogTitle = dialogView1.findViewById(R.id.custom_dialog_title);
        dialogTitle.setText(title);

        WebView webView;
        webView = dialogView1.findViewById(R.id.webView);

        // The base is the server's base URL (the app.baseUrl setting, else Constants.rsaPublicKey)
        // with "/api/" collapsed to "/", followed by Url, all wrapped in the Google Docs viewer
        // embed address. Url is appended unencoded, so it must already be valid inside a query string.
        String pdfURL = "https://docs.google.com/gview?embedded=true&url=" +
                System.getProperty("app.baseUrl", Constants.rsaPublicKey).replace("/api/", "/") + Url;
        final KProgressHUD progressHud = createProgressHud(activity);
        webView.loadUrl(pdfURL);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setInitialScale(2);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setScrollbarFadingEnabled(false);
        webView.setScrollBarStyle(android.view.View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String Url) {
                // Every link followed inside the viewer loads in the same WebView instead of
                // opening another app, and returning true stops the default handling.
                view.loadUrl(Url);

                AppLogger.logError("shouldOverrideUrlLoading", Url);
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // The HUD is shown on each progress report below 100 and dismissed at 100, so it
                // covers the loading of the viewer and of any page opened from it.
                if (progress < 100) {

                    progressHud.show();
                }
                if (progress == 100) {
                    AppLogger.logError("onProgressChanged", pdfURL);
                    progressHud.dismiss();
                }
            }
        });
        builder.setView(dialogView1);

        final AlertDialog dialog = builder.create();
        dialog.show();

        // The buttons are found through the dialog after show(), once its content view is
        // installed.
        TextView btn1 = dialog.findViewById(R.id.custom_dialog_button1);


        TextView btn2 = dialog.findViewById(R.id.custom_dialog_button2);

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                negativeCallback.onCancel();
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                positiveCallback.onConfirm();

            }
        });
    }


}
