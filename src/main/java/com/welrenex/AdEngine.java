package com.welrenex;

import android.app.Activity;
import android.content.Context;

import com.welrenex.engine.CoreValues;

import java.util.concurrent.ExecutorService;

/**
 * The AppLovin module: gives the engine AppLovinAdLoader as the factory for ad source type 226.
 */
public class AdEngine implements AdInfoProvider {

    public static final Logger2 log = LoggerFactory.create(AdEngine.class);
    public final DeviceInfo config;
    public final ConfigProvider2 listener;
    public final Context appContext;
    public final AppLovinAdLoader factory;

    public AdEngine(DeviceInfo config, ConfigProvider2 listener, ExecutorService executor) {
        this.config = config;
        this.listener = listener;
        this.appContext = ((ContextProvider) config).getAppContext();
        factory = new AppLovinAdLoader(appContext, config, listener);
    }

    public static void attach(Activity activity) {
        AppLovinAdLoader.setActivity(activity);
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
        return 226;
    }
}
