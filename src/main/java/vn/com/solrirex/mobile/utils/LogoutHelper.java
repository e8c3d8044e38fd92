/*
 * Ends the user session and returns to LoginActivity, re-checks the password in a dialog, and
 * tests whether the app is in the foreground. Both logout entry points queue the same logout call
 * and show a shared progress HUD only while in the foreground. On a successful response they clear
 * the stored access token and pass control to a navigate method, which builds the login intent
 * with rate-us and error extras. MainApplication.sessionExpired decides whether an idle-timeout
 * error is shown and is reset to false once used. showPasswordDialog stores new access and refresh
 * tokens when the server accepts the password.
 */
package vn.com.solrirex.mobile.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.LoginActivity;
import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.etoken.ui.ActivityManualVerifyEtoken;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.logout.LogoutData;
import vn.com.solrirex.mobile.model.logout.LogoutResponse;
import vn.com.solrirex.mobile.model.validatePwdFingurprint.ValidatePwdRequest;
import vn.com.solrirex.mobile.model.validatePwdFingurprint.ValidatePwdResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;

public class LogoutHelper
{
    /**
     * Shared by both logout methods: each start assigns a new HUD, and the callbacks dismiss
     * whichever HUD the field holds when they run.
     */
    private static KProgressHUD progressDialog;

