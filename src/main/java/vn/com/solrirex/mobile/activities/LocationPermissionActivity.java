/*
 * Shows a location-permission screen and then sends the user to the next activity, whatever the
 * answer. On creation, a rooted device is sent to JailBrokenActivity and this activity is
 * finished. Both buttons go through onViewClicked. One asks TedPermission for location and
 * phone-state permissions; the other skips the request. A grant, a denial and a result with
 * request code 1 all end in navigateToNextScreen, which picks the destination from the first-run
 * flag in AppPrefs.
 */
package vn.com.solrirex.mobile.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.ArrayList;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.StartSignUpPrepaidCardActivity;
import vn.com.solrirex.mobile.utils.AppLogger;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.RootUtils;

public class LocationPermissionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_permission);
        ButterKnife.bind(this);
        // The root check runs twice: once for the debug log and once for the branch below.
        AppLogger.logDebug("Root",""+RootUtils.isDeviceRooted());
        // On a rooted device the jailbreak screen is started and this one is finished right after.
        if (RootUtils.isDeviceRooted()) {
            startActivity(new Intent(this, JailBrokenActivity.class));
            finish();
        }
    }

    @OnClick({R.id.turnOnNowBtn, R.id.maybeLater})
    public void onViewClicked(View view) {
        // Both bound buttons arrive here, so the branch is chosen by view id; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.turnOnNowBtn:
                requestLocationPermission();
                break;
            case R.id.maybeLater:
                navigateToNextScreen();
                break;
        }
    }

    /**
     * A true first-run flag leads to LoginActivity and false leads to
     * StartSignUpPrepaidCardActivity. This activity is not finished here, so it stays on the back
     * stack.
     */
    private void navigateToNextScreen() {
        if(AppPrefs.isFirstTimeRun())
        {
            startActivity(new Intent(this, LoginActivity.class));
        }
        else {
            startActivity(new Intent(this, StartSignUpPrepaidCardActivity.class));
        }
    }

    private void requestLocationPermission() {
        // Fine location, coarse location and phone state are requested in one check. Granted or
        // denied, the user moves on to the next screen.
        TedPermission.with(LocationPermissionActivity.this)
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // Only a grant records the location flag in AppPrefs; a denial leaves it
                        // as it was.
                        AppPrefs.setLocationPermissionGranted(true);
                        navigateToNextScreen();
                    }

                    @Override
                    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                        navigateToNextScreen();
                    }
                })
                .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE)
                .check();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1 triggers navigation; other codes are just passed to the superclass.
        if (requestCode == 1) {
            navigateToNextScreen();
        }
    }
}
