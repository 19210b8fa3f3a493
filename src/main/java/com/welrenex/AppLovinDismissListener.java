/*
 * Reacts to a dismissal reported through onOpen: it sets ON_DISMISSED to "true" in the shared
 * state map and, if a banner layout was given, posts its teardown to the main looper. onClose does
 * nothing.
 */
package com.welrenex;

import android.os.Looper;
import android.widget.RelativeLayout;

public class AppLovinDismissListener implements ActionListener {

    public final AppLovinAdWrapper owner;
    public final ObservableStringMap states;
    public final RelativeLayout bannerLayout;

    public AppLovinDismissListener(AppLovinAdWrapper adWrapper, ObservableStringMap observableStringMap,
                            RelativeLayout bannerLayout) {
        owner = adWrapper;
        states = observableStringMap;
        this.bannerLayout = bannerLayout;
    }

    @Override
    public void onOpen() {
        AppLovinAdWrapper.getLogger().debug("Sampleco AppLovin", "onDismissed called");
        states.put("ON_DISMISSED", "true");
        if (bannerLayout != null) {
            // Teardown goes through the main looper because Android views may be changed only on
            // the UI thread.
            new SafeHandler(Looper.getMainLooper()).post(new BannerDestroyRunnable(this, bannerLayout));
        }
    }

    @Override
    public void onClose() {

    }
}
