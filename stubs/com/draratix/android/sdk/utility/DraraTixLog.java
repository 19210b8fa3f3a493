// Stand-in for the DraraTix ad SDK's logger (the SDK is not rebuilt): writes to logcat.
package com.draratix.android.sdk.utility;

import android.util.Log;

public class DraraTixLog {
    public static void d(String message) {
        Log.d("DraraTix", message);
    }
}
