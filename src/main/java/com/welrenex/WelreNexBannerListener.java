/*
 * Bridges one banner load to its banner view. setLoadedAd swaps in the new ad, schedules the next
 * refresh and queues presentation on the main handler. release and setCallback remove this
 * listener from the view's active set and report failure, and release may also schedule a retry.
 * Listener notifications run on the view's executor.
 */
package com.welrenex;

import android.view.View;

import com.welrenex.android.GDPR;
import com.welrenex.android.GDPRConsent;
import com.welrenex.android.WelreNexBannerView;
import com.welrenex.engine.loader.LoadedAd;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridges one banner load to its WelreNexBannerView, reading and writing the view's state through
 * static accessors.
 */
public class WelreNexBannerListener implements AdContainer {

    public final WelreNexBannerView bannerView;

    public final BannerConfig listener;

    public final String placementId;

    public final Map extras;

    public AdHolder2 currentAd;

    @Override
    public void setLoadedAd(LoadedAd fin) {
        WelreNexBannerView.getLogger().debug("Presenting banner ad");

        // A refresh is scheduled only for a positive interval, so an interval of 0 or less
        // disables automatic refresh.
        if (WelreNexBannerView.getRefreshInterval(bannerView) > 0)
            WelreNexBannerView.scheduleRefresh(bannerView, listener, placementId, extras);

        final AdInstance4 finBad = fin.getRefreshedAd();
        // The previous ad is read before setCurrentAd replaces it, so ListenerNotifyRunnable
        // receives the ad being replaced, not the new one.
        if (WelreNexBannerView.getCurrentAd(bannerView) != null) {
            final AdInstance4 current = WelreNexBannerView.getCurrentAd(bannerView);
            WelreNexBannerView.getExecutor(bannerView).execute(new ListenerNotifyRunnable(this, current));
        }
        WelreNexBannerView.setCurrentAd(bannerView, finBad);

        // Posted before BannerViewPostRunnable on the same handler, so presentation runs before the view
        // work queued below.
        WelreNexBannerView.getDeviceInfo(bannerView).getMainHandler().post(new PresentAdRunnable(this, finBad));

        // The view from the new ad is stored on the banner view before any main-thread work runs;
        // a non-View result from getView() makes this cast throw.
        final View vw = (View) finBad.adView().getView();
        WelreNexBannerView.setAdView(bannerView, vw);
        WelreNexBannerView.getLogger().debug("adding presented 3");

        // Property changes on the new ad's observable state reach BannerEventListener, which is
        // bound to this ad.
        finBad.getPropertyStates().addListener(new BannerEventListener(this, finBad));
        WelreNexBannerView.getLogger().debug("adding presented 2");
        WelreNexBannerView.getExecutor(bannerView).execute(new AdPresentedNotifier(this));

        WelreNexBannerView.getDeviceInfo(bannerView).getMainHandler().post(new BannerViewPostRunnable(this, vw, fin));
    }

    @Override
    public void adLoaded() {
        WelreNexBannerView.getLogger().debug("ad loaded banner");
        // The loaded ad is shown immediately only when the view asks for it; the loaded
        // notification is queued on the executor either way.
        if (WelreNexBannerView.shouldShowOnLoad(bannerView)) {
            WelreNexBannerView.showLoadedAd(bannerView);
        }
        WelreNexBannerView.getExecutor(bannerView).execute(new AdLoadedNotifier(this));
    }

    @Override
    public void release() {
        // The active set is locked while this listener is removed, matching the lock in
        // setCallback, so concurrent removals do not interleave.
        synchronized (WelreNexBannerView.getActiveListeners(bannerView)) {
            WelreNexBannerView.getActiveListeners(bannerView).remove(this);
        }

        // retry after the configured delay in seconds
        if (WelreNexBannerView.getRetryDelay(bannerView) > 0)
            WelreNexBannerView.getDeviceInfo(bannerView).getMainHandler().postDelayed(new BannerShowRunnable(this), WelreNexBannerView.getRetryDelay(bannerView) * 1000);


        // The failure notification is queued only when a BannerConfig was supplied.
        if (listener != null) {
            WelreNexBannerView.getExecutor(bannerView).execute(new LoadFailRunnable(this));
        }
    }

    public WelreNexBannerListener(final WelreNexBannerView bannerView, final BannerConfig listener,
                         final String placementId, final Map extras) {
        super();
        this.bannerView = bannerView;
        this.listener = listener;
        this.placementId = placementId;
        this.extras = extras;
    }

    @Override
    public String getAdUnitId() {
        return "ALWAYS";
    }

    @Override
    public Map<String, String> getParams() {
        // Returns a new copy on every call, so callers cannot change the stored extras through it.
        return new HashMap<String, String>(extras);
    }

    @Override
    public AdPlacement getSpec() {
        return AdPlacement.BANNER;
    }

    @Override
    public AdHolder2 getMediation() {
        return currentAd;
    }


    @Override
    public GDPR getGdpr() {
        try {
            // An AdConversionException from the GDPR source is logged and replaced with
            // DOES_NOT_APPLY instead of propagating.
            return WelreNexBannerView.getGdprSource(bannerView).get();
        } catch (AdConversionException e) {
            WelreNexBannerView.getLogger().error("ERROR", e);
            return GDPR.DOES_NOT_APPLY;
        }
    }

    @Override
    public GDPRConsent getGdprConsent() {
        try {
            // On conversion failure the consent falls back to DOES_NOT_CONSENT.
            return WelreNexBannerView.getGdprConsentSource(bannerView).get();
        } catch (AdConversionException e) {
            WelreNexBannerView.getLogger().error("ERROR", e);
            return GDPRConsent.DOES_NOT_CONSENT;
        }
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void setMediation(AdHolder2 ad) {
        currentAd = ad;
    }

    @Override
    public void setCallback(SerializableMarker adCallback) {
        // The callback argument is not used: this listener is dropped from the active set and a
        // request failure is queued.
        synchronized (WelreNexBannerView.getActiveListeners(bannerView)) {
            WelreNexBannerView.getActiveListeners(bannerView).remove(this);
        }
        WelreNexBannerView.getExecutor(bannerView).execute(new BannerRequestFailNotifier(this));
    }
}
