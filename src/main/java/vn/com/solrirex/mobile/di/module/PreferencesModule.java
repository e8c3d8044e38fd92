package vn.com.solrirex.mobile.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import vn.com.solrirex.mobile.utils.response.SessionPrefs;

public class PreferencesModule {

    /**
     * The same file as AppPrefs: SessionPrefs reads and writes the AppPrefs keys. MODE_PRIVATE
     * limits the file to this app.
     */
    SharedPreferences providePreferences(Context context) {
        return context.getSharedPreferences("vn_hlbb_connect_preferences", Context.MODE_PRIVATE);
    }

    SessionPrefs providePreferenceStore(SharedPreferences sharedPreferences) {
        return new SessionPrefs(sharedPreferences);
    }
}
