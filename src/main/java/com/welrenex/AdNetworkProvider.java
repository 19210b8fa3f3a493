/*
 * Exposes an InMobiAdapter as an AdInfoProvider. The constructor takes the Android context from
 * the DeviceInfo and builds the adapter once, and getAdapter returns that same instance. The
 * network name comes from CoreValues, and the priority is the fixed value 223.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;

import com.welrenex.engine.CoreValues;

import java.util.concurrent.ExecutorService;

public class AdNetworkProvider implements AdInfoProvider {
	public static final Logger2 LOG=LoggerFactory.create(AdNetworkProvider.class);

	public final InMobiAdapter adManager;

	public final DeviceInfo sdkConfig;

	public final ConfigProvider2 settings;
	public final Context context;

	public AdNetworkProvider(final DeviceInfo config, final ConfigProvider2 set,ExecutorService executor) {
		this.sdkConfig = config;
		this.settings = set;

		// The cast requires the DeviceInfo passed in to also be a ContextProvider; otherwise
		// construction fails with a ClassCastException.
		context=((ContextProvider) sdkConfig).getContext();
		adManager = new InMobiAdapter(context,config,set);

	}

	@Override
	public String getNetworkName() {
		return CoreValues.getCV();
	}

	@Override
	public AdFactory getAdapter() {
		return adManager;
	}

	/**
	 * The call is static, so the activity is set on InMobiAdapter as a class, not on this
	 * provider's adapter instance.
	 */
	public static void attachActivity(Activity activity){
		InMobiAdapter.setActivity(activity);
	}


	@Override
	public int getPriority() {
		return 223;
	}


}
