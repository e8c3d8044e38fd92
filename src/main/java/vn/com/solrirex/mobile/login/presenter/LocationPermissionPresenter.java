/*
 * Decides where the location-permission screen goes next. checkDeviceSecurity sends a rooted
 * device to the view's onLoginClicked. requestLocationPermission asks for fine and coarse location
 * through the injected TedPermission builder, and skipLocationPermission bypasses the request.
 * Both outcomes of the request, granted or denied, end in view.onCancel, but only a grant records
 * the stored flag.
 */
package vn.com.solrirex.mobile.login.presenter;

import android.Manifest;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.ArrayList;

import javax.inject.Inject;

import vn.com.solrirex.mobile.login.contract.LoginCallbacks;
import vn.com.solrirex.mobile.login.b.LoginFlagSetter;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;

public class LocationPermissionPresenter {
    private LoginFlagSetter loginPreferences;
    private DeviceInfo jailBreakDetector;
    private LoginCallbacks.LocationPermissionView view;
    private TedPermission.Builder permissionRequester;

    @Inject
    public LocationPermissionPresenter(LoginCallbacks.LocationPermissionView view, DeviceInfo jailBreakDetector,
                                       TedPermission.Builder permissionRequester, LoginFlagSetter loginPreferences) {
        this.jailBreakDetector = jailBreakDetector;
        this.view = view;
        this.permissionRequester = permissionRequester;
        this.loginPreferences = loginPreferences;
    }

    public void checkDeviceSecurity() {
        // If isRooted is false nothing happens, and the screen waits for the user's choice.
        if (jailBreakDetector.isRooted()) {
            view.onLoginClicked();
        }
    }

    public void skipLocationPermission() {
        view.onCancel();
    }

    public void requestLocationPermission() {
        permissionRequester.setPermissionListener(new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                // The flag is written before the view navigates, so it is already set by the time
                // onCancel runs.
                loginPreferences.setLocationPermissionGranted(true);
                view.onCancel();
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                // A denial stores nothing, so the flag keeps whatever value it had, and the flow
                // then continues exactly as it does after a grant.
                view.onCancel();
            }
        }).setPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION).check();
    }
}
