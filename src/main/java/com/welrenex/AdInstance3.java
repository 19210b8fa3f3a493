/*
 * Holds one loaded ad's view source, load time, two callbacks and string properties, and hands
 * them out through the AdInstance4 accessors. The properties are copied twice. One copy is the
 * plain map behind expires(), the other sits inside the observable map returned by
 * getPropertyStates(). So changes made through the observable map never change whether the ad
 * expires.
 */
package com.welrenex;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AdInstance3 implements AdInstance4 {

    public static final Logger2 logger = LoggerFactory.create(AdInstance3.class);
    public final Map<String, String> properties;
    public final ViewSource adView;
    public final long loadedTime;
    public final ResultCallback<Void, AdPlacement> startCallback;
    public final ResultCallback<Void, Activity> activityCallback;

    public final ObservableStringMap propertyStates;
    public IronSourceAdapter adRequestState;
    public final ActionListener adListener;

    public AdInstance3(final long pLoadedTime, final ResultCallback<Void, AdPlacement> pStartCallback, final ViewSource pAdView, final Map<String, String> pProperties, final ActionListener pAdListener, final ResultCallback<Void, Activity> pActivityCallback, IronSourceAdapter pAdRequestState) {
        adRequestState = pAdRequestState;
        activityCallback = pActivityCallback;
        adListener = pAdListener;
        // This is a separate HashMap copy, and a null pProperties makes the HashMap copy
        // constructor throw NullPointerException here.
        propertyStates = new ObservableStringMap(new HashMap<String, String>(pProperties));
        adView = pAdView;
        loadedTime = pLoadedTime;
        startCallback = pStartCallback;
        properties = new HashMap<String, String>(pProperties);
    }

    public static Logger2 getLogger() {
        return logger;
    }

    @Override
    public ViewSource adView() {
        return adView;
    }

    public IronSourceAdapter getAdRequestState() {
        return adRequestState;
    }

    @Override
    public boolean expires() {
        // Only the key's presence matters, so any value makes the ad non-expiring.
        return !properties.containsKey("NOT_EXPIRING_AD");
    }

    @Override
    public ActionListener getListener() {
        return adListener;
    }


    @Override
    public ImpressionRecord getLoadedParams() {
        // Each call builds a new record that pairs the load time with a listener bound to this
        // instance.
        return new ImpressionRecord(loadedTime, new ImpressionListener4(this));
    }

    @Override
    public ObservableStringMap getPropertyStates() {
        return propertyStates;
    }

    public static ResultCallback getStartCallback(final AdInstance3 pInstance) {
        return pInstance.startCallback;
    }


    public void dispatchActivity(final Activity pActivity) {
        // The callback's return value is discarded.
        activityCallback.apply(pActivity);
    }
}
