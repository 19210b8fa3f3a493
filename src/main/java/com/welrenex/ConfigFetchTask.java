package com.welrenex;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loads one ad source of a waterfall group: gets its network module, asks it for the source's ad
 * types in order, stores the result on the request and logs it as retrieved.
 */
public class ConfigFetchTask implements Runnable {

	public final ConfigRequest request;
	public final String adUnitId;
	public final String requestGroupId;
	public final TerminationType spec;
	public final KeyedCache<TerminationType, AdInfoProvider> cache;
	public final Map<String, String> params;

	public ConfigFetchTask(ConfigRequest request, String adUnitId, String requestGroupId, TerminationType spec,
			KeyedCache<TerminationType, AdInfoProvider> cache, Map<String, String> params) {
		this.request = request;
		this.adUnitId = adUnitId;
		this.requestGroupId = requestGroupId;
		this.spec = spec;
		this.cache = cache;
		this.params = params;
	}

	@Override
	public void run() {
		SerializableMarker result = new BaseAdView();
		AdInfoProvider info = null;
		try {
			info = cache.get(spec);
			List<Integer> types = new ArrayList<Integer>(spec.getAdTypePriorities());
			if (!types.isEmpty()) {
				result = AdLoader2.loadWithFallback(info.getAdapter(), types.remove(0), spec, types, params,
						ConfigRequest.requestorOf(request), info);
			}
		} catch (Throwable t) {
			ConfigRequest.getLogger().error("ERROR loading " + spec, t);
		}
		ConfigRequest.setResult(request, result);
		if (info != null) {
			ConfigRequest.requestorOf(request).onFlaggedEvent(spec, spec.getTypeId(), info.getNetworkName(),
					info.getPriority(), !(result instanceof BaseAdView), spec.getPriority());
		}
	}
}
