package com.welrenex;

/**
 * Counts an impression when the ad closes, by passing the placement to the sessionizer's callback.
 * Load and failure events are ignored.
 */
public class MeImpressionListener implements AdStateListener3 {

    public final AppLovinSessionizer sessionizer;

    public MeImpressionListener(final AppLovinSessionizer sessionizer) {
        super();
        this.sessionizer = sessionizer;
    }

    @Override
    public void onAdClosed(final AdPlacement placement) {
        AppLovinSessionizer.getLogger().debug("post impresssion");
        AppLovinSessionizer.getImpressionCallback(sessionizer).apply(placement);
    }

    @Override
    public void onAdLoaded(final AdPlacement placement) {

    }

    @Override
    public void onAdFailed(final AdPlacement placement) {

    }

}
