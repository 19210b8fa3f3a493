package com.welrenex;

import com.welrenex.engine.AdEngineImpl;

/**
 * A placement's load as the engine follows it: which placement it is, each ad request it makes
 * (logged as retrieved), and its end, after which the holder loads nothing more.
 */
public class EngineCallback extends SerializableMarker implements AdEventListener3 {

	public static final Logger2 logger = LoggerFactory.create(EngineCallback.class);

	public final AdEngineImpl engine;
	public final AdController events;
	public final AdEngineImpl.WeakPlacement placement;

	public EngineCallback(AdEngineImpl engine, AdController events, AdEngineImpl.WeakPlacement placement) {
		this.engine = engine;
		this.events = events;
		this.placement = placement;
	}

	public AdPlacement getPlacement() {
		return placement.getSpec();
	}

	public void cancel() {
		AdHolder2 holder = placement.getMediation();
		if (holder != null) {
			holder.setCanceled(true);
		}
	}

	@Override
	public void onRequest(AdRequestParams params) {
		// Logged as retrieved: ad type, CV, PI, whether an ad was held already, and the attempt.
		events.onFlaggedEvent(params.config, params.priority, params.key, params.timeoutMs, params.enabled, params.weight);
	}

	@Override
	public void onResponse(AdResponse response) {
		logger.debug("response " + response);
	}

	@Override
	public void onFinished() {
		cancel();
	}
}
