/*
 * Wraps SessionPrefs so callers can record whether location permission was granted, writing
 * straight through to prefs.
 */
package vn.com.solrirex.mobile.login.b;

import vn.com.solrirex.mobile.utils.response.SessionPrefs;

public class LoginFlagSetter {
    private SessionPrefs prefs;

    public LoginFlagSetter(SessionPrefs prefs) {
        this.prefs = prefs;
    }

    public void setLocationPermissionGranted(boolean granted) {
        prefs.setLocationPermissionGranted(granted);
    }
}
