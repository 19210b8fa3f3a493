// Stand-in for the Unity Ads SDK (com.unity3d.ads, com.unity3d.services), not served on Maven Central:
// holds the members the project calls; loads and shows answer through the listeners on the main looper.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.unity3d.ads.UnityAds;

public class BannerView extends RelativeLayout {
    public abstract static class Listener {
        public void onBannerLoaded(BannerView view) {
        }

        public void onBannerClick(BannerView view) {
        }

        public void onBannerFailedToLoad(BannerView view, BannerErrorInfo info) {
        }

        public void onBannerLeftApplication(BannerView view) {
        }
    }

    final String placementId;
    final UnityBannerSize size;
    Listener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void load() {
        UnityAds.MAIN.post(() -> {
            if (listener == null) return;
            if (UnityAds.fail) listener.onBannerFailedToLoad(this, new BannerErrorInfo("no fill"));
            else listener.onBannerLoaded(this);
        });
    }
}
