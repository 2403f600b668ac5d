package com.calsavan.comic.app;

import android.app.Application;
import android.content.Context;

/** The Application named in the manifest: holds the process-wide context. */
public class App extends Application {

    private static App instance;

    public static Context getContextGlobal() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
