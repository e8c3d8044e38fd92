/*
 * Reads login inputs for the screen: the REDIRECT_TO extra from the launching Intent and two
 * values held in SessionPrefs.
 */
package vn.com.solrirex.mobile.login.b;

import android.content.Intent;

import javax.inject.Inject;

import vn.com.solrirex.mobile.utils.response.SessionPrefs;

public class LoginIntentReader {
    private Intent intent;
    private SessionPrefs prefs;

    @Inject
    public LoginIntentReader(Intent intent, SessionPrefs prefs) {
        this.intent = intent;
        this.prefs = prefs;
    }

    /**
     * Returns the full name stored in prefs.
     */
    public String getToken() {
        return prefs.getFullName();
    }

    public String getRedirectTo() {
        return intent.getStringExtra("REDIRECT_TO");
    }

    /**
     * True when prefs do not report having come from device binding.
     */
    public boolean shouldRelogin() {
        return !prefs.isCameDeviceBinding();
    }
}
