// Stand-in for TedPermission's PermissionListener (gun0912.ted:tedpermission, not served by the
// registry): told whether all requested permissions are granted, or which are denied.
package com.gun0912.tedpermission;

import java.util.ArrayList;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
