/*
 * Declares the single hook that injects dependencies into LocationPermissionActivity.
 */
package vn.com.solrirex.mobile.injection;

import vn.com.solrirex.mobile.login.ui.LocationPermissionActivity;

public interface LocationPermissionComponent {
    void inject(LocationPermissionActivity activity);
}
