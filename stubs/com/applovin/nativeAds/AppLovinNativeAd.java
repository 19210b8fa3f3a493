// Stand-in for the AppLovin SDK (older, pre-MAX API), not served on Maven Central: holds the members
// the project calls; loads and shows answer through the given listeners on the main looper.
package com.applovin.nativeAds;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppLovinNativeAd {
    /** Set by a test: the server the native ads' icon and image are on (none by default). */
    public static String imageHost;
    final int index;

    AppLovinNativeAd(int index) {
        this.index = index;
    }

    public String getTitle() {
        return "Native ad " + index;
    }

    public String getDescriptionText() {
        return "A native ad from the stand-in";
    }

    public String getCtaText() {
        return "Open";
    }

    public String getIconUrl() {
        return imageHost == null ? null : imageHost + "/icon" + index;
    }

    public String getImageUrl() {
        return imageHost == null ? null : imageHost + "/image" + index;
    }

    public String getVideoUrl() {
        return null;
    }

    public void launchClickTarget(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost/"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
