// Stand-in for the bundled ad SDK's (sautils.sdk) background service starter (the SDK and its
// service are not rebuilt): counts and logs each start.
package com.welrenex.sautils.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class ServiceStarter {
    public static volatile int starts;

    public static void start(Context context) {
        starts++;
        Log.i("sautils", "SDK service start for " + context.getPackageName());
    }
}
