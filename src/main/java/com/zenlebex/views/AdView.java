/*
 * Ad view that exposes the base view's load and size setting through the public AdSize enum. It
 * translates each AdSize into the matching internal AdSizeCode before handing it on. The
 * constructors only forward to the base view. Listener re-declares the base listener's click,
 * load-failure, impression and loaded callbacks under this view's type.
 */
package com.zenlebex.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import com.zenlebex.core.AdSizeCode;
import com.zenlebex.core.BaseAdView;
import com.zenlebex.models.AdSize;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }

    /**
     * Each listed size maps to the code of the same name, and any AdSize not listed falls back to
     * SIZE_320x50. A null adSize throws NullPointerException from the switch.
     */
    private AdSizeCode mapAdSize(AdSize adSize) {
        AdSizeCode adSizeCode;
        switch (adSize) {
            case SIZE_320x50:
                adSizeCode = AdSizeCode.SIZE_320x50;
                break;
            case SIZE_300x50:
                adSizeCode = AdSizeCode.SIZE_300x50;
                break;
            case SIZE_300x250:
                adSizeCode = AdSizeCode.SIZE_300x250;
                break;
            case SIZE_320x480:
                adSizeCode = AdSizeCode.SIZE_320x480;
                break;
            case SIZE_1024x768:
                adSizeCode = AdSizeCode.SIZE_1024x768;
                break;
            case SIZE_768x1024:
                adSizeCode = AdSizeCode.SIZE_768x1024;
                break;
            case SIZE_728x90:
                adSizeCode = AdSizeCode.SIZE_728x90;
                break;
            case SIZE_160x600:
                adSizeCode = AdSizeCode.SIZE_160x600;
                break;
            case SIZE_250x250:
                adSizeCode = AdSizeCode.SIZE_250x250;
                break;
            case SIZE_300x600:
                adSizeCode = AdSizeCode.SIZE_300x600;
                break;
            case SIZE_320x100:
                adSizeCode = AdSizeCode.SIZE_320x100;
                break;
            case SIZE_480x320:
                adSizeCode = AdSizeCode.SIZE_480x320;
                break;
            case SIZE_INTERSTITIAL:
                adSizeCode = AdSizeCode.SIZE_INTERSTITIAL;
                break;
            default:
                adSizeCode = AdSizeCode.SIZE_320x50;
                break;
        }
        return adSizeCode;
    }

    /**
     * Passes the placement id and listener unchanged to the base view's load.
     */
    public void load(String videoPlacementId, Listener listener) {
        super.load(videoPlacementId, listener);
    }

    /**
     * For example, setAdSize(AdSize.SIZE_728x90) hands AdSizeCode.SIZE_728x90 to the base view.
     */
    public void setAdSize(AdSize adSize) {
        super.setAdSize(mapAdSize(adSize));
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This four-argument view constructor exists from API level 21, so it must not be called on
     * older levels.
     */
    @TargetApi(21)
    public AdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Implementers of Listener receive these four callbacks from the base view through this view's
     * own public type.
     */
    public interface Listener extends BaseAdView.AdListener {
        @Override
        void onAdClick();

        @Override
        void onAdLoadFailed(Throwable th);

        @Override
        void onAdImpression();

        @Override
        void onAdLoaded();
    }
}
