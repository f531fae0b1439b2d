// Stand-in for com.google.firebase.FirebaseApp (firebase-common, not to be had here): holds the application context
// that MyApplication hands it at start (the real library's manifest provider, which Robolectric does not run, does the same).
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static volatile FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static FirebaseApp initializeApp(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        FirebaseApp app = defaultApp;
        if (app == null || app.applicationContext != appContext) {
            app = new FirebaseApp(appContext);
            defaultApp = app;
        }
        return app;
    }

    public static FirebaseApp getInstance() {
        FirebaseApp app = defaultApp;
        if (app == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return app;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
