// Stand-in for the missing parts of the ad SDK under com.zenlebex (the repo holds views.AdView and
// vpaid): holds the members the project calls; loads answer through the listener on the main looper.
package com.zenlebex.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zenlebex.AdSdk;

/** A banner view: load answers onAdLoaded (or onAdLoadFailed), then onAdImpression once shown. */
public class BaseAdView extends FrameLayout {
    public interface AdListener {
        void onAdLoaded();

        void onAdLoadFailed(Throwable error);

        void onAdImpression();

        void onAdClick();
    }

    AdSizeCode adSize = AdSizeCode.SIZE_320x50;
    boolean autoShow = true;
    AdListener listener;

    public BaseAdView(Context context) {
        super(context);
    }

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setAdSize(AdSizeCode size) {
        adSize = size;
    }

    public void setAutoShowOnLoad(boolean show) {
        autoShow = show;
    }

    public void load(String zoneId, final AdListener listener) {
        this.listener = listener;
        AdSdk.MAIN.post(() -> {
            if (AdSdk.failLoads) {
                listener.onAdLoadFailed(new IllegalStateException("no fill for " + zoneId));
                return;
            }
            listener.onAdLoaded();
            if (autoShow) listener.onAdImpression();
        });
    }

    /** Shows a banner loaded with auto-show off: the impression. */
    public void show() {
        AdSdk.MAIN.post(() -> {
            if (listener != null) listener.onAdImpression();
        });
    }

    public void destroy() {
    }
}
