/*
 * Holds one ad's settings: its index, load timeout, load callback, view and property map, plus the
 * resolver set once the ad has loaded. The incoming property map is copied twice, into an
 * observable map returned by getPropertyStates and into a separate extras map that only expires
 * reads. Static getters give other classes the listener and load callback.
 */
package com.welrenex;

import java.util.HashMap;
import java.util.Map;

public class AdInstance2 implements AdInstance4 {

	public static final Logger2 logger = LoggerFactory.create(AdInstance2.class);
	public final ResultCallback<Void,AdPlacement> loadCallback;
	public final long timeoutMs;
	public final ObservableStringMap propertyStates;
	public final ViewSource view;
	public final int index;
	public MacroResolver loadedAd;
	public final Map<String, String> extras;
	

	public ActionListener listener;

	public AdInstance2(final int index, final long timeoutMs,
			final ResultCallback<Void, AdPlacement> loadCallback,
			final ViewSource adView, final Map<String,String> propertyStates) {
		this.index = index;
		// Starts with a PlaybackCallbackAdapter bound to this instance until setListener replaces
		// it.
		this.listener = new PlaybackCallbackAdapter(this);
		// Because both maps are copies, later edits to the caller's map reach neither, and edits
		// through the observable map leave extras unchanged.
		this.propertyStates = new ObservableStringMap(new HashMap<String, String>(propertyStates));
		this.view = adView;
		this.timeoutMs = timeoutMs;
		this.loadCallback = loadCallback;
		extras = new HashMap<String, String>(propertyStates);

	}

	public static Logger2 getLogger() {
		return logger;
	}

	public static ActionListener getListener(final AdInstance2 instance) {
		return instance.listener;
	}

	public static ResultCallback<Void, AdPlacement> getLoadCallback(final AdInstance2 instance) {
		return instance.loadCallback;
	}

	@Override
	public ViewSource adView() {
		return view;
	}

	public int getIndex() {
		return index;
	}

	@Override
	public ActionListener getListener() {
		return listener;
	}

	public void setListener(ActionListener listener) {
		this.listener = listener;
	}

	public void setLoadedAd(MacroResolver resolver) {
		loadedAd = resolver;
	}

	public MacroResolver getLoadedAd() {
		return loadedAd;
	}

	@Override
	public ImpressionRecord getLoadedParams() {
		// Builds a new ImpressionRecord with a fresh ImpressionListener3 on every call rather than
		// reusing one.
		return new ImpressionRecord(timeoutMs, new ImpressionListener3(this));
	}

	@Override
	public ObservableStringMap getPropertyStates() {
		return propertyStates;
	}

	@Override
	public boolean expires() {
		// Only the key's presence counts: any value stored under NOT_EXPIRING_AD makes this return
		// false.
		return !extras.containsKey("NOT_EXPIRING_AD");
	}

}
