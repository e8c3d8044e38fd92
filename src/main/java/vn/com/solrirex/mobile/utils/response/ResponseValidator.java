/*
 * Turns a Retrofit response into a single yes/no verdict and drives UI and session reactions
 * through a LogoutController. Each handleResponse overload reads the HTTP status, then takes
 * responseCode and responseMessage from the JSON body (the converted body on 200, the raw error
 * body on 400, 401 and 403). It switches on that code to call the controller's error-dialog,
 * login-error, session-clearing, logout or downtime methods. True comes back only for a 200 whose
 * code is FU001 or 0000, plus FU003 in the one-controller overload; every other returning path
 * gives false. The three string helpers at the end are independent null and emptiness checks.
 */
package vn.com.solrirex.mobile.utils.response;

import com.google.gson.GsonBuilder;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Holds no fields, so each call's outcome depends only on the response passed in and on what the
 * controller methods do.
 */
public class ResponseValidator {
    /**
     * Lets a javax.inject container build the validator; there are no dependencies to supply.
     */
    @Inject
    public ResponseValidator(){

    }

    /**
     * The response must be a retrofit2.Response. The cast and the code() call sit outside every
     * try block, so a different type or a null argument throws straight to the caller instead of
     * being turned into false. Callers may only treat true as success: a 200 with code FU001,
     * FU003 or 0000.
     */
    public boolean handleResponse(Object response, LogoutController callback) {
        int status;
        String json;
        String responseCode;
        String responseMessage;
        JSONObject jsonObject;

        status = ((Response) response).code();
        switch (status) {
            case HttpURLConnection.HTTP_OK:
                // Re-serialising the already-converted body with Gson lets any response model be
                // read as generic JSON for the two shared fields. A null body becomes the text
                // "null", which JSONObject rejects, so that case lands in the silent catch below.
                json = new GsonBuilder().create().toJson(
                        ((Response) response).body());
                try {
                    jsonObject = new JSONObject(json);
                    // getString throws when a key is absent, so a 200 body lacking either
                    // responseCode or responseMessage returns false without showing anything.
                    responseCode = jsonObject.getString("responseCode");
                    responseMessage = jsonObject.getString("responseMessage");
                    // Cases ending in break rather than return fall out to the outer break and
                    // then to the final return false. For example, MOB0006 clears the session,
                    // shows the login error and still yields false.
                    switch (responseCode) {
                        case "FU001":
                            return true;
                        // Same steps as MOB0006 below except that the first-time-run flag is set
                        // to true instead of false.
                        case "MOB0034":
                            callback.clearSession();
                            callback.setFirstTimeRun(true);
                            callback.showLoginError(responseMessage, true);
                            break;
                        case "FU003":
                            return true;
                        case "0000":
                            return true;
                        case "MOB0018":
                            return false;
                        // These two codes are accepted silently: no dialog, result false.
                        case "ERR_INT_GPS_ErrorCode.PREPAY_BAD_ACCOUNT":
                        case "MOB0005":
                            break;
                        case "ERR_INT_CONNECTION_ERROR":
                        case "MOB0010":
                        case "400":
                        case "HLBKH0002":
                        case "MOB0007":
                            // The comparison ignores case but includes the trailing space. "no
                            // update " suppresses the dialog, while "No Update" without the space
                            // still shows it. Any message containing the permission text
                            // additionally asks for a fresh login with an empty message.
                            if(!responseMessage.equalsIgnoreCase("No Update ")){
                                callback.showErrorDialog(responseMessage);
                                if(responseMessage.contains("have permission to access this resource")){
                                    callback.showLoginError("",false);
                                }
                            }else{
                                if(responseMessage.contains("have permission to access this resource")){
                                    callback.showLoginError("",false);
                                }
                            }
                            return false;
                        case "ERR_SEC_INVALID_CREDENTIALS":
                        case "ERR_CUST_NOT_FOUND_DB":
                            callback.showErrorDialog(responseMessage);
                            return false;
                        // A locked login shows the server's message first and then logs out; the
                        // break still makes the result false.
                        case "ERR_SEC_LOGIN_STATUS_LOCKED":
                            callback.showErrorDialog(responseMessage);
                            callback.performLogout();
                            break;
                        case "MOB0006":
                            callback.clearSession();
                            callback.setFirstTimeRun(false);
                            callback.showLoginError(responseMessage, true);
                            break;
                        case "could not extract ResultSet":
                        case "ERR_GENERAL_EXCEPTION":
                        case "ERR_TRX_INVALID_PAYEE_ACCOUNT_NUMBER":
                        case "ERR_TRX_INVALID_PAYEE_CCY_TRANSFER":
                        case "ERR_TRX_MIN_AMOUNT":
                        case "ERR_TRX_TRANSACTION_LIMIT_EXCEEDED":
                        case "ERR_TRX_ZERO_TO_AMOUNT":
                        case "ERR_TRX_OWN_SAME_ACCOUNT":
                        case "ERR_SEC_FUNCTION_ACTION_NOT_FOUND":
                        // FU002 is grouped with the error codes, so unlike FU001 and FU003 it
                        // shows the message and fails.
                        case "FU002":
                        case "ERR_SEC_LOGIN_STATUS_DORMANT":
                        case "ERR_AUTHZ_STATUS_REPEATED":
                        case "ERR_SEC_NEW_PASSWORDS_MISMATCH":
                        case "ERR_SEC_LOGIN_ID_TAKEN":
                        case "ERR_SEC_REG_ACCOUNT_NOT_ALLOWED":
                        case "ERR_SEC_PASSWORD_REUSED":
                        case "MOB0003":
                            callback.showErrorDialog(responseMessage);
                            return false;
                        case "MOB0013":
                        case "MOB0016":
                            callback.showLoginError(responseMessage, true);
                            return false;
                        case "MOB0017":
                            callback.showLoginError(responseMessage, true);
                            return false;
                        // These codes, like (404)Not Found below, fail quietly with no UI call.
                        case "Server":
                        case "HTTP":
                            return false;
                        case "(404)Not Found":
                            return false;
                        // Any code not listed shows the server's own message, so new server codes
                        // surface to the user rather than passing as success.
                        default:
                            callback.showErrorDialog(responseMessage);
                            return false;
                    }
                } catch (Exception e) {

                }
                break;
            case HttpURLConnection.HTTP_BAD_REQUEST:
                try {
                    // read json from the server, convert to java object
                    json = ((Response) response).errorBody().string();
                    JSONObject jsonObject1 = new JSONObject(json);
                    responseCode = jsonObject1.getString("responseCode");
                    responseMessage = jsonObject1.getString("responseMessage");
                    // With only a default branch, every 400 code shows the server's message.
                    switch (responseCode) {
                        default:
                            callback.showErrorDialog(responseMessage);
                            break;
                    }
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.showErrorDialog("Sorry! Something went wrong!");
                    return false;
                }
            // Here an unreadable error body ends in performLogout rather than a generic message,
            // unlike the 400 and 403 branches.
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                try {
                    // read json from the server, convert to java object
                    json = ((Response) response).errorBody().string();
                    JSONObject jsonObject1 = new JSONObject(json);
                    responseCode = jsonObject1.getString("responseCode");
                    responseMessage = jsonObject1.getString("responseMessage");
                    switch (responseCode) {
                        // On 401 this code also sets the first-time-API-call flag before clearing
                        // the session. The 200 path for the same code skips that step.
                        case "MOB0006":
                            callback.setFirstTimeApiCall(true);
                            callback.clearSession();
                            callback.setFirstTimeRun(false);
                            callback.showLoginError(responseMessage, true);
                            break;
                        case "MOB0029":
                            callback.showErrorDialog(responseMessage);
                            return false;
                        case "MOB0013":
                        case "MOB0016":
                            callback.showLoginError(responseMessage, true);
                            return false;
                        case "MOB0032":
                            callback.showLoginError(responseMessage, true);
                            return false;
                        // Both codes hand the server's message to onLogoutRequested and let the
                        // controller decide how to end the session.
                        case "MOB0028":
                        case "MOB0035":
                            callback.onLogoutRequested(responseMessage);
                            return false;
                        default:
                            callback.showErrorDialog(responseMessage);
                            break;
                    }
                    return false;
                } catch (Exception e) {
                    callback.performLogout();
                    return false;
                }
            // Several codes react differently here than on 200. MOB0003 is silent, and MOB0005
            // clears the session and demands login, while on 200 MOB0003 shows a dialog and
            // MOB0005 is ignored.
            case HttpURLConnection.HTTP_FORBIDDEN:
                try {
                    // read json from the server, convert to java object
                    json = ((Response) response).errorBody().string();
                    JSONObject jsonObject1 = new JSONObject(json);
                    responseCode = jsonObject1.getString("responseCode");
                    responseMessage = jsonObject1.getString("responseMessage");
                    switch (responseCode) {
                        // Shows the message, then breaks out to return false.
                        case "HLBKH0004":
                            callback.showErrorDialog(responseMessage);
                            break;
                        case "MOB0003":
                            break;
                        case "MOB0005":
                            callback.clearSession();
                            callback.setFirstTimeRun(false);
                            callback.showLoginError(responseMessage, true);
                            break;
                        case "MOB0007":
                            // Unlike the 200 path, the dialog is shown in both branches here. A
                            // permission-denied message then also asks for login.
                            if(!responseMessage.equalsIgnoreCase("No Update ")){
                                callback.showErrorDialog(responseMessage);
                            }else{
                                callback.showErrorDialog(responseMessage);
                            }
                            if(responseMessage.contains("have permission to access this resource")){
                                callback.showLoginError("",false);
                            }
                            return false;
                        default:
                            callback.showErrorDialog(responseMessage);
                            break;
                    }
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.showErrorDialog("Sorry! Something went wrong!");
                    return false;
                }
            // 404 and 500 switch to the downtime screen without reading any body.
            case HttpURLConnection.HTTP_NOT_FOUND:
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                callback.openDowntime();
                break;
        }
        // Any status not listed, for example 201, 204 or 502, reaches here and returns false with
        // no controller call.
        return false;
    }
    /**
     * Same flow as the two-argument overload, except that callback2 receives FU003 through
     * onLogoutComplete, which now returns false, and the MOB0028 and MOB0035 logout requests on
     * 401, and that an unreadable 200 body shows a generic message. All other reactions go to
     * callback, so callback2 must be non-null whenever those codes
     * can arrive.
     */
    public boolean handleResponse(Object response, LogoutController callback , LogoutController callback2) {
        int status;
        String json;
        String responseCode;
        String responseMessage;
        JSONObject jsonObject;

        // As in the other overload, the cast is unguarded, so a non-Retrofit argument throws to
        // the caller.
        status = ((Response) response).code();
        switch (status) {
            case HttpURLConnection.HTTP_OK:
                json = new GsonBuilder().create().toJson(
                        ((Response) response).body());
                try {
                    jsonObject = new JSONObject(json);
                    responseCode = jsonObject.getString("responseCode");
                    responseMessage = jsonObject.getString("responseMessage");
                    switch (responseCode) {
                        case "FU001":
                            return true;
                        case "MOB0034":
                            callback.clearSession();
                            callback.setFirstTimeRun(true);
                            callback.showLoginError(responseMessage, true);
                            break;
                        case "FU003":
                            // If callback2 is null, the NullPointerException is caught below. The
                            // user sees the generic message and the result is false.
                            callback2.onLogoutComplete();
                            return false;
                        case "0000":
                            return true;
                        case "MOB0018":
                            return false;
                        case "ERR_INT_GPS_ErrorCode.PREPAY_BAD_ACCOUNT":
                        case "MOB0005":
                            break;
                        // Identical handling to the one-controller overload. Only the exact "No
                        // Update " message (case ignored) skips the dialog.
                        case "ERR_INT_CONNECTION_ERROR":
                        case "MOB0010":
                        case "400":
                        case "HLBKH0002":
                        case "MOB0007":
                            if(!responseMessage.equalsIgnoreCase("No Update ")){
                                callback.showErrorDialog(responseMessage);
                                if(responseMessage.contains("have permission to access this resource")){
                                    callback.showLoginError("",false);
                                }
                            }else{
                                if(responseMessage.contains("have permission to access this resource")){
                                    callback.showLoginError("",false);
                                }
                            }
                            return false;
                        case "ERR_SEC_INVALID_CREDENTIALS":
                        case "ERR_CUST_NOT_FOUND_DB":
                            callback.showErrorDialog(responseMessage);
                            return false;
                        case "ERR_SEC_LOGIN_STATUS_LOCKED":
                            callback.showErrorDialog(responseMessage);
                            callback.performLogout();
                            break;
                        case "MOB0006":
                            callback.clearSession();
                            callback.setFirstTimeRun(false);
                            callback.showLoginError(responseMessage, true);
                            break;
                        case "could not extract ResultSet":
                        case "ERR_GENERAL_EXCEPTION":
                        case "ERR_TRX_INVALID_PAYEE_ACCOUNT_NUMBER":
                        case "ERR_TRX_INVALID_PAYEE_CCY_TRANSFER":
                        case "ERR_TRX_MIN_AMOUNT":
                        case "ERR_TRX_TRANSACTION_LIMIT_EXCEEDED":
                        case "ERR_TRX_ZERO_TO_AMOUNT":
                        case "ERR_TRX_OWN_SAME_ACCOUNT":
                        case "ERR_SEC_FUNCTION_ACTION_NOT_FOUND":
                        case "FU002":
                        case "ERR_SEC_LOGIN_STATUS_DORMANT":
                        case "ERR_AUTHZ_STATUS_REPEATED":
                        case "ERR_SEC_NEW_PASSWORDS_MISMATCH":
                        case "ERR_SEC_LOGIN_ID_TAKEN":
                        case "ERR_SEC_REG_ACCOUNT_NOT_ALLOWED":
                        case "ERR_SEC_PASSWORD_REUSED":
                        case "MOB0003":
                            callback.showErrorDialog(responseMessage);
                            return false;
                        case "MOB0013":
                        case "MOB0016":
                            callback.showLoginError(responseMessage, true);
                            return false;
                        case "MOB0017":
                            callback.showLoginError(responseMessage, true);
                            return false;
                        case "Server":
                        case "HTTP":
                            return false;
                        case "(404)Not Found":
                            return false;
                        default:
                            callback.showErrorDialog(responseMessage);
                            return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.showErrorDialog("Sorry! Something went wrong!");
                }
                break;
            case HttpURLConnection.HTTP_BAD_REQUEST:
                try {
                    // read json from the server, convert to java object
                    json = ((Response) response).errorBody().string();
                    JSONObject jsonObject1 = new JSONObject(json);
                    responseCode = jsonObject1.getString("responseCode");
                    responseMessage = jsonObject1.getString("responseMessage");
                    switch (responseCode) {
                        default:
                            callback.showErrorDialog(responseMessage);
                            break;
                    }
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.showErrorDialog("Sorry! Something went wrong!");
                    return false;
                }
            // Only the MOB0028 and MOB0035 branch reaches callback2; all other 401 reactions go
            // through callback.
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                try {
                    // read json from the server, convert to java object
                    json = ((Response) response).errorBody().string();
                    JSONObject jsonObject1 = new JSONObject(json);
                    responseCode = jsonObject1.getString("responseCode");
                    responseMessage = jsonObject1.getString("responseMessage");
                    switch (responseCode) {
                        case "MOB0006":
                            callback.setFirstTimeApiCall(true);
                            callback.clearSession();
                            callback.setFirstTimeRun(false);
                            callback.showLoginError(responseMessage, true);
                            break;
                        case "MOB0029":
                            callback.showErrorDialog(responseMessage);
                            return false;
                        case "MOB0013":
                        case "MOB0016":
                            callback.showLoginError(responseMessage, true);
                            return false;
                        case "MOB0032":
                            callback.showLoginError(responseMessage, true);
                            return false;
                        case "MOB0028":
                        case "MOB0035":
                            // With a null callback2, the exception falls into the catch below,
                            // which calls performLogout on callback instead.
                            callback2.onLogoutRequested(responseMessage);
                            return false;
                        default:
                            callback.showErrorDialog(responseMessage);
                            break;
                    }
                    return false;
                } catch (Exception e) {
                    callback.performLogout();
                    return false;
                }
            // Same code-by-code reactions as the one-controller overload's 403 branch, all sent to
            // callback.
            case HttpURLConnection.HTTP_FORBIDDEN:
                try {
                    // read json from the server, convert to java object
                    json = ((Response) response).errorBody().string();
                    JSONObject jsonObject1 = new JSONObject(json);
                    responseCode = jsonObject1.getString("responseCode");
                    responseMessage = jsonObject1.getString("responseMessage");
                    switch (responseCode) {
                        case "HLBKH0004":
                            callback.showErrorDialog(responseMessage);
                            break;
                        case "MOB0003":
                            break;
                        case "MOB0005":
                            callback.clearSession();
                            callback.setFirstTimeRun(false);
                            callback.showLoginError(responseMessage, true);
                            break;
                        case "MOB0007":
                            if(!responseMessage.equalsIgnoreCase("No Update ")){
                                callback.showErrorDialog(responseMessage);
                            }else{
                                callback.showErrorDialog(responseMessage);
                            }
                            if(responseMessage.contains("have permission to access this resource")){
                                callback.showLoginError("",false);
                            }
                            return false;
                        default:
                            callback.showErrorDialog(responseMessage);
                            break;
                    }
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.showErrorDialog("Sorry! Something went wrong!");
                    return false;
                }
            // As in the other overload, these statuses skip body parsing and open the downtime
            // screen.
            case HttpURLConnection.HTTP_NOT_FOUND:
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                callback.openDowntime();
                break;
        }
        return false;
    }
    /**
     * True only for a non-null string of length above zero. Whitespace counts as content, so " "
     * gives true, while null and "" give false.
     */
    public boolean isNotEmpty(String str)
    {
        return !isNull(str) && !str.isEmpty();
    }

    /**
     * Accepts any CharSequence, such as a StringBuilder. For a String it returns exactly the
     * opposite of isNotEmpty, so null and "" are both empty.
     */
    public boolean isEmpty(final CharSequence str) {
        return ((str == null) || (str.length() == 0));
    }

    /**
     * Plain reference null check, reused by isNotEmpty before it calls isEmpty() on the string.
     */
    public boolean isNull(Object str)
    {
        return str == null;
    }

}
