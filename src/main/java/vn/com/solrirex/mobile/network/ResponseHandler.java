/*
 * Turns a Retrofit response into a true or false result for the caller and, for anything other
 * than success, into a UI reaction on the given activity: an error snackbar, an alert dialog, the
 * downtime check, a logout or a jump to the login screen. handleResponse switches first on the
 * HTTP status and then on a responseCode string. For status 200 that string comes from the body,
 * which is serialized back to JSON. For 400, 401 and 403 it comes from the error body. The private
 * helpers wrap the AppPrefs, LogoutHelper and AppUtils calls that every branch shares.
 */
package vn.com.solrirex.mobile.network;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

import retrofit2.Response;

import vn.com.solrirex.mobile.activities.LoginActivity;
import vn.com.solrirex.mobile.activities.TacActivity;
import vn.com.solrirex.mobile.activities.TransactionTacActivity;
import vn.com.solrirex.mobile.activities.topup.TopUpTransactionTacActivity;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.tac.PrepaidCardTacActivity;
import vn.com.solrirex.mobile.utils.AppLogger;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.LogoutHelper;

public class ResponseHandler {

    /**
     * Activity on which every snackbar, dialog and intent is built.
     */
    private Activity activity;
    /**
     * responseMessage of the last status 200 body read; it is kept across calls, so a body without
     * responseMessage reuses the earlier value.
     */
    private String lastMessage;

