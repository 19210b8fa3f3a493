// Stand-in for Airship's analytics (see UAirship): it is told when the app's activities start and
// stop, and reports nothing.
package com.urbanairship.analytics;

import android.app.Activity;

public class Analytics {
    public static void activityStarted(Activity activity) {
    }

    public static void activityStopped(Activity activity) {
    }
}
