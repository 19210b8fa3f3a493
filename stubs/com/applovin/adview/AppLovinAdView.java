// Stand-in for the AppLovin SDK (older, pre-MAX API), not served on Maven Central: holds the members
// the project calls; loads and shows answer through the given listeners on the main looper.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

/** A banner view: loadNextAd answers the load listener, then shows the ad (adDisplayed). */
public class AppLovinAdView extends FrameLayout implements AdViewController {
    final AppLovinAdSize size;
    AppLovinAdLoadListener loadListener;
    AppLovinAdDisplayListener displayListener;
    AppLovinAdClickListener clickListener;
    AppLovinAdViewEventListener eventListener;

    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
        super(context);
        this.size = size;
    }

    public AdViewController getAdViewController() {
        return this;
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        loadListener = listener;
    }

    @Override
    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    @Override
    public void setAdClickListener(AppLovinAdClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void setAdViewEventListener(AppLovinAdViewEventListener listener) {
        eventListener = listener;
    }

    boolean autoDestroy = true;

    public void setAutoDestroy(boolean autoDestroy) {
        this.autoDestroy = autoDestroy;
    }

    /** Shows an ad loaded through the ad service in this view. */
    public void renderAd(final AppLovinAd ad) {
        AppLovinSdk.MAIN.post(() -> {
            if (displayListener != null) displayListener.adDisplayed(ad);
        });
    }

    public void destroy() {
        removeAllViews();
    }

    public void loadNextAd() {
        AppLovinAdService.deliver(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                if (loadListener != null) loadListener.adReceived(ad);
                if (displayListener != null) displayListener.adDisplayed(ad);
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                if (loadListener != null) loadListener.failedToReceiveAd(errorCode);
            }
        }, size.toString());
    }
}
