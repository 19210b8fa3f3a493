/*
 * On refresh, detaches the given activity from the StartApp session if that session exists and is
 * showing; it always returns null.
 */
package com.welrenex;

import android.app.Activity;

public class StartAppRefreshCallback implements ResultCallback<Void, Activity> {
    public final StartAppAdLoader startApp;
    public final AdSession3 sessionizer;

    public StartAppRefreshCallback(final StartAppAdLoader startApp, final AdSession3 sessionizer) {
        this.startApp = startApp;
        this.sessionizer = sessionizer;
    }

    @Override
    public Void apply(Activity activity) {
        // The logged value is the same null-and-isShowing test used just below.
        StartAppAdLoader.getLogger().log("startapp  refresh sessionizer.isAdAvailable(): " + (sessionizer != null && sessionizer.isShowing()));
        if (sessionizer != null && sessionizer.isShowing()) {
            sessionizer.detachActivity(activity);
        }
        return null;
    }
}
