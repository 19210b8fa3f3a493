package com.welrenex;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * A video (VAST) ad being rendered: its context, executor and ad parameters. The video cache
 * logs under this name.
 */
public class AdManager2 {

	public static final Logger2 logger = LoggerFactory.create(AdManager2.class);

	public final Context context;
	public final ExecutorService executor;
	public final Map<String, String> params;

	public AdManager2(Context context, ExecutorService executor, Map<String, String> params) {
		this.context = context;
		this.executor = executor;
		this.params = new HashMap<String, String>(params);
	}

	public static Logger2 getLogger() {
		return logger;
	}

	public static Context getContext(AdManager2 manager) {
		return manager.context;
	}

	public static Activity getActivity(AdManager2 manager) {
		return manager.context instanceof Activity ? (Activity) manager.context : null;
	}

	public static ExecutorService getExecutor(AdManager2 manager) {
		return manager.executor;
	}

	public Map<String, String> getParams() {
		return params;
	}

	public Map<String, String> getProperties() {
		return params;
	}

	/**
	 * Hands a task the manager whose activity it uses when it runs.
	 */
	public static class Host {

		public final AdManager2 manager;

		public Host(AdManager2 manager) {
			this.manager = manager;
		}
	}
}
