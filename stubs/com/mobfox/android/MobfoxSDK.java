// Stand-in for the MobFox SDK (not served on Maven Central): the pause call the welrenex Verve
// session makes; it only records the activity.
package com.mobfox.android;

import android.app.Activity;

public class MobfoxSDK {
    static Activity paused;

    public static void onPause(Activity activity) {
        paused = activity;
    }
}
