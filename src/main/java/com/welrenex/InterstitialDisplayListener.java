package com.welrenex;

import com.welrenex.engine.CoreValues;
import com.welrenex.sautils.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * Passes display events of the interstitial on to the session listener, and restores the volume
 * that was saved when the ad started muted.
 */
public class InterstitialDisplayListener implements AdDisplayListener {

    public final ShowAdRetryRunnable owner;

    public InterstitialDisplayListener(final ShowAdRetryRunnable showAdRetryRunnable) {
        this.owner = showAdRetryRunnable;
    }

    @Override
    public void adClicked(com.welrenex.sautils.sdk.adsbase.Ad ad) {
        AdSessionImpl.getLogger().debug("startapp interstitial clicked");

        AdSession3.AdSessionListener l = AdSessionImpl.getListener(owner.host);

        if (l != null) {
            // On every click the listener receives onInitResult(true) before adClicked.
            l.onInitResult(true);
            l.adClicked();
        }
    }

    @Override
    public void adDisplayed(com.welrenex.sautils.sdk.adsbase.Ad ad) {
        AdSession3.AdSessionListener l = AdSessionImpl.getListener(owner.host);

        if (l != null) {
            l.onReady();
        }
        // The host activity is finished once the ad reports it is displayed.
        if (owner.activity != null) {
            owner.activity.finish();
        }
    }

    @Override
    public void adHidden(com.welrenex.sautils.sdk.adsbase.Ad ad) {
        if (CoreValues.startMuted()) {
            // Only a saved volume above zero is restored. Resetting it to -1 afterwards keeps a
            // second hide or failure from restoring it again.
            if (AdSessionImpl.getRetryCount(owner.host) > 0) {
                VideoAdPlayer.setVolume(AdSessionImpl.getContext(owner.host), AdSessionImpl.getRetryCount(owner.host));
                AdSessionImpl.setRetryCount(owner.host, -1);
            }
        }

        AdSession3.AdSessionListener l = AdSessionImpl.getListener(owner.host);

        Runnable r = new DismissRunnable2(this, l);

        // The dismissal reaches the listener one second later on the UI thread, and the listener
        // may be null here.
        UiThreadRunner.runOnUiThreadDelayed(r, 1000);

    }

    @Override
    public void adNotDisplayed(com.welrenex.sautils.sdk.adsbase.Ad arg0) {
        if (CoreValues.startMuted()) {
            if (AdSessionImpl.getRetryCount(owner.host) > 0) {
                VideoAdPlayer.setVolume(AdSessionImpl.getContext(owner.host), AdSessionImpl.getRetryCount(owner.host));
                AdSessionImpl.setRetryCount(owner.host, -1);
            }
        }

        AdSession3.AdSessionListener l = AdSessionImpl.getListener(owner.host);

        // A failed display is reported as a dismissal at once, without the delay used in adHidden.
        if (l != null) {
            l.adDismissed();
        }
    }

}
