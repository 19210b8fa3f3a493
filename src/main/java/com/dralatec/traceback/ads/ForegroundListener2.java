package com.dralatec.traceback.ads;

import android.app.Activity;

/**
 * Told when the app goes to the background or comes back, with the activity concerned.
 */
public interface ForegroundListener2 {
    void onForeground(Activity activity);

    void onBackground(Activity activity);
}
