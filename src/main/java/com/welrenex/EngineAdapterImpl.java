package com.welrenex;

import android.app.Activity;
import android.content.Context;

import com.welrenex.engine.CoreValues;

import java.util.concurrent.ExecutorService;

public class EngineAdapterImpl implements AdInfoProvider {

    public static final Logger2 LOGGER = LoggerFactory.getLogger(EngineAdapterImpl.class);

    public final OguryAdFactory notifier;

    public final Context context;
    public final DeviceInfo engine;

    public final ConfigProvider2 config;

    public EngineAdapterImpl(final DeviceInfo engine, final ConfigProvider2 config, final ExecutorService service) {
        this.engine = engine;
        this.config = config;
        // engine must also implement ContextProvider; otherwise this cast throws
        // ClassCastException.
        context = ((ContextProvider) engine).getContext();
        notifier = new OguryAdFactory(context, engine, config);
    }

    /**
     * Static, so the activity is set on OguryAdFactory for all instances at once.
     */
    public static void notifyActivity(final Activity current) {
        OguryAdFactory.setCurrentActivity(current);
    }

    @Override
    public String getNetworkName() {
        return CoreValues.getCV();
    }

    @Override
    public AdFactory getAdapter() {
        return notifier;
    }

    @Override
    public int getPriority() {
        return 254;
    }

}
