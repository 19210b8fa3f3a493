/*
 * Result callback that only logs "onStart" and returns null.
 */
package com.welrenex;

public class StartListener2 implements ResultCallback<Void, AdPlacement> {
    public final BannerState owner;

    public StartListener2(BannerState bannerState) {
        owner = bannerState;
    }

    @Override
    public Void apply(AdPlacement adPlacement) {
        StartAppAdLoader.getLogger().debug("onStart");
        return null;
    }
}
