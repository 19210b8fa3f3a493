// Stand-in for the IronSource SDK (com.ironsource.mediationsdk), not served on Maven Central: holds the
// members the project calls; loads and shows answer through the set listeners on the main looper.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;

public class IntegrationHelper {
    public static void validateIntegration(Activity activity) {
    }
}
