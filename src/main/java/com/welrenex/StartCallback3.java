/*
 * A start callback for StartApp banners that only logs "onStart" through the StartAppAdLoader
 * logger and returns null; the banner listener is stored but not read here.
 */
package com.welrenex;

public class StartCallback3 implements ResultCallback<Void, AdPlacement> {
    public final StartAppBannerListener lifecycleHandler;

    public StartCallback3(final StartAppBannerListener pLifecycleHandler) {
        lifecycleHandler = pLifecycleHandler;
    }

    @Override
    public Void apply(final AdPlacement pInput) {
        final Logger2 aLogger2 = StartAppAdLoader.getLogger();
        aLogger2.debug("onStart");
        return null;
    }
}
