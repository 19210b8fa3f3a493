/*
 * Holds one loaded banner. It keeps the view, the impression and activity callbacks, the listener,
 * the load time and two separate copies of the load parameters. The parameters drive expiry. The
 * activity callback is reached through attachActivity, and the impression callback through the
 * static getImpressionCallback.
 */
package com.welrenex;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class LoadedBannerAd implements AdInstance4 {

    public static final Logger2 logger = LoggerFactory.create(LoadedBannerAd.class);

    public static Logger2 getLogger() {
        return logger;
    }

    public final ResultCallback<Void, Activity> activityCallback;

    public final ViewSource adView;

    public final InMobiInterstitialManager adContext;

    public final ResultCallback<Void, AdPlacement> impressionCallback;

    public final ObservableStringMap propertyStates;

    public final Map<String, String> params;

    public final ActionListener listener;

    public final long loadTime;

    @Override
    public ViewSource adView() {
        return adView;
    }

    public InMobiInterstitialManager getAdContext() {
        return adContext;
    }

    @Override
    public boolean expires() {
        // Only the presence of the NOT_EXPIRING_AD key matters, not its value; a map holding it
        // with value "false" still makes expires() return false.
        return !params.containsKey("NOT_EXPIRING_AD");
    }

    @Override
    public ActionListener getListener() {
        return listener;
    }

    @Override
    public ImpressionRecord getLoadedParams() {
        // Builds a new ImpressionRecord on each call, pairing the fixed load time with a supplier
        // bound to this ad.
        return new ImpressionRecord(loadTime, new LoadedParamsSupplier(this));
    }

    @Override
    public ObservableStringMap getPropertyStates() {
        return propertyStates;
    }

    public LoadedBannerAd(final long loadTime,
                   final ResultCallback<Void, AdPlacement> displayListener, final ViewSource adView,
                   final Map<String, String> loadedParams,
                   final ActionListener adListener,
                   final ResultCallback<Void, Activity> sessionSetActivityCallback,
                   final InMobiInterstitialManager adContext) {
        super();

        this.adContext = adContext;

        this.activityCallback = sessionSetActivityCallback;

        this.listener = adListener;

        // propertyStates and params are built from separate copies of loadedParams. Changes made
        // through the observable map therefore do not affect params or the caller's map.
        this.propertyStates = new ObservableStringMap(new HashMap<String, String>(loadedParams));

        this.adView = adView;

        this.loadTime = loadTime;

        this.impressionCallback = displayListener;

        this.params = new HashMap<String, String>(loadedParams);
    }

    public static ResultCallback<Void, AdPlacement> getImpressionCallback(final LoadedBannerAd ad) {
        return ad.impressionCallback;
    }

    public void attachActivity(final Activity activity) {
        activityCallback.apply(activity);
    }

}
