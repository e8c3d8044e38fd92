package vn.com.solrirex.mobile.di.module;

import android.content.Context;

/**
 * Supplies the screen that builds the component as the graph's Context.
 */
public class ContextModule {
    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    Context provideContext() {
        return context;
    }
}
