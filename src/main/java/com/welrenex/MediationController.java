package com.welrenex;

import android.app.Activity;
import android.content.Context;

import com.welrenex.engine.CoreValues;

import java.util.concurrent.ExecutorService;

/**
 * Supplies the network name, a fixed priority of 262 and a StartAppAdLoader as the adapter.
 */
public class MediationController implements AdInfoProvider {
	public final static Logger2 LOG = LoggerFactory.create(MediationController.class);

	public final DeviceInfo config;
	public final StartAppAdLoader presenter;
	public final ConfigProvider2 listener;
	public final Context context;

	public MediationController(final DeviceInfo config, final ConfigProvider2 listener, final ExecutorService controller) {
		this.config = config;
		this.listener = listener;
		// config must also implement ContextProvider, or this cast throws ClassCastException.
		context = ((ContextProvider) config).getAppContext();
		presenter = new StartAppAdLoader(context, config, listener, controller);
	}

	/**
	 * The activity is set through a static call, so it is not tied to one controller instance.
	 */
	public static void initActivity(Activity activity) {
		StartAppAdLoader.setActivity(activity);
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
		return 262;
	}
}
