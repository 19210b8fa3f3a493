package com.welrenex;

import android.app.Activity;
import android.content.Context;

import com.welrenex.engine.CoreValues;

import java.util.concurrent.ExecutorService;

/**
 * The Unity Ads module: gives the engine UnityAdLoader as the factory for ad source type 246.
 */
public class ActivityTracker implements AdInfoProvider {

    public static final Logger2 log = LoggerFactory.create(ActivityTracker.class);
    public final DeviceInfo config;
    public final ConfigProvider2 listener;
    public final Context appContext;
    public final UnityAdLoader factory;

    public ActivityTracker(DeviceInfo config, ConfigProvider2 listener, ExecutorService executor) {
        this.config = config;
        this.listener = listener;
        this.appContext = ((ContextProvider) config).getAppContext();
        factory = new UnityAdLoader(appContext, config, listener, executor);
    }

    public static void setActivity(Activity activity) {
        UnityAdLoader.setCurrentActivity(activity);
    }

    @Override
    public String getNetworkName() {
        return CoreValues.getCV();
    }

    @Override
    public AdFactory getAdapter() {
        return factory;
    }

    @Override
    public int getPriority() {
        return 246;
    }
}
