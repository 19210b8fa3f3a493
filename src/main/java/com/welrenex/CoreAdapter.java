package com.welrenex;

import android.app.Activity;
import android.content.Context;

import com.welrenex.engine.CoreValues;

import java.util.concurrent.ExecutorService;

/**
 * Exposes one AdColonyAdapter, built in the constructor, as this network's ad factory.
 */
public class CoreAdapter implements AdInfoProvider {
	
	public final static Logger2 LOG = LoggerFactory
			.create(CoreAdapter.class);

	public final ConfigProvider2 provider;
	public final Context context;
	public final DeviceInfo deviceInfo;
	public final AdColonyAdapter manager;
	

	public CoreAdapter(final DeviceInfo deviceInfo,
			final ConfigProvider2 provider, final ExecutorService service) {
		this.deviceInfo = deviceInfo;
		this.provider = provider;
		// deviceInfo must also be a ContextProvider, or the constructor throws ClassCastException.
		this.context = ((ContextProvider) deviceInfo).getContext();

		this.manager = new AdColonyAdapter(context, deviceInfo, provider);
	}

	/**
	 * Static, so the activity is set through AdColonyAdapter for every adapter at once.
	 */
	public static void onActivity(final Activity current) {
		AdColonyAdapter.setActivity(current);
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
		return 219;
	}

}
