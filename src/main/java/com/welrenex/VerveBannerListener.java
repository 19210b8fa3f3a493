/*
 * Adapts a banner ad view's callbacks to the loader's queue. A successful load pushes a
 * timestamped LoadedAd4 wrapping the layout and the event map, and a failure pushes a
 * VerveFailureTask. Clicks are recorded as AD_CLICKED = "true" in the shared event map, the same
 * key and value that BannerEventListener checks.
 */
package com.welrenex;

import android.widget.RelativeLayout;

import com.zenlebex.views.AdView;

public class VerveBannerListener implements AdView.Listener {

    public final VerveBannerTask owner;
    public final AdView adView;
    public final RelativeLayout layout;
    public final ObservableStringMap listener;

    public VerveBannerListener(VerveBannerTask host, AdView view, RelativeLayout layout, ObservableStringMap eventMap) {
        this.owner = host;
        adView = view;
        this.layout = layout;
        listener = eventMap;
    }

    @Override
    public void onAdLoaded() {
        VerveAdLoader.getLog().debug("verve banner success");
        VerveBannerStartCallback startCallback = new VerveBannerStartCallback(this);
        final long time = System.currentTimeMillis();
        // The load time comes from System.currentTimeMillis at the moment of the callback.
        LoadedAd4 loadedAd = new LoadedAd4(time, startCallback, new RootViewWrapper(VerveAdLoader.getDeviceInfo(owner.loader), layout),
                listener, new VerveLoadCallback(this));

        owner.queue.push(loadedAd);
    }

    @Override
    public void onAdLoadFailed(Throwable error) {
        VerveAdLoader.getLog().debug("failed to load verve banner " + error.getLocalizedMessage(), error);
        owner.queue.push(new VerveFailureTask(this));
    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdClick() {
        listener.put("AD_CLICKED", "true");
    }
}