    public ResponseHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns true only for status 200 with responseCode 0000, FU003, FU001, MOBE004 or MOBE005;
     * every other path returns false, including parse failures. The argument must be a
     * retrofit2.Response, or the cast throws ClassCastException.
     */
    public boolean handleResponse(Object objectResponse) {
        boolean validResponse = false;
        final Response mResponse = (Response) objectResponse;
        switch (mResponse.code()) {
            case 200:
                Gson gson = new GsonBuilder().create();
                // The body object is turned back into JSON with Gson so responseCode and
                // responseMessage can be read by name whatever its class; a body without
                // responseCode throws, the catch below prints it, and false is returned with
                // nothing shown.
                final String mResult = gson.toJson(mResponse.body());
                final JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(mResult);
                    final String responseCode = jsonObject.getString("responseCode");
                    try {
                        // A missing responseMessage only prints the stack trace, and lastMessage
                        // keeps its earlier value.
                        lastMessage = jsonObject.getString("responseMessage");
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                    switch (responseCode) {
                        case "0000":
                        case "FU003":
                        case "FU001":
                        case "MOBE004":
                        case "MOBE005":
                            validResponse = true;
                            break;
                        case "MOB0007":
                        case "ERR_INT_CONNECTION_ERROR":
                        case "MOB0010":
                        case "HLBKH0002":
                        case "400":
                            AppLogger.logDebug("showErrorMsg", "No Update");
                            // A message equal to "No Update " (trailing space included, any case)
                            // is not shown; a null message falls back to the generic text.
                            if (lastMessage == null || !lastMessage.equalsIgnoreCase("No Update ")) {
                                showMessage(lastMessage != null ? lastMessage : MessageResolver.getMessage("text_sorry_something_went_wrong"));
                                AppUtils.hideLoading(activity);
                            }
                            // A permission-denied message also opens the login screen with no
                            // error text.
                            if (lastMessage != null && lastMessage.contains("have permission to access this resource")) {
                                AppLogger.logDebug("bringToLoginScreen", "bringToLoginScreen");
                                openLoginScreen("", false);
                            }
                            break;
                        case "FU002":
                        case "MOB0003":
                        case "ERR_SEC_LOGIN_ID_TAKEN":
                        case "ERR_TRX_MIN_AMOUNT":
                        case "ERR_SEC_REG_ACCOUNT_NOT_ALLOWED":
                        case "ERR_SEC_PASSWORD_REUSED":
                        case "ERR_TRX_INVALID_PAYEE_ACCOUNT_NUMBER":
                        case "ERR_TRX_INVALID_PAYEE_CCY_TRANSFER":
                        case "ERR_TRX_TRANSACTION_LIMIT_EXCEEDED":
                        case "ERR_GENERAL_EXCEPTION":
                        case "ERR_SEC_FUNCTION_ACTION_NOT_FOUND":
                        case "could not extract ResultSet":
                        case "ERR_SEC_LOGIN_STATUS_DORMANT":
                        case "ERR_SEC_NEW_PASSWORDS_MISMATCH":
                        case "ERR_AUTHZ_STATUS_REPEATED":
                        case "ERR_TRX_OWN_SAME_ACCOUNT":
                        case "ERR_TRX_ZERO_TO_AMOUNT":
                            showMessage(lastMessage);
                            break;
                        case "Server":
                        case "HTTP":
                        case "MOB0018":
                        case "(404)Not Found":
                            // These codes lead to the same downtime check as HTTP 404 and 500.
                            AppUtils.showDowntimeIfNeeded(activity);
                            break;
                        case "ERR_CUST_NOT_FOUND_DB":
                        case "ERR_SEC_INVALID_CREDENTIALS":
                            // The message is rendered through Html.fromHtml and shown as a warning
                            // snackbar instead of the error snackbar.
                            AppUtils.showSnackBar(activity, Html.fromHtml(lastMessage), "warning", 0);
                            AppUtils.hideLoading(activity);
                            break;
                        case "MOB0005":
                        // These codes are ignored: nothing is shown and false is returned.
                        case "ERR_INT_GPS_ErrorCode.PREPAY_BAD_ACCOUNT":
                            break;
                        case "MOBE013":
                            // The session is cleared before LogoutHelper shows the message.
                            AppPrefs.clearSession();
                            showDialog(lastMessage);
                            break;
                        case "MOBE012":
                            showDialog(lastMessage);
                            break;
                        case "MOB0034":
                            AppUtils.showAlertDialog(activity, lastMessage, true);
                            break;
                        case "MOB0006":
                            // With no stored token only the message is shown, otherwise the session is cleared
                            if (!AppUtils.isNull(AppPrefs.getBearerAccessToken()) && AppPrefs.getBearerAccessToken().equalsIgnoreCase("")
                                    || !AppUtils.isNotEmpty(AppPrefs.getBearerAccessToken())) {
                                showMessage(lastMessage);
                            } else {
                                logoutAndShow(lastMessage);
                            }
                            break;
                        case "MOBE014":
                            // Only the access token is cleared before login opens with the
                            // message, while MOB0006 can clear the whole session.
                            openLoginScreen(lastMessage, true);
                            break;
                        case "ERR_SEC_LOGIN_STATUS_LOCKED":
                            showMessage(lastMessage);
                            showSessionTimeout();
                            break;
                        case "ERR_SEC_AUTHZ_MAX_COUNT_EXCEEDED_FOR_TRANSACTION":
                        case "MOB0013":
                        case "MOB0016":
                            // On either TacActivity the screen is closed first and the message is
                            // shown 1.5 seconds later through a Handler, which needs a Looper on
                            // the calling thread; on any other screen login opens with the
                            // message.
                            if (activity instanceof TacActivity || activity instanceof vn.com.solrirex.mobile.login.ui.TacActivity) {
                                activity.finish();
                                AppUtils.hideLoading(activity);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showMessage(lastMessage);
                                    }
                                }, 1500);
                            } else
                                openLoginScreen(lastMessage, true);
                            break;
                        case "MOB0017":
                            // On the four TAC screens the user stays and sees the message; on any
                            // other screen login opens with the message.
                            if (activity instanceof TacActivity || activity instanceof TransactionTacActivity
                                    || activity instanceof TopUpTransactionTacActivity
                                    || activity instanceof PrepaidCardTacActivity) {
                                showMessage(lastMessage);
                            } else {
                                openLoginScreen(lastMessage, true);
                            }
                            break;
                        case "ERR_CUST_TAG_NAME_DEPLICATED":
                            // Shows a local message in place of the server's.
                            AppUtils.showSnackBar(activity, Html.fromHtml(MessageResolver.getMessage("tag_name_exist")), "error", 0);
                            AppUtils.hideLoading(activity);
                            break;
                        default:
                            showMessage(lastMessage);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 404:
            case 500:
                AppUtils.showDowntimeIfNeeded(activity);
                break;
            case 401:
                try {
                    // errorBody().string() reads the error body; a null body, text that is not
                    // JSON or a missing key lands in the catch, which logs the user out through
                    // LogoutHelper.
                    String result = mResponse.errorBody().string();
                    final JSONObject jsonObject1 = new JSONObject(result);
                    final String responseCode = jsonObject1.getString("responseCode");
                    final String message = jsonObject1.getString("responseMessage");
                    switch (responseCode) {
                        case "MOB0006":
                            // The first-time flag is set before the session is cleared and login
                            // opens.
                            AppPrefs.setFirstTimeApiCall(true);
                            logoutAndShow(message);
                            break;
                        case "MOB0002":
                            AppUtils.showAlertDialog(activity, message, true);
                            break;
                        case "MOB0013":
                        case "MOB0016":
                        case "ERR_SEC_AUTHZ_MAX_COUNT_EXCEEDED_FOR_TRANSACTION":
                            // Unlike the status 200 branch, the TAC screen is not finished here;
                            // loading is hidden and login opens after 1.5 seconds.
                            if (activity instanceof TacActivity || activity instanceof vn.com.solrirex.mobile.login.ui.TacActivity) {
                                AppUtils.hideLoading(activity);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        openLoginScreen(message, true);
                                    }
                                }, 1500);
                            } else {
                                openLoginScreen(message, true);
                            }
                            break;
                        case "MOB0032":
                            openLoginScreen(message, true);
                            break;
                        case "MOB0029":
                            AppUtils.hideLoading(activity);
                            AppUtils.showAlertDialog(activity, message, true);
                            break;
                        case "MOB0028":
                        case "MOB0035":
                            // On a TacActivity the screen is closed and the message shown after
                            // 1.5 seconds; on any other screen the user is logged out through
                            // LogoutHelper.
                            if (activity instanceof TacActivity || activity instanceof vn.com.solrirex.mobile.login.ui.TacActivity) {
                                activity.finish();
                                AppUtils.hideLoading(activity);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showMessage(message);
                                    }
                                }, 1500);
                            } else {
                                showSessionTimeout();
                            }
                            break;
                        default:
                            AppUtils.showAlertDialog(activity, message, true);
                            break;
                    }
                } catch (Exception e) {
                    showSessionTimeout();
                }
                break;
            case 400:
                try {
                    String result = mResponse.errorBody().string();
                    final JSONObject jsonObject1 = new JSONObject(result);
                    final String responseCode2 = jsonObject1.getString("responseCode");
                    final String responseMessage = jsonObject1.getString("responseMessage");
                    // Every code shows the server message; a body that can't be read shows the
                    // generic text instead.
                    switch (responseCode2) {
                        default:
                            showMessage(responseMessage);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showMessage(MessageResolver.getMessage("text_sorry_something_went_wrong"));
                }
                break;
            case 403:
                try {
                    String result = mResponse.errorBody().string();
                    final JSONObject jsonObject1 = new JSONObject(result);
                    final String responseCode3 = jsonObject1.getString("responseCode");
                    final String responseMessage3 = jsonObject1.getString("responseMessage");
                    switch (responseCode3) {
                        case "HLBKH0004":
                            showMessage(responseMessage3);
                            break;
                        case "MOB0005":
                            break;
                        case "MOB0007":
                            if (!responseMessage3.equalsIgnoreCase("No Update ")) {
                                showMessage(responseMessage3);
                                AppUtils.hideLoading(activity);
                            } else {
                                showMessage(responseMessage3);
                            }
                            // A permission-denied message is shown once more and login opens with
                            // no error text.
                            if (responseMessage3.contains("have permission to access this resource")) {
                                AppLogger.logDebug("bringToLoginScreen", "bringToLoginScreen");
                                showMessage(responseMessage3);
                                openLoginScreen("", false);
                            }
                            AppLogger.logDebug("resposeMessage", responseMessage3 + "  not null");
                            break;
                        case "MOB0003":
                            // Asks for the password through LogoutHelper instead of showing a
                            // message.
                            LogoutHelper.showPasswordDialog(activity);
                            break;
                        default:
                            showMessage(responseMessage3);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showMessage(MessageResolver.getMessage("text_sorry_something_went_wrong"));
                }
                break;
            default:
                // Any other status, such as 502, shows nothing.
                validResponse = false;
                break;
        }
        return validResponse;
    }


    /**
     * Clears only the access token, then starts LoginActivity as a new task, which drops every
     * other activity in the task. COMING_FROM is always LOGOUT; SHOW_ERROR and SHOW_ERROR_TEXT are
     * added only when isError is true.
     */
    private void openLoginScreen(String message, boolean isError) {
        AppPrefs.clearAccessToken();
        Intent loginActivity = new Intent(activity, LoginActivity.class);
        if (isError) {
            loginActivity.putExtra("SHOW_ERROR_TEXT", message);
            loginActivity.putExtra("SHOW_ERROR", true);
        }
        loginActivity.putExtra("COMING_FROM", "LOGOUT");
        loginActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(loginActivity);
    }

    private void showSessionTimeout() {
        LogoutHelper.logout(activity);
    }

    private void showDialog(String message) {
        LogoutHelper.logoutAndShowMessage(activity, message);
    }

    /**
     * Clears the whole session and marks the first run as done before login opens with the
     * message.
     */
    private void logoutAndShow(String lastMessage) {
        AppPrefs.clearSession();
        AppPrefs.setFirstTimeRun(false);
        openLoginScreen(lastMessage, true);
    }

    /**
     * Every plain error message in this class is shown through this error snackbar.
     */
    private void showMessage(String message) {
        AppUtils.showErrorSnackBar(activity, message);
    }

}