    /**
     * showError is shown on the login screen only when this logout counts as an idle timeout.
     */
    public static void logoutAndShowMessage(Activity activity, final String showError)
    {
        // For a finishing or destroyed activity nothing happens and no request is sent.
        if (!activity.isFinishing() && !activity.isDestroyed())
        {
            // The HUD is shown only in the foreground, and the callbacks check again before
            // dismissing it.
            if (!isAppInBackground(activity))
            {
                progressDialog = AppUtils.createProgressHud(activity);
                progressDialog.show();
            }
            Call<LogoutResponse> logoutCall = ApiClient.getInstance().getApiService().logout();
            logoutCall.enqueue(new Callback<LogoutResponse>()
            {
                @Override
                public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response)
                {
                    if (!isAppInBackground(activity) && progressDialog != null)
                    {
                        progressDialog.dismiss();
                    }

                    // If handleResponse rejects the response, the token is kept and no navigation
                    // happens; only the HUD is dismissed.
                    if (new ResponseHandler(activity).handleResponse(response))
                    {
                        LogoutData data = response.body().getData();
                        boolean isIdleTimeExceeded = false;
                        // Reading sessionExpired also clears it, so a later logout does not repeat
                        // the timeout message.
                        if (MainApplication.sessionExpired)
                        {
                            isIdleTimeExceeded = true;
                            MainApplication.sessionExpired = false;
                        }

                        // A logout from ActivityManualVerifyEtoken is always treated as an idle
                        // timeout, so showError is passed on even without an expired session.
                        if(activity instanceof ActivityManualVerifyEtoken) {
                            isIdleTimeExceeded = true;
                        }
                        /* Delete sessionToken from Preferences **/
                        AppPrefs.clearAccessToken();

                        navigateToLoginWithMessage(activity, data, showError, isIdleTimeExceeded);
                    }
                }

                @Override
                public void onFailure(Call<LogoutResponse> call, Throwable t)
                {
                    if (!isAppInBackground(activity) && progressDialog != null)
                    {
                        progressDialog.dismiss();
                    }
                    // On a network failure the user stays on the current screen with a generic
                    // error, and the token is kept.
                    AppUtils.showGenericError(activity);
                }
            });
        }
    }

    /**
     * Unlike logoutAndShowMessage, the token is cleared and navigation happens only if the app is
     * in the foreground when the response arrives. The error text comes from the response or a
     * localized idle message, not from the caller.
     */
    public static void logout(Activity activity)
    {
        if (!activity.isFinishing() && !activity.isDestroyed())
        {
            if (!isAppInBackground(activity))
            {
                progressDialog = AppUtils.createProgressHud(activity);
                progressDialog.show();
            }
            Call<LogoutResponse> logoutCall = ApiClient.getInstance().getApiService().logout();
            logoutCall.enqueue(new Callback<LogoutResponse>()
            {
                @Override
                public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response)
                {
                    if (!isAppInBackground(activity) && progressDialog != null)
                    {
                        progressDialog.dismiss();
                    }

                    if (new ResponseHandler(activity).handleResponse(response))
                    {
                        // In the background, a successful logout leaves the stored access token
                        // and the current activity in place.
                        if (!isAppInBackground(activity))
                        {
                            LogoutData data = response.body().getData();
                            boolean isIdleTimeExceeded = false;
                            if (MainApplication.sessionExpired)
                            {
                                isIdleTimeExceeded = true;
                                MainApplication.sessionExpired = false;
                            }
                            /* Delete sessionToken from Preferences **/
                            AppPrefs.clearAccessToken();

                            // The server's response message is passed as showError;
                            // navigateToLoginWithError decides whether it is used.
                            navigateToLoginWithError(activity, data, response.body().getResponseMessage(),
                                    isIdleTimeExceeded);
                        }
                    }
                }

                @Override
                public void onFailure(Call<LogoutResponse> call, Throwable t)
                {
                    if (!isAppInBackground(activity) && progressDialog != null)
                    {
                        progressDialog.dismiss();
                    }
                    AppUtils.showGenericError(activity);
                }
            });
        }
    }

    /**
     * SHOW_RATE_US is added when the server's askForFeedback equals "true" in any case.
     * SHOW_ERROR, with SHOW_ERROR_TEXT when showError is non-null, is added only for an idle
     * timeout.
     */
    private static void navigateToLoginWithMessage(Activity activity, LogoutData data, final String showError,
                                                   boolean isIdleTimeExceeded)
    {
        if (activity != null && !activity.isFinishing())
        {
            Intent loginActivityIntent = new Intent(activity, LoginActivity.class);
            if (data != null)
            {
                if (data.getAskForFeedback().equalsIgnoreCase("true"))
                {
                    loginActivityIntent.putExtra("SHOW_RATE_US", true);
                }
            }

            Constants.loggedOutFlag = true;
            if (isIdleTimeExceeded)
            {
                if (showError != null)
                {
                    loginActivityIntent.putExtra("SHOW_ERROR_TEXT", showError);
                }
                loginActivityIntent.putExtra("SHOW_ERROR", true);
            }
            loginActivityIntent.putExtra("COMING_FROM", "LOGOUT");
            // NEW_TASK together with CLEAR_TASK removes the task's existing activities, so Back
            // from the login screen cannot return to logged-in screens.
            loginActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(loginActivityIntent);
            MainApplication.sessionExpired = false;
            activity.finish();
        }
    }

    private static void navigateToLoginWithError(Activity activity, LogoutData data, final String showError,
                                                 boolean isIdleTimeExceeded)
    {
        if (activity != null && !activity.isFinishing())
        {
            Intent loginActivityIntent = new Intent(activity, LoginActivity.class);
            if (data != null)
            {
                if (data.getAskForFeedback().equalsIgnoreCase("true"))
                {
                    loginActivityIntent.putExtra("SHOW_RATE_US", true);
                }
            }

            Constants.loggedOutFlag = true;
            // Example: sessionExpired was true and the activity is ActivityManualVerifyEtoken, so
            // the server message is shown; from any other activity the localized
            // text_idle_time_exceed is shown instead. Both cases need a non-null showError; with a
            // null one, only SHOW_ERROR is set.
            if (isIdleTimeExceeded)
            {
                if (showError != null)
                {
                    if(activity instanceof ActivityManualVerifyEtoken) {
                        loginActivityIntent.putExtra("SHOW_ERROR_TEXT", showError);
                    } else {
                        loginActivityIntent.putExtra("SHOW_ERROR_TEXT", MessageResolver.getMessage("text_idle_time_exceed"));
                    }
                }
                loginActivityIntent.putExtra("SHOW_ERROR", true);
            }
            loginActivityIntent.putExtra("COMING_FROM", "LOGOUT");
            loginActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(loginActivityIntent);
            MainApplication.sessionExpired = false;
            activity.finish();
        }
    }

    /**
     * Shows a full-screen password form that outside touches cannot close. On OK, the password is
     * encrypted with a fresh UUID and checked by the server.
     */
    public static void showPasswordDialog(final Activity activity)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LayoutInflater inflater = activity.getLayoutInflater();
        AlertDialog alertDialog;

        View v = inflater.inflate(R.layout.settings_login_page, null);

        builder.setView(v);
        alertDialog = builder.show();

        alertDialog.setCanceledOnTouchOutside(false);

        final ImageView cancelBtn = (ImageView) alertDialog.findViewById(R.id.passwordCancelBtn);

        // The cancel button starts hidden and becomes visible after any text edit.
        cancelBtn.setVisibility(View.GONE);

        final TextInputEditText passwordField = (TextInputEditText) alertDialog.findViewById(R.id.enterPassword);
        passwordField.addTextChangedListener(new TextWatcher()
        {
            // beforeTextChanged hides the button and onTextChanged then shows it, so it ends up
            // visible after every edit, including one that empties the field.
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                cancelBtn.setVisibility(View.GONE);
            }

            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                cancelBtn.setVisibility(View.VISIBLE);
            }

            public void afterTextChanged(Editable s)
            {
                cancelBtn.setVisibility(View.VISIBLE);
            }
        });

        final AlertDialog dialog = alertDialog;
        ((FrameLayout) alertDialog.findViewById(R.id.okBtn)).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                /* Hide Soft Keyboard **/
                AppUtils.hideKeyboard(activity);
                // A new UUID is generated on each press and sent together with the password
                // encrypted with it.
                String uuid = AppUtils.generateUuid();
                String password = "";
                if (!AppUtils.isNull(passwordField.getText()))
                    password = passwordField.getText().toString();
                String encryptedPwd = AppUtils.encryptCredentials(password, uuid);

                // Whitespace-only input counts as empty: trimming leaves length 0, so only the
                // snackbar is shown and no request is sent.
                if (passwordField.getText().toString().trim().length() > 0)
                {
                    Call<ValidatePwdResponse> validatePwdResponseCall = ApiClient.getInstance().getApiService()
                            .validatePassword(new ValidatePwdRequest(encryptedPwd, uuid));
                    validatePwdResponseCall.enqueue(new Callback<ValidatePwdResponse>()
                    {

                        @Override
                        public void onResponse(Call<ValidatePwdResponse> call, Response<ValidatePwdResponse> response)
                        {
                            // The dialog closes on any server response, accepted or not; on a
                            // network failure it stays open.
                            dialog.dismiss();
                            if (new ResponseHandler(activity).handleResponse(response))
                            {
                                // A successful password check turns fingerprint login off and
                                // replaces both stored tokens.
                                AppPrefs.setLoginWithFingerprint(false);
                                /* Store AccessTokens **/
                                AppPrefs.setAccessToken(response.body().getValidatePwdRespDataType().getAccessToken());
                                AppPrefs.setRefreshToken(response.body().getValidatePwdRespDataType().getRefreshToken());
                            }
                        }

                        @Override
                        public void onFailure(Call<ValidatePwdResponse> call, Throwable t)
                        {
                            AppUtils.showGenericError(activity);
                        }
                    });
                }
                else
                {
                    AppUtils.showErrorSnackBar(activity, "Password is required!");
                }
            }
        });

    }

    // Returns true when no foreground process belongs to this app's package.
    public static boolean isAppInBackground(Context context)
    {
        // Starts true, so the result stays "background" unless a foreground process lists this
        // package.
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        for (RunningAppProcessInfo processInfo : runningProcesses)
        {
            // Only processes at IMPORTANCE_FOREGROUND are examined; other importance levels leave
            // the result unchanged.
            if (processInfo.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
            {
                for (String activeProcess : processInfo.pkgList)
                {
                    // Matching is by package name, so any foreground process whose package list
                    // contains it makes the result false.
                    if (activeProcess.equals(context.getPackageName()))
                    {
                        isInBackground = false;
                    }
                }
            }
        }
        return isInBackground;
    }
}
