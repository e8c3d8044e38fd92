/*
 * Start-up screen that decides where the user goes next and starts background work. onCreate sends
 * a returning user who lacks location permission to the permission screen. Otherwise it sends the
 * user to sign-up or to login, depending on whether a full name is stored, and finishes itself. It
 * then starts the translation service and an asynchronous security provider install. A failed
 * install may show a Google Play services dialog with request code 1; that dialog's result sets a
 * flag, and onPostResume uses the flag to retry the install.
 */
package vn.com.solrirex.mobile.activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;

import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.StartSignUpPrepaidCardActivity;
import vn.com.solrirex.mobile.service.CallingTranslationApiService;
import vn.com.solrirex.mobile.utils.AppPrefs;

public class SplashActivity extends AppCompatActivity implements ProviderInstaller.ProviderInstallListener {
    private boolean resolutionRequested;

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The permission check is skipped on the first run, so a first launch always goes to
        // sign-up or login even without location access.
        if (!AppPrefs.isFirstTimeRun() && !hasLocationPermission()) {
            startActivity(new Intent(this, LocationPermissionActivity.class));
            finish();
        } else {
            Intent loginIntent;
            if (TextUtils.isEmpty(AppPrefs.getFullName())) {
                //No stored name yet: start the prepaid card sign-up.
                loginIntent = new Intent(this, StartSignUpPrepaidCardActivity.class);
            } else {
                loginIntent = new Intent(this, LoginActivity.class);
            }

            loginIntent.putExtra("SHOW_SUBSEQUENT_LOGIN", false);
            startActivity(loginIntent);
            finish();
        }

        //Calling translation api
        Intent translationServiceIntent = new Intent(context, CallingTranslationApiService.class);
        // Runs after finish() in both branches, because finish only schedules the close; the
        // service and the provider install are started on every launch.
        startService(translationServiceIntent);
        ProviderInstaller.installIfNeededAsync(this, this);
    }

    private boolean hasLocationPermission() {
        int checkLocation1 = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        int checkLocation2 = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Returns true only when both fine and coarse location are granted; if either is denied,
        // onCreate sends the user to the permission screen.
        return checkLocation2 == PackageManager.PERMISSION_GRANTED && checkLocation1 == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    public void onProviderInstalled() {}

    @Override
    public void onProviderInstallFailed(int errorCode, Intent intent) {
        // This is reached if the provider cannot be updated for some reason.
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        if (!isFinishing() && availability.isUserResolvableError(errorCode)) {
            // Recoverable error. Show a dialog prompting the user to
            // install/upgrade/enable Google Play services, unless this screen has already finished.
           availability.showErrorDialogFragment(this, errorCode, 1, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onInstallCancelled();
                }
            });
        } else {
            onInstallCancelled();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 is the request code passed to showErrorDialogFragment above, so only that dialog's
        // result triggers a retry.
        if (requestCode == 1) {
            // Set a flag so the provider install is retried in onPostResume.
            resolutionRequested = true;
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (resolutionRequested) {
            ProviderInstaller.installIfNeededAsync(this, this);
        }
        // The flag is cleared on every resume, so each dialog result causes at most one retry.
        resolutionRequested = false;
    }

    /**
     * Called when the security provider could not be installed; no action is taken.
     */
    private void onInstallCancelled() {
    }
}
