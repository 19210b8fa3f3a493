// Stand-in for the bundled ad SDK (sautils.sdk) that the StartApp* classes call; the SDK itself is
// not rebuilt: loads and shows answer through the given listener on the main looper.
package com.welrenex.sautils.sdk.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.welrenex.sautils.sdk.adsbase.Ad;
import com.welrenex.sautils.sdk.adsbase.saAd;
import com.welrenex.sautils.sdk.adsbase.model.AdPreferences;

/** A banner view: loadAd answers the banner listener, then reports the impression. */
public class Banner extends FrameLayout {
    final AdPreferences preferences;
    BannerListener listener;
    String adTag;

    public Banner(Activity activity, AdPreferences preferences) {
        super(activity);
        this.preferences = preferences;
    }

    public void setAdTag(String tag) {
        adTag = tag;
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        saAd.MAIN.post(() -> {
            if (listener == null) return;
            if (Ad.failLoads) {
                listener.onFailedToReceiveAd(this);
            } else {
                listener.onReceiveAd(this);
                listener.onImpression(this);
            }
        });
    }
}
