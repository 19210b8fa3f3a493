// Stand-in for the AppLovin SDK (older, pre-MAX API), not served on Maven Central: holds the members
// the project calls; loads and shows answer through the given listeners on the main looper.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

/** Shows a loaded ad: displayed, then hidden, on the main looper. */
public class AppLovinInterstitialAdDialog {
    AppLovinAdDisplayListener displayListener;
    AppLovinAdClickListener clickListener;
    AppLovinAdVideoPlaybackListener playbackListener;

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        clickListener = listener;
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        playbackListener = listener;
    }

    public void showAndRender(final AppLovinAd ad) {
        AppLovinSdk.MAIN.post(() -> {
            if (displayListener != null) displayListener.adDisplayed(ad);
            if (displayListener != null) displayListener.adHidden(ad);
        });
    }
}
