/*
 * Registers an ad network with a fixed priority and name, and builds one VerveAdLoader at
 * construction that is returned as the adapter. The device info passed in must also be a
 * ContextProvider, because the constructor casts it to get the application context. A static hook
 * forwards activity changes to VerveAdLoader.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;

import com.welrenex.engine.CoreValues;

import java.util.concurrent.ExecutorService;

public class AdProviderImpl2 implements AdInfoProvider {
	
	public static final Logger2 log = LoggerFactory.create(AdProviderImpl2.class);

	public final DeviceInfo bridge;
	public final ConfigProvider2 service;
	public final VerveAdLoader adManager;
	public final Context context;

	public AdProviderImpl2(DeviceInfo bridgeIn, ConfigProvider2 serviceIn, ExecutorService executorIn){
		bridge = bridgeIn;
		service = serviceIn;
		// A bridge that does not implement ContextProvider throws ClassCastException here, before
		// the loader is created.
		context = ((ContextProvider) bridge).getAppContext();
		adManager = new VerveAdLoader(context, bridge, service, executorIn);
	}
	
	@Override
	public int getPriority() {
		return 264;
	}

	@Override
	public String getNetworkName() {
		return CoreValues.getCV();
	}

	/**
	 * Static, so callers can report an activity change without holding a provider instance.
	 */
	public static void attachActivity(Activity activity) {
		VerveAdLoader.onActivityChanged(activity);
	}

	@Override
	public AdFactory getAdapter() {
		return adManager;
	}

}
