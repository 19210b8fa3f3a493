// Stand-in for the Verve ad SDK's banner view (the SDK is not rebuilt): load answers through the
// caller's listener on the main looper (loaded, then an impression when it shows on load); it fails
// only when a test sets nextLoadError.
package com.zenlebex.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    public static Throwable nextLoadError;

    public AdSizeCode adSize = AdSizeCode.SIZE_320x50;
    public boolean autoShowOnLoad = true;
    public String zoneId;

    public interface AdListener {
        void onAdClick();

        void onAdLoadFailed(Throwable th);

        void onAdImpression();

        void onAdLoaded();
    }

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

    public void setAdSize(AdSizeCode adSize) {
        this.adSize = adSize;
    }

    public void setAutoShowOnLoad(boolean autoShowOnLoad) {
        this.autoShowOnLoad = autoShowOnLoad;
    }

    public void load(String zoneId, AdListener listener) {
        this.zoneId = zoneId;
        final Throwable error = nextLoadError;
        nextLoadError = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                listener.onAdLoadFailed(error);
                return;
            }
            listener.onAdLoaded();
            if (autoShowOnLoad) {
                listener.onAdImpression();
            }
        });
    }
}
