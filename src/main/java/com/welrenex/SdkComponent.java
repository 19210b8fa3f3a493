/*
 * Provider entry that exposes a TapjoyAdLoader as its ad factory, together with a network name
 * taken from CoreValues.getCV and a fixed priority. The loader is created once in the constructor
 * from the config's context and the listener set.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;

import com.welrenex.engine.CoreValues;

import java.util.concurrent.ExecutorService;

public class SdkComponent implements AdInfoProvider {
	
	public final static Logger2 log = LoggerFactory.create(SdkComponent.class);
	public final DeviceInfo config;
	public final ConfigProvider2 listeners;
	public final Context context;
	public final TapjoyAdLoader manager;
	
	public SdkComponent(final DeviceInfo config, final ConfigProvider2 listeners,
			final ExecutorService service) {
		this.config = config;
		this.listeners = listeners;
		// config must also implement ContextProvider, or this cast throws ClassCastException.
		context = ((ContextProvider) config).getContext();
		manager = new TapjoyAdLoader(context, config,listeners);
		
	}
	
	/**
	 * Static, so it can be called without an SdkComponent instance; it only forwards the activity
	 * to TapjoyAdLoader.setActivity.
	 */
	public static void attachActivity(Activity activity) {
		TapjoyAdLoader.setActivity(activity);
	}

	@Override
	public String getNetworkName() {
		return CoreValues.getCV();
	}
	@Override
	public AdFactory getAdapter() {
		return manager;
	}

	@Override
	public int getPriority() {
		return 232;
	}
	


}
