package vn.com.solrirex.mobile.di.module;

import android.content.Intent;

/**
 * Supplies the Intent that started the screen, so presenters can read its extras.
 */
public class IntentModule {
    private final Intent intent;

    public IntentModule(Intent intent) {
        this.intent = intent;
    }

    Intent provideIntent() {
        return intent;
    }
}
