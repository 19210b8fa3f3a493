package com.welrenex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welrenex.android.configuration.AdSpec;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

/**
 * Reads an ad source's config string into a map: a JSON object of values, or KEY=value pairs
 * separated by '&' or ';'. An empty or unreadable string gives an empty map.
 * <p>
 * An instance is the ad factory of the library's own creatives (the ad source with no network
 * module): the creative schemas come from the server's SCHEMA_URL, the creative itself from its
 * REDIRECT url, and HighlanderAdLoader has it rendered; the ad is shown in a container that its
 * render engine's view is put in once created.
 */
public class ConfigParser implements AdFactory {

	public static final Logger2 logger = LoggerFactory.create(ConfigParser.class);

	public final ContextProvider context;
	public final ConfigProvider2 config;
	public final ExecutorService executor;
	public int volume = -1;

	public ConfigParser(ContextProvider context, ConfigProvider2 config, ExecutorService executor) {
		this.context = context;
		this.config = config;
		this.executor = executor;
	}

	public static Context getContext(ConfigParser owner) {
		return owner.context.getContext();
	}

	public static ActivityHost getActivityHost(final ConfigParser owner) {
		return owner.context::getMainHandler;
	}

	public static int getVolume(ConfigParser owner) {
		return owner.volume;
	}

	public static void setVolume(ConfigParser owner, int volume) {
		owner.volume = volume;
	}

	/**
	 * An own creative for spec, or ReportWrapper (no ad) when there is no schema or creative for it
	 * or no engine renders it.
	 */
	@Override
	public AdCallbackMarker createAd(AdSpec spec, Map<String, String> params) {
		Map<String, String> properties = new HashMap<String, String>(params);
		try {
			properties.putAll(parse(config.create().get().getConfig()));
			if (!properties.containsKey("SCHEMA_URL")) {
				properties.put("SCHEMA_URL", ContextProvider.getServerUrl() + "/schema");
			}
			if (!properties.containsKey("REDIRECT")) {
				properties.put("REDIRECT", ContextProvider.getServerUrl() + "/creative?spec=" + spec);
			}
			BaseQueue<AdInstance2> ref = new BaseQueue<AdInstance2>();
			HighlanderAdLoader loader = new HighlanderAdLoader(getContext(this), context, new RootCacheLoader().get(properties.get("SCHEMA_URL")),
					properties, executor, spec.ordinal() + 1, new AdClickListenerImpl(this, ref));
			BaseCallback creative = loader.loadAd(spec);
			Container view = new Container(getContext(this));
			AdInstance2 ad = new AdInstance2(spec.ordinal() + 1, System.currentTimeMillis(), new StartCallback2(this, spec, properties, creative),
					view, creative.getTrackingData());
			ref.push(ad);
			// The ad is handed on once its render engine has made it (on the views' thread).
			final AdCreateTask create = new AdCreateTask(this, creative, new AdEventListener2(this, ad, view, properties));
			final CountDownLatch created = new CountDownLatch(1);
			Handler handler = getActivityHost(this).getHandler();
			if (handler.getLooper() == Looper.myLooper()) {
				create.run();
				return ad;
			}
			handler.post(new Runnable() {
				public void run() {
					create.run();
					created.countDown();
				}
			});
			created.await();
			return ad;
		} catch (Exception e) {
			logger.error("no own creative for " + spec, e);
			return new ReportWrapper(this);
		}
	}

	/**
	 * The view an own creative is shown in: its render engine's view is put in it.
	 */
	public static class Container implements ViewWithCallback {
		public final FrameLayout layout;

		public Container(Context context) {
			layout = new FrameLayout(context);
		}

		public View getView() {
			return layout;
		}

		public ViewSource getParent() {
			return null;
		}

		public void attach(ViewSource child, LayoutParamsSource params) {
			View view = (View) child.getView();
			if (view.getParent() instanceof ViewGroup) {
				((ViewGroup) view.getParent()).removeView(view);
			}
			layout.removeAllViews();
			layout.addView(view, params.getLayoutParams());
		}
	}

	public static Logger2 getLogger() {
		return logger;
	}

	public static Map<String, String> parse(String config) {
		Map<String, String> map = new HashMap<String, String>();
		if (config == null || config.trim().isEmpty()) {
			return map;
		}
		String text = config.trim();
		if (text.startsWith("{")) {
			try {
				JSONObject json = new JSONObject(text);
				for (Iterator<String> keys = json.keys(); keys.hasNext();) {
					String key = keys.next();
					map.put(key, json.isNull(key) ? null : String.valueOf(json.get(key)));
				}
			} catch (Exception e) {
				logger.error("unreadable config " + text, e);
			}
			return map;
		}
		for (String pair : text.split("[&;]")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				map.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
			}
		}
		return map;
	}
}
