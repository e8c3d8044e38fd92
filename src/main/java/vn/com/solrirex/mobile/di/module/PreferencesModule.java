package vn.com.solrirex.mobile.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import vn.com.solrirex.mobile.utils.response.SessionPrefs;

public class PreferencesModule {

    /**
     * Every caller shares this file name. Renaming it leaves values saved earlier in the old file.
     * MODE_PRIVATE limits the file to this app.
     */
    SharedPreferences providePreferences(Context context) {
        return context.getSharedPreferences("hlbbvnpreferences", Context.MODE_PRIVATE);
    }

    SessionPrefs providePreferenceStore(SharedPreferences sharedPreferences) {
        return new SessionPrefs(sharedPreferences);
    }
}
