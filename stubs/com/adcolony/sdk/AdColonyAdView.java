// Stand-in for the AdColony SDK (com.adcolony.sdk), not served on Maven Central: holds the members
// the project calls; requests answer through the given listener on the main looper.
package com.adcolony.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class AdColonyAdView extends FrameLayout {
    final String zoneId;

    AdColonyAdView(Context context, String zoneId) {
        super(context);
        this.zoneId = zoneId;
    }

    public String getZoneId() {
        return zoneId;
    }
}
