// Stand-in for the bundled ad SDK (sautils.sdk) that the StartApp* classes call; the SDK itself is
// not rebuilt: loads answer through the given listener on the main looper.
package com.welrenex.sautils.sdk.ads.nativead;

import android.content.Context;

import com.welrenex.sautils.sdk.adsbase.Ad;
import com.welrenex.sautils.sdk.adsbase.saAd;
import com.welrenex.sautils.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

/** Loads native ads: loadAd answers the listener; getNativeAds gives what was loaded. */
public class saNativeAd extends Ad {
    public enum CampaignAction { OPEN_MARKET, OPEN }

    final List<NativeAdDetails> ads = new ArrayList<>();

    public saNativeAd(Context context) {
    }

    public boolean loadAd(final NativeAdPreferences preferences, final AdEventListener listener) {
        saAd.MAIN.post(() -> {
            if (failLoads) {
                errorMessage = "no fill";
                listener.onFailedToReceiveAd(this);
                return;
            }
            for (int i = 0; i < preferences.adsNumber; i++) ads.add(new NativeAdDetails(i));
            listener.onReceiveAd(this);
        });
        return true;
    }

    public List<NativeAdDetails> getNativeAds() {
        return ads;
    }

    public List<NativeAdDetails> getNativeAds(String tag) {
        return ads;
    }
}
