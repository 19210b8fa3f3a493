// Stand-in for the AppLovin MAX SDK's banner view (see com.applovin.sdk.AppLovinSdk): loadAd
// answers through the listener on the main looper; a plain coloured view stands for the creative.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends View {
    private final String adUnitId;
    private final Map<String, Object> localExtras = new HashMap<>();
    private final Map<String, String> extras = new HashMap<>();
    private MaxAdViewAdListener listener;
    private String placement;
    private boolean autoRefresh = true;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
        setBackgroundColor(Color.rgb(0x1e, 0x88, 0xe5));
    }

    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }
    public void startAutoRefresh() { autoRefresh = true; }
    public void stopAutoRefresh() { autoRefresh = false; }
    public void setExtraParameter(String key, String value) { extras.put(key, value); }
    public void setLocalExtraParameter(String key, Object value) { localExtras.put(key, value); }
    public void setPlacement(String placement) { this.placement = placement; }
    public void destroy() { destroyed = true; }

    public void loadAd() {
        FullscreenAd.post(() -> {
            if (destroyed || listener == null) return;
            MaxError error = MaxError.nextLoadError;
            MaxError.nextLoadError = null;
            if (error != null) listener.onAdLoadFailed(adUnitId, error);
            else listener.onAdLoaded(new MaxAd(adUnitId, MaxAdFormat.BANNER));
        });
    }
}
