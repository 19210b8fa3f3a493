package com.welrenex;

import android.app.Activity;
import android.content.Context;

import com.welrenex.engine.CoreValues;

import java.util.concurrent.ExecutorService;

/**
 * The Chartboost module: gives the engine ChartboostAdapter as the factory for ad source type 236.
 */
public class LifecycleHandler implements AdInfoProvider {

    public static final Logger2 log = LoggerFactory.create(LifecycleHandler.class);
    public final DeviceInfo config;
    public final ConfigProvider2 listener;
    public final Context appContext;
    public final ChartboostAdapter factory;

    public LifecycleHandler(DeviceInfo config, ConfigProvider2 listener, ExecutorService executor) {
        this.config = config;
        this.listener = listener;
        this.appContext = ((ContextProvider) config).getAppContext();
        factory = new ChartboostAdapter(appContext, config, listener);
    }

    public static void setActivity(Activity activity) {
        ChartboostAdapter.setActivity(activity);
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
        return 236;
    }
}
