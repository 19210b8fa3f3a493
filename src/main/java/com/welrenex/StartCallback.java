package com.welrenex;

/**
 * Callback that logs the start of an ad.
 */
public class StartCallback implements ResultCallback<Void, AdPlacement> {

    public final UnityBannerListener controller;

    /**
     * Constructs a new start callback.
     *
     * @param controller the banner listener
     */
    public StartCallback(final UnityBannerListener controller) {
        this.controller = controller;
    }

    /**
     * Only logs the start; the placement argument and the stored controller are not used here.
     */
    @Override
    public Void apply(AdPlacement argument) {
        UnityAdLoader.getLogger().debug("onStart");
        return null;
    }
}
