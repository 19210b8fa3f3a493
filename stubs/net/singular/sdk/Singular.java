// Stand-in for the Singular attribution SDK (not served on Maven Central): whether it was started,
// and the attribution data it has (none here), handed to the handler on the main looper.
package net.singular.sdk;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Singular {
    private static boolean initialized;
    private static JSONObject attributionData = new JSONObject();

    public static void getAttributionData(final AttributionDataHandler handler) {
        final JSONObject data = attributionData;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.handle(data);
            }
        });
    }
}
