// Stand-in for the bundled ad SDK's (sautils.sdk) error report (the SDK is not rebuilt): the SDK
// sends it to its server; here it goes to logcat.
package com.welrenex.sautils.sdk.adsbase.infoevents;

import android.content.Context;
import android.util.Log;

public class ErrorReporter {
    private final Throwable error;

    public ErrorReporter(Throwable error) {
        this.error = error;
    }

    public void report(Context context) {
        Log.e("sautils", "error in " + context.getPackageName(), error);
    }
}
