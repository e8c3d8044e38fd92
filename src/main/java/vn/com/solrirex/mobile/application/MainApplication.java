/*
 * Sets up app-wide services at process start and holds global session state in static fields that
 * other classes read: app context, current activity, cached account summary, token-ready flag and
 * locale message maps. onCreate initialises Firebase and the token SDK, loads localization and
 * asks Play services to install a security provider in the background. startIdleTimer runs a
 * five-minute countdown, replacing any earlier one; at 30 seconds left it opens a warning dialog,
 * rewrites its text on each later tick and at zero marks the session expired and logs out. Tapping
 * the dialog's background restarts the countdown, while cancelIdleTimer stops it and closes the
 * dialog.
 */
package vn.com.solrirex.mobile.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ezmcom.sdk.eztoken.EzToken;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.FirebaseApp;

import java.util.Map;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummaryResponse;
import vn.com.solrirex.mobile.storage.LocalizationLoader;
import vn.com.solrirex.mobile.utils.AppLogger;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.LogoutHelper;

public class MainApplication extends MultiDexApplication {
    public static Context appContext;
    public static Activity currentActivity = null;
    public static boolean sessionExpired = false;
    public static Context sharedContext;
    private static boolean tokenReady;
    private static boolean idleSuspended;
    private static AccountSummaryResponse accountSummary;
    public static Map<String, Map<String, String>> localeMessages;
    public static Map<String, Map<String, String>> localeMessagesCache;
    /**
     * Only the most recently started countdown is referenced, which is what lets the next start or
     * cancel stop it.
     */
    private CountDownTimer idleTimer;
    private AlertDialog timeoutDialog;
    private TextView secondsText;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Failures from either SDK init are swallowed so the app still starts; an exception from
        // Firebase also skips EzToken.init.
        try {
            FirebaseApp.initializeApp(this);
            EzToken.init(this);
        } catch (Exception e) {
        }
        appContext = this;
        MultiDex.install(this);

        timeoutDialog = null;
        sharedContext = this;
        LocalizationLoader.load(null);
        installSecurityProvider();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    // Five-minute inactivity countdown; warns at 30 seconds and logs out when it runs out
    public void startIdleTimer(final Activity activity) {
        try {
            // Cancelling the earlier countdown first keeps a single timer alive; two running
            // timers would each open the dialog and each log out.
            if (idleTimer != null) {
                idleTimer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Total 300000 ms with a tick every 1000 ms.
        idleTimer = new CountDownTimer(300000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Every tick turns the session check back on, which is how a restart after a
                // dialog tap re-enables it.
                BaseActivity.sessionCheckEnabled = true;
                // Integer division truncates, so for example 30999 ms left gives 30 and opens the
                // dialog, while 29999 ms gives 29 and only updates the text.
                final long secondsLeft = (millisUntilFinished / 1000);
                if (secondsLeft == 30) {

                    if (activity == null) {
                        return;
                    }

                    if (activity.isFinishing()) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            showTimeoutDialog(activity);
                        }
                    });

                } else if (secondsLeft < 30) {
                    AppLogger.logDebug("val", secondsLeft + "  not null");

                    try {

                        if (activity == null) {
                            return;
                        }

                        if (activity.isFinishing()) {
                            return;
                        }

                        // Below 30 seconds only the text of the dialog opened at 30 is rewritten,
                        // e.g. 12 seconds left gives the first message, then 12, then the second
                        // message.
                        activity.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                secondsText.setText(MessageResolver.getMessage("text_idle_timeout_message") +
                                        " " + secondsLeft + " " +
                                        MessageResolver.getMessage("text_idle_timeout_message2"));
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFinish() {

                // sessionExpired is a static flag for other code to read; nothing in this class
                // sets it back to false.
                sessionExpired = true;
                BaseActivity.sessionCheckEnabled = false;
                if (secondsText != null) {
                    secondsText.setVisibility(View.GONE);
                }

                if (timeoutDialog != null) {
                    timeoutDialog.dismiss();
                }

                // Logout uses the static currentActivity, not the activity passed to
                // startIdleTimer.
                LogoutHelper.logout(currentActivity);
            }
        };
        idleTimer.start();
    }

    public void cancelIdleTimer() {

        try {
            if (idleTimer != null) {
                idleTimer.cancel();
            }

            // The dialog is only dismissed if it was ever built and is still showing.
            if (!AppUtils.isNull(timeoutDialog)) {
                if (timeoutDialog.isShowing()) {
                    timeoutDialog.dismiss();
                }
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    public void showTimeoutDialog(final Activity activity) {

        // The dialog is built on the given activity, which is why onTick checks that it exists and
        // is not finishing before calling here.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogTheme);

        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.inactive_timeout_layout_new, null);
        builder.setView(dialogView);

        // show() both creates and displays the dialog; the returned instance is kept so later
        // ticks, onFinish and cancelIdleTimer can close it.
        timeoutDialog = builder.show();
        timeoutDialog.setCanceledOnTouchOutside(false);

        View bgView = dialogView.findViewById(R.id.bg_view);
        bgView.setBackgroundResource(android.R.color.transparent);

        // The text view is kept in a field so later ticks can rewrite it; the first text says 30
        // to match the tick that opened the dialog.
        secondsText = (TextView) dialogView.findViewById(R.id.seconds_text);
        secondsText.setText(MessageResolver.getMessage("text_idle_timeout_message") + " " + "30" +
                " " + MessageResolver.getMessage("text_idle_timeout_message2"));

        // Clearing the window background leaves only the inflated layout visible.
        timeoutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // Tapping the background counts as activity: it turns off the session check, closes the
        // dialog and restarts the full five minutes for the same activity.
        bgView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                BaseActivity.sessionCheckEnabled = false;
                timeoutDialog.dismiss();
                cancelIdleTimer();
                startIdleTimer(activity);
            }
        });

    }

    public static AccountSummaryResponse getAccountSummary() {
        return accountSummary;
    }

    public static void setAccountSummary(AccountSummaryResponse accountSummary) {
        MainApplication.accountSummary = accountSummary;
    }

    public static void clearAccountSummary() {
        MainApplication.accountSummary = null;
    }

    public static void setTokenReady(boolean ready) {
        tokenReady = ready;
    }

    public static boolean isTokenReady() {
        return tokenReady;
    }

    private void installSecurityProvider() {
        // Runs asynchronously; success does nothing, and on failure Play services posts an error
        // notification for the returned code.
        ProviderInstaller.installIfNeededAsync(this, new ProviderInstaller.ProviderInstallListener() {

            @Override
            public void onProviderInstalled() {
            }

            @Override
            public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
                GooglePlayServicesUtil.showErrorNotification(errorCode, MainApplication.this);
            }
        });
    }

    public static void suspendIdleTimer() {
        idleSuspended = true;
    }

    public static void resumeIdleTimer() {
        idleSuspended = false;
    }

}
