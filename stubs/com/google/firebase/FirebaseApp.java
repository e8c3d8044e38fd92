// Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common, not served by the
// registry): initializeApp sets up the one default app; no Firebase service is contacted.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
