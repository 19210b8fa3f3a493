/*
 * Exposes a single IronSourceAdProvider as an AdInfoProvider: the constructor builds it from the
 * device info, listener and executor, and getAdapter hands out that same instance on every call.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;

import com.welrenex.engine.CoreValues;

import java.util.concurrent.ExecutorService;

public class AdProviderImpl implements AdInfoProvider {

    public final ConfigProvider2 listener;
    public final DeviceInfo config;
    public final Context appContext;
    public final IronSourceAdProvider presenter;

    public static final Logger2 log = LoggerFactory.create(AdProviderImpl.class);
    public AdProviderImpl(DeviceInfo config, ConfigProvider2 listener, ExecutorService executor) {
        this.config       = config;
        this.listener     = listener;
        // The cast requires the DeviceInfo passed in to also implement ContextProvider, or
        // construction throws ClassCastException.
        this.appContext = ((ContextProvider) config).getAppContext();
        presenter = new IronSourceAdProvider(appContext, config, listener, executor);
    }

    /**
     * Static, so it forwards to IronSourceAdProvider's static setter rather than to this
     * instance's provider.
     */
    public static void setActivity(Activity activity) {
        IronSourceAdProvider.setActivity(activity);
    }

    @Override
    public String getNetworkName() {
        return CoreValues.getCV();
    }

    @Override
    public AdFactory getAdapter() {
        return presenter;
    }

    @Override
    public int getPriority() {
        return 240;
    }
}
