/*
 * Sends the user back to the login screen after a logout or an auth error, or opens the downtime
 * screen, removing the access token first on the login paths. performLogout enqueues the logout
 * request, and both its success and failure callbacks end in navigateToLoginAfterLogout, so the
 * user leaves even when the call fails. The no-argument constructor leaves context, preferences
 * and service null, so these methods need the injected constructor.
 */
package vn.com.solrirex.mobile.utils.response;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.DowntimeActivity;
import vn.com.solrirex.mobile.activities.LoginActivity;
import vn.com.solrirex.mobile.api.service.LogoutApi;
import vn.com.solrirex.mobile.model.logout.LogoutData;
import vn.com.solrirex.mobile.model.logout.LogoutResponse;
import vn.com.solrirex.mobile.utils.AppUtils;

/**
 * Handles the logout and forced-error navigation flow.
 */
public class LogoutController {
    private Context context;
    private SessionPrefs sessionPrefs;
    private LogoutApi logoutService;

    public LogoutController() {
    }

    @Inject
    public LogoutController(Context context, SessionPrefs sessionPrefs,
                            LogoutApi logoutService) {
        this.context = context;
        this.sessionPrefs = sessionPrefs;
        this.logoutService = logoutService;
    }

    protected void showLoginError(String message, Boolean shouldLogout) {
        sessionPrefs.clearAccessToken();
        Intent i = new Intent(context, LoginActivity.class);
        // Error extras are added only when shouldLogout is true, while COMING_FROM is always set.
        // A null Boolean fails on unboxing.
        if (shouldLogout) {
            i.putExtra("SHOW_ERROR_TEXT", message);
            i.putExtra("SHOW_ERROR", true);
        }
        i.putExtra("COMING_FROM", "LOGOUT");
        // NEW_TASK combined with CLEAR_TASK replaces the whole task, so Back cannot return to
        // screens from the ended session.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
    }

    protected void openDowntime() {
        Intent intent = new Intent(context, DowntimeActivity.class);
        context.startActivity(intent);
    }

    protected void navigateToLoginAfterLogout(LogoutData logoutData) {
        sessionPrefs.clearAccessToken();
        Intent intent = new Intent(context, LoginActivity.class);
        if (logoutData != null) {
            // The comparison ignores case, so "TRUE" also requests the rate-us prompt; a null
            // logoutData skips it.
            if (logoutData.getAskForFeedback().equalsIgnoreCase("true")) {
                intent.putExtra("SHOW_RATE_US", true);
            }
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    protected void showErrorDialog(String errorMessage) {
        // The context must be an Activity here, or the cast throws; the message is parsed as HTML.
        AppUtils.showSnackBar((Activity) context, Html.fromHtml(errorMessage), "error", R.id.hamburger_menu);
    }

    protected void setFirstTimeApiCall(boolean bool) {
        sessionPrefs.setFirstTimeApiCall(bool);
    }

    protected void onLogoutComplete() {
    }

    protected void clearSession() {
        sessionPrefs.clearSession();
    }

    protected void setFirstTimeRun(boolean status) {
        sessionPrefs.setFirstTimeRun(status);
    }

    protected void onLogoutRequested(String logoutCode) {
        // The logoutCode argument is not consulted.
        performLogout();
    }

    protected void performLogout() {
        logoutService.logout().enqueue(new Callback<LogoutResponse>() {
            @Override
            public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
                // Also runs for HTTP error responses, whose body is null, so logoutData is null
                // and no rate-us extra is added.
                sessionPrefs.clearAccessToken();
                LogoutData logoutData = response.body() != null ? response.body().getData() : null;
                navigateToLoginAfterLogout(logoutData);
            }

            @Override
            public void onFailure(Call<LogoutResponse> call, Throwable t) {
                // Network or conversion failures still navigate, and navigateToLoginAfterLogout
                // removes the access token itself.
                navigateToLoginAfterLogout(null);
            }
        });
    }
}
