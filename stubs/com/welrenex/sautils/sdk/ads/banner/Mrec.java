// Stand-in for the bundled ad SDK (sautils.sdk) that the StartApp* classes call; the SDK itself is
// not rebuilt: loads and shows answer through the given listener on the main looper.
package com.welrenex.sautils.sdk.ads.banner;

import android.app.Activity;

import com.welrenex.sautils.sdk.adsbase.model.AdPreferences;

/** A 300x250 banner. */
public class Mrec extends Banner {
    public Mrec(Activity activity, AdPreferences preferences) {
        super(activity, preferences);
    }
}
