package com.cydero.unity;

import android.app.Application;
import android.content.Context;

/**
 * The game's base application: keeps the application context for the plug-in's static calls.
 */
public class CyderoUnityApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
